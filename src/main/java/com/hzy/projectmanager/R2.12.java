package com.hzy.projectmanager;

/**
 * Holds int constants grouped by resource kind, one nested class per kind. Every field is static
 * final with a literal initializer, so each is a compile-time constant. That is what lets these
 * names appear in annotation arguments and switch case labels, where a field without a constant
 * initializer is rejected. Because the values are constants, javac copies them into each class
 * that reads them. Changing a number here does not reach those classes until they are recompiled
 * too.
 */
public final class R2 {
  /**
   * Attribute names, numbered 92 through 162 with no gaps: 162 - 92 + 1 = 71 fields. Names are
   * sorted by character code, not alphabetically ignoring case. That is why every name starting
   * with an uppercase letter comes before actionBarDivider. Values rise by one in that same order.
   */
  public static final class attr {
    /**
     * The attr range 92..162 does not overlap the bool range 1862..1864 or the color range
     * 1993..2349. So within R2 a value identifies exactly one field. A switch that mixes case
     * labels from different kinds therefore compiles without duplicate-label errors. A new field
     * should take an unused value to keep that true.
     */
    public static final int BubbleRadius=92;
    public static final int QMUIButtonStyle=93;
    public static final int QMUICommonListItemViewStyle=94;
    public static final int QMUIGroupListSectionViewStyle=95;
    public static final int QMUILoadingStyle=96;
    public static final int QMUIPullLayoutStyle=97;
    public static final int QMUIPullLoadMoreStyle=98;
    public static final int QMUIPullRefreshLayoutStyle=99;
    public static final int QMUIQQFaceStyle=100;
    public static final int QMUIRadiusImageViewStyle=101;
    public static final int QMUISeekBarStyle=102;
    public static final int QMUISliderStyle=103;
    public static final int QMUISliderThumbStyle=104;
    public static final int QMUITabSegmentStyle=105;
    public static final int QMUITipNewStyle=106;
    public static final int QMUITipPointStyle=107;
    public static final int QMUITopBarStyle=108;
    /**
     * SharedValue and SharedValueId follow the QMUI names because 'S' has a higher code than 'Q'.
     * SharedValue sorts before SharedValueId because a name that is a prefix of another comes
     * first. The pair takes 109 and 110.
     */
    public static final int SharedValue=109;
    public static final int SharedValueId=110;
    /**
     * First name starting with a lowercase letter. Lowercase letters have higher codes than any
     * uppercase letter, so this block follows all uppercase-initial names. Numbering continues
     * unbroken at 111.
     */
    public static final int actionBarDivider=111;
    public static final int actionBarItemBackground=112;
    public static final int actionBarPopupTheme=113;
    public static final int actionBarSize=114;
    public static final int actionBarSplitStyle=115;
    public static final int actionBarStyle=116;
    public static final int actionBarTabBarStyle=117;
    public static final int actionBarTabStyle=118;
    public static final int actionBarTabTextStyle=119;
    public static final int actionBarTheme=120;
    public static final int actionBarWidgetTheme=121;
    public static final int actionButtonStyle=122;
    public static final int actionDropDownStyle=123;
    public static final int actionLayout=124;
    public static final int actionMenuTextAppearance=125;
    public static final int actionMenuTextColor=126;
    public static final int actionModeBackground=127;
    public static final int actionModeCloseButtonStyle=128;
    public static final int actionModeCloseContentDescription=129;
    public static final int actionModeCloseDrawable=130;
    public static final int actionModeCopyDrawable=131;
    public static final int actionModeCutDrawable=132;
    public static final int actionModeFindDrawable=133;
    public static final int actionModePasteDrawable=134;
    public static final int actionModePopupWindowStyle=135;
    public static final int actionModeSelectAllDrawable=136;
    public static final int actionModeShareDrawable=137;
    public static final int actionModeSplitBackground=138;
    public static final int actionModeStyle=139;
    public static final int actionModeTheme=140;
    public static final int actionModeWebSearchDrawable=141;
    public static final int actionOverflowButtonStyle=142;
    public static final int actionOverflowMenuStyle=143;
    public static final int actionProviderClass=144;
    public static final int actionTextColorAlpha=145;
    public static final int actionViewClass=146;
    public static final int activityChooserViewStyle=147;
    public static final int alertDialogButtonGroupStyle=148;
    public static final int alertDialogCenterButtons=149;
    public static final int alertDialogStyle=150;
    public static final int alertDialogTheme=151;
    public static final int allowStacking=152;
    /**
     * alpha sorts before alphabeticModifiers because a prefix comes first. It takes 153 and
     * alphabeticModifiers takes 154.
     */
    public static final int alpha=153;
    public static final int alphabeticModifiers=154;
    public static final int altSrc=155;
    public static final int animateCircleAngleTo=156;
    public static final int animateRelativeTo=157;
    public static final int animationMode=158;
    /**
     * The underscore (code 95) sorts after uppercase letters (65..90) but before lowercase ones
     * (97..122). So animation_duration comes after animationMode ('M' is 77) and before
     * appBarLayoutStyle.
     */
    public static final int animation_duration=159;
    public static final int appBarLayoutStyle=160;
    /**
     * applyMotionScene follows appBarLayoutStyle because 'B' (66) is lower than 'l' (108). Under
     * case-insensitive ordering the two would swap.
     */
    public static final int applyMotionScene=161;
    public static final int arcMode=162;
  }
  /**
   * Color names, numbered 1993 through 2349 with no gaps: 2349 - 1993 + 1 = 357 fields. The same
   * ordering rules as in attr apply: underscore after uppercase, digits before letters, a prefix
   * before its longer forms. Values rise by one down the list.
   */
  public static final class color {
    /**
     * First color value. It sits above the highest bool value, 1864, and no field in R2 takes 1865
     * through 1992. A value in that gap matches none of these constants.
     */
    public static final int cp_color_gray_light=1993;
    public static final int cp_color_grid_item_bg=1994;
    public static final int cp_color_section_bg=1995;
    public static final int design_bottom_navigation_shadow_color=1996;
    public static final int design_box_stroke_color=1997;
    public static final int design_dark_default_color_background=1998;
    public static final int design_dark_default_color_error=1999;
    public static final int design_dark_default_color_on_background=2000;
    public static final int design_dark_default_color_on_error=2001;
    public static final int design_dark_default_color_on_primary=2002;
    public static final int design_dark_default_color_on_secondary=2003;
    public static final int design_dark_default_color_on_surface=2004;
    public static final int design_dark_default_color_primary=2005;
    public static final int design_dark_default_color_primary_dark=2006;
    public static final int design_dark_default_color_primary_variant=2007;
    public static final int design_dark_default_color_secondary=2008;
    public static final int design_dark_default_color_secondary_variant=2009;
    public static final int design_dark_default_color_surface=2010;
    public static final int design_default_color_background=2011;
    public static final int design_default_color_error=2012;
    public static final int design_default_color_on_background=2013;
    public static final int design_default_color_on_error=2014;
    public static final int design_default_color_on_primary=2015;
    public static final int design_default_color_on_secondary=2016;
    public static final int design_default_color_on_surface=2017;
    public static final int design_default_color_primary=2018;
    public static final int design_default_color_primary_dark=2019;
    public static final int design_default_color_primary_variant=2020;
    public static final int design_default_color_secondary=2021;
    public static final int design_default_color_secondary_variant=2022;
    public static final int design_default_color_surface=2023;
    public static final int design_error=2024;
    public static final int design_fab_shadow_end_color=2025;
    public static final int design_fab_shadow_mid_color=2026;
    public static final int design_fab_shadow_start_color=2027;
    public static final int design_fab_stroke_end_inner_color=2028;
    public static final int design_fab_stroke_end_outer_color=2029;
    public static final int design_fab_stroke_top_inner_color=2030;
    public static final int design_fab_stroke_top_outer_color=2031;
    public static final int design_icon_tint=2032;
    public static final int design_snackbar_background_color=2033;
    public static final int dim_foreground_disabled_material_dark=2034;
    public static final int dim_foreground_disabled_material_light=2035;
    public static final int dim_foreground_material_dark=2036;
    public static final int dim_foreground_material_light=2037;
    public static final int divider_color=2038;
    public static final int divider_line=2039;
    public static final int divider_list=2040;
    public static final int easy_photos_bar_primary=2041;
    public static final int easy_photos_bar_primary_dark=2042;
    public static final int easy_photos_bar_primary_translation=2043;
    public static final int easy_photos_bg_dialog_loading=2044;
    public static final int easy_photos_bg_primary=2045;
    public static final int easy_photos_fg_accent=2046;
    public static final int easy_photos_fg_primary=2047;
    public static final int easy_photos_fg_primary_dark=2048;
    public static final int easy_photos_status_bar=2049;
    public static final int emojicon_tab_nomal=2050;
    public static final int emojicon_tab_selected=2051;
    /**
     * Digits compare one character at a time, not as numbers. So emui_color_gray_10 (2053) sits
     * before emui_color_gray_7 (2054), because '1' is lower than '7'. Code that expects numeric
     * order among such suffixes cannot rely on the values.
     */
    public static final int emui_color_gray_1=2052;
    public static final int emui_color_gray_10=2053;
    public static final int emui_color_gray_7=2054;
    public static final int error_color_material_dark=2055;
    public static final int error_color_material_light=2056;
    public static final int error_item_color=2057;
    public static final int error_stroke_color=2058;
    public static final int finish_mod=2059;
    public static final int float_transparent=2060;
    public static final int foreground_material_dark=2061;
    public static final int foreground_material_light=2062;
    /**
     * gray comes first as a prefix of every following gray_ name. Then gray_333, gray_666,
     * gray_999 follow, because digits sort before letters. gray_bg therefore lands at 2067, after
     * the digit-suffixed names.
     */
    public static final int gray=2063;
    public static final int gray_333=2064;
    public static final int gray_666=2065;
    public static final int gray_999=2066;
    public static final int gray_bg=2067;
    public static final int gray_btn_bg_color=2068;
    public static final int gray_btn_bg_pressed_color=2069;
    public static final int gray_content=2070;
    public static final int gray_e1=2071;
    public static final int gray_light=2072;
    public static final int gray_lite=2073;
    public static final int gray_lite_content=2074;
    public static final int gray_normal=2075;
    public static final int green=2076;
    /**
     * green_00 (2077) precedes green_chat05 because '0' is lower than 'c'.
     */
    public static final int green_00=2077;
    public static final int green_chat05=2078;
    public static final int green_chat45=2079;
    public static final int green_checked=2080;
    public static final int green_light=2081;
    public static final int green_lite=2082;
    public static final int green_un_checked=2083;
    public static final int highlighted_text_material_dark=2084;
    public static final int highlighted_text_material_light=2085;
    public static final int holo_blue_bright=2086;
    public static final int holo_green_light=2087;
    public static final int holo_orange_light=2088;
    public static final int holo_red_light=2089;
    public static final int input_bg_color=2090;
    public static final int item_decoration_title_background=2091;
    public static final int item_decoration_title_fontcolor=2092;
    public static final int item_split_line=2093;
    public static final int kanban_bg=2094;
    public static final int light=2095;
    public static final int liji_c_blue=2096;
    public static final int liji_material_blue_500=2097;
    public static final int liji_material_blue_700=2098;
    public static final int liji_material_red_500=2099;
    public static final int liji_material_red_700=2100;
    public static final int line=2101;
    public static final int list_middle_space=2102;
    public static final int lite_black=2103;
    public static final int low_risk=2104;
    public static final int major_risk=2105;
    public static final int material_blue_grey_800=2106;
    public static final int material_blue_grey_900=2107;
    public static final int material_blue_grey_950=2108;
    public static final int material_cursor_color=2109;
    public static final int material_deep_teal_200=2110;
    public static final int material_deep_teal_500=2111;
    /**
     * material_grey_100 (2112) precedes material_grey_300 and material_grey_50 (2114). That
     * follows character order, so the values do not follow the shade numbers. The same holds for
     * material_grey_600 through material_grey_900.
     */
    public static final int material_grey_100=2112;
    public static final int material_grey_300=2113;
    public static final int material_grey_50=2114;
    public static final int material_grey_600=2115;
    public static final int material_grey_800=2116;
    public static final int material_grey_850=2117;
    public static final int material_grey_900=2118;
    public static final int material_on_background_disabled=2119;
    public static final int material_on_background_emphasis_high_type=2120;
    public static final int material_on_background_emphasis_medium=2121;
    public static final int material_on_primary_disabled=2122;
    public static final int material_on_primary_emphasis_high_type=2123;
    public static final int material_on_primary_emphasis_medium=2124;
    public static final int material_on_surface_disabled=2125;
    public static final int material_on_surface_emphasis_high_type=2126;
    public static final int material_on_surface_emphasis_medium=2127;
    public static final int material_on_surface_stroke=2128;
    public static final int material_slider_active_tick_marks_color=2129;
    public static final int material_slider_active_track_color=2130;
    public static final int material_slider_halo_color=2131;
    public static final int material_slider_inactive_tick_marks_color=2132;
    public static final int material_slider_inactive_track_color=2133;
    public static final int material_slider_thumb_color=2134;
    public static final int material_timepicker_button_background=2135;
    public static final int material_timepicker_button_stroke=2136;
    public static final int material_timepicker_clock_text_color=2137;
    public static final int material_timepicker_clockface=2138;
    public static final int material_timepicker_modebutton_tint=2139;
    public static final int menu_fragment_background=2140;
    public static final int menu_item_background=2141;
    public static final int menu_text_easy_photos=2142;
    public static final int mine_fragment_bg=2143;
    public static final int more_risk=2144;
    public static final int mtrl_btn_bg_color_selector=2145;
    public static final int mtrl_btn_ripple_color=2146;
    public static final int mtrl_btn_stroke_color_selector=2147;
    public static final int mtrl_btn_text_btn_bg_color_selector=2148;
    public static final int mtrl_btn_text_btn_ripple_color=2149;
    public static final int mtrl_btn_text_color_disabled=2150;
    public static final int mtrl_btn_text_color_selector=2151;
    public static final int mtrl_btn_transparent_bg_color=2152;
    public static final int mtrl_calendar_item_stroke_color=2153;
    public static final int mtrl_calendar_selected_range=2154;
    public static final int mtrl_card_view_foreground=2155;
    public static final int mtrl_card_view_ripple=2156;
    public static final int mtrl_chip_background_color=2157;
    public static final int mtrl_chip_close_icon_tint=2158;
    public static final int mtrl_chip_surface_color=2159;
    public static final int mtrl_chip_text_color=2160;
    public static final int mtrl_choice_chip_background_color=2161;
    public static final int mtrl_choice_chip_ripple_color=2162;
    public static final int mtrl_choice_chip_text_color=2163;
    public static final int mtrl_error=2164;
    public static final int mtrl_fab_bg_color_selector=2165;
    public static final int mtrl_fab_icon_text_color_selector=2166;
    public static final int mtrl_fab_ripple_color=2167;
    public static final int mtrl_filled_background_color=2168;
    public static final int mtrl_filled_icon_tint=2169;
    public static final int mtrl_filled_stroke_color=2170;
    public static final int mtrl_indicator_text_color=2171;
    public static final int mtrl_navigation_bar_colored_item_tint=2172;
    public static final int mtrl_navigation_bar_colored_ripple_color=2173;
    public static final int mtrl_navigation_bar_item_tint=2174;
    public static final int mtrl_navigation_bar_ripple_color=2175;
    public static final int mtrl_navigation_item_background_color=2176;
    public static final int mtrl_navigation_item_icon_tint=2177;
    public static final int mtrl_navigation_item_text_color=2178;
    public static final int mtrl_on_primary_text_btn_text_color_selector=2179;
    public static final int mtrl_on_surface_ripple_color=2180;
    public static final int mtrl_outlined_icon_tint=2181;
    public static final int mtrl_outlined_stroke_color=2182;
    public static final int mtrl_popupmenu_overlay_color=2183;
    public static final int mtrl_scrim_color=2184;
    public static final int mtrl_tabs_colored_ripple_color=2185;
    public static final int mtrl_tabs_icon_color_selector=2186;
    public static final int mtrl_tabs_icon_color_selector_colored=2187;
    public static final int mtrl_tabs_legacy_text_color_selector=2188;
    public static final int mtrl_tabs_ripple_color=2189;
    public static final int mtrl_text_btn_text_color_selector=2190;
    public static final int mtrl_textinput_default_box_stroke_color=2191;
    public static final int mtrl_textinput_disabled_color=2192;
    public static final int mtrl_textinput_filled_box_default_background_color=2193;
    public static final int mtrl_textinput_focused_box_stroke_color=2194;
    public static final int mtrl_textinput_hovered_box_stroke_color=2195;
    public static final int no_confirm=2196;
    public static final int notification_action_color_filter=2197;
    public static final int notification_icon_bg_color=2198;
    public static final int notification_material_background_media_default_color=2199;
    public static final int orange=2200;
    public static final int orange_dark=2201;
    public static final int orange_ff63=2202;
    public static final int over_mod=2203;
    public static final int pickerview_bgColor_default=2204;
    public static final int pickerview_bgColor_overlay=2205;
    public static final int pickerview_bg_topbar=2206;
    public static final int pickerview_timebtn_nor=2207;
    public static final int pickerview_timebtn_pre=2208;
    public static final int pickerview_topbar_title=2209;
    public static final int pickerview_wheelview_textcolor_center=2210;
    public static final int pickerview_wheelview_textcolor_divider=2211;
    public static final int pickerview_wheelview_textcolor_out=2212;
    public static final int primary_dark_material_dark=2213;
    public static final int primary_dark_material_light=2214;
    public static final int primary_material_dark=2215;
    public static final int primary_material_light=2216;
    public static final int primary_text_default_material_dark=2217;
    public static final int primary_text_default_material_light=2218;
    public static final int primary_text_disabled_material_dark=2219;
    public static final int primary_text_disabled_material_light=2220;
    public static final int product_grey=2221;
    public static final int product_title_grey=2222;
    public static final int province_line_border=2223;
    public static final int qmui_btn_blue_bg=2224;
    public static final int qmui_btn_blue_border=2225;
    public static final int qmui_btn_blue_text=2226;
    /**
     * In the qmui_config_color_NN_ group, the two-digit number sorts first, then the word after
     * it. So 10_pure_black and 10_white (2227, 2228) come before 15_pure_black. 50_blue (2233) is
     * placed between 25_white and 50_pure_black.
     */
    public static final int qmui_config_color_10_pure_black=2227;
    public static final int qmui_config_color_10_white=2228;
    public static final int qmui_config_color_15_pure_black=2229;
    public static final int qmui_config_color_15_white=2230;
    public static final int qmui_config_color_25_pure_black=2231;
    public static final int qmui_config_color_25_white=2232;
    public static final int qmui_config_color_50_blue=2233;
    public static final int qmui_config_color_50_pure_black=2234;
    public static final int qmui_config_color_50_white=2235;
    public static final int qmui_config_color_60_pure_black=2236;
    public static final int qmui_config_color_75_pure_black=2237;
    public static final int qmui_config_color_75_white=2238;
    public static final int qmui_config_color_background=2239;
    public static final int qmui_config_color_background_pressed=2240;
    public static final int qmui_config_color_black=2241;
    public static final int qmui_config_color_blue=2242;
    public static final int qmui_config_color_gray_1=2243;
    public static final int qmui_config_color_gray_2=2244;
    public static final int qmui_config_color_gray_3=2245;
    public static final int qmui_config_color_gray_4=2246;
    public static final int qmui_config_color_gray_5=2247;
    public static final int qmui_config_color_gray_6=2248;
    public static final int qmui_config_color_gray_7=2249;
    public static final int qmui_config_color_gray_8=2250;
    public static final int qmui_config_color_gray_9=2251;
    public static final int qmui_config_color_link=2252;
    public static final int qmui_config_color_pressed=2253;
    public static final int qmui_config_color_pure_black=2254;
    public static final int qmui_config_color_red=2255;
    public static final int qmui_config_color_separator=2256;
    public static final int qmui_config_color_separator_darken=2257;
    public static final int qmui_config_color_transparent=2258;
    public static final int qmui_config_color_white=2259;
    public static final int qmui_drawable_color_list_pressed=2260;
    public static final int qmui_drawable_color_list_separator=2261;
    public static final int qmui_s_link_color=2262;
    public static final int qmui_s_list_item_text_color=2263;
    public static final int qmui_s_switch_text_color=2264;
    public static final int qmui_s_transparent=2265;
    public static final int qmui_topbar_text_color=2266;
    public static final int radiobutton_themeable_attribute_color=2267;
    public static final int red=2268;
    public static final int red_btn_bg_color=2269;
    public static final int red_btn_bg_pressed_color=2270;
    public static final int red_ff=2271;
    public static final int red_lite=2272;
    public static final int ripple_material_dark=2273;
    public static final int ripple_material_light=2274;
    public static final int secondary_text_default_material_dark=2275;
    public static final int secondary_text_default_material_light=2276;
    public static final int secondary_text_disabled_material_dark=2277;
    public static final int secondary_text_disabled_material_light=2278;
    public static final int select_color=2279;
    public static final int selector_color_supply_mode=2280;
    public static final int stay_mod=2281;
    public static final int success_stroke_color=2282;
    public static final int sweet_dialog_bg_color=2283;
    public static final int switch_thumb_disabled_material_dark=2284;
    public static final int switch_thumb_disabled_material_light=2285;
    public static final int switch_thumb_material_dark=2286;
    public static final int switch_thumb_material_light=2287;
    public static final int switch_thumb_normal_material_dark=2288;
    public static final int switch_thumb_normal_material_light=2289;
    /**
     * test_mtrl_calendar_day sorts before test_mtrl_calendar_day_selected because a prefix comes
     * first. The values are 2290 and 2291.
     */
    public static final int test_mtrl_calendar_day=2290;
    public static final int test_mtrl_calendar_day_selected=2291;
    public static final int text_color=2292;
    public static final int text_sticker_black_easy_photos=2293;
    public static final int text_sticker_blue_easy_photos=2294;
    public static final int text_sticker_cyan_easy_photos=2295;
    public static final int text_sticker_editor_fragment_bar_easy_photos=2296;
    public static final int text_sticker_editor_fragment_bg_easy_photos=2297;
    public static final int text_sticker_gray_easy_photos=2298;
    public static final int text_sticker_green_easy_photos=2299;
    public static final int text_sticker_orange_easy_photos=2300;
    public static final int text_sticker_purple_easy_photos=2301;
    public static final int text_sticker_red_easy_photos=2302;
    public static final int text_sticker_white_easy_photos=2303;
    public static final int text_sticker_yellow_easy_photos=2304;
    public static final int tooltip_background_dark=2305;
    public static final int tooltip_background_light=2306;
    public static final int tower_background=2307;
    public static final int trans_success_stroke_color=2308;
    /**
     * transparent (2309) precedes transparent_easy_photos (2310) by the prefix rule. A lookup by
     * numeric value cannot treat the two as related.
     */
    public static final int transparent=2309;
    public static final int transparent_easy_photos=2310;
    public static final int txt_black_222=2311;
    public static final int txt_black_666=2312;
    public static final int txt_black_999=2313;
    public static final int txt_blue_67ff=2314;
    public static final int ucrop_color_active_aspect_ratio=2315;
    public static final int ucrop_color_active_controls_color=2316;
    public static final int ucrop_color_black=2317;
    public static final int ucrop_color_blaze_orange=2318;
    public static final int ucrop_color_crop_background=2319;
    public static final int ucrop_color_default_crop_frame=2320;
    public static final int ucrop_color_default_crop_grid=2321;
    public static final int ucrop_color_default_dimmed=2322;
    public static final int ucrop_color_default_logo=2323;
    public static final int ucrop_color_ebony_clay=2324;
    public static final int ucrop_color_heather=2325;
    public static final int ucrop_color_inactive_aspect_ratio=2326;
    public static final int ucrop_color_inactive_controls_color=2327;
    public static final int ucrop_color_progress_wheel_line=2328;
    public static final int ucrop_color_statusbar=2329;
    public static final int ucrop_color_toolbar=2330;
    public static final int ucrop_color_toolbar_widget=2331;
    public static final int ucrop_color_white=2332;
    public static final int ucrop_color_widget=2333;
    public static final int ucrop_color_widget_active=2334;
    public static final int ucrop_color_widget_background=2335;
    public static final int ucrop_color_widget_rotate_angle=2336;
    public static final int ucrop_color_widget_rotate_mid_line=2337;
    public static final int ucrop_color_widget_text=2338;
    public static final int ucrop_scale_text_view_selector=2339;
    public static final int vendor_base=2340;
    public static final int video_page_text=2341;
    public static final int video_text=2342;
    public static final int warning_stroke_color=2343;
    public static final int white=2344;
    public static final int white_easy_photos=2345;
    public static final int yellow=2346;
    public static final int yellow_dark=2347;
    public static final int yellow_light=2348;
    public static final int yellow_lite=2349;
  }
  /**
   * Boolean names, numbered 1862 through 1864. This range lies between attr (ending at 162) and
   * color (starting at 1993). The class comes after color in the file, but its values are lower.
   * File order of the nested classes says nothing about their numbering.
   */
  public static final class bool {
    /**
     * The abc_ names sort before mtrl_ by their first letter. Within abc_, action_bar_embed_tabs
     * precedes config_ because 'a' is lower than 'c'.
     */
    public static final int abc_action_bar_embed_tabs=1862;
    public static final int abc_config_actionMenuItemAllCaps=1863;
    public static final int mtrl_btn_textappearance_all_caps=1864;
  }
}
