package com.hzy.projectmanager;

/**
 * Every field in this class is a static final int set from an integer literal, so each one is a
 * compile-time constant. Java copies such values into each class that reads them, so changing a
 * number here only reaches code that is recompiled afterwards. A class built earlier keeps the old
 * number.
 */
public final class R2 {
    /**
     * The two layout ids are consecutive, 6363 and 6364. They are unrelated to any string or menu
     * id with a similar name, because each nested class has its own range.
     */
    public static final class layout {
        public static final int abc_action_bar_title_item = 6363;
        public static final int abc_action_bar_up_container = 6364;
    }
    /**
     * Menu ids run 6904, 6905, 6906 in name order. They do not continue from the layout values;
     * there is a jump from 6364 to 6904.
     */
    public static final class menu {
        /**
         * example_menu sorts before example_menu2 because a name that is a prefix of another sorts
         * first. It therefore gets the lower number.
         */
        public static final int example_menu = 6904;
        public static final int example_menu2 = 6905;
        public static final int ucrop_menu_activity = 6906;
    }
    /**
     * The plurals class has only one entry, and its 6907 continues the menu run directly:
     * ucrop_menu_activity is 6906. Giving menu another entry at 6907 would collide with this
     * value.
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description = 6907;
    }
    /**
     * There are 431 string entries, running from 8570 to 9000 (9000 - 8570 + 1 = 431). Each entry
     * is exactly one above the entry before it, and entries are listed in name order. Inserting a
     * name anywhere in the middle means renumbering every entry after it. Otherwise either a value
     * repeats or the one-step run breaks.
     */
    public static final class string {
        public static final int txt_out_goods_des = 8570;
        public static final int txt_out_goods_type = 8571;
        public static final int txt_out_mail = 8572;
        public static final int txt_out_market_price = 8573;
        public static final int txt_out_new = 8574;
        public static final int txt_out_num = 8575;
        public static final int txt_out_return_goods = 8576;
        public static final int txt_out_sell_price = 8577;
        public static final int txt_out_warranty_period = 8578;
        public static final int txt_outside_clock = 8579;
        public static final int txt_over_mod_count = 8580;
        public static final int txt_pay_card_bank = 8581;
        public static final int txt_people_detail_com_detail = 8582;
        public static final int txt_people_detail_fuli_detail = 8583;
        public static final int txt_people_detail_job_detail = 8584;
        public static final int txt_people_detail_title = 8585;
        public static final int txt_person_name = 8586;
        public static final int txt_phone = 8587;
        /**
         * txt_phone, txt_phone_colon and txt_phone_num show the prefix rule. The bare name comes
         * first and the longer names follow in character order, giving 8587, 8588 and 8589.
         */
        public static final int txt_phone_colon = 8588;
        public static final int txt_phone_num = 8589;
        public static final int txt_plan_approval_process_title = 8590;
        public static final int txt_plan_approval_record_title = 8591;
        public static final int txt_please_add_work_name = 8592;
        public static final int txt_point_not_in_time = 8593;
        public static final int txt_politics_type = 8594;
        public static final int txt_position = 8595;
        public static final int txt_power_battery = 8596;
        public static final int txt_price_detail_sign_contact = 8597;
        public static final int txt_price_product_content_hint = 8598;
        public static final int txt_price_product_model_hint = 8599;
        public static final int txt_price_product_type = 8600;
        public static final int txt_price_product_type_hint = 8601;
        public static final int txt_privacy_content = 8602;
        public static final int txt_privacy_title = 8603;
        /**
         * txt_privacy_title111 sorts right after txt_privacy_title because the shorter name is its
         * prefix, which gives it 8604.
         */
        public static final int txt_privacy_title111 = 8604;
        public static final int txt_profession = 8605;
        public static final int txt_profession_colon = 8606;
        public static final int txt_profile = 8607;
        public static final int txt_proinfo_address_title = 8608;
        public static final int txt_proinfo_cooperation_title = 8609;
        public static final int txt_proinfo_description_title = 8610;
        public static final int txt_proinfo_info_title = 8611;
        public static final int txt_proinfo_money_title = 8612;
        public static final int txt_proinfo_release_title = 8613;
        public static final int txt_proinfo_time_title = 8614;
        public static final int txt_proinfo_type_title = 8615;
        public static final int txt_projct_glxq = 8616;
        public static final int txt_project = 8617;
        public static final int txt_project_add_address_title = 8618;
        public static final int txt_project_add_name_hint = 8619;
        public static final int txt_project_analysis_title = 8620;
        public static final int txt_project_board = 8621;
        public static final int txt_project_cjdw = 8622;
        public static final int txt_project_cjdwxq = 8623;
        public static final int txt_project_colon = 8624;
        public static final int txt_project_content_hint = 8625;
        public static final int txt_project_content_title = 8626;
        public static final int txt_project_description_hint = 8627;
        public static final int txt_project_description_title = 8628;
        public static final int txt_project_detail_title = 8629;
        public static final int txt_project_employment_statistics_title = 8630;
        public static final int txt_project_file_title = 8631;
        public static final int txt_project_gl = 8632;
        public static final int txt_project_labor_monitoring_title = 8633;
        public static final int txt_project_lx = 8634;
        public static final int txt_project_management = 8635;
        public static final int txt_project_money_title = 8636;
        public static final int txt_project_pa_bid_code = 8637;
        public static final int txt_project_pa_bid_content = 8638;
        public static final int txt_project_pa_bid_name = 8639;
        public static final int txt_project_pa_bid_time = 8640;
        public static final int txt_project_pa_check_class = 8641;
        public static final int txt_project_pa_dutyman = 8642;
        public static final int txt_project_pa_position = 8643;
        public static final int txt_project_pa_style = 8644;
        public static final int txt_project_pa_submit_time = 8645;
        public static final int txt_project_pa_supervise_class = 8646;
        public static final int txt_project_pa_type = 8647;
        public static final int txt_project_subject = 8648;
        public static final int txt_project_zhi = 8649;
        public static final int txt_public_end_time = 8650;
        public static final int txt_qlhc = 8651;
        public static final int txt_qq_company = 8652;
        public static final int txt_qq_person = 8653;
        public static final int txt_rate_invoice = 8654;
        public static final int txt_re_commit_photo = 8655;
        public static final int txt_record = 8656;
        public static final int txt_recruit_address = 8657;
        public static final int txt_recruit_age = 8658;
        public static final int txt_recruit_count = 8659;
        public static final int txt_recruit_descrition = 8660;
        public static final int txt_recruit_edu = 8661;
        public static final int txt_recruit_job_req = 8662;
        public static final int txt_recruit_money = 8663;
        public static final int txt_recruit_name = 8664;
        public static final int txt_recruit_note_title = 8665;
        public static final int txt_recruit_position_type = 8666;
        public static final int txt_recruit_sex = 8667;
        public static final int txt_recruit_welfare = 8668;
        public static final int txt_recruit_work_mode = 8669;
        public static final int txt_recruit_work_time = 8670;
        public static final int txt_remark = 8671;
        public static final int txt_resume_add_birthday_hint = 8672;
        public static final int txt_resume_add_birthday_title = 8673;
        public static final int txt_resume_add_edu_history_plus = 8674;
        public static final int txt_resume_add_edu_history_title = 8675;
        public static final int txt_resume_add_email_hint = 8676;
        public static final int txt_resume_add_email_title = 8677;
        public static final int txt_resume_add_home_addr_hint = 8678;
        public static final int txt_resume_add_home_addr_title = 8679;
        public static final int txt_resume_add_intention_title = 8680;
        public static final int txt_resume_add_job_history_plus = 8681;
        public static final int txt_resume_add_job_history_title = 8682;
        public static final int txt_resume_add_job_nature_title = 8683;
        public static final int txt_resume_add_job_salary_hint = 8684;
        public static final int txt_resume_add_job_salary_title = 8685;
        public static final int txt_resume_add_job_state_title = 8686;
        public static final int txt_resume_add_job_time_hint = 8687;
        public static final int txt_resume_add_job_time_title = 8688;
        public static final int txt_resume_add_live_addr_hint = 8689;
        public static final int txt_resume_add_live_addr_title = 8690;
        public static final int txt_resume_add_name_hint = 8691;
        public static final int txt_resume_add_person_title = 8692;
        public static final int txt_resume_add_phone_hint = 8693;
        public static final int txt_resume_add_phone_title = 8694;
        public static final int txt_resume_add_position_nature_hint = 8695;
        public static final int txt_resume_add_position_nature_title = 8696;
        public static final int txt_resume_add_position_need_hint = 8697;
        public static final int txt_resume_add_position_need_title = 8698;
        public static final int txt_resume_add_train_history_plus = 8699;
        public static final int txt_resume_add_train_history_title = 8700;
        public static final int txt_resume_detail_birthday = 8701;
        public static final int txt_resume_detail_card_book = 8702;
        public static final int txt_resume_detail_email = 8703;
        public static final int txt_resume_detail_job_demond = 8704;
        public static final int txt_resume_detail_job_nature = 8705;
        public static final int txt_resume_detail_job_state = 8706;
        public static final int txt_resume_detail_money_demond = 8707;
        public static final int txt_resume_detail_name = 8708;
        public static final int txt_resume_detail_no_school = 8709;
        public static final int txt_resume_detail_no_train = 8710;
        public static final int txt_resume_detail_no_work = 8711;
        public static final int txt_resume_detail_now_city = 8712;
        public static final int txt_resume_detail_phone = 8713;
        public static final int txt_resume_detail_school = 8714;
        public static final int txt_resume_detail_sex = 8715;
        public static final int txt_resume_detail_work_time = 8716;
        public static final int txt_return_no = 8717;
        public static final int txt_risk_level = 8718;
        public static final int txt_rp_choose_mode_toast = 8719;
        public static final int txt_rp_choose_project = 8720;
        public static final int txt_rp_choose_reason_toast = 8721;
        public static final int txt_rp_detail_title = 8722;
        public static final int txt_rp_dialog_show = 8723;
        public static final int txt_rp_dialog_unit = 8724;
        public static final int txt_rp_dialog_vaild = 8725;
        public static final int txt_rp_dutyman_title = 8726;
        public static final int txt_rp_edit_mode_toast = 8727;
        public static final int txt_rp_edit_title = 8728;
        public static final int txt_rp_get_detail_toast = 8729;
        public static final int txt_rp_get_reason_toast = 8730;
        public static final int txt_rp_get_unit_toast = 8731;
        public static final int txt_rp_info_detail = 8732;
        public static final int txt_rp_info_title = 8733;
        public static final int txt_rp_manager_title = 8734;
        public static final int txt_rp_mine_detail = 8735;
        public static final int txt_rp_mine_title = 8736;
        public static final int txt_rp_mode_title = 8737;
        public static final int txt_rp_new_basis = 8738;
        public static final int txt_rp_new_content = 8739;
        public static final int txt_rp_new_date = 8740;
        public static final int txt_rp_new_describe = 8741;
        public static final int txt_rp_new_detail = 8742;
        public static final int txt_rp_new_dutyman = 8743;
        public static final int txt_rp_new_name = 8744;
        public static final int txt_rp_new_no = 8745;
        public static final int txt_rp_new_policyman = 8746;
        public static final int txt_rp_new_relation = 8747;
        public static final int txt_rp_new_rpreason = 8748;
        public static final int txt_rp_new_show = 8749;
        public static final int txt_rp_new_show_time = 8750;
        public static final int txt_rp_new_showdate = 8751;
        public static final int txt_rp_new_style = 8752;
        public static final int txt_rp_new_title = 8753;
        public static final int txt_rp_new_type = 8754;
        public static final int txt_rp_new_unit = 8755;
        public static final int txt_rp_new_unittype = 8756;
        public static final int txt_rp_no_project = 8757;
        public static final int txt_rp_no_relation_toast = 8758;
        public static final int txt_rp_participating_unit = 8759;
        public static final int txt_rp_pic_choose_toast = 8760;
        public static final int txt_rp_policy_date_toast = 8761;
        public static final int txt_rp_private_person = 8762;
        public static final int txt_rp_punishment = 8763;
        public static final int txt_rp_relation_fliter_title = 8764;
        public static final int txt_rp_relation_title = 8765;
        public static final int txt_rp_request_content = 8766;
        public static final int txt_rp_request_detail = 8767;
        public static final int txt_rp_requetst_record = 8768;
        public static final int txt_rp_reward = 8769;
        public static final int txt_rp_unit_toast = 8770;
        public static final int txt_safe_check_status = 8771;
        public static final int txt_safe_dfj = 8772;
        public static final int txt_safe_fjtg = 8773;
        public static final int txt_safe_fjwtg = 8774;
        public static final int txt_safe_in_month = 8775;
        public static final int txt_safe_in_week = 8776;
        public static final int txt_safe_zgyq = 8777;
        public static final int txt_safe_zgz = 8778;
        public static final int txt_safety_later_modify = 8779;
        public static final int txt_safety_now_modify = 8780;
        public static final int txt_salary_bank_card_num = 8781;
        public static final int txt_salary_bank_name = 8782;
        public static final int txt_save_and_approval = 8783;
        public static final int txt_save_file_del_must = 8784;
        public static final int txt_save_successful = 8785;
        public static final int txt_scaning = 8786;
        public static final int txt_see_detail = 8787;
        public static final int txt_sel_watch_line = 8788;
        public static final int txt_sel_watch_task = 8789;
        public static final int txt_select_end_date = 8790;
        public static final int txt_select_start_date = 8791;
        public static final int txt_service_content = 8792;
        public static final int txt_service_title = 8793;
        public static final int txt_setting_app = 8794;
        public static final int txt_setting_center = 8795;
        public static final int txt_sex = 8796;
        public static final int txt_sex_colon = 8797;
        public static final int txt_shenyang = 8798;
        public static final int txt_sign_price_agreement_contant = 8799;
        public static final int txt_sign_price_agreement_text1 = 8800;
        /**
         * Name order here compares character by character, so text10, text11 and text12 sort
         * before text2. That is why text1 is 8800 and text10 is 8801, while text2 is only reached
         * at 8804.
         */
        public static final int txt_sign_price_agreement_text10 = 8801;
        public static final int txt_sign_price_agreement_text11 = 8802;
        public static final int txt_sign_price_agreement_text12 = 8803;
        public static final int txt_sign_price_agreement_text2 = 8804;
        public static final int txt_sign_price_agreement_text3 = 8805;
        public static final int txt_sign_price_agreement_text5 = 8806;
        public static final int txt_sign_price_agreement_text6 = 8807;
        public static final int txt_sign_price_agreement_text7 = 8808;
        public static final int txt_sign_price_agreement_text8 = 8809;
        public static final int txt_sign_price_agreement_text9 = 8810;
        public static final int txt_sign_price_agreement_title = 8811;
        public static final int txt_sign_price_brand_hint = 8812;
        public static final int txt_sign_price_brand_title = 8813;
        public static final int txt_sign_price_can_link_title = 8814;
        public static final int txt_sign_price_chandi_hint = 8815;
        public static final int txt_sign_price_chandi_title = 8816;
        public static final int txt_sign_price_con_can_link_title = 8817;
        public static final int txt_sign_price_con_no_sign_title = 8818;
        public static final int txt_sign_price_con_sign_title = 8819;
        public static final int txt_sign_price_contract_title = 8820;
        public static final int txt_sign_price_count_title = 8821;
        public static final int txt_sign_price_delete_btn = 8822;
        public static final int txt_sign_price_invoice_common_title = 8823;
        public static final int txt_sign_price_invoice_none_title = 8824;
        public static final int txt_sign_price_invoice_rate_title = 8825;
        public static final int txt_sign_price_invoice_title = 8826;
        public static final int txt_sign_price_mail_title = 8827;
        public static final int txt_sign_price_nayang_title = 8828;
        public static final int txt_sign_price_no_suply_title = 8829;
        public static final int txt_sign_price_none_mail_title = 8830;
        public static final int txt_sign_price_price_hint = 8831;
        public static final int txt_sign_price_price_title = 8832;
        public static final int txt_sign_price_product_title = 8833;
        public static final int txt_sign_price_quality_content = 8834;
        public static final int txt_sign_price_quality_hint = 8835;
        public static final int txt_sign_price_quality_req = 8836;
        public static final int txt_sign_price_quality_title = 8837;
        public static final int txt_sign_price_rate_hint = 8838;
        public static final int txt_sign_price_rate_title = 8839;
        public static final int txt_sign_price_send_time_title = 8840;
        public static final int txt_sign_price_shengchan_title = 8841;
        public static final int txt_sign_price_sign_btn = 8842;
        public static final int txt_sign_price_sign_time_title = 8843;
        public static final int txt_sign_price_skill_title = 8844;
        public static final int txt_sign_price_style_title = 8845;
        public static final int txt_sign_price_suply_title = 8846;
        public static final int txt_sign_price_toast_title = 8847;
        public static final int txt_sign_price_xianhuo_title = 8848;
        public static final int txt_smart_board = 8849;
        public static final int txt_smart_site = 8850;
        public static final int txt_statement_center = 8851;
        public static final int txt_statement_tip = 8852;
        public static final int txt_stay_mod_count = 8853;
        public static final int txt_submit_btn_title = 8854;
        public static final int txt_submit_title = 8855;
        public static final int txt_supplier_type_jl = 8856;
        public static final int txt_supplier_type_js = 8857;
        public static final int txt_supplier_type_kt = 8858;
        public static final int txt_supplier_type_sj = 8859;
        public static final int txt_supplier_type_yz = 8860;
        public static final int txt_supply_brand = 8861;
        public static final int txt_supply_description = 8862;
        public static final int txt_supply_fare_info = 8863;
        public static final int txt_supply_name = 8864;
        public static final int txt_supply_num = 8865;
        public static final int txt_supply_offer_mode = 8866;
        public static final int txt_supply_pop_add = 8867;
        public static final int txt_supply_pop_add2 = 8868;
        public static final int txt_supply_send_address = 8869;
        public static final int txt_supply_send_date = 8870;
        public static final int txt_supply_title = 8871;
        public static final int txt_sync_wating = 8872;
        public static final int txt_take_photo = 8873;
        public static final int txt_take_photo_or_video = 8874;
        public static final int txt_task = 8875;
        public static final int txt_team_leader = 8876;
        public static final int txt_tip_login = 8877;
        public static final int txt_tip_login_info = 8878;
        public static final int txt_tip_login_manager = 8879;
        public static final int txt_tip_share_circle_pic = 8880;
        public static final int txt_tip_share_mul_friend = 8881;
        public static final int txt_tip_share_mul_pic = 8882;
        public static final int txt_tip_share_sel_file = 8883;
        public static final int txt_title_at_choose_department = 8884;
        public static final int txt_title_at_choose_person = 8885;
        public static final int txt_title_can_in_group = 8886;
        public static final int txt_title_changed_password = 8887;
        public static final int txt_title_reset_password = 8888;
        public static final int txt_title_set_password = 8889;
        public static final int txt_to_information = 8890;
        public static final int txt_tool = 8891;
        public static final int txt_type = 8892;
        public static final int txt_un_back = 8893;
        public static final int txt_union_cai_count_hint = 8894;
        public static final int txt_union_cai_count_title = 8895;
        public static final int txt_union_caigou_title = 8896;
        public static final int txt_union_company_hint = 8897;
        public static final int txt_union_company_title = 8898;
        public static final int txt_union_count_hint = 8899;
        public static final int txt_union_count_title = 8900;
        public static final int txt_union_count_title_hint = 8901;
        public static final int txt_union_del_classily_title = 8902;
        public static final int txt_union_del_end_time = 8903;
        public static final int txt_union_del_product_info_title = 8904;
        public static final int txt_union_del_product_title = 8905;
        public static final int txt_union_del_req_title = 8906;
        public static final int txt_union_del_sign_title = 8907;
        public static final int txt_union_del_start_time = 8908;
        public static final int txt_union_del_state_title = 8909;
        public static final int txt_union_del_title = 8910;
        public static final int txt_union_gongying_title = 8911;
        public static final int txt_union_price_hint = 8912;
        public static final int txt_union_price_title = 8913;
        public static final int txt_union_price_yuan = 8914;
        public static final int txt_union_product_info_title = 8915;
        public static final int txt_union_product_title = 8916;
        public static final int txt_union_product_title_hint = 8917;
        public static final int txt_union_purchase_company = 8918;
        public static final int txt_union_purchase_num = 8919;
        public static final int txt_union_sign_company = 8920;
        public static final int txt_union_sign_data = 8921;
        public static final int txt_union_sign_num = 8922;
        public static final int txt_union_sign_title = 8923;
        public static final int txt_unknow = 8924;
        public static final int txt_update_info = 8925;
        public static final int txt_user_change_pwd = 8926;
        public static final int txt_user_info_changed = 8927;
        public static final int txt_user_offline = 8928;
        public static final int txt_user_status = 8929;
        public static final int txt_version_restart = 8930;
        public static final int txt_watch_checked = 8931;
        public static final int txt_watch_error_dispose = 8932;
        public static final int txt_watch_exit = 8933;
        public static final int txt_watch_get_fail = 8934;
        public static final int txt_watch_not_exit = 8935;
        public static final int txt_watch_point_error = 8936;
        public static final int txt_watch_save_error = 8937;
        public static final int txt_watch_save_ok = 8938;
        public static final int txt_watch_task_finish_to_next = 8939;
        public static final int txt_watch_task_get_success = 8940;
        public static final int txt_wdl = 8941;
        public static final int txt_whether_del_file = 8942;
        public static final int txt_wjc_colon = 8943;
        public static final int txt_women = 8944;
        public static final int txt_work_type = 8945;
        public static final int txt_work_type_all = 8946;
        public static final int txt_xg_menu_task = 8947;
        public static final int txt_xg_signed = 8948;
        public static final int txt_xg_unsign = 8949;
        public static final int txt_xgmm = 8950;
        public static final int txt_xzfhr = 8951;
        public static final int txt_xzzgr = 8952;
        public static final int txt_ybyh = 8953;
        public static final int txt_yes = 8954;
        public static final int txt_yh = 8955;
        public static final int txt_yhdj = 8956;
        public static final int txt_yhg_colon = 8957;
        public static final int txt_yhlx_colon = 8958;
        public static final int txt_yichang = 8959;
        public static final int txt_yj_exit = 8960;
        public static final int txt_yjc_colon = 8961;
        public static final int txt_yjfk = 8962;
        public static final int txt_youke = 8963;
        public static final int txt_yqzgwcrq = 8964;
        public static final int txt_yqzgwcrq_colon = 8965;
        public static final int txt_yybj_colon = 8966;
        public static final int txt_zdyh = 8967;
        public static final int txt_zgfk = 8968;
        public static final int txt_zgr = 8969;
        public static final int txt_zgr_colon = 8970;
        public static final int txt_zgtp = 8971;
        public static final int txt_zysbss_colon = 8972;
        /**
         * The string ucrop_menu_crop (8977) and the menu ucrop_menu_activity (6906) share a prefix
         * but live in different nested classes. Their numbers have no relation. A lookup must use
         * the nested class that matches the kind of id it expects.
         */
        public static final int ucrop_crop = 8973;
        public static final int ucrop_error_input_data_is_absent = 8974;
        public static final int ucrop_label_edit_photo = 8975;
        public static final int ucrop_label_original = 8976;
        public static final int ucrop_menu_crop = 8977;
        public static final int ucrop_mutate_exception_hint = 8978;
        public static final int ucrop_rotate = 8979;
        public static final int ucrop_scale = 8980;
        public static final int umeng_socialize_sharetodouban = 8981;
        public static final int umeng_socialize_sharetolinkin = 8982;
        public static final int umeng_socialize_sharetorenren = 8983;
        public static final int umeng_socialize_sharetosina = 8984;
        public static final int umeng_socialize_sharetotencent = 8985;
        public static final int umeng_socialize_sharetotwitter = 8986;
        public static final int union_purchase_product_none = 8987;
        public static final int union_purchase_product_number = 8988;
        public static final int video_easy_photos = 8989;
        public static final int video_loading_failed = 8990;
        public static final int video_selection_easy_photos = 8991;
        public static final int wan_money_unit = 8992;
        public static final int warning_threshold = 8993;
        public static final int weather = 8994;
        public static final int weather_in = 8995;
        public static final int wed = 8996;
        public static final int wind = 8997;
        public static final int wind_direction = 8998;
        public static final int wind_speed = 8999;
        /**
         * This is the highest value in the file. The string run ends here at 9000, one above
         * wind_speed at 8999.
         */
        public static final int worker_information_analysis = 9000;
    }
}
