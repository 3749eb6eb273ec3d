package com.hzy.projectmanager;

/**
 * Holds only int constants grouped by nested class, with no methods or state, so the class never
 * needs an instance. Every field is static final with a literal initializer, which makes it a
 * compile-time constant. Java copies such values into each class that reads them when that class
 * is compiled. A changed number therefore reaches a caller only after the caller is recompiled
 * too, and stale copies keep the old value with no error. Because they are constants, these fields
 * may also appear where Java demands one, such as annotation arguments and switch case labels. A
 * value computed at run time could not be used there.
 */
public final class R2 {

  /**
   * Color entries are listed in name order and numbered one apart in that same order. The first is
   * 1865 and the last is 1992, so the class holds 128 entries. The numbers are opaque ints, and
   * code should only pass them along or compare them, never do arithmetic on them. Inserting an
   * entry in the middle shifts every later number by one. Every class that inlined a later number
   * then goes stale until it is rebuilt.
   */
  public static final class color {
    /**
     * This is the lowest value in the color block. The range 1865 to 1992 must not overlap the
     * dimen range below. If it did, a switch over ids from both groups would have duplicate case
     * labels and fail to compile.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 1865;

    public static final int abc_background_cache_hint_selector_material_light = 1866;

    public static final int abc_btn_colored_borderless_text_material = 1867;

    public static final int abc_btn_colored_text_material = 1868;

    public static final int abc_color_highlight_material = 1869;

    public static final int abc_decor_view_status_guard = 1870;

    public static final int abc_decor_view_status_guard_light = 1871;

    public static final int abc_hint_foreground_material_dark = 1872;

    public static final int abc_hint_foreground_material_light = 1873;

    public static final int abc_primary_text_disable_only_material_dark = 1874;

    public static final int abc_primary_text_disable_only_material_light = 1875;

    public static final int abc_primary_text_material_dark = 1876;

    public static final int abc_primary_text_material_light = 1877;

    public static final int abc_search_url_text = 1878;

    public static final int abc_search_url_text_normal = 1879;

    public static final int abc_search_url_text_pressed = 1880;

    public static final int abc_search_url_text_selected = 1881;

    public static final int abc_secondary_text_material_dark = 1882;

    public static final int abc_secondary_text_material_light = 1883;

    public static final int abc_tint_btn_checkable = 1884;

    public static final int abc_tint_default = 1885;

    public static final int abc_tint_edittext = 1886;

    public static final int abc_tint_seek_thumb = 1887;

    public static final int abc_tint_spinner = 1888;

    public static final int abc_tint_switch_track = 1889;

    public static final int accent_material_dark = 1890;

    public static final int accent_material_light = 1891;

    public static final int albescent = 1892;

    public static final int album_item_count_easy_photos = 1893;

    public static final int album_item_name_easy_photos = 1894;

    public static final int album_items_background_easy_photos = 1895;

    public static final int androidx_core_ripple_material_light = 1896;

    public static final int androidx_core_secondary_text_default_material_light = 1897;

    /**
     * Field names keep their resource spelling, including mixed case such as appThemeColor_active.
     * Renaming a field here breaks every caller that names it. The number stays the same either
     * way.
     */
    public static final int appThemeColor = 1898;

    public static final int appThemeColor_active = 1899;

    public static final int appThemeColor_h5 = 1900;

    public static final int attendance_out_work = 1901;

    public static final int background_floating_material_dark = 1902;

    public static final int background_floating_material_light = 1903;

    public static final int background_material_dark = 1904;

    public static final int background_material_light = 1905;

    public static final int barchart_blue_dark_s = 1906;

    public static final int barchart_orange1_e = 1907;

    public static final int bg_black = 1908;

    public static final int bg_black_translucence = 1909;

    public static final int bg_black_translucence_20 = 1910;

    public static final int bg_btn_gray = 1911;

    public static final int bg_content = 1912;

    public static final int bg_fragment = 1913;

    public static final int black = 1914;

    public static final int blue = 1915;

    public static final int blue_1367 = 1916;

    public static final int blue_btn_bg_color = 1917;

    public static final int blue_btn_bg_pressed_color = 1918;

    public static final int blue_dark = 1919;

    public static final int blue_deep_txt = 1920;

    public static final int blue_light = 1921;

    public static final int blue_lite = 1922;

    public static final int blue_shen = 1923;

    public static final int bright_foreground_disabled_material_dark = 1924;

    public static final int bright_foreground_disabled_material_light = 1925;

    public static final int bright_foreground_inverse_material_dark = 1926;

    public static final int bright_foreground_inverse_material_light = 1927;

    public static final int bright_foreground_material_dark = 1928;

    public static final int bright_foreground_material_light = 1929;

    public static final int btn_blue_normal = 1930;

    public static final int btn_blue_pressed = 1931;

    public static final int btn_filled_blue_bg_disabled = 1932;

    public static final int btn_filled_blue_bg_normal = 1933;

    public static final int btn_filled_blue_bg_pressed = 1934;

    public static final int btn_ghost_blue_border_disabled = 1935;

    public static final int btn_ghost_blue_border_normal = 1936;

    public static final int btn_ghost_blue_border_pressed = 1937;

    public static final int btn_ghost_blue_text_disabled = 1938;

    public static final int btn_ghost_blue_text_normal = 1939;

    public static final int btn_ghost_blue_text_pressed = 1940;

    public static final int btn_gray_normal = 1941;

    public static final int btn_gray_pressed_status = 1942;

    public static final int button_material_dark = 1943;

    public static final int button_material_light = 1944;

    public static final int button_text_color = 1945;

    public static final int buyers_base = 1946;

    public static final int cardview_dark_background = 1947;

    public static final int cardview_light_background = 1948;

    public static final int cardview_shadow_end_color = 1949;

    public static final int cardview_shadow_start_color = 1950;

    public static final int chart_cyan = 1951;

    public static final int chart_green = 1952;

    public static final int chat_bg_color = 1953;

    public static final int checkbox_themeable_attribute_color = 1954;

    public static final int colorAccent = 1955;

    public static final int colorPrimary = 1956;

    public static final int colorPrimaryDark = 1957;

    public static final int colorPrimary_light = 1958;

    /**
     * Hex-like digits in a name are just part of the identifier. The constant's value is still the
     * sequence number 1959, not a colour value, so it must not be read or parsed as an ARGB int.
     */
    public static final int color_E64340 = 1959;

    public static final int color_F5A623 = 1960;

    public static final int color_F7F7FA = 1961;

    public static final int color_ffA0A0A0 = 1962;

    public static final int color_login_simple_text = 1963;

    public static final int color_simple_tab = 1964;

    public static final int column_black = 1965;

    public static final int common_bg = 1966;

    public static final int common_bg_color = 1967;

    /**
     * The name is kept exactly as spelled, because callers refer to this field by that name.
     */
    public static final int common_blakc_3c = 1968;

    public static final int common_google_signin_btn_text_dark = 1969;

    public static final int common_google_signin_btn_text_dark_default = 1970;

    public static final int common_google_signin_btn_text_dark_disabled = 1971;

    public static final int common_google_signin_btn_text_dark_focused = 1972;

    public static final int common_google_signin_btn_text_dark_pressed = 1973;

    public static final int common_google_signin_btn_text_light = 1974;

    public static final int common_google_signin_btn_text_light_default = 1975;

    public static final int common_google_signin_btn_text_light_disabled = 1976;

    public static final int common_google_signin_btn_text_light_focused = 1977;

    public static final int common_google_signin_btn_text_light_pressed = 1978;

    public static final int common_google_signin_btn_tint = 1979;

    public static final int common_menu_blue = 1980;

    public static final int common_menu_orange = 1981;

    public static final int common_menu_perple = 1982;

    public static final int common_menu_qing = 1983;

    public static final int common_menu_red = 1984;

    public static final int common_menu_yellow = 1985;

    public static final int commonly_risk = 1986;

    public static final int cp_colorAccent = 1987;

    public static final int cp_colorPrimary = 1988;

    public static final int cp_colorPrimaryDark = 1989;

    public static final int cp_color_gray = 1990;

    public static final int cp_color_gray_dark = 1991;

    /**
     * This is the highest color value, 1992. Any new color placed after it takes 1993, and that
     * number must still stay below the dimen range's start of 2627.
     */
    public static final int cp_color_gray_deep = 1992;
  }

  /**
   * Dimension entries follow the same scheme as the colors: name order, one apart, starting at
   * 2627 and ending at 2879, which gives 253 entries. There is a gap between 1992 and 2627, so the
   * two groups can never share a number. An int alone is still not tagged with its group. Passing
   * a dimen constant where a color is expected compiles fine and fails only when the value is
   * used.
   */
  public static final class dimen {
    /**
     * This is the lowest value in the dimen block. Each later entry is one more than the entry
     * above it. For example, mtrl_calendar_day_height is 2628 and
     * mtrl_calendar_day_horizontal_padding is 2629.
     */
    public static final int mtrl_calendar_day_corner = 2627;

    public static final int mtrl_calendar_day_height = 2628;

    public static final int mtrl_calendar_day_horizontal_padding = 2629;

    public static final int mtrl_calendar_day_today_stroke = 2630;

    public static final int mtrl_calendar_day_vertical_padding = 2631;

    public static final int mtrl_calendar_day_width = 2632;

    public static final int mtrl_calendar_days_of_week_height = 2633;

    public static final int mtrl_calendar_dialog_background_inset = 2634;

    public static final int mtrl_calendar_header_content_padding = 2635;

    public static final int mtrl_calendar_header_content_padding_fullscreen = 2636;

    public static final int mtrl_calendar_header_divider_thickness = 2637;

    public static final int mtrl_calendar_header_height = 2638;

    public static final int mtrl_calendar_header_height_fullscreen = 2639;

    public static final int mtrl_calendar_header_selection_line_height = 2640;

    public static final int mtrl_calendar_header_text_padding = 2641;

    public static final int mtrl_calendar_header_toggle_margin_bottom = 2642;

    public static final int mtrl_calendar_header_toggle_margin_top = 2643;

    public static final int mtrl_calendar_landscape_header_width = 2644;

    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2645;

    public static final int mtrl_calendar_month_horizontal_padding = 2646;

    public static final int mtrl_calendar_month_vertical_padding = 2647;

    public static final int mtrl_calendar_navigation_bottom_padding = 2648;

    public static final int mtrl_calendar_navigation_height = 2649;

    public static final int mtrl_calendar_navigation_top_padding = 2650;

    public static final int mtrl_calendar_pre_l_text_clip_padding = 2651;

    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2652;

    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2653;

    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2654;

    public static final int mtrl_calendar_selection_text_baseline_to_top = 2655;

    public static final int mtrl_calendar_text_input_padding_top = 2656;

    public static final int mtrl_calendar_title_baseline_to_top = 2657;

    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2658;

    public static final int mtrl_calendar_year_corner = 2659;

    public static final int mtrl_calendar_year_height = 2660;

    public static final int mtrl_calendar_year_horizontal_padding = 2661;

    public static final int mtrl_calendar_year_vertical_padding = 2662;

    public static final int mtrl_calendar_year_width = 2663;

    public static final int mtrl_card_checked_icon_margin = 2664;

    public static final int mtrl_card_checked_icon_size = 2665;

    public static final int mtrl_card_corner_radius = 2666;

    public static final int mtrl_card_dragged_z = 2667;

    public static final int mtrl_card_elevation = 2668;

    public static final int mtrl_card_spacing = 2669;

    public static final int mtrl_chip_pressed_translation_z = 2670;

    public static final int mtrl_chip_text_size = 2671;

    public static final int mtrl_edittext_rectangle_top_offset = 2672;

    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2673;

    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2674;

    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2675;

    public static final int mtrl_extended_fab_bottom_padding = 2676;

    public static final int mtrl_extended_fab_corner_radius = 2677;

    public static final int mtrl_extended_fab_disabled_elevation = 2678;

    public static final int mtrl_extended_fab_disabled_translation_z = 2679;

    public static final int mtrl_extended_fab_elevation = 2680;

    public static final int mtrl_extended_fab_end_padding = 2681;

    public static final int mtrl_extended_fab_end_padding_icon = 2682;

    public static final int mtrl_extended_fab_icon_size = 2683;

    public static final int mtrl_extended_fab_icon_text_spacing = 2684;

    public static final int mtrl_extended_fab_min_height = 2685;

    public static final int mtrl_extended_fab_min_width = 2686;

    public static final int mtrl_extended_fab_start_padding = 2687;

    public static final int mtrl_extended_fab_start_padding_icon = 2688;

    public static final int mtrl_extended_fab_top_padding = 2689;

    public static final int mtrl_extended_fab_translation_z_base = 2690;

    public static final int mtrl_extended_fab_translation_z_hovered_focused = 2691;

    public static final int mtrl_extended_fab_translation_z_pressed = 2692;

    public static final int mtrl_fab_elevation = 2693;

    public static final int mtrl_fab_min_touch_target = 2694;

    public static final int mtrl_fab_translation_z_hovered_focused = 2695;

    public static final int mtrl_fab_translation_z_pressed = 2696;

    public static final int mtrl_high_ripple_default_alpha = 2697;

    public static final int mtrl_high_ripple_focused_alpha = 2698;

    public static final int mtrl_high_ripple_hovered_alpha = 2699;

    public static final int mtrl_high_ripple_pressed_alpha = 2700;

    public static final int mtrl_large_touch_target = 2701;

    public static final int mtrl_low_ripple_default_alpha = 2702;

    public static final int mtrl_low_ripple_focused_alpha = 2703;

    public static final int mtrl_low_ripple_hovered_alpha = 2704;

    public static final int mtrl_low_ripple_pressed_alpha = 2705;

    public static final int mtrl_min_touch_target_size = 2706;

    public static final int mtrl_navigation_bar_item_default_icon_size = 2707;

    public static final int mtrl_navigation_bar_item_default_margin = 2708;

    public static final int mtrl_navigation_elevation = 2709;

    public static final int mtrl_navigation_item_horizontal_padding = 2710;

    public static final int mtrl_navigation_item_icon_padding = 2711;

    public static final int mtrl_navigation_item_icon_size = 2712;

    public static final int mtrl_navigation_item_shape_horizontal_margin = 2713;

    public static final int mtrl_navigation_item_shape_vertical_margin = 2714;

    public static final int mtrl_navigation_rail_active_text_size = 2715;

    public static final int mtrl_navigation_rail_compact_width = 2716;

    public static final int mtrl_navigation_rail_default_width = 2717;

    public static final int mtrl_navigation_rail_elevation = 2718;

    public static final int mtrl_navigation_rail_icon_margin = 2719;

    public static final int mtrl_navigation_rail_icon_size = 2720;

    public static final int mtrl_navigation_rail_margin = 2721;

    public static final int mtrl_navigation_rail_text_bottom_margin = 2722;

    public static final int mtrl_navigation_rail_text_size = 2723;

    public static final int mtrl_progress_circular_inset = 2724;

    public static final int mtrl_progress_circular_inset_extra_small = 2725;

    public static final int mtrl_progress_circular_inset_medium = 2726;

    public static final int mtrl_progress_circular_inset_small = 2727;

    public static final int mtrl_progress_circular_radius = 2728;

    public static final int mtrl_progress_circular_size = 2729;

    public static final int mtrl_progress_circular_size_extra_small = 2730;

    public static final int mtrl_progress_circular_size_medium = 2731;

    public static final int mtrl_progress_circular_size_small = 2732;

    public static final int mtrl_progress_circular_track_thickness_extra_small = 2733;

    public static final int mtrl_progress_circular_track_thickness_medium = 2734;

    public static final int mtrl_progress_circular_track_thickness_small = 2735;

    public static final int mtrl_progress_indicator_full_rounded_corner_radius = 2736;

    public static final int mtrl_progress_track_thickness = 2737;

    public static final int mtrl_shape_corner_size_large_component = 2738;

    public static final int mtrl_shape_corner_size_medium_component = 2739;

    public static final int mtrl_shape_corner_size_small_component = 2740;

    public static final int mtrl_slider_halo_radius = 2741;

    public static final int mtrl_slider_label_padding = 2742;

    public static final int mtrl_slider_label_radius = 2743;

    public static final int mtrl_slider_label_square_side = 2744;

    public static final int mtrl_slider_thumb_elevation = 2745;

    public static final int mtrl_slider_thumb_radius = 2746;

    public static final int mtrl_slider_track_height = 2747;

    public static final int mtrl_slider_track_side_padding = 2748;

    public static final int mtrl_slider_track_top = 2749;

    public static final int mtrl_slider_widget_height = 2750;

    public static final int mtrl_snackbar_action_text_color_alpha = 2751;

    public static final int mtrl_snackbar_background_corner_radius = 2752;

    public static final int mtrl_snackbar_background_overlay_color_alpha = 2753;

    public static final int mtrl_snackbar_margin = 2754;

    public static final int mtrl_snackbar_message_margin_horizontal = 2755;

    public static final int mtrl_snackbar_padding_horizontal = 2756;

    public static final int mtrl_switch_thumb_elevation = 2757;

    public static final int mtrl_textinput_box_corner_radius_medium = 2758;

    public static final int mtrl_textinput_box_corner_radius_small = 2759;

    public static final int mtrl_textinput_box_label_cutout_padding = 2760;

    public static final int mtrl_textinput_box_stroke_width_default = 2761;

    public static final int mtrl_textinput_box_stroke_width_focused = 2762;

    public static final int mtrl_textinput_counter_margin_start = 2763;

    public static final int mtrl_textinput_end_icon_margin_start = 2764;

    public static final int mtrl_textinput_outline_box_expanded_padding = 2765;

    public static final int mtrl_textinput_start_icon_margin_end = 2766;

    public static final int mtrl_toolbar_default_height = 2767;

    public static final int mtrl_tooltip_arrowSize = 2768;

    public static final int mtrl_tooltip_cornerSize = 2769;

    public static final int mtrl_tooltip_minHeight = 2770;

    public static final int mtrl_tooltip_minWidth = 2771;

    public static final int mtrl_tooltip_padding = 2772;

    public static final int mtrl_transition_shared_axis_slide_distance = 2773;

    public static final int notification_action_icon_size = 2774;

    public static final int notification_action_text_size = 2775;

    public static final int notification_big_circle_margin = 2776;

    public static final int notification_content_margin_start = 2777;

    public static final int notification_large_icon_height = 2778;

    public static final int notification_large_icon_width = 2779;

    public static final int notification_main_column_padding_top = 2780;

    public static final int notification_media_narrow_margin = 2781;

    public static final int notification_right_icon_size = 2782;

    public static final int notification_right_side_padding_top = 2783;

    public static final int notification_small_icon_background_padding = 2784;

    public static final int notification_small_icon_size_as_large = 2785;

    public static final int notification_subtext_size = 2786;

    public static final int notification_top_pad = 2787;

    public static final int notification_top_pad_large_text = 2788;

    public static final int pickerview_textsize = 2789;

    public static final int pickerview_topbar_btn_textsize = 2790;

    public static final int pickerview_topbar_height = 2791;

    public static final int pickerview_topbar_padding = 2792;

    public static final int pickerview_topbar_title_textsize = 2793;

    public static final int progress_circle_radius = 2794;

    public static final int qmui_btn_border_width = 2795;

    public static final int qmui_btn_text_size = 2796;

    public static final int qmui_content_padding_horizontal = 2797;

    public static final int qmui_content_spacing_horizontal = 2798;

    public static final int qmui_dialog_radius = 2799;

    public static final int qmui_group_list_section_header_footer_padding_vertical = 2800;

    /**
     * This field and the one two lines below differ only by textSize against text_size. They are
     * separate entries with different values, 2801 and 2802. Code that picks the wrong spelling
     * still compiles and gets the other number.
     */
    public static final int qmui_group_list_section_header_footer_textSize = 2801;

    public static final int qmui_group_list_section_header_footer_text_size = 2802;

    public static final int qmui_list_divider_height = 2803;

    /**
     * The name ends in _negative, but the constant itself is a positive sequence number like the
     * others. Any sign belongs to the resource it names, not to this int.
     */
    public static final int qmui_list_divider_height_negative = 2804;

    public static final int qmui_list_item_height = 2805;

    public static final int qmui_list_item_height_higher = 2806;

    public static final int qmui_list_item_inset_left = 2807;

    public static final int qmui_rv_swipe_action_escape_max_velocity = 2808;

    public static final int qmui_rv_swipe_action_escape_velocity = 2809;

    public static final int qmui_switch_size = 2810;

    public static final int qmui_tab_segment_indicator_height = 2811;

    public static final int qmui_tab_segment_text_size = 2812;

    public static final int qmui_tab_sign_count_view_min_size = 2813;

    public static final int qmui_tab_sign_count_view_min_size_with_text = 2814;

    public static final int qmui_tips_point_size = 2815;

    /**
     * Both sp_14 and text_font_size_14 exist, as 2816 and 2838. They are distinct entries, and
     * neither can stand in for the other when the numbers are compared.
     */
    public static final int sp_14 = 2816;

    public static final int sticker_text_size_easy_photos = 2817;

    public static final int subtitle_corner_radius = 2818;

    public static final int subtitle_outline_width = 2819;

    public static final int subtitle_shadow_offset = 2820;

    public static final int subtitle_shadow_radius = 2821;

    /**
     * Entries whose names start with test_ sit in the same numbered run as the rest. Removing them
     * would renumber every later dimen entry, from 2822 up to 2879.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 2822;

    public static final int test_navigation_bar_active_item_max_width = 2823;

    public static final int test_navigation_bar_active_item_min_width = 2824;

    public static final int test_navigation_bar_active_text_size = 2825;

    public static final int test_navigation_bar_elevation = 2826;

    public static final int test_navigation_bar_height = 2827;

    public static final int test_navigation_bar_icon_size = 2828;

    public static final int test_navigation_bar_item_max_width = 2829;

    public static final int test_navigation_bar_item_min_width = 2830;

    public static final int test_navigation_bar_label_padding = 2831;

    public static final int test_navigation_bar_shadow_height = 2832;

    public static final int test_navigation_bar_text_size = 2833;

    public static final int text_font_size_10 = 2834;

    public static final int text_font_size_11 = 2835;

    public static final int text_font_size_12 = 2836;

    public static final int text_font_size_13 = 2837;

    public static final int text_font_size_14 = 2838;

    public static final int text_font_size_15 = 2839;

    public static final int text_font_size_16 = 2840;

    public static final int text_font_size_18 = 2841;

    public static final int text_font_size_19 = 2842;

    public static final int text_font_size_20 = 2843;

    public static final int text_font_size_28 = 2844;

    public static final int text_start_end_margin = 2845;

    public static final int text_start_end_padding_medium = 2846;

    public static final int text_start_end_padding_small = 2847;

    public static final int text_translation = 2848;

    public static final int toolbar_size_easy_photos = 2849;

    public static final int tooltip_corner_radius = 2850;

    public static final int tooltip_horizontal_padding = 2851;

    public static final int tooltip_margin = 2852;

    public static final int tooltip_precise_anchor_extra_offset = 2853;

    public static final int tooltip_precise_anchor_threshold = 2854;

    public static final int tooltip_vertical_padding = 2855;

    public static final int tooltip_y_offset_non_touch = 2856;

    public static final int tooltip_y_offset_touch = 2857;

    public static final int ucrop_default_crop_frame_stoke_width = 2858;

    public static final int ucrop_default_crop_grid_stoke_width = 2859;

    public static final int ucrop_default_crop_logo_size = 2860;

    public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 2861;

    public static final int ucrop_default_crop_rect_corner_touch_threshold = 2862;

    public static final int ucrop_default_crop_rect_min_size = 2863;

    public static final int ucrop_height_crop_aspect_ratio_text = 2864;

    public static final int ucrop_height_divider_shadow = 2865;

    public static final int ucrop_height_horizontal_wheel_progress_line = 2866;

    public static final int ucrop_height_wrapper_controls = 2867;

    public static final int ucrop_height_wrapper_states = 2868;

    public static final int ucrop_margin_horizontal_wheel_progress_line = 2869;

    public static final int ucrop_margin_top_controls_text = 2870;

    public static final int ucrop_margin_top_widget_text = 2871;

    public static final int ucrop_padding_crop_frame = 2872;

    public static final int ucrop_progress_size = 2873;

    public static final int ucrop_size_dot_scale_text_view = 2874;

    public static final int ucrop_size_wrapper_rotate_button = 2875;

    public static final int ucrop_text_size_controls_text = 2876;

    public static final int ucrop_text_size_widget_text = 2877;

    public static final int ucrop_width_horizontal_wheel_progress_line = 2878;

    /**
     * This is the highest dimen value, 2879. It closes the run that began at 2627, so 2879 - 2627
     * + 1 = 253 entries.
     */
    public static final int ucrop_width_middle_wheel_progress_line = 2879;
  }
}
