/*
 * Lists ten integer resource IDs, all of the form 0x7f09XXXX, with entry indexes 0x0000 through
 * 0x0009.
 */
package com.bellavio.gemallapp;

public final class R$integer {
    /**
     * Fields appear in name order, but their indexes do not follow it. The four anim_duration
     * entries take 0 to 3 from min up to big_max, and login_account_et_maxlines takes 4. Each
     * value is an ID to look up through the resources, not the duration or length itself.
     */
    public static final int activity_base_anim_duration_big_max = 0x7f090003;
    public static final int activity_base_anim_duration_max = 0x7f090002;
    public static final int activity_base_anim_duration_mid = 0x7f090001;
    public static final int activity_base_anim_duration_min = 0x7f090000;
    public static final int dialog_login_checkcode_edit_length = 0x7f090009;
    public static final int edit_hint = 0x7f090008;
    public static final int layout_weight = 0x7f090007;
    public static final int login_account_et_maxlines = 0x7f090004;
    public static final int login_account_et_phone_maxlength = 0x7f090005;
    public static final int main_menulist_icon_layout_weight = 0x7f090006;
}
