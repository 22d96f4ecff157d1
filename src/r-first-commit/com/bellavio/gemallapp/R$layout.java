/*
 * Maps each layout resource name to its int ID, with one public static final constant per layout,
 * for use where Android expects a layout ID, such as setContentView or LayoutInflater.inflate. All
 * 119 values share 0x7f03 in their top two bytes. The low 16 bits count up by one from 0x0000 in
 * sorted name order. The class has no state or methods.
 */
package com.bellavio.gemallapp;

/**
 * Like the drawable table, each value is a compile-time constant that is copied into the classes
 * reading it, so the number a caller holds is fixed when that caller is compiled.
 */
public final class R$layout {
    public static final int accountsafe = 0x7f030000;
    public static final int activity_category_list = 0x7f030001;
    public static final int activity_main = 0x7f030002;
    public static final int add_to_shopping_cart = 0x7f030003;
    public static final int addaddress = 0x7f030004;
    public static final int addaddress_btn = 0x7f030005;
    public static final int adresslist_item = 0x7f030006;
    public static final int attribute_common = 0x7f030007;
    public static final int attribute_common_sec = 0x7f030008;
    public static final int bankcardlist = 0x7f030009;
    public static final int bankcardlist_item = 0x7f03000a;
    public static final int business_commodity_details_sec = 0x7f03000b;
    public static final int business_commodity_details_tab = 0x7f03000c;
    public static final int business_gift_hot = 0x7f03000d;
    public static final int business_gift_item = 0x7f03000e;
    public static final int business_gift_main = 0x7f03000f;
    public static final int business_gift_selection = 0x7f030010;
    public static final int business_gift_selection_item = 0x7f030011;
    public static final int business_gift_selection_sec = 0x7f030012;
    public static final int business_gift_switch = 0x7f030013;
    public static final int business_gift_tab = 0x7f030014;
    public static final int business_good_details_image = 0x7f030015;
    public static final int business_strategy_details = 0x7f030016;
    public static final int business_strategy_details_item = 0x7f030017;
    public static final int business_strategy_details_item_title = 0x7f030018;
    public static final int business_strategy_details_title = 0x7f030019;
    public static final int calculate_frame = 0x7f03001a;
    public static final int calculate_frame_sec = 0x7f03001b;
    public static final int category_item_lv1 = 0x7f03001c;
    public static final int category_item_lv2 = 0x7f03001d;
    public static final int collection_groupname = 0x7f03001e;
    public static final int confirm_order_item = 0x7f03001f;
    public static final int confirm_order_main = 0x7f030020;
    public static final int confirm_order_sec_item = 0x7f030021;
    public static final int confirm_order_sec_list = 0x7f030022;
    public static final int dialog_alert = 0x7f030023;
    public static final int dialog_editext = 0x7f030024;
    public static final int dialog_exit = 0x7f030025;
    public static final int dialog_select = 0x7f030026;
    public static final int dialog_select_listview = 0x7f030027;
    public static final int dialog_select_listview_item = 0x7f030028;
    public static final int dialog_submit = 0x7f030029;
    public static final int distribution_mode_activity = 0x7f03002a;
    public static final int dmode_view = 0x7f03002b;
    public static final int food_details = 0x7f03002c;
    public static final int food_details_item = 0x7f03002d;
    public static final int food_item = 0x7f03002e;
    public static final int footer = 0x7f03002f;
    public static final int getgoodsaddress = 0x7f030030;
    public static final int gift_item = 0x7f030031;
    public static final int goods_info_grid = 0x7f030032;
    public static final int goods_intro = 0x7f030033;
    public static final int goods_list = 0x7f030034;
    public static final int goods_sort_bar = 0x7f030035;
    public static final int guide = 0x7f030036;
    public static final int homeactivity = 0x7f030037;
    /**
     * homefragment_layout (0x7f030038) sorts ahead of homefragment_layout1 through
     * homefragment_layout4 (0x7f030039 to 0x7f03003c), so the unsuffixed name gets the lowest ID
     * of the five.
     */
    public static final int homefragment_layout = 0x7f030038;
    public static final int homefragment_layout1 = 0x7f030039;
    public static final int homefragment_layout2 = 0x7f03003a;
    public static final int homefragment_layout3 = 0x7f03003b;
    public static final int homefragment_layout4 = 0x7f03003c;
    public static final int horizontal_login = 0x7f03003d;
    public static final int hotsale_category = 0x7f03003e;
    public static final int hotsale_gridview_item = 0x7f03003f;
    public static final int leave_message = 0x7f030040;
    public static final int leftmenu = 0x7f030041;
    public static final int leftmenu_layout = 0x7f030042;
    public static final int life_item = 0x7f030043;
    public static final int login = 0x7f030044;
    public static final int logistics = 0x7f030045;
    public static final int logisticsitem = 0x7f030046;
    public static final int mini_login_activity = 0x7f030047;
    public static final int mycollection = 0x7f030048;
    public static final int mycollection_item = 0x7f030049;
    public static final int myorderlist = 0x7f03004a;
    public static final int myorderlist_item = 0x7f03004b;
    public static final int order_detail = 0x7f03004c;
    public static final int order_detail_item = 0x7f03004d;
    public static final int order_detail_logistics = 0x7f03004e;
    public static final int pointpay = 0x7f03004f;
    /**
     * The three pull_to_refresh_header entries are separate layouts with IDs 0x7f030050,
     * 0x7f030051 and 0x7f030052. The plain name is not an alias for either the horizontal or the
     * vertical one.
     */
    public static final int pull_to_refresh_header = 0x7f030050;
    public static final int pull_to_refresh_header_horizontal = 0x7f030051;
    public static final int pull_to_refresh_header_vertical = 0x7f030052;
    public static final int refund = 0x7f030053;
    public static final int refundfair_dialog = 0x7f030054;
    public static final int regist = 0x7f030055;
    public static final int regist_begin = 0x7f030056;
    public static final int resetpassword = 0x7f030057;
    public static final int resetpaypassword = 0x7f030058;
    public static final int sel_good_param = 0x7f030059;
    public static final int selectaddress = 0x7f03005a;
    public static final int selectaddress_item = 0x7f03005b;
    public static final int selectgoodsaddress_item = 0x7f03005c;
    public static final int selectgoodsaddress_item_btn = 0x7f03005d;
    public static final int shopping_cart_first = 0x7f03005e;
    public static final int shopping_cart_main = 0x7f03005f;
    public static final int shopping_cart_second = 0x7f030060;
    public static final int slidingmenumain = 0x7f030061;
    public static final int standard_info = 0x7f030062;
    public static final int standard_info_sec = 0x7f030063;
    public static final int tilebar = 0x7f030064;
    public static final int top_titlebar = 0x7f030065;
    public static final int user_manage = 0x7f030066;
    /**
     * The what_new_ entries sort by the word after the prefix. So four (0x7f030067) precedes one
     * (0x7f030068), three (0x7f030069) and two (0x7f03006a), and the ID order does not match the
     * numbers those words name.
     */
    public static final int what_new_four = 0x7f030067;
    public static final int what_new_one = 0x7f030068;
    public static final int what_new_three = 0x7f030069;
    public static final int what_new_two = 0x7f03006a;
    public static final int xian_item = 0x7f03006b;
    public static final int zhenzhi_goods_pic_item = 0x7f03006c;
    public static final int zhenzhi_gos_item = 0x7f03006d;
    public static final int zhenzhi_item = 0x7f03006e;
    public static final int zhenzhi_list_item = 0x7f03006f;
    public static final int zhenzhi_r_item = 0x7f030070;
    public static final int zhenzhileftfragment = 0x7f030071;
    public static final int zhenzhilife = 0x7f030072;
    public static final int zhenzhilife_r = 0x7f030073;
    public static final int zhenzhizifegoodsdetails = 0x7f030074;
    /**
     * zx (0x7f030075) precedes zx_activity (0x7f030076) because a name that is a prefix of another
     * sorts first.
     */
    public static final int zx = 0x7f030075;
    /**
     * This last entry holds index 0x76 = 118, which fits 119 entries counted from 0.
     */
    public static final int zx_activity = 0x7f030076;
}
