/*
 * Maps each drawable resource name to the int ID Android uses to find that drawable at run time,
 * with one public static final constant per resource. Every value has 0x7f in its top byte and
 * 0x02 in the next, so all 310 entries share the form 0x7f02XXXX and differ only in the low 16
 * bits. Those low bits start at 0x0000 and rise by exactly one per line, with names listed in
 * sorted order, so the last entry, zhenzhileft, is 0x7f020135. The class holds only these numbers,
 * with no state or behavior, and callers just read them.
 */
package com.bellavio.gemallapp;

/**
 * Each field is a static final int set to a literal, so it is a compile-time constant. The Java
 * compiler copies its value into every class that reads it, so changing a number here without
 * recompiling those classes leaves them holding the old ID.
 */
public final class R$drawable {
    /**
     * The first entry takes index 0x0000. Split into bytes, 0x7f020000 is package byte 0x7f, type
     * byte 0x02 and entry 0, and every later line follows that pattern with a larger entry.
     */
    public static final int activity_category_list_allbarbg = 0x7f020000;
    public static final int activity_category_list_topbarbg = 0x7f020001;
    public static final int address_checkbox_bg = 0x7f020002;
    public static final int back_icon = 0x7f020003;
    /**
     * The bank_ico_ group runs from 0x7f020004 to 0x7f02001d, which is 26 consecutive IDs (0x1d -
     * 0x04 + 1 = 26) in sorted name order. The suffix has no arithmetic link to the number, so one
     * of these has to be picked by field name.
     */
    public static final int bank_ico_abc = 0x7f020004;
    public static final int bank_ico_bcm = 0x7f020005;
    public static final int bank_ico_bea = 0x7f020006;
    public static final int bank_ico_bjb = 0x7f020007;
    public static final int bank_ico_boc = 0x7f020008;
    public static final int bank_ico_bsb = 0x7f020009;
    public static final int bank_ico_ccb = 0x7f02000a;
    public static final int bank_ico_cdb = 0x7f02000b;
    public static final int bank_ico_cdrcb = 0x7f02000c;
    public static final int bank_ico_ceb = 0x7f02000d;
    public static final int bank_ico_cib = 0x7f02000e;
    public static final int bank_ico_citic = 0x7f02000f;
    public static final int bank_ico_cmb = 0x7f020010;
    public static final int bank_ico_cmbc = 0x7f020011;
    public static final int bank_ico_crcb = 0x7f020012;
    public static final int bank_ico_cscb = 0x7f020013;
    public static final int bank_ico_gcb = 0x7f020014;
    public static final int bank_ico_gdb = 0x7f020015;
    public static final int bank_ico_hxb = 0x7f020016;
    public static final int bank_ico_icbc = 0x7f020017;
    public static final int bank_ico_nbb = 0x7f020018;
    public static final int bank_ico_psbc = 0x7f020019;
    public static final int bank_ico_sdeb = 0x7f02001a;
    public static final int bank_ico_shb = 0x7f02001b;
    public static final int bank_ico_spab = 0x7f02001c;
    public static final int bank_ico_spdb = 0x7f02001d;
    public static final int banner_img = 0x7f02001e;
    /**
     * banner_round_normal is 0x7f02001f and banner_round_select is 0x7f020020; the low byte
     * carries from 0x1f to 0x20 as plain hexadecimal counting, still a step of one.
     */
    public static final int banner_round_normal = 0x7f02001f;
    public static final int banner_round_select = 0x7f020020;
    public static final int black_frame = 0x7f020021;
    public static final int btn_bg = 0x7f020022;
    public static final int btn_circle_bg = 0x7f020023;
    public static final int btn_dynamic_selected = 0x7f020024;
    public static final int btn_press_shape = 0x7f020025;
    public static final int btn_shape = 0x7f020026;
    public static final int btn_sideslip_confirm = 0x7f020027;
    /**
     * Names sort character by character, so btn_sideslip_confirm_2x (0x7f020028) and
     * btn_sideslip_confirm_2x_pre (0x7f020029) come before btn_sideslip_confirm_pre (0x7f02002a),
     * because the digit 2 sorts ahead of the letter p.
     */
    public static final int btn_sideslip_confirm_2x = 0x7f020028;
    public static final int btn_sideslip_confirm_2x_pre = 0x7f020029;
    public static final int btn_sideslip_confirm_pre = 0x7f02002a;
    public static final int btn_unable = 0x7f02002b;
    public static final int button_exit_normal = 0x7f02002c;
    public static final int button_exit_pressed = 0x7f02002d;
    public static final int button_exit_selector = 0x7f02002e;
    public static final int button_right_angle_shape = 0x7f02002f;
    public static final int c_icon_off = 0x7f020030;
    public static final int c_icon_on = 0x7f020031;
    public static final int cancel_bg = 0x7f020032;
    public static final int card_bg = 0x7f020033;
    public static final int cart = 0x7f020034;
    public static final int cart_icon = 0x7f020035;
    /**
     * cart_icon_ differs from cart_icon only by a trailing underscore, yet it has its own ID:
     * 0x7f020036 against 0x7f020035. Using one name in place of the other selects a different
     * drawable.
     */
    public static final int cart_icon_ = 0x7f020036;
    public static final int cart_off = 0x7f020037;
    public static final int cart_on = 0x7f020038;
    public static final int cart_zhenzhi = 0x7f020039;
    public static final int center_bg = 0x7f02003a;
    public static final int circle_default = 0x7f02003b;
    public static final int circle_selected = 0x7f02003c;
    public static final int circular = 0x7f02003d;
    public static final int circular_red_shape = 0x7f02003e;
    public static final int circular_white_shape = 0x7f02003f;
    public static final int close_btn = 0x7f020040;
    public static final int close_icon = 0x7f020041;
    public static final int confirm_btn = 0x7f020042;
    public static final int default_indicator_arrow = 0x7f020043;
    public static final int default_indicator_rotate = 0x7f020044;
    public static final int default_small_icon = 0x7f020045;
    public static final int delete_bg = 0x7f020046;
    public static final int delete_btn = 0x7f020047;
    public static final int delete_card = 0x7f020048;
    public static final int dialog_edit_et_bg = 0x7f020049;
    public static final int dialog_request_bg = 0x7f02004a;
    public static final int dialog_request_pb_bg = 0x7f02004b;
    public static final int dialog_select_bg = 0x7f02004c;
    public static final int dialog_select_def_bg = 0x7f02004d;
    public static final int dialog_select_pressed_bg = 0x7f02004e;
    public static final int dialog_submit_bg = 0x7f02004f;
    public static final int dialog_submit_btn_bg = 0x7f020050;
    public static final int dialog_submit_btn_cancel_bg = 0x7f020051;
    public static final int dialog_submit_btn_comfirm_bg = 0x7f020052;
    public static final int dialog_submit_btn_def_bg = 0x7f020053;
    public static final int dialog_submit_btn_pressed_bg = 0x7f020054;
    public static final int dot = 0x7f020055;
    public static final int down_cart_off = 0x7f020056;
    public static final int down_cart_on = 0x7f020057;
    public static final int exit_btn = 0x7f020058;
    public static final int false_icon = 0x7f020059;
    public static final int form_cancel_bg = 0x7f02005a;
    public static final int form_input_bg = 0x7f02005b;
    public static final int form_submit_bg = 0x7f02005c;
    public static final int gate = 0x7f02005d;
    public static final int gate2 = 0x7f02005e;
    public static final int gate_app = 0x7f02005f;
    public static final int go_icon = 0x7f020060;
    public static final int goods_list_selectbtn_bg = 0x7f020061;
    public static final int goods_selectbar_radio_textcolor = 0x7f020062;
    public static final int goodslist_listitem_bg = 0x7f020063;
    public static final int gray_frame = 0x7f020064;
    /**
     * guide1 through guide4 take 0x7f020065 to 0x7f020068 in a row, so here the numeric suffix and
     * the ID climb together. That holds only because each suffix is a single digit.
     */
    public static final int guide1 = 0x7f020065;
    public static final int guide2 = 0x7f020066;
    public static final int guide3 = 0x7f020067;
    public static final int guide4 = 0x7f020068;
    public static final int ico_arrowleft_grey = 0x7f020069;
    public static final int icon_add_card = 0x7f02006a;
    public static final int icon_back = 0x7f02006b;
    public static final int icon_bar_bg = 0x7f02006c;
    public static final int icon_jump_01 = 0x7f02006d;
    public static final int icon_jump_02 = 0x7f02006e;
    public static final int icon_more = 0x7f02006f;
    public static final int img_01 = 0x7f020070;
    public static final int img_02 = 0x7f020071;
    public static final int img_03 = 0x7f020072;
    public static final int index = 0x7f020073;
    public static final int index_img_01 = 0x7f020074;
    public static final int index_img_02 = 0x7f020075;
    public static final int index_img_03 = 0x7f020076;
    public static final int index_img_04 = 0x7f020077;
    public static final int indicator_bg_bottom = 0x7f020078;
    public static final int indicator_bg_top = 0x7f020079;
    public static final int input_bar_bg_active = 0x7f02007a;
    public static final int input_bar_bg_normal = 0x7f02007b;
    public static final int input_border = 0x7f02007c;
    public static final int launcher = 0x7f02007d;
    public static final int line_h = 0x7f02007e;
    public static final int line_v = 0x7f02007f;
    public static final int loading_rec = 0x7f020080;
    public static final int loading_rec_red = 0x7f020081;
    public static final int loading_red = 0x7f020082;
    public static final int loading_white = 0x7f020083;
    public static final int login_registbtn_bg = 0x7f020084;
    public static final int logo = 0x7f020085;
    public static final int logo_title = 0x7f020086;
    public static final int menu_icon = 0x7f020087;
    public static final int mine = 0x7f020088;
    public static final int mine_icon = 0x7f020089;
    public static final int mini_login_bg = 0x7f02008a;
    public static final int my_checkbox = 0x7f02008b;
    public static final int next_icon = 0x7f02008c;
    public static final int next_icon_zhenzhi = 0x7f02008d;
    /**
     * none is an ordinary entry with a nonzero ID, 0x7f02008e, not a marker for an absent value.
     * No entry in this table uses 0.
     */
    public static final int none = 0x7f02008e;
    public static final int normal_btn = 0x7f02008f;
    public static final int num_bg = 0x7f020090;
    public static final int orange_circular = 0x7f020091;
    public static final int orange_circular_sel = 0x7f020092;
    public static final int photo_default = 0x7f020093;
    public static final int pill_icon = 0x7f020094;
    public static final int point = 0x7f020095;
    public static final int pointpay_bg = 0x7f020096;
    public static final int popupwindow_select_bg = 0x7f020097;
    public static final int pre_icon = 0x7f020098;
    public static final int red_circular = 0x7f020099;
    public static final int red_circular_sel = 0x7f02009a;
    public static final int reddot = 0x7f02009b;
    public static final int right_arrows = 0x7f02009c;
    public static final int right_icon = 0x7f02009d;
    public static final int round_frame = 0x7f02009e;
    /**
     * sava_icon (0x7f02009f) and save_icon (0x7f0200a1) are distinct constants with save_btn
     * between them, so only the exact name decides which ID a caller gets.
     */
    public static final int sava_icon = 0x7f02009f;
    public static final int save_btn = 0x7f0200a0;
    public static final int save_icon = 0x7f0200a1;
    public static final int save_icon_home = 0x7f0200a2;
    public static final int search_icon = 0x7f0200a3;
    public static final int search_icon2 = 0x7f0200a4;
    public static final int seconds = 0x7f0200a5;
    public static final int sel_good = 0x7f0200a6;
    public static final int select_on = 0x7f0200a7;
    public static final int send_code = 0x7f0200a8;
    public static final int shadow = 0x7f0200a9;
    public static final int share_btn_nor = 0x7f0200aa;
    public static final int shop_delete_bg = 0x7f0200ab;
    public static final int shop_faved = 0x7f0200ac;
    /**
     * slide_control_off (0x7f0200ad) and slide_control_off_guide (0x7f0200ae) sit before
     * slide_control_on because off sorts ahead of on. Each state and its _guide variant has a
     * separate ID.
     */
    public static final int slide_control_off = 0x7f0200ad;
    public static final int slide_control_off_guide = 0x7f0200ae;
    public static final int slide_control_on = 0x7f0200af;
    public static final int slide_control_on_guide = 0x7f0200b0;
    /**
     * The digits in spinner_76_outer_holo are part of its name and bear no relation to its ID,
     * 0x7f0200b1.
     */
    public static final int spinner_76_outer_holo = 0x7f0200b1;
    public static final int square_border = 0x7f0200b2;
    public static final int standard_info_sel = 0x7f0200b3;
    public static final int star_null = 0x7f0200b4;
    public static final int store = 0x7f0200b5;
    public static final int success_icon = 0x7f0200b6;
    public static final int sum_btn_bg = 0x7f0200b7;
    public static final int sure_btn_bg = 0x7f0200b8;
    public static final int textcolor = 0x7f0200b9;
    public static final int ump_allpage_prompt_bg = 0x7f0200ba;
    public static final int ump_allpage_prompt_icon = 0x7f0200bb;
    public static final int ump_allpage_tip_icon = 0x7f0200bc;
    /**
     * The ump_b entries form groups of a base name plus optional _bg and _f variants, each with
     * its own ID. ump_b001 has all three (0x7f0200bd, 0x7f0200be, 0x7f0200bf), while ump_b002 has
     * only the base and _bg. So the step from one base to the next is 3 after ump_b001 but 2 after
     * ump_b002.
     */
    public static final int ump_b001 = 0x7f0200bd;
    public static final int ump_b001_bg = 0x7f0200be;
    public static final int ump_b001_f = 0x7f0200bf;
    public static final int ump_b002 = 0x7f0200c0;
    public static final int ump_b002_bg = 0x7f0200c1;
    public static final int ump_b003 = 0x7f0200c2;
    public static final int ump_b003_bg = 0x7f0200c3;
    public static final int ump_b003_f = 0x7f0200c4;
    public static final int ump_b004 = 0x7f0200c5;
    public static final int ump_b004_bg = 0x7f0200c6;
    public static final int ump_b004_f = 0x7f0200c7;
    public static final int ump_b005 = 0x7f0200c8;
    public static final int ump_b005_bg = 0x7f0200c9;
    public static final int ump_b005_f = 0x7f0200ca;
    public static final int ump_b006 = 0x7f0200cb;
    public static final int ump_b006_bg = 0x7f0200cc;
    public static final int ump_b007 = 0x7f0200cd;
    public static final int ump_b007_bg = 0x7f0200ce;
    public static final int ump_b007_f = 0x7f0200cf;
    public static final int ump_b008 = 0x7f0200d0;
    public static final int ump_b008_bg = 0x7f0200d1;
    public static final int ump_b008_f = 0x7f0200d2;
    public static final int ump_b009 = 0x7f0200d3;
    public static final int ump_b009_bg = 0x7f0200d4;
    public static final int ump_b009_f = 0x7f0200d5;
    public static final int ump_b010 = 0x7f0200d6;
    public static final int ump_b010_bg = 0x7f0200d7;
    public static final int ump_b011 = 0x7f0200d8;
    public static final int ump_b011_bg = 0x7f0200d9;
    public static final int ump_b012 = 0x7f0200da;
    public static final int ump_b012_bg = 0x7f0200db;
    public static final int ump_b012_f = 0x7f0200dc;
    /**
     * ump_b012_f is 0x7f0200dc and ump_b014 is 0x7f0200dd, so the IDs stay contiguous where the
     * names go from b012 to b014. The numbering follows the listed entries, not the digits in
     * their names.
     */
    public static final int ump_b014 = 0x7f0200dd;
    public static final int ump_b014_bg = 0x7f0200de;
    public static final int ump_b014_f = 0x7f0200df;
    public static final int ump_b015 = 0x7f0200e0;
    public static final int ump_b015_bg = 0x7f0200e1;
    public static final int ump_b015_f = 0x7f0200e2;
    public static final int ump_background_info = 0x7f0200e3;
    public static final int ump_background_popup = 0x7f0200e4;
    public static final int ump_bottom_logo = 0x7f0200e5;
    public static final int ump_btn_default_normal = 0x7f0200e6;
    public static final int ump_checkbox_focus = 0x7f0200e7;
    public static final int ump_checkbox_normal = 0x7f0200e8;
    public static final int ump_cvv2_tip = 0x7f0200e9;
    public static final int ump_edit_bg_focus = 0x7f0200ea;
    public static final int ump_edit_bg_normal = 0x7f0200eb;
    public static final int ump_edit_bg_unable = 0x7f0200ec;
    public static final int ump_forward_btn_forcus = 0x7f0200ed;
    public static final int ump_forward_btn_normal = 0x7f0200ee;
    public static final int ump_header_add_btn_normal = 0x7f0200ef;
    public static final int ump_header_back_btn_forcus = 0x7f0200f0;
    public static final int ump_header_back_btn_normal = 0x7f0200f1;
    public static final int ump_header_bg = 0x7f0200f2;
    public static final int ump_header_logo = 0x7f0200f3;
    public static final int ump_header_more_btn_normal = 0x7f0200f4;
    public static final int ump_header_more_btn_touch = 0x7f0200f5;
    public static final int ump_help_arrow_off = 0x7f0200f6;
    public static final int ump_help_lable_on_bg = 0x7f0200f7;
    public static final int ump_history_bg_normal = 0x7f0200f8;
    public static final int ump_history_bg_on = 0x7f0200f9;
    public static final int ump_icon = 0x7f0200fa;
    public static final int ump_iocn_delete = 0x7f0200fb;
    public static final int ump_key_bj = 0x7f0200fc;
    public static final int ump_key_button_backspace = 0x7f0200fd;
    public static final int ump_key_button_sure_down = 0x7f0200fe;
    public static final int ump_key_button_sure_normall = 0x7f0200ff;
    public static final int ump_key_num_down = 0x7f020100;
    public static final int ump_key_num_normal = 0x7f020101;
    public static final int ump_key_tobig_number = 0x7f020102;
    public static final int ump_line = 0x7f020103;
    public static final int ump_line_1 = 0x7f020104;
    public static final int ump_line_h = 0x7f020105;
    public static final int ump_logo_loading_center = 0x7f020106;
    public static final int ump_main_progressbar = 0x7f020107;
    public static final int ump_main_progressbar_sec = 0x7f020108;
    public static final int ump_more_about = 0x7f020109;
    public static final int ump_more_arrow_down = 0x7f02010a;
    public static final int ump_more_arrow_up = 0x7f02010b;
    public static final int ump_more_bg_normal = 0x7f02010c;
    public static final int ump_more_bg_touch = 0x7f02010d;
    public static final int ump_more_cooporation = 0x7f02010e;
    public static final int ump_more_questions = 0x7f02010f;
    public static final int ump_more_support_banks = 0x7f020110;
    public static final int ump_more_title_bg = 0x7f020111;
    public static final int ump_orderdetail_divideline = 0x7f020112;
    public static final int ump_otherbank = 0x7f020113;
    public static final int ump_otherbank_bg = 0x7f020114;
    public static final int ump_page_bg = 0x7f020115;
    public static final int ump_pay_success = 0x7f020116;
    public static final int ump_qucikpay_bg = 0x7f020117;
    public static final int ump_qucikpay_btn_sms_disable = 0x7f020118;
    public static final int ump_qucikpay_btn_sms_down = 0x7f020119;
    public static final int ump_qucikpay_btn_sms_normal = 0x7f02011a;
    public static final int ump_qucikpay_line_list = 0x7f02011b;
    /**
     * The loading frames sort as text. ump_sdk_loading1 (0x7f02011c) is followed by
     * ump_sdk_loading10 (0x7f02011d) and ump_sdk_loading11 (0x7f02011e), and only then by
     * ump_sdk_loading2 (0x7f02011f). Adding 1 to the loading1 ID therefore reaches loading10, not
     * loading2, so frames must be chosen by name to get them in numeric order.
     */
    public static final int ump_sdk_loading1 = 0x7f02011c;
    public static final int ump_sdk_loading10 = 0x7f02011d;
    public static final int ump_sdk_loading11 = 0x7f02011e;
    public static final int ump_sdk_loading2 = 0x7f02011f;
    public static final int ump_sdk_loading3 = 0x7f020120;
    public static final int ump_sdk_loading4 = 0x7f020121;
    public static final int ump_sdk_loading5 = 0x7f020122;
    public static final int ump_sdk_loading6 = 0x7f020123;
    public static final int ump_sdk_loading7 = 0x7f020124;
    public static final int ump_sdk_loading8 = 0x7f020125;
    public static final int ump_sdk_loading9 = 0x7f020126;
    /**
     * ump_sdk_loading_bg (0x7f020127) comes after ump_sdk_loading9 because the underscore
     * character sorts after every digit.
     */
    public static final int ump_sdk_loading_bg = 0x7f020127;
    public static final int ump_select_bank_line_focal = 0x7f020128;
    public static final int ump_select_bank_line_normal = 0x7f020129;
    public static final int ump_selectdate_btn_down = 0x7f02012a;
    public static final int ump_selectdate_btn_normal = 0x7f02012b;
    public static final int ump_union_f = 0x7f02012c;
    public static final int up = 0x7f02012d;
    public static final int up_cart_off = 0x7f02012e;
    public static final int up_cart_on = 0x7f02012f;
    public static final int user_manager_item_bg = 0x7f020130;
    public static final int user_manager_item_r_bg = 0x7f020131;
    public static final int usermanager_button = 0x7f020132;
    public static final int whitedot = 0x7f020133;
    public static final int zhenzhigoods_btn_bg = 0x7f020134;
    /**
     * zhenzhileft holds the highest index, 0x0135 = 309, which is one less than the 310 entries
     * because counting starts at 0.
     */
    public static final int zhenzhileft = 0x7f020135;
}
