/*
 * Defines request parameter holders, one static nested class per kind of call, each grouping the
 * values a single request carries. Most are filled once through a constructor that copies its
 * arguments straight into fields; constPO instead starts with a preset value. Fields are marked
 * with @Encrypt, @Optional and @Name from com.g.seed.web, and the classes hold no logic beyond
 * constructors and four getters. Account-bound requests mostly pair a GWnumber field with a token,
 * both @Encrypt. POGetGoods and HostsellPO also implement ISortAble, so sort bar code can read
 * their sort and flag values.
 */
package com.bellavio.gemallapp.web.service;

import com.g.seed.web.Encrypt;
import com.g.seed.web.Name;
import com.g.seed.web.Optional;
import com.bellavio.gemallapp.view.GoodsSortBar.ISortAble;

/**
 * PO holds no state of its own; every nested class is static, so it is built without a PO
 * instance.
 */
public class PO {
    public static class CheckCodePO {
        /**
         * type : 0
         */
        @Encrypt
        public String phone;
        @Encrypt
        public String type;

        public CheckCodePO(String phone, String type) {
            this.phone = phone;
            this.type = type;
        }
    }

    public static class RegistPO {
        @Encrypt
        public String phone;
        @Encrypt
        public String pwd;
        @Encrypt
        public String checkCode;

        public RegistPO(String phone, String pwd, String checkCode) {
            this.phone = phone;
            this.pwd = pwd;
            this.checkCode = checkCode;
        }
    }

    /**
     * Fields keep capitalised names (GWnumber, MacCode) while constructor parameters start
     * lowercase; each argument lands in the field with the same letters.
     */
    public static class Logindetail {
        @Encrypt
        public String GWnumber;
        @Encrypt
        public String pwd;
        @Encrypt
        public String MacCode;

        public Logindetail(String gWnumber, String pwd, String macCode) {
            this.GWnumber = gWnumber;
            this.pwd = pwd;
            this.MacCode = macCode;
        }

    }

    //登出
    public static class LoginoutPO {
        @Encrypt
        public String GWnumber;
        @Encrypt
        public String token;

        public LoginoutPO(String GWnumber, String token) {
            this.GWnumber = GWnumber;
            this.token = token;
        }
    }

    //个人中心
    public static class personalCenterPO {
        /**
         * Same two encrypted fields as LoginoutPO, kept as a separate type with identical
         * contents.
         */
        @Encrypt
        public String GWnumber;
        @Encrypt
        public String token;

        public personalCenterPO(String GWnumber, String token) {
            this.GWnumber = GWnumber;
            this.token = token;
        }
    }

    //获取链接
    public static class GetGiftPO {
        public String lastId;
        public String category;
        public String num;
        public String Page;

        public GetGiftPO(String lastId, String category, String num, String page) {
            this.lastId = lastId;
            this.category = category;
            this.num = num;
            this.Page = page;
        }
    }

    //检测app版本
    public static class checkversionPO {
        /**
         * systemType : 1
         */
        String systemType;

        /**
         * systemType is package-private with no getter; constPO below holds a field of the same
         * name preset to "1".
         */
        public checkversionPO(String systemType) {
            this.systemType = systemType;
        }
    }

    //修改登陆密码
    public static class SetLogPwdPO {
        @Encrypt
        public String GWnumber;
        @Encrypt
        public String phone;
        @Encrypt
        public String checkCode;
        @Encrypt
        public String logPwd;

        public SetLogPwdPO(String gwnumber, String phone, String checkCode, String logPwd) {
            this.GWnumber = gwnumber;
            this.phone = phone;
            this.checkCode = checkCode;
            this.logPwd = logPwd;
        }
    }

    //设置支付密码
    public static class SetPayPwdPO {
        /**
         * Identifies the account with GWnumber and token rather than phone, then adds checkCode
         * and payPwd.
         */
        @Encrypt
        public String GWnumber;
        @Encrypt
        public String token;
        @Encrypt
        public String checkCode;
        @Encrypt
        public String payPwd;

        public SetPayPwdPO(String GWnumber, String token, String checkCode, String payPwd) {
            this.GWnumber = GWnumber;
            this.token = token;
            this.checkCode = checkCode;
            this.payPwd = payPwd;
        }
    }

    public static class SetPayPwdPO_ReGet {
        @Encrypt
        public String phone;
        @Encrypt
        public String checkCode;
        @Encrypt
        public String logPwd;

        public SetPayPwdPO_ReGet(String phone, String checkCode, String logPwd) {
            this.phone = phone;
            this.checkCode = checkCode;
            this.logPwd = logPwd;
        }
    }

    public static class IsRemindPO {
        @Encrypt
        public String GWnumber;
        @Encrypt
        public String token;
        public String orderId;

        public IsRemindPO(String GWnumber, String token, String orderId) {
            this.GWnumber = GWnumber;
            this.token = token;
            this.orderId = orderId;
        }
    }

    /**
     * Only the encrypted account pair, the same fields as GetUserInfoPO and addressIndexPO.
     */
    public static class POShopCartNum {
        @Encrypt
        public String GWnumber;
        @Encrypt
        public String token;

        public POShopCartNum(String GWnumber, String token) {
            this.GWnumber = GWnumber;
            this.token = token;
        }
    }

    //全部商品分类接口
    public static class ChildCategoryPO {

        /**
         * CategoryId : 0
         */

        String CategoryId;

        /**
         * CategoryId is a package-private String here, whereas POChildCategory holds a public int
         * under the same name.
         */
        public ChildCategoryPO(String categoryId) {
            CategoryId = categoryId;
        }
    }

    //首页广告
    public static class POAdvertIndex {
        /**
         * num is a primitive int, so an instance always holds a number and carries 0 rather than
         * null when given 0.
         */
        public int num;

        public POAdvertIndex(int num) {
            this.num = num;
        }
    }

    /**
     * All six fields are package-private Strings with no annotations; POGetGoods below covers
     * similar names with public typed fields and ISortAble.
     */
    public static class GetGoodsPO {

        String CategoryId;
        String Page;
        String KeyWord;
        String Sort;
        String Flag;
        String Limit;


        /**
         * Sets only CategoryId; Page, KeyWord, Sort, Flag and Limit stay null.
         */
        public GetGoodsPO(String categoryId) {
            CategoryId = categoryId;

        }

        public GetGoodsPO(String categoryId, String page, String keyWord, String sort, String flag, String limit) {
            CategoryId = categoryId;
            Page = page;
            KeyWord = keyWord;
            Sort = sort;
            Flag = flag;
            Limit = limit;
        }
    }

    //获取商品规格
    public static class POGetBusinessChild {
        /**
         * Id takes the constructor's businessId argument.
         */
        public String Id;

        public POGetBusinessChild(String businessId) {
            Id = businessId;
        }
    }

    //获取商品详情
    public static class POGoodsDetail {
        public String Id;
        public String CityName;
        @Encrypt
        @Optional
        public String GWnumber;
        @Encrypt
        @Optional
        public String token;

        public POGoodsDetail(String goodId, String cityName, String GWnumber, String token) {
            this.Id = goodId;
            this.CityName = cityName;
            this.GWnumber = GWnumber;
            this.token = token;
        }
    }

    //加入购物车
    public static class POAddShoppingCart {
        /**
         * goods_id : 1
         * spec_id : 1
         * quantity : 1
         * statu : 0
         */
        @Encrypt
        @Name("GWnumber")
        public String gwNumber;
        @Encrypt
        public String token;
        @Name("goods_id")
        public String goodsId;
        @Name("spec_id")
        public String specId;
        public String quantity;
        public String statu;
        public String num;

        /**
         * Seven Strings taken in field order, so swapping quantity, statu or num still compiles;
         * all three are Strings even though the samples are numbers.
         */
        public POAddShoppingCart(String gwNumber, String token, String goodsId, String specId, String quantity, String statu, String num) {
            this.gwNumber = gwNumber;
            this.token = token;
            this.goodsId = goodsId;
            this.specId = specId;
            this.quantity = quantity;
            this.statu = statu;
            this.num = num;
        }

    }

    //获取购物车列表
    public static class POCartList {
        /**
         * lastId : 0
         * num : 10
         */
        @Encrypt
        public String GWnumber;
        @Encrypt
        public String token;
        /**
         * lastId and num are primitive ints, so they never hold null; the sample gives lastId 0
         * and num 10.
         */
        public int lastId;
        public int num;
        @Optional
        public String goods_id;
        @Optional
        public String spec_id;

        public POCartList(String gwNumber, String token, int lastId, int num) {
            GWnumber = gwNumber;
            this.token = token;
            this.lastId = lastId;
            this.num = num;
        }

        /**
         * Adds goods_id and spec_id before the two ints; both constructors take gwNumber first and
         * store it in GWnumber.
         */
        public POCartList(String gwNumber, String token, String goods_id, String spec_id, int lastId, int num) {
            GWnumber = gwNumber;
            this.token = token;
            this.goods_id = goods_id;
            this.spec_id = spec_id;
            this.lastId = lastId;
            this.num = num;
        }
    }

    public static class POCartUpdate {
        @Encrypt
        public String GWnumber;
        @Encrypt
        public String token;
        @Encrypt
        public String goodsId_specId_quantity;
        @Encrypt
        public int storeId;

        public POCartUpdate(String gWnumber, String token, String goodsId_specId_quantity, int storeId) {
            GWnumber = gWnumber;
            this.token = token;
            this.goodsId_specId_quantity = goodsId_specId_quantity;
            this.storeId = storeId;
        }


    }

    public static class POCartDel {
        /**
         * goods_id : 1
         * spec_id : 1
         */
        @Encrypt
        public String GWnumber;
        @Encrypt
        public String token;
        /**
         * goods_id and spec_id are ints here, while POAddShoppingCart and POCartList hold the same
         * names as Strings.
         */
        public int goods_id;
        public int spec_id;

        public POCartDel(String gwNumber, String token, int goods_id, int spec_id) {
            this.GWnumber = gwNumber;
            this.token = token;
            this.goods_id = goods_id;
            this.spec_id = spec_id;
        }

    }

    public static class POCollect {
        @Encrypt
        public String GWnumber;
        @Encrypt
        public String token;
        public int goodsId;

        public POCollect(String gWnumber, String token, int goodsId) {
            this.GWnumber = gWnumber;
            this.token = token;
            this.goodsId = goodsId;
        }
    }

    public static class POChildCategory {
        /**
         * CategoryId is a public int, so it defaults to 0 and never holds null.
         */
        public int CategoryId;

        public POChildCategory(int categoryId) {
            CategoryId = categoryId;
        }
    }

    public static class POGetDefaultAddress {
        @Encrypt
        @Name("GWnumber")
        public String gwNumber;
        @Encrypt
        public String token;

        public POGetDefaultAddress(String GWnumber, String token) {
            this.gwNumber = GWnumber;
            this.token = token;
        }
    }

    /**
     * Same fields as POShopCartNum and addressIndexPO.
     */
    public static class GetUserInfoPO {
        @Encrypt
        public String GWnumber;
        @Encrypt
        public String token;

        public GetUserInfoPO(String GWnumber, String token) {
            this.GWnumber = GWnumber;
            this.token = token;
        }

    }

    public static class POJudgeCollection {
        @Encrypt
        @Name("GWnumber")
        public String gwNumber;
        @Encrypt
        public String token;
        public int goodsId;

        public POJudgeCollection(String gwNumber, String token, int goodsId) {
            this.gwNumber = gwNumber;
            this.token = token;
            this.goodsId = goodsId;
        }
    }

    public static class GetAddressPO {
        /**
         * depth : 1
         * parentId : 86
         */
        String depth;
        /**
         * depth and parentId are package-private Strings without annotations, so the sample values
         * depth 1 and parentId 86 are held as text, not numbers.
         */
        String parentId;

        public GetAddressPO(String depth, String parentId) {
            this.depth = depth;
            this.parentId = parentId;
        }
    }

    public static class POOrderFlow {
        @Encrypt
        @Name("GWnumber")
        public String gwNumber;
        @Encrypt
        public String token;
        /**
         * goodId_specId : 5_0,13_0,18_0
         * goodsId_specId_quantity : 18_8_4
         * addressId : 5
         * freightStr : 0
         * remark : 0
         */
        @Name("goodId_specId")
        public String goodIdSpecId;
        /**
         * goodIdSpecId holds a comma-separated list of underscore pairs, three entries in the
         * sample, while goodsIdSpecIdQuantity holds one underscore triple; the caller builds both
         * as single Strings.
         */
        @Name("goodsId_specId_quantity")
        public String goodsIdSpecIdQuantity;
        public String addressId;
        public String freightStr;
        @Optional
        private String remark;
        public String sign;

        /**
         * Takes eight Strings in field order; swapping remark and sign would still compile because
         * both are Strings.
         */
        public POOrderFlow(String gwNumber, String token, String goodIdSpecId, String goodsIdSpecIdQuantity, String addressId, String freightStr, String remark, String sign) {
            this.gwNumber = gwNumber;
            this.token = token;
            this.goodIdSpecId = goodIdSpecId;
            this.goodsIdSpecIdQuantity = goodsIdSpecIdQuantity;
            this.addressId = addressId;
            this.freightStr = freightStr;
            this.remark = remark;
            this.sign = sign;
        }
    }

    //待支付详情
    public static class orderDetailPO {
        @Encrypt
        public String GWnumber;
        @Encrypt
        public String token;
        public String orderId;

        public orderDetailPO(String GWnumber, String token, String orderId) {
            this.GWnumber = GWnumber;
            this.token = token;
            this.orderId = orderId;
        }
    }

    //积分支付
    public static class PointPayPO {
        @Encrypt
        public String GWnumber;
        @Encrypt
        public String token;
        @Encrypt
        public String orderIds;
        @Encrypt
        public String payPwd;

        public PointPayPO(String GWnumber, String token, String orderIds, String payPwd) {
            this.GWnumber = GWnumber;
            this.token = token;
            this.orderIds = orderIds;
            this.payPwd = payPwd;
        }
    }

    //获取商品列表
    public static class POGetGoods implements ISortAble {
        /**
         * CategoryId : 0
         * Page : 1
         * KeyWord : 0
         * Sort : 0
         * Flag : 0
         * Limit : 0
         */
        @Name("Flag")
        @Optional
        public String flag;
        @Encrypt
        @Name("GWnumber")
        @Optional
        public String gwNumber;
        @Encrypt
        @Optional
        public String token;
        @Name("CategoryId")
        public int categoryId;
        @Name("Page")
        @Optional
        public int page;
        @Name("KeyWord")
        @Optional
        public String keyWord;
        @Optional
        public String Sort;
        @Name("Limit")
        @Optional
        public String limit;

        /**
         * Sets only categoryId; flag, keyWord, Sort, limit and the account pair stay null and page
         * stays 0.
         */
        public POGetGoods(int categoryId) {
            this.categoryId = categoryId;
        }

        /**
         * Leaves every field at its default: categoryId and page 0, all Strings null.
         */
        public POGetGoods() {
        }

        /**
         * No constructor takes flag, gwNumber or token, so those can only be set through the
         * public fields.
         */
        public POGetGoods(int categoryId, int page, String keyWord, String sort, String limit) {
            this.categoryId = categoryId;
            this.page = page;
            this.keyWord = keyWord;
            Sort = sort;
            this.limit = limit;
        }

        /**
         * getFlag and getSort return the raw fields unchanged, which may be null, to ISortAble
         * readers.
         */
        @Override
        public String getFlag() {
            return flag;
        }

        @Override
        public String getSort() {
            return Sort;
        }
    }

    //获取推荐商品列表
    public static class HostsellPO implements ISortAble {
        /**
         * sort : 0
         * gwNumber : 0
         * flag : 0
         * page : 0
         * num : 0
         */
        @Encrypt
        @Name("GWnumber")
        @Optional
        public String gwNumber;
        @Encrypt
        @Optional
        public String token;
        @Name("Page")
        public int page;
        public int num;
        @Name("Sort")
        @Optional
        public String sort;
        @Name("Flag")
        @Optional
        public String flag;
        @Name("Type")
        public String type;

        /**
         * Leaves page and num 0 and every String null, including type.
         */
        public HostsellPO() {
        }

        /**
         * sort, flag and type are adjacent String parameters, so the compiler does not catch a
         * mix-up in their order.
         */
        public HostsellPO(String gwNumber, String token, int page, int num, String sort, String flag, String type) {
            this.gwNumber = gwNumber;
            this.token = token;
            this.page = page;
            this.num = num;
            this.sort = sort;
            this.flag = flag;
            this.type = type;
        }

        @Override
        public String getFlag() {
            return flag;
        }

        @Override
        public String getSort() {
            return sort;
        }
    }

    //获取地址列表
    public static class addressIndexPO {
        /**
         * Only the encrypted account pair.
         */
        @Encrypt
        public String GWnumber;
        @Encrypt
        public String token;

        public addressIndexPO(String GWnumber, String token) {
            this.GWnumber = GWnumber;
            this.token = token;
        }
    }

    //新增地址
    public static class addAddressPO {

        @Encrypt
        public String GWnumber;
        @Encrypt
        public String token;
        String real_name;
        String mobile;
        String street;
        String province_id;
        String city_id;
        String district_id;
        String zip_code;
        String defaultSet;//默认地址

        /**
         * addressId is set only by the second constructor; the first leaves it null.
         */
        @Optional
        String addressId;//地址id

        /**
         * Ten Strings, eight of them adjacent address parts, so an argument-order slip still
         * compiles.
         */
        public addAddressPO(String GWnumber, String token, String real_name, String mobile, String street, String province_id, String city_id, String district_id, String zip_code, String defaultSet) {
            this.GWnumber = GWnumber;
            this.token = token;
            this.real_name = real_name;
            this.mobile = mobile;
            this.street = street;
            this.province_id = province_id;
            this.city_id = city_id;
            this.district_id = district_id;
            this.zip_code = zip_code;
            this.defaultSet = defaultSet;
        }

        /**
         * Same as the first constructor but with addressId inserted third, right after token, not
         * at the end.
         */
        public addAddressPO(String GWnumber, String token, String addressId, String real_name, String mobile, String street, String province_id, String city_id, String district_id, String zip_code, String defaultSet) {
            this.GWnumber = GWnumber;
            this.token = token;
            this.addressId = addressId;
            this.real_name = real_name;
            this.mobile = mobile;
            this.street = street;
            this.province_id = province_id;
            this.city_id = city_id;
            this.district_id = district_id;
            this.zip_code = zip_code;
            this.defaultSet = defaultSet;
        }
    }

    //地址删除
    public static class addressDelPO {
        /**
         * addressId : 7
         */
        @Encrypt
        public String GWnumber;
        @Encrypt
        public String token;
        String addressId;

        public addressDelPO(String GWnumber, String token, String addressId) {
            this.GWnumber = GWnumber;
            this.token = token;
            this.addressId = addressId;
        }
    }

    public static class getBankSignedPO {
        /**
         * pay_type : 0
         */
        @Encrypt
        public String GWnumber;
        @Encrypt
        public String token;
        public String pay_type;

        public getBankSignedPO(String GWnumber, String token, String pay_type) {
            this.GWnumber = GWnumber;
            this.token = token;
            this.pay_type = pay_type;
        }
    }

    public static class checkPayNumPO {

        @Encrypt
        public String GWnumber;
        @Encrypt
        public String token;
        @Encrypt
        public String userPayAgreementId;
        @Encrypt
        public String tradeNo;

        public checkPayNumPO(String GWnumber, String token, String userPayAgreementId, String tradeNo) {
            this.GWnumber = GWnumber;
            this.token = token;
            this.userPayAgreementId = userPayAgreementId;
            this.tradeNo = tradeNo;
        }
    }

    public static class submitPayPO {
        @Encrypt
        public String GWnumber;
        @Encrypt
        public String token;
        @Encrypt
        public String userPayAgreementId;
        @Encrypt
        public String tradeNo;
        @Encrypt
        public String checkCode;
        @Encrypt
        public String payPwd;

        public submitPayPO(String GWnumber, String token, String userPayAgreementId, String tradeNo, String checkCode, String payPwd) {
            this.GWnumber = GWnumber;
            this.token = token;
            this.userPayAgreementId = userPayAgreementId;
            this.tradeNo = tradeNo;
            this.checkCode = checkCode;
            this.payPwd = payPwd;
        }
    }

    public static class cancelBindingPO {
        @Encrypt
        public String GWnumber;
        @Encrypt
        public String token;
        @Encrypt
        public String usr_pay_agreement_id;
        @Encrypt
        public String password;
        @Encrypt
        public String gate_id;
        @Encrypt
        public String last_four_card;

        /**
         * Takes password before usr_pay_agreement_id, the reverse of the field order, so callers
         * must follow the parameter list; a swap still compiles because both are Strings.
         */
        public cancelBindingPO(String GWnumber, String token, String password, String usr_pay_agreement_id, String gate_id, String last_four_card) {
            this.GWnumber = GWnumber;
            this.token = token;
            this.usr_pay_agreement_id = usr_pay_agreement_id;
            this.password = password;
            this.gate_id = gate_id;
            this.last_four_card = last_four_card;
        }
    }

    public static class umpayPO {
        /**
         * orderIds : 1,2
         */
        @Encrypt
        public String GWnumber;
        @Encrypt
        public String token;
        @Encrypt
        public String orderIds;

        public umpayPO(String GWnumber, String token, String orderIds) {
            this.GWnumber = GWnumber;
            this.token = token;
            this.orderIds = orderIds;
        }
    }

    public static class cancelOrderPO {
        /**
         * orderId : 797
         */

        @Encrypt
        public String GWnumber;
        @Encrypt
        public String token;
        public String orderId;

        public cancelOrderPO(String GWnumber, String token, String orderId) {
            this.GWnumber = GWnumber;
            this.token = token;
            this.orderId = orderId;
        }
    }

    /**
     * Has no constructor: systemType starts as "1" on every new instance and is public, so it can
     * be reassigned.
     */
    public static class constPO{
        public String systemType="1";
    }

    public static class PODMode{
        @Encrypt
        public String GWnumber;
        @Encrypt
        public String token;
        public String goodIds;
        public String cityId;
        public String sign;

        public PODMode(String GWnumber, String token, String goodIds, String cityId,String sign) {
            this.GWnumber = GWnumber;
            this.token = token;
            this.goodIds = goodIds;
            this.cityId = cityId;
            this.sign = sign;
        }
    }

    public static class OrderListPO
    {
        /**
         * lastId : 0
         * orderType : 0
         * num : 10
         */
        @Encrypt
        public String GWnumber;
        @Encrypt
        public String token;
        /**
         * lastId, orderType and num are Strings here, whereas POCartList keeps lastId and num as
         * ints.
         */
        public String lastId;
        public String orderType;
        public String num;

        public OrderListPO(String GWnumber, String token, String lastId, String orderType, String num) {
            this.GWnumber = GWnumber;
            this.token = token;
            this.lastId = lastId;
            this.orderType = orderType;
            this.num = num;
        }
    }

    public static class signOrderPO
    {
        @Encrypt
        public String GWnumber;
        @Encrypt
        public String token;
        public String orderId;

        public signOrderPO(String GWnumber, String token, String orderId) {
            this.GWnumber = GWnumber;
            this.token = token;
            this.orderId = orderId;
        }
    }

    public static class CollectionListPO
    {
        /**
         * lastId : 9
         * num : 2
         */
        @Encrypt
        public String GWnumber;
        @Encrypt
        public String token;
        /**
         * Same lastId and num Strings as OrderListPO, without orderType.
         */
        public String lastId;
        public String num;

        public CollectionListPO(String GWnumber, String token, String lastId, String num) {
            this.GWnumber = GWnumber;
            this.token = token;
            this.lastId = lastId;
            this.num = num;
        }
    }

    public static class orderRefundPO
    {
        /**
         * orderId : 1
         * reason : 1212
         */

        @Encrypt
        public String GWnumber;
        @Encrypt
        public String token;
        public String orderId;
        public String reason;

        public orderRefundPO(String GWnumber, String token, String orderId, String reason) {
            this.GWnumber = GWnumber;
            this.token = token;
            this.orderId = orderId;
            this.reason = reason;
        }
    }

    public static class delaySignPO {
        /**
         * orderId : 75
         */
        @Encrypt
        public String GWnumber;
        @Encrypt
        public String token;
        public String orderId;

        /**
         * The first argument, named transId, is stored in GWnumber.
         */
        public delaySignPO(String transId, String token, String orderId) {
            this.GWnumber = transId;
            this.token = token;
            this.orderId = orderId;
        }
    }
}
