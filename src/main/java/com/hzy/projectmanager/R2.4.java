package com.hzy.projectmanager;

/**
 * Every field in this class is a public static final int with a constant initializer, so javac
 * copies the value into each class that reads it. Changing a value here does not reach callers
 * that are already compiled until they are rebuilt.
 */
public final class R2 {
  /**
   * Each name is a group prefix, an underscore, then an attribute name, and the value belongs to
   * that pair, not to the attribute alone. The same attribute appears under several groups with
   * different values. For example, qmui_radius is 0x2d62 under QMUILayout, 0x2dbd under
   * QMUIRoundButton and 0x2dc6 under QMUIRoundFrameLayout.
   */
  public static final class styleable {
    public static final int QMUIDialogActionStyleDef_android_textSize = 0x2d29;
    public static final int QMUIDialogActionStyleDef_android_textStyle = 0x2d2a;
    public static final int QMUIDialogActionStyleDef_android_textColor = 0x2d2b;
    public static final int QMUIDialogActionStyleDef_android_minWidth = 0x2d2e;
    public static final int QMUIDialogActionStyleDef_qmui_dialog_action_button_padding_horizontal = 0x2d2f;
    public static final int QMUIDialogActionStyleDef_qmui_dialog_action_icon_space = 0x2d30;
    public static final int QMUIDialogActionStyleDef_qmui_dialog_negative_action_text_color = 0x2d31;
    public static final int QMUIDialogActionStyleDef_qmui_dialog_positive_action_text_color = 0x2d32;
    /**
     * This attribute also appears under QMUIDialogMenuMarkDef, as 0x2d3b instead of 0x2d34. Look
     * values up by the full field name, never by the attribute part alone.
     */
    public static final int QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_drawable = 0x2d33;
    public static final int QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_mark_margin_hor = 0x2d34;
    public static final int QMUIDialogMenuContainerStyleDef_android_paddingTop = 0x2d35;
    public static final int QMUIDialogMenuContainerStyleDef_android_paddingBottom = 0x2d36;
    public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_padding_bottom_when_action_exist = 0x2d37;
    public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_padding_top_when_title_exist = 0x2d38;
    public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_single_padding_vertical = 0x2d39;
    public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_item_height = 0x2d3a;
    public static final int QMUIDialogMenuMarkDef_qmui_dialog_menu_item_check_mark_margin_hor = 0x2d3b;
    public static final int QMUIDialogMenuMarkDef_qmui_dialog_menu_item_mark_drawable = 0x2d3c;
    public static final int QMUIDialogMenuTextStyleDef_android_textSize = 0x2d3d;
    public static final int QMUIDialogMenuTextStyleDef_android_textColor = 0x2d3e;
    public static final int QMUIDialogMenuTextStyleDef_android_gravity = 0x2d3f;
    public static final int QMUIDialogMessageTvCustomDef_qmui_paddingTopWhenNotTitle = 0x2d40;
    public static final int QMUIDialogTitleTvCustomDef_qmui_paddingBottomWhenNotContent = 0x2d41;
    /**
     * Declaration order is not value order. Within this group the values follow the alphabetical
     * order of the attribute names: btn 0x2d42, detail 0x2d43, show_loading 0x2d44, title 0x2d45.
     * Any code that assumes values ascend in source order will misread this group.
     */
    public static final int QMUIEmptyView_qmui_show_loading = 0x2d44;
    public static final int QMUIEmptyView_qmui_detail_text = 0x2d43;
    public static final int QMUIEmptyView_qmui_title_text = 0x2d45;
    public static final int QMUIEmptyView_qmui_btn_text = 0x2d42;
    public static final int QMUIFloatLayout_android_gravity = 0x2d46;
    public static final int QMUIFloatLayout_android_maxLines = 0x2d47;
    public static final int QMUIFloatLayout_qmui_maxNumber = 0x2d4a;
    public static final int QMUIFloatLayout_qmui_childHorizontalSpacing = 0x2d48;
    public static final int QMUIFloatLayout_qmui_childVerticalSpacing = 0x2d49;
    /**
     * maxTextSize takes the lower value, 0x2d4b, even though it is declared second, because the
     * values follow name order.
     */
    public static final int QMUIFontFitTextView_qmui_minTextSize = 0x2d4c;
    public static final int QMUIFontFitTextView_qmui_maxTextSize = 0x2d4b;
    /**
     * This group has 34 entries running from 0x2d4d to 0x2d6e (0x6e - 0x4d = 33, plus one). The
     * android_ entries take the lowest values in the order maxWidth, maxHeight, minWidth,
     * minHeight, which is not alphabetical. The qmui_ entries follow them in alphabetical order.
     */
    public static final int QMUILayout_android_maxWidth = 0x2d4d;
    public static final int QMUILayout_android_maxHeight = 0x2d4e;
    public static final int QMUILayout_android_minWidth = 0x2d4f;
    public static final int QMUILayout_android_minHeight = 0x2d50;
    public static final int QMUILayout_qmui_borderColor = 0x2d51;
    public static final int QMUILayout_qmui_borderWidth = 0x2d52;
    public static final int QMUILayout_qmui_bottomDividerColor = 0x2d53;
    public static final int QMUILayout_qmui_bottomDividerHeight = 0x2d54;
    public static final int QMUILayout_qmui_bottomDividerInsetLeft = 0x2d55;
    public static final int QMUILayout_qmui_bottomDividerInsetRight = 0x2d56;
    public static final int QMUILayout_qmui_hideRadiusSide = 0x2d57;
    public static final int QMUILayout_qmui_leftDividerColor = 0x2d58;
    public static final int QMUILayout_qmui_leftDividerInsetBottom = 0x2d59;
    public static final int QMUILayout_qmui_leftDividerInsetTop = 0x2d5a;
    public static final int QMUILayout_qmui_leftDividerWidth = 0x2d5b;
    public static final int QMUILayout_qmui_outerNormalColor = 0x2d5c;
    public static final int QMUILayout_qmui_outlineExcludePadding = 0x2d5d;
    public static final int QMUILayout_qmui_outlineInsetBottom = 0x2d5e;
    public static final int QMUILayout_qmui_outlineInsetLeft = 0x2d5f;
    public static final int QMUILayout_qmui_outlineInsetRight = 0x2d60;
    public static final int QMUILayout_qmui_outlineInsetTop = 0x2d61;
    public static final int QMUILayout_qmui_radius = 0x2d62;
    public static final int QMUILayout_qmui_rightDividerColor = 0x2d63;
    public static final int QMUILayout_qmui_rightDividerInsetBottom = 0x2d64;
    public static final int QMUILayout_qmui_rightDividerInsetTop = 0x2d65;
    public static final int QMUILayout_qmui_rightDividerWidth = 0x2d66;
    public static final int QMUILayout_qmui_shadowAlpha = 0x2d67;
    public static final int QMUILayout_qmui_shadowElevation = 0x2d68;
    public static final int QMUILayout_qmui_showBorderOnlyBeforeL = 0x2d69;
    public static final int QMUILayout_qmui_topDividerColor = 0x2d6a;
    public static final int QMUILayout_qmui_topDividerHeight = 0x2d6b;
    public static final int QMUILayout_qmui_topDividerInsetLeft = 0x2d6c;
    public static final int QMUILayout_qmui_topDividerInsetRight = 0x2d6d;
    public static final int QMUILayout_qmui_useThemeGeneralShadowElevation = 0x2d6e;
    /**
     * linkBackgroundColor sorts before linkTextColor, so it holds the lower value, 0x2d6f, despite
     * being declared second.
     */
    public static final int QMUILinkTextView_qmui_linkTextColor = 0x2d70;
    public static final int QMUILinkTextView_qmui_linkBackgroundColor = 0x2d6f;
    public static final int QMUILoadingView_android_color = 0x2d71;
    public static final int QMUILoadingView_qmui_loading_view_size = 0x2d72;
    public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_priority = 0x2d74;
    public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_miniContentProtectionSize = 0x2d73;
    /**
     * Here source order and value order agree, ascending one by one from 0x2d75 to 0x2d7d.
     */
    public static final int QMUIProgressBar_android_textSize = 0x2d75;
    public static final int QMUIProgressBar_android_textColor = 0x2d76;
    public static final int QMUIProgressBar_qmui_background_color = 0x2d77;
    public static final int QMUIProgressBar_qmui_max_value = 0x2d78;
    public static final int QMUIProgressBar_qmui_progress_color = 0x2d79;
    public static final int QMUIProgressBar_qmui_stroke_round_cap = 0x2d7a;
    public static final int QMUIProgressBar_qmui_stroke_width = 0x2d7b;
    public static final int QMUIProgressBar_qmui_type = 0x2d7c;
    public static final int QMUIProgressBar_qmui_value = 0x2d7d;
    /**
     * enable_edge is the only entry under the QMUIPullLayout prefix. The QMUIPullLayout_Layout
     * prefix below is a separate group that starts right after it at 0x2d7f.
     */
    public static final int QMUIPullLayout_qmui_pull_enable_edge = 0x2d7e;
    /**
     * This group has 11 entries from 0x2d7f to 0x2d89, valued in alphabetical order.
     * action_view_init_offset is the lowest and trigger_until_scroll_to_trigger_offset is the
     * highest, whatever their position in the source.
     */
    public static final int QMUIPullLayout_Layout_qmui_pull_edge = 0x2d83;
    public static final int QMUIPullLayout_Layout_qmui_is_target = 0x2d81;
    public static final int QMUIPullLayout_Layout_qmui_can_over_pull = 0x2d80;
    public static final int QMUIPullLayout_Layout_qmui_trigger_until_scroll_to_trigger_offset = 0x2d89;
    public static final int QMUIPullLayout_Layout_qmui_pull_rate = 0x2d84;
    public static final int QMUIPullLayout_Layout_qmui_target_view_trigger_offset = 0x2d88;
    public static final int QMUIPullLayout_Layout_qmui_need_receive_fling_from_target_view = 0x2d82;
    public static final int QMUIPullLayout_Layout_qmui_received_fling_fraction = 0x2d85;
    public static final int QMUIPullLayout_Layout_qmui_scroll_to_trigger_offset_after_touch_up = 0x2d87;
    public static final int QMUIPullLayout_Layout_qmui_scroll_speed_per_pixel = 0x2d86;
    public static final int QMUIPullLayout_Layout_qmui_action_view_init_offset = 0x2d7f;
    /**
     * This group has 11 entries from 0x2d8a (arrow) to 0x2d94
     * (skin_support_pull_load_more_text_color), again valued in name order rather than declaration
     * order.
     */
    public static final int QMUIPullLoadMoreView_qmui_pull_load_more_pull_text = 0x2d8e;
    public static final int QMUIPullLoadMoreView_qmui_pull_load_more_release_text = 0x2d8f;
    public static final int QMUIPullLoadMoreView_qmui_pull_load_more_loading_size = 0x2d8d;
    public static final int QMUIPullLoadMoreView_qmui_pull_load_more_height = 0x2d8c;
    public static final int QMUIPullLoadMoreView_qmui_pull_load_more_text_size = 0x2d90;
    public static final int QMUIPullLoadMoreView_qmui_pull_load_more_arrow = 0x2d8a;
    public static final int QMUIPullLoadMoreView_qmui_pull_load_more_arrow_text_gap = 0x2d8b;
    public static final int QMUIPullLoadMoreView_qmui_skin_support_pull_load_more_text_color = 0x2d94;
    public static final int QMUIPullLoadMoreView_qmui_skin_support_pull_load_more_bg_color = 0x2d92;
    public static final int QMUIPullLoadMoreView_qmui_skin_support_pull_load_more_loading_tint_color = 0x2d93;
    public static final int QMUIPullLoadMoreView_qmui_skin_support_pull_load_more_arrow_tint_color = 0x2d91;
    /**
     * This group has 7 entries from 0x2d95 to 0x2d9b. The two auto_calculate names sort first and
     * so take the lowest values.
     */
    public static final int QMUIPullRefreshLayout_qmui_refresh_init_offset = 0x2d99;
    public static final int QMUIPullRefreshLayout_qmui_refresh_end_offset = 0x2d98;
    public static final int QMUIPullRefreshLayout_qmui_target_init_offset = 0x2d9a;
    public static final int QMUIPullRefreshLayout_qmui_target_refresh_offset = 0x2d9b;
    public static final int QMUIPullRefreshLayout_qmui_auto_calculate_refresh_init_offset = 0x2d96;
    public static final int QMUIPullRefreshLayout_qmui_auto_calculate_refresh_end_offset = 0x2d95;
    public static final int QMUIPullRefreshLayout_qmui_equal_target_refresh_offset_to_refresh_view_height = 0x2d97;
    public static final int QMUIQQFaceView_android_textSize = 0x2d9c;
    public static final int QMUIQQFaceView_android_textColor = 0x2d9d;
    public static final int QMUIQQFaceView_android_ellipsize = 0x2d9e;
    public static final int QMUIQQFaceView_android_maxWidth = 0x2d9f;
    public static final int QMUIQQFaceView_android_text = 0x2da0;
    public static final int QMUIQQFaceView_android_maxLines = 0x2da1;
    public static final int QMUIQQFaceView_android_singleLine = 0x2da2;
    public static final int QMUIQQFaceView_android_lineSpacingExtra = 0x2da3;
    public static final int QMUIQQFaceView_qmui_more_action_bg_color = 0x2da4;
    public static final int QMUIQQFaceView_qmui_more_action_color = 0x2da5;
    public static final int QMUIQQFaceView_qmui_more_action_text = 0x2da6;
    public static final int QMUIQQFaceView_qmui_special_drawable_padding = 0x2da7;
    /**
     * This group has 9 entries from 0x2da8 to 0x2db0, and border_color comes before border_width
     * in value order.
     */
    public static final int QMUIRadiusImageView_qmui_border_width = 0x2da9;
    public static final int QMUIRadiusImageView_qmui_border_color = 0x2da8;
    public static final int QMUIRadiusImageView_qmui_selected_border_width = 0x2daf;
    public static final int QMUIRadiusImageView_qmui_selected_border_color = 0x2dae;
    public static final int QMUIRadiusImageView_qmui_selected_mask_color = 0x2db0;
    public static final int QMUIRadiusImageView_qmui_corner_radius = 0x2daa;
    public static final int QMUIRadiusImageView_qmui_is_circle = 0x2dab;
    public static final int QMUIRadiusImageView_qmui_is_oval = 0x2dac;
    public static final int QMUIRadiusImageView_qmui_is_touch_select_mode_enabled = 0x2dad;
    /**
     * This group repeats the attributes of QMUIRadiusImageView but without is_oval. Its block,
     * 0x2db1 to 0x2db8, is therefore one entry shorter, and each shared attribute has a different
     * value here than above.
     */
    public static final int QMUIRadiusImageView2_qmui_border_width = 0x2db2;
    public static final int QMUIRadiusImageView2_qmui_border_color = 0x2db1;
    public static final int QMUIRadiusImageView2_qmui_selected_border_width = 0x2db7;
    public static final int QMUIRadiusImageView2_qmui_selected_border_color = 0x2db6;
    public static final int QMUIRadiusImageView2_qmui_selected_mask_color = 0x2db8;
    public static final int QMUIRadiusImageView2_qmui_corner_radius = 0x2db3;
    public static final int QMUIRadiusImageView2_qmui_is_circle = 0x2db4;
    public static final int QMUIRadiusImageView2_qmui_is_touch_select_mode_enabled = 0x2db5;
    /**
     * Four Round groups follow, each with the same nine attribute names and consecutive blocks
     * nine apart. For example, backgroundColor is 0x2db9, 0x2dc2, 0x2dcb and 0x2dd4 in turn. The
     * names here are already alphabetical, so source order matches value order.
     */
    public static final int QMUIRoundButton_qmui_backgroundColor = 0x2db9;
    public static final int QMUIRoundButton_qmui_borderColor = 0x2dba;
    public static final int QMUIRoundButton_qmui_borderWidth = 0x2dbb;
    public static final int QMUIRoundButton_qmui_isRadiusAdjustBounds = 0x2dbc;
    public static final int QMUIRoundButton_qmui_radius = 0x2dbd;
    public static final int QMUIRoundButton_qmui_radiusBottomLeft = 0x2dbe;
    public static final int QMUIRoundButton_qmui_radiusBottomRight = 0x2dbf;
    public static final int QMUIRoundButton_qmui_radiusTopLeft = 0x2dc0;
    public static final int QMUIRoundButton_qmui_radiusTopRight = 0x2dc1;
    public static final int QMUIRoundFrameLayout_qmui_backgroundColor = 0x2dc2;
    public static final int QMUIRoundFrameLayout_qmui_borderColor = 0x2dc3;
    public static final int QMUIRoundFrameLayout_qmui_borderWidth = 0x2dc4;
    public static final int QMUIRoundFrameLayout_qmui_isRadiusAdjustBounds = 0x2dc5;
    public static final int QMUIRoundFrameLayout_qmui_radius = 0x2dc6;
    public static final int QMUIRoundFrameLayout_qmui_radiusBottomLeft = 0x2dc7;
    public static final int QMUIRoundFrameLayout_qmui_radiusBottomRight = 0x2dc8;
    public static final int QMUIRoundFrameLayout_qmui_radiusTopLeft = 0x2dc9;
    public static final int QMUIRoundFrameLayout_qmui_radiusTopRight = 0x2dca;
    public static final int QMUIRoundLinearLayout_qmui_backgroundColor = 0x2dcb;
    public static final int QMUIRoundLinearLayout_qmui_borderColor = 0x2dcc;
    public static final int QMUIRoundLinearLayout_qmui_borderWidth = 0x2dcd;
    public static final int QMUIRoundLinearLayout_qmui_isRadiusAdjustBounds = 0x2dce;
    public static final int QMUIRoundLinearLayout_qmui_radius = 0x2dcf;
    public static final int QMUIRoundLinearLayout_qmui_radiusBottomLeft = 0x2dd0;
    public static final int QMUIRoundLinearLayout_qmui_radiusBottomRight = 0x2dd1;
    public static final int QMUIRoundLinearLayout_qmui_radiusTopLeft = 0x2dd2;
    public static final int QMUIRoundLinearLayout_qmui_radiusTopRight = 0x2dd3;
    public static final int QMUIRoundRelativeLayout_qmui_backgroundColor = 0x2dd4;
    public static final int QMUIRoundRelativeLayout_qmui_borderColor = 0x2dd5;
    public static final int QMUIRoundRelativeLayout_qmui_borderWidth = 0x2dd6;
    public static final int QMUIRoundRelativeLayout_qmui_isRadiusAdjustBounds = 0x2dd7;
    public static final int QMUIRoundRelativeLayout_qmui_radius = 0x2dd8;
    public static final int QMUIRoundRelativeLayout_qmui_radiusBottomLeft = 0x2dd9;
    public static final int QMUIRoundRelativeLayout_qmui_radiusBottomRight = 0x2dda;
    public static final int QMUIRoundRelativeLayout_qmui_radiusTopLeft = 0x2ddb;
    public static final int QMUIRoundRelativeLayout_qmui_radiusTopRight = 0x2ddc;
    public static final int QMUISeekBar_qmui_seek_bar_tick_height = 0x2ddd;
    public static final int QMUISeekBar_qmui_seek_bar_tick_width = 0x2dde;
    /**
     * This group has 22 entries running from 0x2ddf (alpha) to 0x2df4 (underline), valued in
     * strict alphabetical order. text_color, at 0x2ded, sorts before text_compound_src_bottom, at
     * 0x2dee, because 'l' precedes 'm'.
     */
    public static final int QMUISkinDef_qmui_skin_tint_color = 0x2df3;
    public static final int QMUISkinDef_qmui_skin_bg_tint_color = 0x2de1;
    public static final int QMUISkinDef_qmui_skin_progress_color = 0x2de6;
    public static final int QMUISkinDef_qmui_skin_src = 0x2dec;
    public static final int QMUISkinDef_qmui_skin_background = 0x2de0;
    public static final int QMUISkinDef_qmui_skin_hint_color = 0x2de3;
    public static final int QMUISkinDef_qmui_skin_text_color = 0x2ded;
    public static final int QMUISkinDef_qmui_skin_more_text_color = 0x2de5;
    public static final int QMUISkinDef_qmui_skin_more_bg_color = 0x2de4;
    public static final int QMUISkinDef_qmui_skin_underline = 0x2df4;
    public static final int QMUISkinDef_qmui_skin_separator_left = 0x2de9;
    public static final int QMUISkinDef_qmui_skin_separator_right = 0x2dea;
    public static final int QMUISkinDef_qmui_skin_separator_top = 0x2deb;
    public static final int QMUISkinDef_qmui_skin_separator_bottom = 0x2de8;
    public static final int QMUISkinDef_qmui_skin_alpha = 0x2ddf;
    public static final int QMUISkinDef_qmui_skin_border = 0x2de2;
    public static final int QMUISkinDef_qmui_skin_second_text_color = 0x2de7;
    public static final int QMUISkinDef_qmui_skin_text_compound_src_left = 0x2def;
    public static final int QMUISkinDef_qmui_skin_text_compound_src_right = 0x2df0;
    public static final int QMUISkinDef_qmui_skin_text_compound_src_top = 0x2df1;
    public static final int QMUISkinDef_qmui_skin_text_compound_src_bottom = 0x2dee;
    public static final int QMUISkinDef_qmui_skin_text_compound_tint_color = 0x2df2;
    /**
     * This group has 11 entries from 0x2df5 to 0x2dff. bar_use_clip_children_by_developer takes
     * the highest value, even though it is declared second.
     */
    public static final int QMUISlider_qmui_slider_bar_height = 0x2df6;
    public static final int QMUISlider_qmui_slider_bar_use_clip_children_by_developer = 0x2dff;
    public static final int QMUISlider_qmui_slider_bar_normal_color = 0x2df7;
    public static final int QMUISlider_qmui_slider_bar_progress_color = 0x2dfa;
    public static final int QMUISlider_qmui_slider_bar_record_progress_color = 0x2dfb;
    public static final int QMUISlider_qmui_slider_bar_tick_count = 0x2dfe;
    public static final int QMUISlider_qmui_slider_bar_thumb_size = 0x2dfc;
    public static final int QMUISlider_qmui_slider_bar_thumb_style_attr = 0x2dfd;
    public static final int QMUISlider_qmui_slider_bar_constraint_thumb_in_moving = 0x2df5;
    public static final int QMUISlider_qmui_slider_bar_padding_hor_for_thumb_shadow = 0x2df8;
    public static final int QMUISlider_qmui_slider_bar_padding_ver_for_thumb_shadow = 0x2df9;
    /**
     * android_textSize is declared in the middle but holds the lowest value, 0x2e00. The qmui_tab_
     * entries follow it alphabetically, up to space at 0x2e0a.
     */
    public static final int QMUITabSegment_qmui_tab_indicator_with_follow_content = 0x2e05;
    public static final int QMUITabSegment_qmui_tab_indicator_height = 0x2e03;
    public static final int QMUITabSegment_qmui_tab_has_indicator = 0x2e01;
    public static final int QMUITabSegment_qmui_tab_indicator_top = 0x2e04;
    public static final int QMUITabSegment_qmui_tab_icon_position = 0x2e02;
    public static final int QMUITabSegment_qmui_tab_space = 0x2e0a;
    public static final int QMUITabSegment_qmui_tab_mode = 0x2e06;
    public static final int QMUITabSegment_android_textSize = 0x2e00;
    public static final int QMUITabSegment_qmui_tab_select_no_animation = 0x2e08;
    public static final int QMUITabSegment_qmui_tab_normal_text_size = 0x2e07;
    public static final int QMUITabSegment_qmui_tab_selected_text_size = 0x2e09;
    /**
     * textAllCaps carries neither an android_ nor a qmui_ prefix. It takes the last value, 0x2e14,
     * after all the android_ entries.
     */
    public static final int QMUITextAppearance_android_textSize = 0x2e0b;
    public static final int QMUITextAppearance_android_typeface = 0x2e0c;
    public static final int QMUITextAppearance_android_textStyle = 0x2e0d;
    public static final int QMUITextAppearance_android_textColor = 0x2e0e;
    public static final int QMUITextAppearance_android_textColorHint = 0x2e0f;
    public static final int QMUITextAppearance_android_shadowColor = 0x2e10;
    public static final int QMUITextAppearance_android_shadowDx = 0x2e11;
    public static final int QMUITextAppearance_android_shadowDy = 0x2e12;
    public static final int QMUITextAppearance_android_shadowRadius = 0x2e13;
    public static final int QMUITextAppearance_textAllCaps = 0x2e14;
    public static final int QMUITextCommonStyleDef_android_textSize = 0x2e15;
    public static final int QMUITextCommonStyleDef_android_textStyle = 0x2e16;
    public static final int QMUITextCommonStyleDef_android_textColor = 0x2e17;
    public static final int QMUITextCommonStyleDef_android_textColorHint = 0x2e18;
    public static final int QMUITextCommonStyleDef_android_ellipsize = 0x2e19;
    public static final int QMUITextCommonStyleDef_android_gravity = 0x2e1a;
    public static final int QMUITextCommonStyleDef_android_background = 0x2e1b;
    public static final int QMUITextCommonStyleDef_android_paddingLeft = 0x2e1c;
    public static final int QMUITextCommonStyleDef_android_paddingTop = 0x2e1d;
    public static final int QMUITextCommonStyleDef_android_paddingRight = 0x2e1e;
    public static final int QMUITextCommonStyleDef_android_paddingBottom = 0x2e1f;
    public static final int QMUITextCommonStyleDef_android_maxLines = 0x2e20;
    public static final int QMUITextCommonStyleDef_android_singleLine = 0x2e21;
    public static final int QMUITextCommonStyleDef_android_drawablePadding = 0x2e22;
    public static final int QMUITextCommonStyleDef_android_lineSpacingExtra = 0x2e23;
    /**
     * android_ellipsize takes the first value, 0x2e24. title_text_size is declared first among the
     * rest but ranks near the end at 0x2e34, since the remaining values follow name order through
     * to 0x2e35.
     */
    public static final int QMUITopBar_android_ellipsize = 0x2e24;
    public static final int QMUITopBar_qmui_topbar_title_text_size = 0x2e34;
    public static final int QMUITopBar_qmui_topbar_title_text_size_with_subtitle = 0x2e35;
    public static final int QMUITopBar_qmui_topbar_title_color = 0x2e30;
    public static final int QMUITopBar_qmui_topbar_title_gravity = 0x2e32;
    public static final int QMUITopBar_qmui_topbar_title_bold = 0x2e2f;
    public static final int QMUITopBar_qmui_topbar_subtitle_bold = 0x2e28;
    public static final int QMUITopBar_qmui_topbar_subtitle_text_size = 0x2e2a;
    public static final int QMUITopBar_qmui_topbar_subtitle_color = 0x2e29;
    public static final int QMUITopBar_qmui_topbar_image_btn_width = 0x2e26;
    public static final int QMUITopBar_qmui_topbar_image_btn_height = 0x2e25;
    public static final int QMUITopBar_qmui_topbar_text_btn_text_size = 0x2e2e;
    public static final int QMUITopBar_qmui_topbar_text_btn_padding_horizontal = 0x2e2d;
    public static final int QMUITopBar_qmui_topbar_text_btn_color_state_list = 0x2e2c;
    public static final int QMUITopBar_qmui_topbar_text_btn_bold = 0x2e2b;
    public static final int QMUITopBar_qmui_topbar_title_container_padding_horizontal = 0x2e31;
    public static final int QMUITopBar_qmui_topbar_title_margin_horizontal_when_no_btn_aside = 0x2e33;
    public static final int QMUITopBar_qmui_topbar_left_back_drawable_id = 0x2e27;
    /**
     * Name order here is case-sensitive. barCodeTipText (0x2e37) comes before barcodeRectHeight
     * (0x2e38) because uppercase 'C' sorts before lowercase 'c'.
     */
    public static final int QRCodeView_qrcv_animTime = 0x2e36;
    public static final int QRCodeView_qrcv_barCodeTipText = 0x2e37;
    public static final int QRCodeView_qrcv_barcodeRectHeight = 0x2e38;
    public static final int QRCodeView_qrcv_borderColor = 0x2e39;
    public static final int QRCodeView_qrcv_borderSize = 0x2e3a;
    public static final int QRCodeView_qrcv_cornerColor = 0x2e3b;
    public static final int QRCodeView_qrcv_cornerDisplayType = 0x2e3c;
  }
}
