package com.hzy.projectmanager;

/**
 * Holds only static int constants grouped in nested classes, so callers read them by name and
 * never need an instance. The class is final, so nothing can extend it to add or shadow constants.
 */
public final class R2 {

    /**
     * Every field here is public static final int with a literal initializer, which makes it a
     * compile-time constant. Java copies such values into each class that reads them when that
     * class is compiled. If a number here changes, every reader must be recompiled, or it keeps
     * the old number. Because they are constants, these fields can also be used as switch case
     * labels and annotation arguments.
     */
    public static final class drawable {
        /**
         * The numbers here run 3101 to 3105, yet they come before the 3065 to 3100 block below.
         * Source order does not matter, because constants are looked up by name. The value sets
         * still fit together with no gaps: 3065 to 3100 below, these five, then 3106 onward.
         */
        public static final int gray_button_background=3101;
        public static final int gray_thumb=3102;
        public static final int gray_track=3103;
        public static final int green_thumb=3104;
        public static final int green_track=3105;

        /**
         * This block runs from 3065 to 3100, one per line: 36 names for 36 values (3100 - 3065 + 1
         * = 36). Its lowest value, 3065, is the smallest number in the class.
         */
        public static final int common_google_signin_btn_icon_light_focused=3065;
        public static final int common_google_signin_btn_icon_light_normal=3066;
        public static final int common_google_signin_btn_icon_light_normal_background=3067;
        public static final int common_google_signin_btn_text_dark=3068;
        public static final int common_google_signin_btn_text_dark_focused=3069;
        public static final int common_google_signin_btn_text_dark_normal=3070;
        public static final int common_google_signin_btn_text_dark_normal_background=3071;
        public static final int common_google_signin_btn_text_disabled=3072;
        public static final int common_google_signin_btn_text_light=3073;
        public static final int common_google_signin_btn_text_light_focused=3074;
        public static final int common_google_signin_btn_text_light_normal=3075;
        public static final int common_google_signin_btn_text_light_normal_background=3076;
        public static final int concentric_circles=3077;
        public static final int corner_view=3078;
        public static final int corner_view_white_4dp=3079;
        public static final int cp_grid_item_bg=3080;
        public static final int cp_overlay_bg=3081;
        public static final int default_scroll_handle_bottom=3082;
        public static final int default_scroll_handle_left=3083;
        public static final int default_scroll_handle_right=3084;
        public static final int default_scroll_handle_top=3085;
        public static final int design_fab_background=3086;
        public static final int design_ic_visibility=3087;
        public static final int design_ic_visibility_off=3088;
        public static final int design_password_eye=3089;
        public static final int design_snackbar_background=3090;
        public static final int dialog_background=3091;
        public static final int divider_simple=3092;
        public static final int ease_btn_cancel_bj=3093;
        public static final int ease_btn_cancel_normal_shape=3094;
        public static final int ease_btn_cancel_pressed_shape=3095;
        /**
         * The name suggests something other than an icon, but it gets the next number in the same
         * sequence as the rest (3096). It has no separate range.
         */
        public static final int error_center_x=3096;
        public static final int error_circle=3097;
        public static final int glide_loading=3098;
        public static final int googleg_disabled_color_18=3099;
        public static final int googleg_standard_color_18=3100;
        /**
         * Numbering picks up at 3106, right after the 3101 to 3105 block at the top, and rises by
         * one per line through the end of the class. That is 408 names for 3106 to 3513 (3513 -
         * 3106 + 1 = 408).
         */
        public static final int ic_actual_cost=3106;
        public static final int ic_add_app=3107;
        public static final int ic_add_blue=3108;
        public static final int ic_add_white=3109;
        public static final int ic_add_white_title=3110;
        public static final int ic_address=3111;
        public static final int ic_address_edit=3112;
        public static final int ic_address_info=3113;
        public static final int ic_address_info_blue=3114;
        public static final int ic_ai=3115;
        public static final int ic_album_item_choose_easy_photos=3116;
        public static final int ic_album_items_name_easy_photos=3117;
        public static final int ic_all_menu=3118;
        public static final int ic_anquan=3119;
        public static final int ic_app_normal=3120;
        public static final int ic_app_selected=3121;
        public static final int ic_app_temp=3122;
        public static final int ic_approval=3123;
        public static final int ic_archives=3124;
        public static final int ic_arrow_back_easy_photos=3125;
        public static final int ic_arrow_down=3126;
        public static final int ic_arrow_down_easy_photos=3127;
        public static final int ic_arrow_end=3128;
        public static final int ic_arrow_left=3129;
        public static final int ic_arrow_right=3130;
        public static final int ic_arrow_right_long=3131;
        public static final int ic_arrow_sort_down=3132;
        public static final int ic_arrow_up=3133;
        public static final int ic_arrow_up_easy_photos=3134;
        public static final int ic_ask_price_end=3135;
        public static final int ic_ask_price_start=3136;
        public static final int ic_attendance_date=3137;
        public static final int ic_attendance_face=3138;
        public static final int ic_attendance_head=3139;
        public static final int ic_attendance_location=3140;
        public static final int ic_attendance_open=3141;
        public static final int ic_attendance_up=3142;
        public static final int ic_auth_authing=3143;
        public static final int ic_auth_camera=3144;
        public static final int ic_auth_fail=3145;
        public static final int ic_auth_no=3146;
        public static final int ic_auth_succeed=3147;
        public static final int ic_back=3148;
        public static final int ic_back_black=3149;
        public static final int ic_back_new_black=3150;
        public static final int ic_backgroup=3151;
        public static final int ic_bank_subscript=3152;
        public static final int ic_banzuchuqinxiangxi=3153;
        public static final int ic_baojia=3154;
        public static final int ic_benyuetongji=3155;
        public static final int ic_biaoqian=3156;
        public static final int ic_black_easy_photos=3157;
        public static final int ic_blank_calendar=3158;
        public static final int ic_blue_easy_photos=3159;
        public static final int ic_board_equipment=3160;
        public static final int ic_board_icon_company=3161;
        public static final int ic_board_icon_project=3162;
        public static final int ic_board_labor=3163;
        public static final int ic_board_material=3164;
        public static final int ic_board_operate=3165;
        public static final int ic_board_project=3166;
        public static final int ic_btn_blue=3167;
        public static final int ic_btn_blue_bg=3168;
        public static final int ic_buyers_equipment=3169;
        public static final int ic_buyers_equipment_seller=3170;
        public static final int ic_buyers_favorites=3171;
        public static final int ic_buyers_icon=3172;
        public static final int ic_buyers_map=3173;
        public static final int ic_buyers_material=3174;
        public static final int ic_buyers_orders=3175;
        public static final int ic_buyers_project=3176;
        public static final int ic_buyers_refund=3177;
        public static final int ic_buyers_refund_seller=3178;
        public static final int ic_buyers_vendor=3179;
        public static final int ic_cailiao=3180;
        public static final int ic_calendar=3181;
        public static final int ic_camera_direction=3182;
        public static final int ic_camera_easy_photos=3183;
        public static final int ic_camera_white=3184;
        public static final int ic_canjiandanweileixing=3185;
        public static final int ic_canjiandanweixiangqing=3186;
        public static final int ic_chat_base_group=3187;
        public static final int ic_chat_cost_warn=3188;
        public static final int ic_chat_menu_jg=3189;
        public static final int ic_chat_menu_lxr=3190;
        public static final int ic_chat_menu_tz=3191;
        public static final int ic_chat_set=3192;
        public static final int ic_chat_set_white=3193;
        public static final int ic_chat_single_more=3194;
        public static final int ic_chat_switch_close=3195;
        public static final int ic_chat_switch_open=3196;
        public static final int ic_chat_ttong=3197;
        public static final int ic_chat_ttong_16=3198;
        public static final int ic_chat_warning=3199;
        public static final int ic_chat_warning_pre=3200;
        public static final int ic_chat_ysqi=3201;
        public static final int ic_check_sel=3202;
        public static final int ic_check_sel_small=3203;
        public static final int ic_check_un=3204;
        public static final int ic_check_un_small=3205;
        public static final int ic_check_un_trans=3206;
        public static final int ic_cirque_cross=3207;
        public static final int ic_clear_easy_photos=3208;
        public static final int ic_clock_black_24dp=3209;
        public static final int ic_close=3210;
        public static final int ic_collect_false=3211;
        public static final int ic_collect_true=3212;
        public static final int ic_comment=3213;
        public static final int ic_comment_del=3214;
        public static final int ic_comment_edit=3215;
        public static final int ic_commit_white=3216;
        public static final int ic_common_app=3217;
        public static final int ic_company=3218;
        public static final int ic_company_change=3219;
        public static final int ic_company_signed_little=3220;
        public static final int ic_company_tip=3221;
        public static final int ic_configuration_center=3222;
        public static final int ic_contact_normal=3223;
        public static final int ic_contact_selected=3224;
        public static final int ic_contract_settlement=3225;
        public static final int ic_credit=3226;
        public static final int ic_cyan_easy_photos=3227;
        public static final int ic_dash_line=3228;
        public static final int ic_date=3229;
        public static final int ic_date_black=3230;
        public static final int ic_date_time=3231;
        public static final int ic_default_materials=3232;
        public static final int ic_default_project_icon=3233;
        public static final int ic_delete=3234;
        public static final int ic_delete_app=3235;
        public static final int ic_delete_attachment=3236;
        public static final int ic_delete_easyy_photos=3237;
        public static final int ic_delete_jiaobiao=3238;
        public static final int ic_delete_shop=3239;
        public static final int ic_delete_x=3240;
        public static final int ic_device_default=3241;
        public static final int ic_device_manage=3242;
        public static final int ic_down_jiantou=3243;
        public static final int ic_edit_easy_photos=3244;
        public static final int ic_edit_theme=3245;
        public static final int ic_edit_white=3246;
        public static final int ic_education_shixin=3247;
        public static final int ic_eidt_gray=3248;
        public static final int ic_enterprise_analysis=3249;
        public static final int ic_equipment=3250;
        public static final int ic_exit=3251;
        public static final int ic_eye_close=3252;
        public static final int ic_eye_open=3253;
        /**
         * The ic_file_ names cover many file formats, each with its own number from 3254 to 3285.
         * Nothing in this class maps a file extension to one of these constants. Any such lookup
         * lives with the caller, and it must handle extensions that have no constant here.
         */
        public static final int ic_file_bmp=3254;
        public static final int ic_file_csv=3255;
        public static final int ic_file_doc=3256;
        public static final int ic_file_docx=3257;
        public static final int ic_file_dps=3258;
        public static final int ic_file_dpt=3259;
        public static final int ic_file_et=3260;
        public static final int ic_file_ett=3261;
        public static final int ic_file_excel=3262;
        public static final int ic_file_flv=3263;
        public static final int ic_file_gif=3264;
        public static final int ic_file_image=3265;
        public static final int ic_file_jia=3266;
        public static final int ic_file_jpeg=3267;
        public static final int ic_file_jpg=3268;
        public static final int ic_file_mp4=3269;
        public static final int ic_file_other=3270;
        public static final int ic_file_pdf=3271;
        public static final int ic_file_png=3272;
        public static final int ic_file_ppt=3273;
        public static final int ic_file_pptx=3274;
        public static final int ic_file_svg=3275;
        public static final int ic_file_tif=3276;
        public static final int ic_file_tiff=3277;
        public static final int ic_file_txt=3278;
        public static final int ic_file_word=3279;
        public static final int ic_file_wps=3280;
        public static final int ic_file_wpt=3281;
        public static final int ic_file_wt=3282;
        public static final int ic_file_xls=3283;
        public static final int ic_file_xlsx=3284;
        public static final int ic_file_xml=3285;
        public static final int ic_filter_white=3286;
        public static final int ic_financial_management=3287;
        public static final int ic_flash_close=3288;
        public static final int ic_flash_open=3289;
        public static final int ic_gongzhong=3290;
        public static final int ic_gray_easy_photos=3291;
        public static final int ic_green_easy_photos=3292;
        public static final int ic_help=3293;
        /**
         * Several names come in pairs or triples that differ only by a suffix, such as _n and _p,
         * or _false, _buyers_true and _vendor_true. They are still separate constants with
         * separate numbers. Code that switches between states picks the constant by name, and no
         * arithmetic links the paired values.
         */
        public static final int ic_home_chat_msg_n=3294;
        public static final int ic_home_chat_msg_p=3295;
        public static final int ic_home_contacts_buyers_true=3296;
        public static final int ic_home_contacts_false=3297;
        public static final int ic_home_contacts_verdor_true=3298;
        public static final int ic_home_local=3299;
        public static final int ic_home_manage_buyers_true=3300;
        public static final int ic_home_manage_false=3301;
        public static final int ic_home_manage_vendor_true=3302;
        public static final int ic_home_mine_buyers_true=3303;
        public static final int ic_home_mine_false=3304;
        public static final int ic_home_mine_vendor_true=3305;
        public static final int ic_home_share_buyers_true=3306;
        public static final int ic_home_share_false=3307;
        public static final int ic_home_share_vendor_true=3308;
        public static final int ic_hui_jiao=3309;
        public static final int ic_hzy_normal=3310;
        public static final int ic_hzy_project=3311;
        public static final int ic_hzy_selected=3312;
        public static final int ic_icon_chat_add=3313;
        public static final int ic_icon_chat_btn_key=3314;
        public static final int ic_icon_chat_btn_speak=3315;
        public static final int ic_icon_down_white=3316;
        public static final int ic_icon_message=3317;
        public static final int ic_icon_message_yellow=3318;
        public static final int ic_icon_weather_dy=3319;
        public static final int ic_icon_weather_qing=3320;
        public static final int ic_icon_weather_xue=3321;
        public static final int ic_icon_weather_xx=3322;
        public static final int ic_icon_weather_xy=3323;
        public static final int ic_icon_weather_yu=3324;
        public static final int ic_icon_weather_zy=3325;
        public static final int ic_img_add=3326;
        public static final int ic_img_def=3327;
        public static final int ic_infohome_choose_down=3328;
        public static final int ic_infohome_choose_up=3329;
        public static final int ic_inner_outer_stock=3330;
        public static final int ic_jiansheshuliangtongji=3331;
        public static final int ic_jiatou_left=3332;
        public static final int ic_jin6geyuetongji=3333;
        public static final int ic_jixie=3334;
        public static final int ic_juxing_bg1=3335;
        public static final int ic_juxing_bg2=3336;
        public static final int ic_juxing_bg3=3337;
        public static final int ic_juxing_bg4_gray=3338;
        public static final int ic_keyboard_black_24dp=3339;
        public static final int ic_kf=3340;
        public static final int ic_labor_management=3341;
        /**
         * This is a plain constant like the others, with the value 3342. Nothing in this class
         * treats it specially.
         */
        public static final int ic_launcher=3342;
        public static final int ic_left_position=3343;
        public static final int ic_location=3344;
        public static final int ic_location_buyers=3345;
        public static final int ic_location_no=3346;
        public static final int ic_location_vendor=3347;
        public static final int ic_log_out=3348;
        public static final int ic_logo=3349;
        public static final int ic_map_options=3350;
        public static final int ic_mark=3351;
        public static final int ic_material=3352;
        public static final int ic_material_management=3353;
        public static final int ic_member_crown=3354;
        /**
         * Names starting with ic_menu_ take the unbroken run from 3355 to 3513, in alphabetical
         * order, to the end of the class. A name added in the middle of this alphabetical run
         * would shift nothing else only if it takes an unused number. Renumbering the existing
         * entries changes compiled values in every reader.
         */
        public static final int ic_menu_actual_cost=3355;
        public static final int ic_menu_ai_equ=3356;
        public static final int ic_menu_ai_warn=3357;
        public static final int ic_menu_aisp=3358;
        public static final int ic_menu_allocating_management=3359;
        public static final int ic_menu_approval_center=3360;
        public static final int ic_menu_ask_price=3361;
        public static final int ic_menu_attendance=3362;
        public static final int ic_menu_bid_purchase=3363;
        public static final int ic_menu_bzjl=3364;
        public static final int ic_menu_bzxq=3365;
        public static final int ic_menu_bzxx=3366;
        public static final int ic_menu_capital_accounts_funds=3367;
        public static final int ic_menu_capital_accounts_payment=3368;
        public static final int ic_menu_capital_accounts_peceivable=3369;
        public static final int ic_menu_capital_accounts_report=3370;
        public static final int ic_menu_capital_management=3371;
        public static final int ic_menu_certificate_management=3372;
        public static final int ic_menu_checking_in_management=3373;
        public static final int ic_menu_cloud_video=3374;
        public static final int ic_menu_construction=3375;
        public static final int ic_menu_construction_plan_management=3376;
        public static final int ic_menu_cost_plan=3377;
        public static final int ic_menu_credi_record=3378;
        public static final int ic_menu_custom=3379;
        public static final int ic_menu_customer=3380;
        public static final int ic_menu_dagl=3381;
        public static final int ic_menu_dangerous_project=3382;
        public static final int ic_menu_demand_plan=3383;
        public static final int ic_menu_discharge=3384;
        public static final int ic_menu_electricmeter=3385;
        public static final int ic_menu_elevator=3386;
        public static final int ic_menu_enforcement=3387;
        public static final int ic_menu_environment=3388;
        public static final int ic_menu_equipment=3389;
        public static final int ic_menu_equipment_consumption=3390;
        public static final int ic_menu_equipment_demand_plan=3391;
        public static final int ic_menu_equipment_inout=3392;
        public static final int ic_menu_equipment_lease_plan=3393;
        public static final int ic_menu_equipment_leasing=3394;
        public static final int ic_menu_equipment_register=3395;
        public static final int ic_menu_essbfb=3396;
        public static final int ic_menu_evidence=3397;
        public static final int ic_menu_foreman_receive=3398;
        public static final int ic_menu_foreman_send=3399;
        public static final int ic_menu_fund_payment=3400;
        public static final int ic_menu_fund_receipt=3401;
        public static final int ic_menu_fund_standing_book_diary=3402;
        public static final int ic_menu_fund_warn=3403;
        public static final int ic_menu_gyxx=3404;
        public static final int ic_menu_helmet=3405;
        public static final int ic_menu_htsztz=3406;
        public static final int ic_menu_in_invoice=3407;
        public static final int ic_menu_income_contract=3408;
        public static final int ic_menu_inpay_manager=3409;
        public static final int ic_menu_input_invoice=3410;
        public static final int ic_menu_input_invoice_account=3411;
        public static final int ic_menu_inquiry_records=3412;
        public static final int ic_menu_instashot=3413;
        public static final int ic_menu_inventory_management=3414;
        public static final int ic_menu_invoice_management=3415;
        public static final int ic_menu_jrxxfb=3416;
        public static final int ic_menu_jzxq=3417;
        public static final int ic_menu_knowledge_base=3418;
        public static final int ic_menu_ksxj=3419;
        public static final int ic_menu_kszbcg=3420;
        public static final int ic_menu_labor=3421;
        public static final int ic_menu_labor_bzgl=3422;
        public static final int ic_menu_labor_gzbb=3423;
        public static final int ic_menu_labor_gzd=3424;
        public static final int ic_menu_labor_hmc=3425;
        public static final int ic_menu_labor_kqb=3426;
        public static final int ic_menu_labor_leader_statement=3427;
        public static final int ic_menu_labor_lgd=3428;
        public static final int ic_menu_labor_lgdm=3429;
        public static final int ic_menu_labor_roster=3430;
        public static final int ic_menu_labor_rp=3431;
        public static final int ic_menu_labor_statement=3432;
        public static final int ic_menu_labor_statistics=3433;
        public static final int ic_menu_labor_subcontract=3434;
        public static final int ic_menu_labor_xy=3435;
        public static final int ic_menu_lease_plan=3436;
        public static final int ic_menu_lhcg=3437;
        public static final int ic_menu_llsq_management=3438;
        public static final int ic_menu_material_archives=3439;
        public static final int ic_menu_material_leasing=3440;
        public static final int ic_menu_material_lxcg=3441;
        public static final int ic_menu_material_procurement=3442;
        public static final int ic_menu_material_report=3443;
        public static final int ic_menu_monthly_construction=3444;
        public static final int ic_menu_monthly_construction_plan=3445;
        public static final int ic_menu_notice_announcement=3446;
        public static final int ic_menu_oa_apply=3447;
        public static final int ic_menu_offline_instashot=3448;
        public static final int ic_menu_offline_quality=3449;
        public static final int ic_menu_offline_security=3450;
        public static final int ic_menu_order_management=3451;
        public static final int ic_menu_other_expenditrue_contract=3452;
        public static final int ic_menu_other_income_contract=3453;
        public static final int ic_menu_out_incoice=3454;
        public static final int ic_menu_out_invoice=3455;
        public static final int ic_menu_out_invoice_account=3456;
        public static final int ic_menu_overall_process=3457;
        public static final int ic_menu_patrol_management=3458;
        public static final int ic_menu_pay_manager=3459;
        public static final int ic_menu_portrait=3460;
        public static final int ic_menu_product_recommend=3461;
        public static final int ic_menu_production=3462;
        public static final int ic_menu_professinal_subcontract=3463;
        public static final int ic_menu_progress_production=3464;
        public static final int ic_menu_project_archives=3465;
        public static final int ic_menu_project_completed=3466;
        public static final int ic_menu_project_info=3467;
        public static final int ic_menu_purchase_plan=3468;
        public static final int ic_menu_quality_location=3469;
        public static final int ic_menu_quality_management=3470;
        public static final int ic_menu_quality_management_second=3471;
        public static final int ic_menu_quality_safety_board=3472;
        public static final int ic_menu_return_management=3473;
        public static final int ic_menu_rewardpunish=3474;
        public static final int ic_menu_role=3475;
        public static final int ic_menu_roll_call=3476;
        public static final int ic_menu_ryjl=3477;
        public static final int ic_menu_ryxq=3478;
        public static final int ic_menu_ryxx=3479;
        public static final int ic_menu_safety_management=3480;
        public static final int ic_menu_sample_detection=3481;
        public static final int ic_menu_sbcsfb=3482;
        public static final int ic_menu_sbesxx=3483;
        public static final int ic_menu_sbgmfb=3484;
        public static final int ic_menu_sbgy=3485;
        public static final int ic_menu_sbjtc=3486;
        public static final int ic_menu_sbnh=3487;
        public static final int ic_menu_sbsyjh=3488;
        public static final int ic_menu_sbxq=3489;
        public static final int ic_menu_sbxx=3490;
        public static final int ic_menu_sbzlfb=3491;
        public static final int ic_menu_sbzyfb=3492;
        public static final int ic_menu_schedule_ahead=3493;
        public static final int ic_menu_schedule_production=3494;
        public static final int ic_menu_spending_contract=3495;
        public static final int ic_menu_stock_management=3496;
        public static final int ic_menu_supervision_check=3497;
        public static final int ic_menu_supplier=3498;
        public static final int ic_menu_syjl=3499;
        public static final int ic_menu_task_management=3500;
        public static final int ic_menu_tool_check=3501;
        public static final int ic_menu_tool_damaged=3502;
        public static final int ic_menu_tool_ledger=3503;
        public static final int ic_menu_tool_query=3504;
        public static final int ic_menu_tool_receive=3505;
        public static final int ic_menu_tool_return=3506;
        public static final int ic_menu_tool_scrap=3507;
        public static final int ic_menu_tower=3508;
        public static final int ic_menu_unit_purchase=3509;
        public static final int ic_menu_user=3510;
        public static final int ic_menu_video=3511;
        public static final int ic_menu_vip=3512;
        /**
         * 3513 is the largest value in the class. Across all entries the values fill 3065 to 3513
         * with no gaps and no repeats: 36 + 5 + 408 = 449 names for 449 numbers. A new constant
         * given 3514 or higher keeps every value distinct. Reusing a number in this range would
         * make two names compare equal, and a switch with both as case labels would not compile.
         */
        public static final int ic_menu_warehouse_management=3513;
    }
}
