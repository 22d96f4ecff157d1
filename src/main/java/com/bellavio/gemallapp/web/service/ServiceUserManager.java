/*
 * Client calls for the user, address, order, cart, goods, bank-card and version endpoints. Every
 * method passes its request object and listener straight to the inherited asyncPost, together with
 * one path constant from WebServiceURL, and returns at once, so results reach the caller only
 * through the listener. The methods share no state and need no call order; the endpoint is chosen
 * by which method is called, not by anything inside the request object.
 */
package com.bellavio.gemallapp.web.service;

import com.g.seed.web.task.MyAsyncTask;

public class ServiceUserManager extends Service  {

    /**
     * Posts the new address to address/addAddress. Like every method here, it hands po and
     * listener on without checking them.
     */
    public void addAddress(PO.addAddressPO po,MyAsyncTask.AsyncResultListener listener){
        asyncPost(WebServiceURL.addAddressURL, po, listener);
    }
    // 获取默认收获地址
    public void getDefaultAddress(PO.POGetDefaultAddress po,MyAsyncTask.AsyncResultListener listener){
        asyncPost(WebServiceURL.getDefaultAddress, po, listener);
    }
    //订单详情
    public void orderDetail(PO.orderDetailPO po,MyAsyncTask.AsyncResultListener listener){
        asyncPost(WebServiceURL.orderDetailURL, po, listener);
    }
    //地址列表
    public void getaddressIndex(PO.addressIndexPO po,MyAsyncTask.AsyncResultListener listener){
        // Lists saved addresses through address/addressIndex; getAddress below uses a different
        // address path.
        asyncPost(WebServiceURL.addressIndexURL, po, listener);
    }

    public void getMyOrderList(PO.OrderListPO po,MyAsyncTask.AsyncResultListener listener){
        asyncPost(WebServiceURL.OrderListURL,po,listener);
    }
//获取商展列表中商品子友列表
    public void getGiftChildList(PO.POGetBusinessChild po,MyAsyncTask.AsyncResultListener listener){
        // Posts to GoodsList, whose path is topic/getTopicId, not a goods/ path.
        asyncPost(WebServiceURL.GoodsList,po,listener);
    }
    //获取展商列表品牌商品列表
    public void getGiftList(PO.GetGiftPO po,MyAsyncTask.AsyncResultListener listener){
        // Posts to GetTopicURL, topic/getTopic; the sibling getGiftChildList uses topic/getTopicId
        // instead.
        asyncPost(WebServiceURL.GetTopicURL,po,listener);
    }
//获取展商品商详
    public void getGoodsDetail(PO.POGoodsDetail po,MyAsyncTask.AsyncResultListener listener){
        asyncPost(WebServiceURL.Goodsdetail,po,listener);
    }
    //获取购物车的数量
    public void getShopCartNum(PO.POShopCartNum po,MyAsyncTask.AsyncResultListener listener){
        asyncPost(WebServiceURL.getShopCartNum, po, listener);
    }

    public void IsRemind(PO.IsRemindPO po,MyAsyncTask.AsyncResultListener listener){
            asyncPost(WebServiceURL.IsRemindURL,po,listener);
    }
    //收获地址
    public void getAddress(PO.GetAddressPO po,MyAsyncTask.AsyncResultListener listener){
        // The endpoint here is GetAddrURL, whose path is address/region; saved addresses are
        // listed through getaddressIndex instead.
        asyncPost(WebServiceURL.GetAddrURL, po, listener);
    }
    /**
     * 设置支付密码
     */
    public void SetPayPwd(PO.SetPayPwdPO po,MyAsyncTask.AsyncResultListener listener){
        asyncPost(WebServiceURL.SetPayPwdURL,po,listener);
    }
    /**
     * 添加购物车
     */
    public void addShoppingCart(PO.POAddShoppingCart po,MyAsyncTask.AsyncResultListener listener) {
        asyncPost(WebServiceURL.addShoppingCart,po,listener);
    }
    /**
     * 获取用户信息
     */
    public void GetUserInfo(PO.GetUserInfoPO po,MyAsyncTask.AsyncResultListener listener){
        asyncPost(WebServiceURL.GetUserInfoURL,po,listener);
    }

    /**
     * 设置登录密码
     */
    public void SetLogPwd(PO.SetLogPwdPO po,MyAsyncTask.AsyncResultListener listener){
        // This method and SetLogPwd_ReGet both post to member/SetLogPwd, so the only difference
        // between them is the po type and thus which fields are sent.
        asyncPost(WebServiceURL.SetLogPwdURL,po,listener);
    }
    /**
     * 设置登录密码
     */
    public void SetLogPwd_ReGet(PO.SetPayPwdPO_ReGet po,MyAsyncTask.AsyncResultListener listener){
        // Takes a SetPayPwdPO_ReGet, yet posts to the login-password path SetLogPwdURL.
        asyncPost(WebServiceURL.SetLogPwdURL,po,listener);
    }
    /**
     * 个人中心
     */
    public void personalCenter(PO.personalCenterPO po,MyAsyncTask.AsyncResultListener listener){
        asyncPost(WebServiceURL.personalCenterURL,po,listener);
    }
    public void addressDel(PO.addressDelPO po, MyAsyncTask.AsyncResultListener listener){
        asyncPost(WebServiceURL.addressDelURL,po,listener);
    }
    public void getMyCollectionList(PO.CollectionListPO po, MyAsyncTask.AsyncResultListener listener){
        asyncPost(WebServiceURL.CollectListURL,po,listener);
    }
    public void cancelOrder(PO.cancelOrderPO po, MyAsyncTask.AsyncResultListener listener){
        asyncPost(WebServiceURL.cancelOrderURL,po,listener);
    }
    public void signOrder(PO.signOrderPO po, MyAsyncTask.AsyncResultListener listener){
        asyncPost(WebServiceURL.signOrderURL,po,listener);
    }
    public void delaySign(PO.delaySignPO po, MyAsyncTask.AsyncResultListener listener){
        asyncPost(WebServiceURL.delaySignURL,po,listener);
    }
    public void orderRefund(PO.orderRefundPO po, MyAsyncTask.AsyncResultListener listener){
        asyncPost(WebServiceURL.orderRefundURL,po,listener);
    }
    /**
     * Posts to umpay/cancelBinding; getBankSigned below reads the signed cards from
     * umpay/getBankSigned.
     */
    public void cancelBinding(PO.cancelBindingPO po, MyAsyncTask.AsyncResultListener listener){
        asyncPost(WebServiceURL.cancelBindingURL,po,listener);
    }
    public void getBankSigned(PO.getBankSignedPO po, MyAsyncTask.AsyncResultListener listener){
        asyncPost(WebServiceURL.getBankSignedURL,po,listener);
    }
    public void checkversion(PO.checkversionPO po,MyAsyncTask.AsyncResultListener listener){
        // Posts to machine/checkversion; the reply arrives only through listener, after this
        // method has returned.
        asyncPost(WebServiceURL.checkversionURL,po,listener);
    }
}
