package com.example.jhsdk;

public final class R {
    public static final class color {
        public static final int verify_gray=0x7f040004;
        public static final int black=0x7f040005;
        public static final int bg_code=0x7f040006;
        public static final int bg_code_after=0x7f040007;
        public static final int tv_green=0x7f040008;
        public static final int tv_gray=0x7f040009;
        public static final int green=0x7f04000a;
        public static final int bg_border_white=0x7f04000d;
        public static final int bg_white=0x7f040000;
        public static final int possible_result_points=0x7f04000e;
        public static final int viewfinder_mask=0x7f040010;
        public static final int bg_login=0x7f040001;
        public static final int bg_login_pressed=0x7f040002;
        public static final int bg_gray=0x7f040003;
        public static final int bg_pink=0x7f04000b;
        public static final int bg_pink_after=0x7f04000c;
        public static final int viewfinder_laser=0x7f04000f;
        public static final int cal_color_point_blue=0x7f04001d;
        public static final int cal_vertical_line=0x7f040018;
        public static final int cal_color_red=0x7f04001b;
        public static final int cal_blue_light=0x7f040014;
        public static final int cal_text_super_light=0x7f040013;
        public static final int cal_text_normal=0x7f040011;
        public static final int cal_days_title=0x7f040017;
        public static final int cal_line_grey=0x7f040019;
        public static final int cal_text_light=0x7f040012;
        public static final int cal_color_green=0x7f04001c;
        public static final int cal_stroke=0x7f040016;
        public static final int cal_color_white=0x7f04001a;
        public static final int cal_blue_dark=0x7f040015;
    }
    public static final class dimen {
        public static final int padding_large=0x7f060002;
        public static final int padding_medium=0x7f060001;
        public static final int padding_small=0x7f060000;
    }
    public static final class drawable {
        public static final int ic_action_search=0x7f020000;
        public static final int ic_launcher=0x7f020001;
        public static final int photo_middle_selector=0x7f02000c;
        public static final int ml_real_edit_bg=0x7f020003;
        public static final int ml_tt_btn_switch=0x7f020006;
        public static final int photo_bottom_normal=0x7f020007;
        public static final int photo_single_pressed=0x7f02000e;
        public static final int photo_top_selector=0x7f020012;
        public static final int photo_single_normal=0x7f02000d;
        public static final int photo_bottom_selector=0x7f020009;
        public static final int photo_top_pressed=0x7f020011;
        public static final int photo_middle_pressed=0x7f02000b;
        public static final int photo_single_selector=0x7f02000f;
        public static final int progressbar=0x7f020013;
        public static final int ml_tt_bg_main=0x7f020005;
        public static final int photo_top_normal=0x7f020010;
        public static final int ml_real_name_bg=0x7f020004;
        public static final int photo_bottom_pressed=0x7f020008;
        public static final int photo_middle_normal=0x7f02000a;
    }
    public static final class id {
        public static final int dialog_view=0x7f09000e;
        public static final int ml_btn_cancel=0x7f09000c;
        public static final int edt_IDcard=0x7f09000b;
        public static final int layout=0x7f09000f;
        public static final int progressBar1=0x7f090010;
        public static final int menu_settings=0x7f090019;
        public static final int sLayout_content=0x7f090014;
        public static final int cancle=0x7f090007;
        public static final int usdk_dialog_view=0x7f090017;
        public static final int tipTextView=0x7f090011;
        public static final int lLayout_content=0x7f090015;
        public static final int btn=0x7f090012;
        public static final int img=0x7f090006;
        public static final int btn_sure=0x7f09000d;
        public static final int layout_card=0x7f090009;
        public static final int usdk_tipTextView=0x7f090018;
        public static final int txt_cancel=0x7f090016;
        public static final int save=0x7f090008;
        public static final int txt_title=0x7f090013;
        public static final int net_webview=0x7f090005;
        public static final int edt_IDname=0x7f09000a;
    }
    public static final class layout {
        public static final int activity_net=0x7f030001;
        public static final int ml_tt_loading=0x7f030005;
        public static final int cut_image=0x7f030003;
        public static final int usdk_loading=0x7f030007;
        public static final int toast_select=0x7f030006;
        public static final int activity_splash=0x7f030002;
        public static final int ml_real_name=0x7f030004;
    }
    public static final class menu {
        public static final int activity_splash=0x7f080000;
    }
    public static final class string {
        public static final int title_activity_splash=0x7f070003;
        public static final int app_name=0x7f070000;
        public static final int ml_btn_t_cancel=0x7f070012;
        public static final int ml_name_message=0x7f070013;
        public static final int ml_RealNameActivity_2=0x7f070014;
        public static final int ml_RealNameActivity_3=0x7f070015;
        public static final int ml_RealNameActivity_4=0x7f070016;
        public static final int ml_IDcard=0x7f070010;
        public static final int ml_RealNameActivity_5=0x7f070017;
        public static final int ml_btn_cancel=0x7f070008;
        public static final int ml_btn_pay_t_cancel=0x7f07000b;
        public static final int ml_regi_title=0x7f070005;
        public static final int login_verify=0x7f070004;
        public static final int ml_btn_sure=0x7f070007;
        public static final int ml_bodys_message=0x7f070006;
        public static final int hello_world=0x7f070001;
        public static final int menu_settings=0x7f070002;
        public static final int ml_btn_init_exit=0x7f070009;
        public static final int ml_btn_init_sure=0x7f07000a;
        public static final int ml_IDname=0x7f07000f;
        public static final int ml_btn_init_text=0x7f07000c;
        public static final int ml_btn_init_title=0x7f07000d;
        public static final int ml_btn_t_sure=0x7f070011;
        public static final int ml_card_message=0x7f07000e;
    }
    public static final class style {
        public static final int AppTheme=0x7f050002;
        public static final int CutImage=0x7f050000;
        public static final int PGMPAppTheme=0x7f050001;
        public static final int usdk_loading_dialog=0x7f050003;
        public static final int Dialog_tt=0x7f050004;
    }
}
