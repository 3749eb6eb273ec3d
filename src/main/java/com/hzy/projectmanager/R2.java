package com.hzy.projectmanager;

/**
 * All members are static final ints with literal initializers, so each is a compile-time constant.
 * Other classes copy the number into their own bytecode when they compile. A changed value here
 * does not reach an already compiled caller until that caller is rebuilt too.
 */
public final class R2 {
  /**
   * Each value here is used exactly once, and together they run without a gap from 9895 to 10219.
   * A new entry must not reuse a number: two names would then compare equal, and a switch using
   * both as case labels would fail to compile.
   */
  public static final class styleable {
    /**
     * The ActionBar entries take 9895 through 9923, one per name in declaration order, 29 in all.
     * Code that reads these values should not rely on that order holding in other groups.
     */
    public static final int ActionBar_background = 9895;
    public static final int ActionBar_backgroundSplit = 9896;
    public static final int ActionBar_backgroundStacked = 9897;
    public static final int ActionBar_contentInsetEnd = 9898;
    public static final int ActionBar_contentInsetEndWithActions = 9899;
    public static final int ActionBar_contentInsetLeft = 9900;
    public static final int ActionBar_contentInsetRight = 9901;
    public static final int ActionBar_contentInsetStart = 9902;
    public static final int ActionBar_contentInsetStartWithNavigation = 9903;
    public static final int ActionBar_customNavigationLayout = 9904;
    public static final int ActionBar_displayOptions = 9905;
    public static final int ActionBar_divider = 9906;
    public static final int ActionBar_elevation = 9907;
    public static final int ActionBar_height = 9908;
    public static final int ActionBar_hideOnContentScroll = 9909;
    public static final int ActionBar_homeAsUpIndicator = 9910;
    public static final int ActionBar_homeLayout = 9911;
    public static final int ActionBar_icon = 9912;
    public static final int ActionBar_indeterminateProgressStyle = 9913;
    public static final int ActionBar_itemPadding = 9914;
    public static final int ActionBar_logo = 9915;
    public static final int ActionBar_navigationMode = 9916;
    public static final int ActionBar_popupTheme = 9917;
    public static final int ActionBar_progressBarPadding = 9918;
    public static final int ActionBar_progressBarStyle = 9919;
    public static final int ActionBar_subtitle = 9920;
    public static final int ActionBar_subtitleTextStyle = 9921;
    public static final int ActionBar_title = 9922;
    public static final int ActionBar_titleTextStyle = 9923;

    /**
     * Single-entry groups such as this one and ActionMenuItemView_android_minWidth still take
     * their own number in the running sequence, here 9924 and 9925.
     */
    public static final int ActionBarLayout_android_layout_gravity = 9924;

    public static final int ActionMenuItemView_android_minWidth = 9925;

    public static final int ActionMode_background = 9926;
    public static final int ActionMode_backgroundSplit = 9927;
    public static final int ActionMode_closeItemLayout = 9928;
    public static final int ActionMode_height = 9929;
    public static final int ActionMode_subtitleTextStyle = 9930;
    public static final int ActionMode_titleTextStyle = 9931;

    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 9932;
    public static final int ActivityChooserView_initialActivityCount = 9933;

    public static final int AlertDialog_android_layout = 9934;
    public static final int AlertDialog_buttonIconDimen = 9935;
    public static final int AlertDialog_buttonPanelSideLayout = 9936;
    public static final int AlertDialog_listItemLayout = 9937;
    public static final int AlertDialog_listLayout = 9938;
    public static final int AlertDialog_multiChoiceItemLayout = 9939;
    public static final int AlertDialog_showTitle = 9940;
    public static final int AlertDialog_singleChoiceItemLayout = 9941;

    /**
     * Value order differs from declaration order in this group. android_dither is the lowest at
     * 9942, followed by visible 9943, variablePadding 9944 and constantSize 9945, though
     * constantSize is declared first. Sort by value, not by name, if the numeric order matters.
     */
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 9945;
    public static final int AnimatedStateListDrawableCompat_android_dither = 9942;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 9946;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 9947;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 9944;
    public static final int AnimatedStateListDrawableCompat_android_visible = 9943;

    /**
     * Here android_id holds the lower value, 9948, and android_drawable the higher, 9949, the
     * reverse of their declaration order.
     */
    public static final int AnimatedStateListDrawableItem_android_drawable = 9949;
    public static final int AnimatedStateListDrawableItem_android_id = 9948;

    public static final int AnimatedStateListDrawableTransition_android_drawable = 9950;
    /**
     * fromId is 9952 and toId is 9951, so the numbers do not follow the alphabetical listing here
     * either.
     */
    public static final int AnimatedStateListDrawableTransition_android_fromId = 9952;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 9953;
    public static final int AnimatedStateListDrawableTransition_android_toId = 9951;

    public static final int AppBarLayout_android_background = 9954;
    /**
     * keyboardNavigationCluster is 9956 while touchscreenBlocksFocus, declared after it, is 9955.
     * Each android_ entry in this group sits below every plain entry, which start at elevation
     * 9957.
     */
    public static final int AppBarLayout_android_keyboardNavigationCluster = 9956;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 9955;
    public static final int AppBarLayout_elevation = 9957;
    public static final int AppBarLayout_expanded = 9958;
    public static final int AppBarLayout_liftOnScroll = 9959;
    public static final int AppBarLayout_liftOnScrollTargetViewId = 9960;
    public static final int AppBarLayout_statusBarForeground = 9961;

    /**
     * AppBarLayoutStates is a separate group from AppBarLayout even though the names share a
     * prefix. Its four values, 9962 to 9965, come right after the last AppBarLayout value.
     */
    public static final int AppBarLayoutStates_state_collapsed = 9962;
    public static final int AppBarLayoutStates_state_collapsible = 9963;
    public static final int AppBarLayoutStates_state_liftable = 9964;
    public static final int AppBarLayoutStates_state_lifted = 9965;

    /**
     * AppBarLayout_Layout is a third group. Its numbers, 9966 and 9967, follow AppBarLayoutStates
     * rather than sitting next to the AppBarLayout entries at 9954 to 9961.
     */
    public static final int AppBarLayout_Layout_layout_scrollFlags = 9966;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 9967;

    public static final int AppCompatImageView_android_src = 9968;
    public static final int AppCompatImageView_srcCompat = 9969;
    public static final int AppCompatImageView_tint = 9970;
    public static final int AppCompatImageView_tintMode = 9971;

    public static final int AppCompatSeekBar_android_thumb = 9972;
    public static final int AppCompatSeekBar_tickMark = 9973;
    public static final int AppCompatSeekBar_tickMarkTint = 9974;
    public static final int AppCompatSeekBar_tickMarkTintMode = 9975;

    /**
     * In this group android_textAppearance is the lowest value at 9976, even though it is declared
     * last. After it come drawableTop 9977, drawableBottom 9978, drawableLeft 9979, drawableRight
     * 9980, drawableStart 9981 and drawableEnd 9982. The span is 7 values, matching the 7 names.
     */
    public static final int AppCompatTextHelper_android_drawableBottom = 9978;
    public static final int AppCompatTextHelper_android_drawableEnd = 9982;
    public static final int AppCompatTextHelper_android_drawableLeft = 9979;
    public static final int AppCompatTextHelper_android_drawableRight = 9980;
    public static final int AppCompatTextHelper_android_drawableStart = 9981;
    public static final int AppCompatTextHelper_android_drawableTop = 9977;
    public static final int AppCompatTextHelper_android_textAppearance = 9976;

    /**
     * AppCompatTextView and AppCompatTextHelper both have an android_textAppearance entry, but
     * with different values, 9983 and 9976. A value from one group cannot be used in place of the
     * other.
     */
    public static final int AppCompatTextView_android_textAppearance = 9983;
    public static final int AppCompatTextView_autoSizeMaxTextSize = 9984;
    public static final int AppCompatTextView_autoSizeMinTextSize = 9985;
    public static final int AppCompatTextView_autoSizePresetSizes = 9986;
    public static final int AppCompatTextView_autoSizeStepGranularity = 9987;
    public static final int AppCompatTextView_autoSizeTextType = 9988;
    public static final int AppCompatTextView_drawableBottomCompat = 9989;
    public static final int AppCompatTextView_drawableEndCompat = 9990;
    public static final int AppCompatTextView_drawableLeftCompat = 9991;
    public static final int AppCompatTextView_drawableRightCompat = 9992;
    public static final int AppCompatTextView_drawableStartCompat = 9993;
    public static final int AppCompatTextView_drawableTint = 9994;
    public static final int AppCompatTextView_drawableTintMode = 9995;
    public static final int AppCompatTextView_drawableTopCompat = 9996;
    public static final int AppCompatTextView_emojiCompatEnabled = 9997;
    public static final int AppCompatTextView_firstBaselineToTopHeight = 9998;
    public static final int AppCompatTextView_fontFamily = 9999;
    public static final int AppCompatTextView_fontVariationSettings = 10000;
    public static final int AppCompatTextView_lastBaselineToBottomHeight = 10001;
    public static final int AppCompatTextView_lineHeight = 10002;
    public static final int AppCompatTextView_textAllCaps = 10003;
    public static final int AppCompatTextView_textLocale = 10004;

    /**
     * The AppCompatTheme group spans 10005 to 10131, which is 127 values for 127 names. Its lowest
     * two numbers belong to the android_ entries declared in the middle of the list, not to
     * actionBarDivider, which is declared first.
     */
    public static final int AppCompatTheme_actionBarDivider = 10007;
    public static final int AppCompatTheme_actionBarItemBackground = 10008;
    public static final int AppCompatTheme_actionBarPopupTheme = 10009;
    public static final int AppCompatTheme_actionBarSize = 10010;
    public static final int AppCompatTheme_actionBarSplitStyle = 10011;
    public static final int AppCompatTheme_actionBarStyle = 10012;
    public static final int AppCompatTheme_actionBarTabBarStyle = 10013;
    public static final int AppCompatTheme_actionBarTabStyle = 10014;
    public static final int AppCompatTheme_actionBarTabTextStyle = 10015;
    public static final int AppCompatTheme_actionBarTheme = 10016;
    public static final int AppCompatTheme_actionBarWidgetTheme = 10017;
    public static final int AppCompatTheme_actionButtonStyle = 10018;
    public static final int AppCompatTheme_actionDropDownStyle = 10019;
    public static final int AppCompatTheme_actionMenuTextAppearance = 10020;
    public static final int AppCompatTheme_actionMenuTextColor = 10021;
    public static final int AppCompatTheme_actionModeBackground = 10022;
    public static final int AppCompatTheme_actionModeCloseButtonStyle = 10023;
    public static final int AppCompatTheme_actionModeCloseContentDescription = 10024;
    public static final int AppCompatTheme_actionModeCloseDrawable = 10025;
    public static final int AppCompatTheme_actionModeCopyDrawable = 10026;
    public static final int AppCompatTheme_actionModeCutDrawable = 10027;
    public static final int AppCompatTheme_actionModeFindDrawable = 10028;
    public static final int AppCompatTheme_actionModePasteDrawable = 10029;
    public static final int AppCompatTheme_actionModePopupWindowStyle = 10030;
    public static final int AppCompatTheme_actionModeSelectAllDrawable = 10031;
    public static final int AppCompatTheme_actionModeShareDrawable = 10032;
    public static final int AppCompatTheme_actionModeSplitBackground = 10033;
    public static final int AppCompatTheme_actionModeStyle = 10034;
    public static final int AppCompatTheme_actionModeTheme = 10035;
    public static final int AppCompatTheme_actionModeWebSearchDrawable = 10036;
    public static final int AppCompatTheme_actionOverflowButtonStyle = 10037;
    public static final int AppCompatTheme_actionOverflowMenuStyle = 10038;
    public static final int AppCompatTheme_activityChooserViewStyle = 10039;
    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 10040;
    public static final int AppCompatTheme_alertDialogCenterButtons = 10041;
    public static final int AppCompatTheme_alertDialogStyle = 10042;
    public static final int AppCompatTheme_alertDialogTheme = 10043;
    /**
     * android_windowAnimationStyle is 10006 and android_windowIsFloating is 10005. Both sort below
     * actionBarDivider at 10007, even though they are listed among the later names.
     */
    public static final int AppCompatTheme_android_windowAnimationStyle = 10006;
    public static final int AppCompatTheme_android_windowIsFloating = 10005;
    public static final int AppCompatTheme_autoCompleteTextViewStyle = 10044;
    public static final int AppCompatTheme_borderlessButtonStyle = 10045;
    public static final int AppCompatTheme_buttonBarButtonStyle = 10046;
    public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 10047;
    public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 10048;
    public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 10049;
    public static final int AppCompatTheme_buttonBarStyle = 10050;
    public static final int AppCompatTheme_buttonStyle = 10051;
    public static final int AppCompatTheme_buttonStyleSmall = 10052;
    public static final int AppCompatTheme_checkboxStyle = 10053;
    public static final int AppCompatTheme_checkedTextViewStyle = 10054;
    public static final int AppCompatTheme_colorAccent = 10055;
    public static final int AppCompatTheme_colorBackgroundFloating = 10056;
    public static final int AppCompatTheme_colorButtonNormal = 10057;
    public static final int AppCompatTheme_colorControlActivated = 10058;
    public static final int AppCompatTheme_colorControlHighlight = 10059;
    public static final int AppCompatTheme_colorControlNormal = 10060;
    public static final int AppCompatTheme_colorError = 10061;
    public static final int AppCompatTheme_colorPrimary = 10062;
    public static final int AppCompatTheme_colorPrimaryDark = 10063;
    public static final int AppCompatTheme_colorSwitchThumbNormal = 10064;
    public static final int AppCompatTheme_controlBackground = 10065;
    public static final int AppCompatTheme_dialogCornerRadius = 10066;
    public static final int AppCompatTheme_dialogPreferredPadding = 10067;
    public static final int AppCompatTheme_dialogTheme = 10068;
    public static final int AppCompatTheme_dividerHorizontal = 10069;
    public static final int AppCompatTheme_dividerVertical = 10070;
    public static final int AppCompatTheme_dropDownListViewStyle = 10071;
    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 10072;
    public static final int AppCompatTheme_editTextBackground = 10073;
    public static final int AppCompatTheme_editTextColor = 10074;
    public static final int AppCompatTheme_editTextStyle = 10075;
    /**
     * AppCompatTheme_homeAsUpIndicator, at 10076, is a different constant from
     * ActionBar_homeAsUpIndicator at 9910. Names that match after the group prefix do not share a
     * value.
     */
    public static final int AppCompatTheme_homeAsUpIndicator = 10076;
    public static final int AppCompatTheme_imageButtonStyle = 10077;
    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 10078;
    public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 10079;
    public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 10080;
    public static final int AppCompatTheme_listDividerAlertDialog = 10081;
    public static final int AppCompatTheme_listMenuViewStyle = 10082;
    public static final int AppCompatTheme_listPopupWindowStyle = 10083;
    public static final int AppCompatTheme_listPreferredItemHeight = 10084;
    public static final int AppCompatTheme_listPreferredItemHeightLarge = 10085;
    public static final int AppCompatTheme_listPreferredItemHeightSmall = 10086;
    public static final int AppCompatTheme_listPreferredItemPaddingEnd = 10087;
    public static final int AppCompatTheme_listPreferredItemPaddingLeft = 10088;
    public static final int AppCompatTheme_listPreferredItemPaddingRight = 10089;
    public static final int AppCompatTheme_listPreferredItemPaddingStart = 10090;
    public static final int AppCompatTheme_panelBackground = 10091;
    public static final int AppCompatTheme_panelMenuListTheme = 10092;
    public static final int AppCompatTheme_panelMenuListWidth = 10093;
    public static final int AppCompatTheme_popupMenuStyle = 10094;
    public static final int AppCompatTheme_popupWindowStyle = 10095;
    public static final int AppCompatTheme_radioButtonStyle = 10096;
    public static final int AppCompatTheme_ratingBarStyle = 10097;
    public static final int AppCompatTheme_ratingBarStyleIndicator = 10098;
    public static final int AppCompatTheme_ratingBarStyleSmall = 10099;
    public static final int AppCompatTheme_searchViewStyle = 10100;
    public static final int AppCompatTheme_seekBarStyle = 10101;
    public static final int AppCompatTheme_selectableItemBackground = 10102;
    public static final int AppCompatTheme_selectableItemBackgroundBorderless = 10103;
    public static final int AppCompatTheme_spinnerDropDownItemStyle = 10104;
    public static final int AppCompatTheme_spinnerStyle = 10105;
    public static final int AppCompatTheme_switchStyle = 10106;
    public static final int AppCompatTheme_textAppearanceLargePopupMenu = 10107;
    public static final int AppCompatTheme_textAppearanceListItem = 10108;
    public static final int AppCompatTheme_textAppearanceListItemSecondary = 10109;
    public static final int AppCompatTheme_textAppearanceListItemSmall = 10110;
    public static final int AppCompatTheme_textAppearancePopupMenuHeader = 10111;
    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 10112;
    public static final int AppCompatTheme_textAppearanceSearchResultTitle = 10113;
    public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 10114;
    public static final int AppCompatTheme_textColorAlertDialogListItem = 10115;
    public static final int AppCompatTheme_textColorSearchUrl = 10116;
    public static final int AppCompatTheme_toolbarNavigationButtonStyle = 10117;
    public static final int AppCompatTheme_toolbarStyle = 10118;
    public static final int AppCompatTheme_tooltipForegroundColor = 10119;
    public static final int AppCompatTheme_tooltipFrameBackground = 10120;
    public static final int AppCompatTheme_viewInflaterClass = 10121;
    public static final int AppCompatTheme_windowActionBar = 10122;
    public static final int AppCompatTheme_windowActionBarOverlay = 10123;
    public static final int AppCompatTheme_windowActionModeOverlay = 10124;
    public static final int AppCompatTheme_windowFixedHeightMajor = 10125;
    public static final int AppCompatTheme_windowFixedHeightMinor = 10126;
    public static final int AppCompatTheme_windowFixedWidthMajor = 10127;
    public static final int AppCompatTheme_windowFixedWidthMinor = 10128;
    public static final int AppCompatTheme_windowMinWidthMajor = 10129;
    public static final int AppCompatTheme_windowMinWidthMinor = 10130;
    public static final int AppCompatTheme_windowNoTitle = 10131;

    public static final int AutoScaleTextView_minTextSize = 10132;

    public static final int Badge_backgroundColor = 10133;
    public static final int Badge_badgeGravity = 10134;
    public static final int Badge_badgeTextColor = 10135;
    public static final int Badge_horizontalOffset = 10136;
    public static final int Badge_maxCharacterCount = 10137;
    public static final int Badge_number = 10138;
    public static final int Badge_verticalOffset = 10139;

    public static final int Banner_banner_auto_loop = 10140;
    public static final int Banner_banner_indicator_gravity = 10141;
    public static final int Banner_banner_indicator_height = 10142;
    public static final int Banner_banner_indicator_margin = 10143;
    public static final int Banner_banner_indicator_marginBottom = 10144;
    public static final int Banner_banner_indicator_marginLeft = 10145;
    public static final int Banner_banner_indicator_marginRight = 10146;
    public static final int Banner_banner_indicator_marginTop = 10147;
    public static final int Banner_banner_indicator_normal_color = 10148;
    public static final int Banner_banner_indicator_normal_width = 10149;
    public static final int Banner_banner_indicator_radius = 10150;
    public static final int Banner_banner_indicator_selected_color = 10151;
    public static final int Banner_banner_indicator_selected_width = 10152;
    public static final int Banner_banner_indicator_space = 10153;
    public static final int Banner_banner_infinite_loop = 10154;
    public static final int Banner_banner_loop_time = 10155;
    public static final int Banner_banner_orientation = 10156;
    public static final int Banner_banner_radius = 10157;

    public static final int BaseProgressIndicator_android_indeterminate = 10158;
    public static final int BaseProgressIndicator_hideAnimationBehavior = 10159;
    public static final int BaseProgressIndicator_indicatorColor = 10160;
    public static final int BaseProgressIndicator_minHideDelay = 10161;
    public static final int BaseProgressIndicator_showAnimationBehavior = 10162;
    public static final int BaseProgressIndicator_showDelay = 10163;
    public static final int BaseProgressIndicator_trackColor = 10164;
    public static final int BaseProgressIndicator_trackCornerRadius = 10165;
    public static final int BaseProgressIndicator_trackThickness = 10166;

    public static final int BottomAppBar_backgroundTint = 10167;
    public static final int BottomAppBar_elevation = 10168;
    public static final int BottomAppBar_fabAlignmentMode = 10169;
    public static final int BottomAppBar_fabAnimationMode = 10170;
    public static final int BottomAppBar_fabCradleMargin = 10171;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 10172;
    public static final int BottomAppBar_fabCradleVerticalOffset = 10173;
    public static final int BottomAppBar_hideOnScroll = 10174;
    public static final int BottomAppBar_paddingBottomSystemWindowInsets = 10175;
    public static final int BottomAppBar_paddingLeftSystemWindowInsets = 10176;
    public static final int BottomAppBar_paddingRightSystemWindowInsets = 10177;

    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 10178;

    /**
     * android_maxWidth is 10179 and android_elevation is 10180, so the two android_ entries again
     * take the group's lowest numbers in reverse of their listed order. The remaining entries run
     * from backgroundTint at 10181 to shapeAppearanceOverlay at 10196.
     */
    public static final int BottomSheetBehavior_Layout_android_elevation = 10180;
    public static final int BottomSheetBehavior_Layout_android_maxWidth = 10179;
    /**
     * BottomSheetBehavior_Layout_backgroundTint, at 10181, and BottomAppBar_backgroundTint, at
     * 10167, are distinct values. Each group's constants have to be paired with that group only.
     */
    public static final int BottomSheetBehavior_Layout_backgroundTint = 10181;
    public static final int BottomSheetBehavior_Layout_behavior_draggable = 10182;
    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 10183;
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 10184;
    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 10185;
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 10186;
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 10187;
    public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 10188;
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 10189;
    public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 10190;
    public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 10191;
    public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 10192;
    public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 10193;
    public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 10194;
    public static final int BottomSheetBehavior_Layout_shapeAppearance = 10195;
    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 10196;

    /**
     * BubbleRadius is capitalised and listed first in the group with the lowest value, 10197. The
     * lowercase names follow it in both listing and value, up to shadow_size at 10202.
     */
    public static final int BubbleLayout_BubbleRadius = 10197;
    public static final int BubbleLayout_background_color = 10198;
    public static final int BubbleLayout_direction = 10199;
    public static final int BubbleLayout_offset = 10200;
    public static final int BubbleLayout_shadow_color = 10201;
    public static final int BubbleLayout_shadow_size = 10202;

    public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 10203;
    public static final int ButtonBarContainerTheme_metaButtonBarStyle = 10204;

    public static final int ButtonBarLayout_allowStacking = 10205;

    /**
     * The CalendarLayout entries take 10206 to 10210, and CalendarView starts right after at
     * 10211. Adding an entry to either group would shift every later number unless the new value
     * is placed beyond the current maximum of 10219.
     */
    public static final int CalendarLayout_calendar_content_view_id = 10206;
    public static final int CalendarLayout_calendar_detail_content_view_id = 10207;
    public static final int CalendarLayout_calendar_show_mode = 10208;
    public static final int CalendarLayout_default_status = 10209;
    public static final int CalendarLayout_gesture_mode = 10210;

    /**
     * CalendarView ends the class at 10219, the largest value present. A range check over these
     * constants can take 9895 to 10219 as its bounds only while no entry is added or removed.
     */
    public static final int CalendarView_calendar_height = 10211;
    public static final int CalendarView_calendar_match_parent = 10212;
    public static final int CalendarView_calendar_padding = 10213;
    public static final int CalendarView_calendar_padding_left = 10214;
    public static final int CalendarView_calendar_padding_right = 10215;
    public static final int CalendarView_current_day_lunar_text_color = 10216;
    public static final int CalendarView_current_day_text_color = 10217;
    public static final int CalendarView_current_month_lunar_text_color = 10218;
    public static final int CalendarView_current_month_text_color = 10219;

  }
}
