/*
 * Holds the server host and the relative endpoint paths that service classes pass to asyncPost.
 * The paths are compile-time string constants, and Host is fixed once the class is initialized, so
 * nothing here changes at run time.
 */
package com.bellavio.gemallapp.web.service;

import com.bellavio.gemallapp.config.BellavioApplication;

public class WebServiceURL {

    /**
     * Read once, when this class is first initialized, so BellavioApplication.appConfig must
     * already be set by then. A host changed later in appConfig is not seen here.
     */
    public static final String Host = BellavioApplication.appConfig.getHost();
    public static final String AdvertIndex = "advert/advertIndex";//广告
    public static final String GetTopCategory = "categorySearch/getCategoryList";//商品分类顶层
    public static final String HostsellURL = "goods/hostsell";//热销

    /**
     * ServiceUserManager.addShoppingCart posts to this path.
     */
    public static final String addShoppingCart = "cart/addCart";//添加购物车
    public static final String getBankSignedURL = "umpay/getBankSigned";//获取已经签约的借记卡信息
    public static final String getDefaultAddress = "address/getDefault";//获取默认收获地址
    public static final String ChildCategory = "categorySearch/childCategory";//商品分类的子层
    public static final String getDMode = "order/goodFreight";//获取快递运费
    public static final String hotCategory = "categorySearch/hotCategory";//热搜

    public static final String GetGoods = "goods/getGoods";//商品列表

    /**
     * SetLogPwd and SetLogPwd_ReGet in ServiceUserManager both post here.
     */
    public static final String SetLogPwdURL = "member/SetLogPwd";//设置登录密码
    public static final String GetUserInfoURL = "member/GetUserInfo";//获取用户信息
    public static final String SetPayPwdURL = "member/SetPayPwd";//设置支付密码
    public static final String IsRemindURL = "order/IsRemind" ;   //是否推送
    public static final String LoginoutURL =   "member/Loginout";            // 登出
    public static final String LoginURL =   "member/Login";            // 登录
    public static final String RegistURL =   "member/CreateUser";        //注册
    public static final String PointPayURL =  "pay/pointPay" ;      //积分支付
    public static final String SendCodeURL =   "member/sendcode";      //  发送验证码
    /**
     * Path address/region; ServiceUserManager.getAddress posts to it.
     */
    public static final String GetAddrURL =   "address/region";
    public static final String addAddressURL = "address/addAddress";//新增收获地址
    public static final String addressIndexURL = "address/addressIndex";    // 地址列表
    /**
     * GetTopicURL and GoodsList both sit under topic/. getGiftList posts to the first and
     * getGiftChildList to the second.
     */
    public static final String GetTopicURL ="topic/getTopic";//展商列表
    public static final String personalCenterURL = "member/personalCenter";//个人中心
    public static final String GoodsList ="topic/getTopicId";//商品子列表
    public static final String Goodsdetail ="goods/Goodsdetail";//商品列表详情
    public static final String getShopCartNum = "/cart/returnNum";
    public static final String addressDelURL = "address/addressDel";
    public static final String CartDel ="cart/cartDel" ;
    public static final String CartUpdate ="cart/cartUpdate" ;
    public static final String OrderFlow ="order/orderFlow" ;
    public static final String CartList = "cart/cartIndex";
    /**
     * Used by getMyOrderList; orderDetailURL and the order actions below share the same order/
     * prefix.
     */
    public static final String OrderListURL = "order/orderList";
    /*添加收藏*/
    public static final String Collect ="GoodsCollect/AddCollect";
    //    判断是否已收藏
    public static final String judgeCollection ="GoodsCollect/JudgeCollection";
    //    收藏列表
    public static final String CollectListURL = "GoodsCollect/CollectIndex";
    /**
     * Sits with Collect and judgeCollection under GoodsCollect/; of these collection paths, only
     * CollectListURL is posted by ServiceUserManager.
     */
    public static final String CancelCollect = "GoodsCollect/CancelCollect";
    public static final String orderDetailURL = "order/orderDetail";//订单详情
    public static final String cancelOrderURL = "order/cancelOrder";//取消订单
    public static final String signOrderURL = "order/signOrder";//签收订单
    public static final String delaySignURL = "order/delaySign";//延迟签收
    public static final String orderRefundURL = "order/orderRefund";//申请退款
    /**
     * Of the umpay/ paths, ServiceUserManager posts only getBankSignedURL and cancelBindingURL.
     */
    public static final String checkPayNumURL = "umpay/checkPayNum";//验证身份证号与姓名
    public static final String cancelBindingURL = "umpay/cancelBinding";//解绑银行卡（协议）
    public static final String umpayURL = "umpay/umpay";//六要素验证接口
    public static final String checkversionURL = "machine/checkversion";//检测版本号
    public static final String submitpayURL = "umpay/submitpay";//联动优势支付接口
}
