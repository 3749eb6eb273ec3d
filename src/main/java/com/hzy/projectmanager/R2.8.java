package com.hzy.projectmanager;

/**
 * Every member is a static final int with a constant initializer, so each one is a compile-time
 * constant. Such constants may be used as annotation element values and as switch case labels,
 * which a non-final or computed int could not be. Other classes get the number copied into their
 * own compiled code, so changing a value here has no effect on them until they are recompiled too.
 */
public final class R2 {

    /**
     * The lowercase nested class name is used as it stands, and callers write it that way, as in
     * R2.string.next. The values are int keys, not the text itself. Any text has to be looked up
     * from the key elsewhere.
     */
    public final static class string {

        /**
         * Names run in ascending order, and each value is exactly one more than the value above
         * it. The first entry is 7191 and the last is 7641. That gives 7641 - 7191 + 1 = 451
         * constants, one per line. Adding a name in sorted position while keeping the one-step
         * sequence means renumbering every later entry. Those new numbers then reach callers only
         * when they are recompiled.
         */
        public static final int hint_device_num = 7191;
        public static final int hint_device_req_address_hint = 7192;
        public static final int hint_device_req_note = 7193;
        public static final int hint_device_req_note_hint = 7194;
        public static final int hint_device_service = 7195;
        public static final int hint_device_title = 7196;
        public static final int hint_device_type = 7197;
        public static final int hint_device_use_city = 7198;
        public static final int hint_device_use_country = 7199;
        public static final int hint_device_use_province = 7200;
        public static final int hint_device_use_time = 7201;
        public static final int hint_device_validity_time = 7202;
        /**
         * Names such as hint_equipment_fliter_code must be spelled exactly as written. Renaming a
         * field breaks every reference to it, and the ascending order would also call for moving
         * the line.
         */
        public static final int hint_equipment_fliter_code = 7203;
        public static final int hint_equipment_fliter_name = 7204;
        public static final int hint_equipment_fliter_position = 7205;
        public static final int hint_equipment_search_title = 7206;
        public static final int hint_income_budget = 7207;
        public static final int hint_income_num = 7208;
        public static final int hint_income_requirement = 7209;
        public static final int hint_income_signtime = 7210;
        public static final int hint_info_price_feature_address = 7211;
        public static final int hint_info_price_feature_business = 7212;
        public static final int hint_info_price_feature_contact = 7213;
        public static final int hint_info_price_feature_count = 7214;
        public static final int hint_info_price_feature_expect = 7215;
        public static final int hint_info_price_feature_invoice_rate = 7216;
        public static final int hint_info_price_feature_invoice_type = 7217;
        public static final int hint_info_price_feature_name = 7218;
        public static final int hint_info_price_feature_offer = 7219;
        public static final int hint_info_price_feature_phone = 7220;
        public static final int hint_info_price_feature_skill = 7221;
        public static final int hint_info_price_feature_specs = 7222;
        public static final int hint_info_price_feature_trade = 7223;
        public static final int hint_info_price_feature_unit = 7224;
        public static final int hint_info_price_phone_error = 7225;
        public static final int hint_info_price_supply_deliver = 7226;
        public static final int hint_info_price_supply_self = 7227;
        public static final int hint_info_specs_add = 7228;
        public static final int hint_info_union_remark = 7229;
        public static final int hint_lease_choose_goods = 7230;
        public static final int hint_mode_add_content = 7231;
        public static final int hint_mode_add_name = 7232;
        public static final int hint_mode_add_unit = 7233;
        public static final int hint_mode_search = 7234;
        public static final int hint_out_goods = 7235;
        public static final int hint_out_goods_des = 7236;
        public static final int hint_out_goods_image = 7237;
        public static final int hint_out_goods_type = 7238;
        public static final int hint_out_market_price = 7239;
        public static final int hint_out_new = 7240;
        public static final int hint_out_num = 7241;
        public static final int hint_out_return_goods = 7242;
        public static final int hint_out_sell_price = 7243;
        public static final int hint_out_unit = 7244;
        public static final int hint_out_warranty_period = 7245;
        public static final int hint_plan_search_title = 7246;
        public static final int hint_recruit_address = 7247;
        public static final int hint_recruit_age = 7248;
        public static final int hint_recruit_count = 7249;
        public static final int hint_recruit_descrition = 7250;
        public static final int hint_recruit_edu = 7251;
        public static final int hint_recruit_job_req = 7252;
        public static final int hint_recruit_job_req_no_must = 7253;
        public static final int hint_recruit_money = 7254;
        public static final int hint_recruit_money_remark = 7255;
        public static final int hint_recruit_money_remark_no_must = 7256;
        public static final int hint_recruit_name = 7257;
        public static final int hint_recruit_position_type = 7258;
        public static final int hint_recruit_welfare = 7259;
        public static final int hint_recruit_work_time = 7260;
        public static final int hint_rp_dialog_show = 7261;
        public static final int hint_rp_dialog_vaild = 7262;
        public static final int hint_rp_new_basis = 7263;
        public static final int hint_rp_new_content = 7264;
        public static final int hint_rp_new_date = 7265;
        public static final int hint_rp_new_describe = 7266;
        public static final int hint_rp_new_dutyman = 7267;
        public static final int hint_rp_new_dutyman_et = 7268;
        public static final int hint_rp_new_name = 7269;
        public static final int hint_rp_new_policyman = 7270;
        public static final int hint_rp_new_relation_et = 7271;
        public static final int hint_rp_new_rpreason = 7272;
        public static final int hint_rp_new_showdate = 7273;
        public static final int hint_rp_new_style = 7274;
        public static final int hint_rp_new_type = 7275;
        public static final int hint_rp_new_unit = 7276;
        public static final int hint_rp_new_unittype = 7277;
        public static final int hint_rp_relation_fliter_title = 7278;
        public static final int hint_rp_request_content = 7279;
        public static final int hint_supplier_search_title = 7280;
        public static final int hint_supply_brand = 7281;
        public static final int hint_supply_description = 7282;
        public static final int hint_supply_name = 7283;
        public static final int hint_supply_num = 7284;
        public static final int hint_supply_offer_mode = 7285;
        public static final int hint_weekaccount_search_title = 7286;
        /**
         * Because the list is sorted, all names sharing a prefix sit together in one block. For
         * example, the hms_ entries occupy the contiguous values 7287 through 7293, which is seven
         * constants.
         */
        public static final int hms_apk_not_installed_hints = 7287;
        public static final int hms_bindfaildlg_message = 7288;
        public static final int hms_bindfaildlg_title = 7289;
        public static final int hms_confirm = 7290;
        public static final int hms_is_spoof = 7291;
        public static final int hms_push_channel = 7292;
        public static final int hms_spoof_hints = 7293;
        public static final int humidity_monitoring = 7294;
        public static final int hzy_app_name = 7295;
        public static final int icon_content_description = 7296;
        public static final int in_the_afternoon = 7297;
        public static final int in_the_morning = 7298;
        public static final int indicator_color_error = 7299;
        public static final int indicator_null_error = 7300;
        public static final int inspect_record = 7301;
        public static final int inspection_search = 7302;
        public static final int inspection_type = 7303;
        public static final int item_view_role_description = 7304;
        public static final int labor_requirements = 7305;
        public static final int labour_demand_count_part_title = 7306;
        public static final int labour_demand_count_title = 7307;
        public static final int labour_demand_job_style_title = 7308;
        public static final int labour_demand_money_note_title = 7309;
        public static final int labour_demand_part_time_title = 7310;
        public static final int labour_demand_req_title = 7311;
        public static final int labour_demand_type_title = 7312;
        public static final int labour_demand_work_req_title = 7313;
        public static final int lease_cose_detail_plan_title = 7314;
        public static final int lease_cose_detail_record_title = 7315;
        public static final int lease_cost_add_time_hint = 7316;
        public static final int lease_cost_add_time_title = 7317;
        public static final int lease_cost_add_title = 7318;
        public static final int lease_cost_confirm_title = 7319;
        public static final int lease_cost_daily_meter = 7320;
        public static final int lease_cost_meter_unit = 7321;
        public static final int lease_cost_modify_btn = 7322;
        public static final int lease_cost_modify_confirm = 7323;
        public static final int lease_cost_modify_title = 7324;
        public static final int lease_cost_more_daily_meter = 7325;
        public static final int lease_cost_price = 7326;
        public static final int lease_cost_total_money = 7327;
        public static final int lease_device_account_meter_style = 7328;
        public static final int lease_plan_edit_date = 7329;
        public static final int lease_plan_edit_descrition = 7330;
        public static final int lease_plan_edit_descrition_hint = 7331;
        public static final int lease_plan_edit_num = 7332;
        public static final int lease_plan_edit_project = 7333;
        public static final int lease_plan_edit_title = 7334;
        public static final int lease_plan_edit_title_content = 7335;
        public static final int lease_plan_edit_user = 7336;
        /**
         * This block of nine names runs from 7337 to 7345. The camel-case parts of the names are
         * part of the identifiers and must match exactly wherever they are referenced. Java field
         * names are case-sensitive, so changing letter case is a rename.
         */
        public static final int library_android_database_sqlcipher_author = 7337;
        public static final int library_android_database_sqlcipher_authorWebsite = 7338;
        public static final int library_android_database_sqlcipher_isOpenSource = 7339;
        public static final int library_android_database_sqlcipher_libraryDescription = 7340;
        public static final int library_android_database_sqlcipher_libraryName = 7341;
        public static final int library_android_database_sqlcipher_libraryVersion = 7342;
        public static final int library_android_database_sqlcipher_libraryWebsite = 7343;
        public static final int library_android_database_sqlcipher_licenseLink = 7344;
        public static final int library_android_database_sqlcipher_repositoryLink = 7345;
        public static final int loading_failed = 7346;
        public static final int loading_failed_click_refresh = 7347;
        public static final int log_description = 7348;
        public static final int logout_account_disabled = 7349;
        public static final int logout_password_update = 7350;
        public static final int logout_role_update = 7351;
        /**
         * Here a name with no common prefix sits between the logout_ and main_ groups. This shows
         * the order is by full name, not by feature, so unrelated keys can be neighbours.
         */
        public static final int long_date = 7352;
        public static final int main_type_work = 7353;
        /**
         * The bare name material sorts before every material_ name because a shorter prefix comes
         * first. This is why it gets 7354 and material_clock_display_divider gets 7355.
         */
        public static final int material = 7354;
        public static final int material_clock_display_divider = 7355;
        public static final int material_clock_toggle_content_description = 7356;
        public static final int material_hour_selection = 7357;
        public static final int material_hour_suffix = 7358;
        public static final int material_minute_selection = 7359;
        public static final int material_minute_suffix = 7360;
        public static final int material_motion_easing_accelerated = 7361;
        public static final int material_motion_easing_decelerated = 7362;
        public static final int material_motion_easing_emphasized = 7363;
        public static final int material_motion_easing_linear = 7364;
        public static final int material_motion_easing_standard = 7365;
        public static final int material_requirements = 7366;
        public static final int material_slider_range_end = 7367;
        public static final int material_slider_range_start = 7368;
        public static final int material_timepicker_am = 7369;
        public static final int material_timepicker_clock_mode_description = 7370;
        public static final int material_timepicker_hour = 7371;
        public static final int material_timepicker_minute = 7372;
        public static final int material_timepicker_pm = 7373;
        public static final int material_timepicker_select_time = 7374;
        public static final int material_timepicker_text_input_mode_description = 7375;
        public static final int material_usage = 7376;
        public static final int maximum_temperature_of_the_day = 7377;
        public static final int measuring_unit = 7378;
        public static final int measuring_unit_tittle = 7379;
        public static final int mechanical = 7380;
        /**
         * The menu_ block spans 7381 to 7476, which is 96 constants. Short names such as menu_bzxq
         * or menu_zzj are used only as identifiers here, and nothing in this class gives them any
         * further meaning.
         */
        public static final int menu_actual_cost = 7381;
        public static final int menu_allocating_management = 7382;
        public static final int menu_approval_center = 7383;
        public static final int menu_archives_management = 7384;
        public static final int menu_bim = 7385;
        public static final int menu_bim_sp = 7386;
        public static final int menu_bzxq = 7387;
        public static final int menu_bzxx = 7388;
        public static final int menu_capital_management = 7389;
        public static final int menu_certificate_management = 7390;
        public static final int menu_checking_in_management = 7391;
        public static final int menu_checking_in_photo_management = 7392;
        public static final int menu_construction_plan_management = 7393;
        public static final int menu_cost_plan = 7394;
        public static final int menu_cqwcl = 7395;
        public static final int menu_customer_archives = 7396;
        public static final int menu_demand_plan = 7397;
        public static final int menu_discharge = 7398;
        public static final int menu_electricmeter = 7399;
        public static final int menu_elevator = 7400;
        public static final int menu_environment = 7401;
        public static final int menu_equipment_consumption = 7402;
        public static final int menu_equipment_demand_plan = 7403;
        public static final int menu_equipment_inout = 7404;
        public static final int menu_equipment_lease_plan = 7405;
        public static final int menu_equipment_register = 7406;
        public static final int menu_fast_inner_outer = 7407;
        public static final int menu_gyxx = 7408;
        public static final int menu_gzhb = 7409;
        public static final int menu_gzrw = 7410;
        public static final int menu_helmet = 7411;
        public static final int menu_input_invoice = 7412;
        public static final int menu_input_invoice_account = 7413;
        public static final int menu_inquiry_records = 7414;
        public static final int menu_instashot = 7415;
        public static final int menu_inventory_management = 7416;
        public static final int menu_jzxq = 7417;
        public static final int menu_knowledge_base = 7418;
        public static final int menu_labor = 7419;
        public static final int menu_lease_plan = 7420;
        public static final int menu_lhcg = 7421;
        public static final int menu_monthly_construction_plan = 7422;
        public static final int menu_notice_announcement = 7423;
        public static final int menu_oa_apply = 7424;
        public static final int menu_order_management = 7425;
        public static final int menu_out_invoice = 7426;
        public static final int menu_out_invoice_account = 7427;
        public static final int menu_overall_process = 7428;
        public static final int menu_payable_report = 7429;
        public static final int menu_pcjl = 7430;
        public static final int menu_progress_production = 7431;
        public static final int menu_project_info = 7432;
        public static final int menu_purchase_plan = 7433;
        public static final int menu_quality_management = 7434;
        public static final int menu_qygg = 7435;
        public static final int menu_receivable_report = 7436;
        public static final int menu_report_management = 7437;
        public static final int menu_return_management = 7438;
        public static final int menu_rewardpunish_management = 7439;
        public static final int menu_ryxq = 7440;
        public static final int menu_ryxx = 7441;
        public static final int menu_safety_management = 7442;
        public static final int menu_sbxq = 7443;
        public static final int menu_sbxx = 7444;
        public static final int menu_schedule_production = 7445;
        public static final int menu_scyf = 7446;
        public static final int menu_standing_book = 7447;
        public static final int menu_stock_management = 7448;
        public static final int menu_supplier_archives = 7449;
        public static final int menu_task_management = 7450;
        public static final int menu_tower = 7451;
        public static final int menu_video = 7452;
        public static final int menu_warehouse_management = 7453;
        public static final int menu_water_electricity = 7454;
        public static final int menu_wcgl = 7455;
        public static final int menu_wdfh = 7456;
        public static final int menu_wdzg = 7457;
        public static final int menu_withdrawing_management = 7458;
        public static final int menu_xbj = 7459;
        public static final int menu_xggl = 7460;
        public static final int menu_xzjc = 7461;
        public static final int menu_xzsp = 7462;
        public static final int menu_yh = 7463;
        public static final int menu_yhcl = 7464;
        public static final int menu_yhclfh = 7465;
        public static final int menu_yhpc = 7466;
        public static final int menu_yhpcqd = 7467;
        public static final int menu_ywsp = 7468;
        public static final int menu_zbcg = 7469;
        public static final int menu_zcl = 7470;
        public static final int menu_zhoucai_management = 7471;
        public static final int menu_zr = 7472;
        public static final int menu_zsb = 7473;
        public static final int menu_zulingl = 7474;
        public static final int menu_zxm = 7475;
        public static final int menu_zzj = 7476;
        /**
         * module_name sorts before mon because "d" comes before "n" in the fourth character.
         * Keeping that character-by-character order is what fixes each number.
         */
        public static final int module_name = 7477;
        public static final int mon = 7478;
        public static final int money_apply_for = 7479;
        public static final int money_approval_status_tittle = 7480;
        public static final int money_end_date = 7481;
        public static final int money_start_date = 7482;
        public static final int monitor_of_class = 7483;
        public static final int msg_em_txt_recall = 7484;
        public static final int msg_no_camera_easy_photos = 7485;
        public static final int msg_recall_by_other = 7486;
        public static final int msg_recall_by_self = 7487;
        /**
         * The mtrl_ block runs from 7488 to 7522, which is 35 constants. It sorts after msg_ and
         * before must_add because "t" falls between "s" and "u" in the second character.
         */
        public static final int mtrl_badge_numberless_content_description = 7488;
        public static final int mtrl_chip_close_icon_content_description = 7489;
        public static final int mtrl_exceed_max_badge_number_content_description = 7490;
        public static final int mtrl_exceed_max_badge_number_suffix = 7491;
        public static final int mtrl_picker_a11y_next_month = 7492;
        public static final int mtrl_picker_a11y_prev_month = 7493;
        public static final int mtrl_picker_announce_current_selection = 7494;
        public static final int mtrl_picker_cancel = 7495;
        public static final int mtrl_picker_confirm = 7496;
        public static final int mtrl_picker_date_header_selected = 7497;
        public static final int mtrl_picker_date_header_title = 7498;
        public static final int mtrl_picker_date_header_unselected = 7499;
        public static final int mtrl_picker_day_of_week_column_header = 7500;
        public static final int mtrl_picker_invalid_format = 7501;
        public static final int mtrl_picker_invalid_format_example = 7502;
        public static final int mtrl_picker_invalid_format_use = 7503;
        public static final int mtrl_picker_invalid_range = 7504;
        public static final int mtrl_picker_navigate_to_year_description = 7505;
        public static final int mtrl_picker_out_of_range = 7506;
        public static final int mtrl_picker_range_header_only_end_selected = 7507;
        public static final int mtrl_picker_range_header_only_start_selected = 7508;
        public static final int mtrl_picker_range_header_selected = 7509;
        public static final int mtrl_picker_range_header_title = 7510;
        public static final int mtrl_picker_range_header_unselected = 7511;
        public static final int mtrl_picker_save = 7512;
        public static final int mtrl_picker_text_input_date_hint = 7513;
        public static final int mtrl_picker_text_input_date_range_end_hint = 7514;
        public static final int mtrl_picker_text_input_date_range_start_hint = 7515;
        public static final int mtrl_picker_text_input_day_abbr = 7516;
        public static final int mtrl_picker_text_input_month_abbr = 7517;
        public static final int mtrl_picker_text_input_year_abbr = 7518;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 7519;
        public static final int mtrl_picker_toggle_to_day_selection = 7520;
        public static final int mtrl_picker_toggle_to_text_input_mode = 7521;
        public static final int mtrl_picker_toggle_to_year_selection = 7522;
        /**
         * must_add and must_one differ only after the shared prefix must_. Their values 7523 and
         * 7524 follow the same one-step rule as the rest.
         */
        public static final int must_add = 7523;
        public static final int must_one = 7524;
        public static final int my_supplier_add_hint = 7525;
        public static final int my_supplier_linkphone_title = 7526;
        public static final int network_unavailable = 7527;
        public static final int next = 7528;
        public static final int no_photos_easy_photos = 7529;
        public static final int no_url = 7530;
        public static final int no_videos_easy_photos = 7531;
        public static final int none_title = 7532;
        /**
         * null_character is an ordinary int constant, 7533, like every other field. The word null
         * in its name has no effect on its value, and no field here can hold a Java null.
         */
        public static final int null_character = 7533;
        public static final int null_plan = 7534;
        public static final int number_of_attendance = 7535;
        public static final int number_of_warning = 7536;
        public static final int original_easy_photos = 7537;
        public static final int password_toggle_content_description = 7538;
        public static final int path_password_eye = 7539;
        public static final int path_password_eye_mask_strike_through = 7540;
        public static final int path_password_eye_mask_visible = 7541;
        public static final int path_password_strike_through = 7542;
        public static final int percentage = 7543;
        public static final int permissions_again_easy_photos = 7544;
        public static final int permissions_die_easy_photos = 7545;
        public static final int phone_format_error = 7546;
        public static final int pickerview_cancel = 7547;
        public static final int pickerview_day = 7548;
        public static final int pickerview_hours = 7549;
        public static final int pickerview_minutes = 7550;
        public static final int pickerview_month = 7551;
        public static final int pickerview_seconds = 7552;
        public static final int pickerview_submit = 7553;
        public static final int pickerview_year = 7554;
        public static final int picture_selection_easy_photos = 7555;
        public static final int plan_detail = 7556;
        public static final int plan_to_describe = 7557;
        public static final int please_choose = 7558;
        public static final int please_choose_date = 7559;
        public static final int please_input = 7560;
        public static final int please_select_date = 7561;
        public static final int please_select_item = 7562;
        public static final int please_select_people = 7563;
        public static final int please_tittle = 7564;
        /**
         * plesse_log_description sorts after please_tittle because "plea" comes before "ples".
         * That is why it comes at 7565, right after 7564.
         */
        public static final int plesse_log_description = 7565;
        public static final int preview_current_number_easy_photos = 7566;
        public static final int price_contact_qq_title = 7567;
        public static final int price_info_bussness_req = 7568;
        public static final int price_info_skill_req = 7569;
        public static final int price_info_trade_mode = 7570;
        public static final int price_qq_company_title = 7571;
        public static final int price_qq_person_title = 7572;
        public static final int progress_of = 7573;
        public static final int progress_report = 7574;
        public static final int project_name = 7575;
        public static final int project_risk_source = 7576;
        public static final int project_risk_source_management = 7577;
        public static final int project_unit = 7578;
        /**
         * The bare name prompt precedes every prompt_ name, so it takes 7579. The prompt_ entries
         * that follow fill 7580 up to 7641, the last value.
         */
        public static final int prompt = 7579;
        public static final int prompt_add_credit = 7580;
        public static final int prompt_add_worker_icon = 7581;
        public static final int prompt_be_logging_in = 7582;
        public static final int prompt_certificate_update_succ = 7583;
        public static final int prompt_changed_failure = 7584;
        public static final int prompt_changed_succeed = 7585;
        public static final int prompt_check_company_name = 7586;
        public static final int prompt_check_data_upload = 7587;
        public static final int prompt_check_password = 7588;
        public static final int prompt_check_phone = 7589;
        public static final int prompt_check_phone_num = 7590;
        public static final int prompt_clean_all_msg = 7591;
        public static final int prompt_clean_cache = 7592;
        public static final int prompt_clean_cache_nologin = 7593;
        public static final int prompt_compress_loading = 7594;
        public static final int prompt_credit_add_failure = 7595;
        public static final int prompt_credit_uploading = 7596;
        public static final int prompt_crop_failure = 7597;
        public static final int prompt_delete_failure = 7598;
        public static final int prompt_delete_succeed = 7599;
        public static final int prompt_device_select_failure = 7600;
        public static final int prompt_give_up_to_save = 7601;
        public static final int prompt_inout_in_date_max = 7602;
        public static final int prompt_inout_leave_date_min = 7603;
        public static final int prompt_input_deficiency = 7604;
        public static final int prompt_input_theme = 7605;
        public static final int prompt_insta_shot_commit = 7606;
        public static final int prompt_insta_shot_upload_failure = 7607;
        public static final int prompt_insta_shot_uploading = 7608;
        public static final int prompt_leave_cant_min_enter = 7609;
        public static final int prompt_location_failure = 7610;
        public static final int prompt_location_first = 7611;
        public static final int prompt_locationing = 7612;
        public static final int prompt_login_chat = 7613;
        public static final int prompt_login_failure = 7614;
        public static final int prompt_login_hzy = 7615;
        public static final int prompt_logout = 7616;
        public static final int prompt_machine_count_max = 7617;
        public static final int prompt_machine_del_device = 7618;
        public static final int prompt_machine_del_plan = 7619;
        public static final int prompt_machine_del_succ = 7620;
        public static final int prompt_machine_plan_cdate = 7621;
        public static final int prompt_machine_plan_cuser = 7622;
        public static final int prompt_machine_plan_enter_date = 7623;
        public static final int prompt_machine_plan_exit_date = 7624;
        public static final int prompt_machine_plan_name = 7625;
        public static final int prompt_machine_plan_title = 7626;
        public static final int prompt_machine_plan_use = 7627;
        public static final int prompt_newest_version = 7628;
        public static final int prompt_no_class_info = 7629;
        public static final int prompt_no_device_detail = 7630;
        public static final int prompt_no_had_project = 7631;
        public static final int prompt_no_project_id = 7632;
        public static final int prompt_no_project_vide = 7633;
        public static final int prompt_ocr_failure = 7634;
        public static final int prompt_ocr_in = 7635;
        public static final int prompt_outside_approve_first = 7636;
        public static final int prompt_password_cannot_empty = 7637;
        public static final int prompt_password_do_not_match = 7638;
        public static final int prompt_password_strength_low = 7639;
        public static final int prompt_phone_num_cannot_empty = 7640;
        /**
         * This is the highest value in the class. Any name added after prompt_photo_or_video_empty
         * in sorted order would continue the sequence at 7642.
         */
        public static final int prompt_photo_or_video_empty = 7641;
    }
}
