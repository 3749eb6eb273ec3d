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

    /**
     * Numbers rise by one per line from 10675 to 10711 through the Layout, ReactiveGuide and
     * placeholder entries. The run then continues without a gap into ConstraintOverride at
     * 10712.
     */
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 10675;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 10676;
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 10677;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 10678;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 10679;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 10680;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 10681;
    public static final int ConstraintLayout_Layout_layout_constraintTag = 10682;
    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 10683;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 10684;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 10685;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 10686;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 10687;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 10688;
    public static final int ConstraintLayout_Layout_layout_constraintWidth = 10689;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 10690;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 10691;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 10692;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 10693;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 10694;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 10695;
    public static final int ConstraintLayout_Layout_layout_goneMarginBaseline = 10696;
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 10697;
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 10698;
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 10699;
    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 10700;
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 10701;
    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 10702;
    public static final int ConstraintLayout_Layout_layout_marginBaseline = 10703;
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 10704;
    public static final int ConstraintLayout_Layout_layout_wrapBehaviorInParent = 10705;
    /**
     * The four ReactiveGuide entries hold 10706 to 10709, in alphabetical order of their
     * suffixes.
     */
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange = 10706;
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets = 10707;
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet = 10708;
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId = 10709;
    /**
     * The two placeholder entries close this run at 10711. Inserting a value here would
     * collide with ConstraintOverride_android_orientation unless every later number shifts
     * too.
     */
    public static final int ConstraintLayout_placeholder_content = 10710;
    public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 10711;
    /**
     * ConstraintOverride spans 10712 to 10819, which is 108 values for 108 fields. Lines are
     * sorted by name, but the android_ numbers are not. For example, android_alpha is 10725
     * while android_orientation, declared much later, is the first value at 10712. Read each
     * value from its own line rather than from its position in the file.
     */
    public static final int ConstraintOverride_android_alpha = 10725;
    /**
     * The android_ entries of ConstraintOverride take 10712 to 10738, which is 27 values.
     * Elevation is the last of them at 10738, even though it is declared second.
     */
    public static final int ConstraintOverride_android_elevation = 10738;
    public static final int ConstraintOverride_android_id = 10713;
    public static final int ConstraintOverride_android_layout_height = 10716;
    public static final int ConstraintOverride_android_layout_marginBottom = 10720;
    public static final int ConstraintOverride_android_layout_marginEnd = 10736;
    public static final int ConstraintOverride_android_layout_marginLeft = 10717;
    public static final int ConstraintOverride_android_layout_marginRight = 10719;
    public static final int ConstraintOverride_android_layout_marginStart = 10735;
    public static final int ConstraintOverride_android_layout_marginTop = 10718;
    public static final int ConstraintOverride_android_layout_width = 10715;
    public static final int ConstraintOverride_android_maxHeight = 10722;
    public static final int ConstraintOverride_android_maxWidth = 10721;
    public static final int ConstraintOverride_android_minHeight = 10724;
    public static final int ConstraintOverride_android_minWidth = 10723;
    public static final int ConstraintOverride_android_orientation = 10712;
    public static final int ConstraintOverride_android_rotation = 10732;
    public static final int ConstraintOverride_android_rotationX = 10733;
    public static final int ConstraintOverride_android_rotationY = 10734;
    public static final int ConstraintOverride_android_scaleX = 10730;
    public static final int ConstraintOverride_android_scaleY = 10731;
    public static final int ConstraintOverride_android_transformPivotX = 10726;
    public static final int ConstraintOverride_android_transformPivotY = 10727;
    public static final int ConstraintOverride_android_translationX = 10728;
    public static final int ConstraintOverride_android_translationY = 10729;
    public static final int ConstraintOverride_android_translationZ = 10737;
    public static final int ConstraintOverride_android_visibility = 10714;
    /**
     * From here on, ConstraintOverride numbers follow declaration order, one per line, from
     * 10739 up to 10819 at visibilityMode.
     */
    public static final int ConstraintOverride_animateCircleAngleTo = 10739;
    public static final int ConstraintOverride_animateRelativeTo = 10740;
    public static final int ConstraintOverride_barrierAllowsGoneWidgets = 10741;
    public static final int ConstraintOverride_barrierDirection = 10742;
    public static final int ConstraintOverride_barrierMargin = 10743;
    public static final int ConstraintOverride_chainUseRtl = 10744;
    public static final int ConstraintOverride_constraint_referenced_ids = 10745;
    public static final int ConstraintOverride_drawPath = 10746;
    public static final int ConstraintOverride_flow_firstHorizontalBias = 10747;
    public static final int ConstraintOverride_flow_firstHorizontalStyle = 10748;
    public static final int ConstraintOverride_flow_firstVerticalBias = 10749;
    public static final int ConstraintOverride_flow_firstVerticalStyle = 10750;
    public static final int ConstraintOverride_flow_horizontalAlign = 10751;
    public static final int ConstraintOverride_flow_horizontalBias = 10752;
    public static final int ConstraintOverride_flow_horizontalGap = 10753;
    public static final int ConstraintOverride_flow_horizontalStyle = 10754;
    public static final int ConstraintOverride_flow_lastHorizontalBias = 10755;
    public static final int ConstraintOverride_flow_lastHorizontalStyle = 10756;
    public static final int ConstraintOverride_flow_lastVerticalBias = 10757;
    public static final int ConstraintOverride_flow_lastVerticalStyle = 10758;
    public static final int ConstraintOverride_flow_maxElementsWrap = 10759;
    public static final int ConstraintOverride_flow_verticalAlign = 10760;
    public static final int ConstraintOverride_flow_verticalBias = 10761;
    public static final int ConstraintOverride_flow_verticalGap = 10762;
    public static final int ConstraintOverride_flow_verticalStyle = 10763;
    public static final int ConstraintOverride_flow_wrapMode = 10764;
    public static final int ConstraintOverride_guidelineUseRtl = 10765;
    public static final int ConstraintOverride_layout_constrainedHeight = 10766;
    public static final int ConstraintOverride_layout_constrainedWidth = 10767;
    public static final int ConstraintOverride_layout_constraintBaseline_creator = 10768;
    public static final int ConstraintOverride_layout_constraintBottom_creator = 10769;
    public static final int ConstraintOverride_layout_constraintCircleAngle = 10770;
    public static final int ConstraintOverride_layout_constraintCircleRadius = 10771;
    public static final int ConstraintOverride_layout_constraintDimensionRatio = 10772;
    public static final int ConstraintOverride_layout_constraintGuide_begin = 10773;
    public static final int ConstraintOverride_layout_constraintGuide_end = 10774;
    public static final int ConstraintOverride_layout_constraintGuide_percent = 10775;
    public static final int ConstraintOverride_layout_constraintHeight = 10776;
    public static final int ConstraintOverride_layout_constraintHeight_default = 10777;
    public static final int ConstraintOverride_layout_constraintHeight_max = 10778;
    public static final int ConstraintOverride_layout_constraintHeight_min = 10779;
    public static final int ConstraintOverride_layout_constraintHeight_percent = 10780;
    public static final int ConstraintOverride_layout_constraintHorizontal_bias = 10781;
    public static final int ConstraintOverride_layout_constraintHorizontal_chainStyle = 10782;
    public static final int ConstraintOverride_layout_constraintHorizontal_weight = 10783;
    public static final int ConstraintOverride_layout_constraintLeft_creator = 10784;
    public static final int ConstraintOverride_layout_constraintRight_creator = 10785;
    public static final int ConstraintOverride_layout_constraintTag = 10786;
    public static final int ConstraintOverride_layout_constraintTop_creator = 10787;
    public static final int ConstraintOverride_layout_constraintVertical_bias = 10788;
    public static final int ConstraintOverride_layout_constraintVertical_chainStyle = 10789;
    public static final int ConstraintOverride_layout_constraintVertical_weight = 10790;
    public static final int ConstraintOverride_layout_constraintWidth = 10791;
    public static final int ConstraintOverride_layout_constraintWidth_default = 10792;
    public static final int ConstraintOverride_layout_constraintWidth_max = 10793;
    public static final int ConstraintOverride_layout_constraintWidth_min = 10794;
    public static final int ConstraintOverride_layout_constraintWidth_percent = 10795;
    public static final int ConstraintOverride_layout_editor_absoluteX = 10796;
    public static final int ConstraintOverride_layout_editor_absoluteY = 10797;
    public static final int ConstraintOverride_layout_goneMarginBaseline = 10798;
    public static final int ConstraintOverride_layout_goneMarginBottom = 10799;
    public static final int ConstraintOverride_layout_goneMarginEnd = 10800;
    public static final int ConstraintOverride_layout_goneMarginLeft = 10801;
    public static final int ConstraintOverride_layout_goneMarginRight = 10802;
    public static final int ConstraintOverride_layout_goneMarginStart = 10803;
    public static final int ConstraintOverride_layout_goneMarginTop = 10804;
    public static final int ConstraintOverride_layout_marginBaseline = 10805;
    public static final int ConstraintOverride_layout_wrapBehaviorInParent = 10806;
    public static final int ConstraintOverride_motionProgress = 10807;
    public static final int ConstraintOverride_motionStagger = 10808;
    public static final int ConstraintOverride_motionTarget = 10809;
    public static final int ConstraintOverride_pathMotionArc = 10810;
    public static final int ConstraintOverride_pivotAnchor = 10811;
    public static final int ConstraintOverride_polarRelativeTo = 10812;
    public static final int ConstraintOverride_quantizeMotionInterpolator = 10813;
    public static final int ConstraintOverride_quantizeMotionPhase = 10814;
    public static final int ConstraintOverride_quantizeMotionSteps = 10815;
    public static final int ConstraintOverride_transformPivotTarget = 10816;
    public static final int ConstraintOverride_transitionEasing = 10817;
    public static final int ConstraintOverride_transitionPathRotate = 10818;
    public static final int ConstraintOverride_visibilityMode = 10819;

    /**
     * Constraint spans 10467 to 10514, 48 values for 48 fields. It is declared after
     * ConstraintOverride but numbered below the ConstraintLayout run, so file order says
     * nothing about numeric order between groups. Its android_ entries use the same relative
     * layout as ConstraintOverride. For example, alpha minus orientation is 10480 - 10467 =
     * 13, matching 10725 - 10712 = 13.
     */
    public static final int Constraint_android_alpha = 10480;
    public static final int Constraint_android_elevation = 10493;
    public static final int Constraint_android_id = 10468;
    public static final int Constraint_android_layout_height = 10471;
    public static final int Constraint_android_layout_marginBottom = 10475;
    public static final int Constraint_android_layout_marginEnd = 10491;
    public static final int Constraint_android_layout_marginLeft = 10472;
    public static final int Constraint_android_layout_marginRight = 10474;
    public static final int Constraint_android_layout_marginStart = 10490;
    public static final int Constraint_android_layout_marginTop = 10473;
    public static final int Constraint_android_layout_width = 10470;
    public static final int Constraint_android_maxHeight = 10477;
    public static final int Constraint_android_maxWidth = 10476;
    public static final int Constraint_android_minHeight = 10479;
    public static final int Constraint_android_minWidth = 10478;
    /**
     * Orientation is the lowest Constraint value at 10467, and id follows at 10468.
     * ConstraintOverride (10712, 10713) and ConstraintSet (10820, 10821) share the same offset
     * of one.
     */
    public static final int Constraint_android_orientation = 10467;
    public static final int Constraint_android_rotation = 10487;
    public static final int Constraint_android_rotationX = 10488;
    public static final int Constraint_android_rotationY = 10489;
    public static final int Constraint_android_scaleX = 10485;
    public static final int Constraint_android_scaleY = 10486;
    public static final int Constraint_android_transformPivotX = 10481;
    public static final int Constraint_android_transformPivotY = 10482;
    public static final int Constraint_android_translationX = 10483;
    public static final int Constraint_android_translationY = 10484;
    public static final int Constraint_android_translationZ = 10492;
    public static final int Constraint_android_visibility = 10469;
    /**
     * The non-android Constraint entries run from 10494 upward in declaration order, ending at
     * 10514 with flow_lastVerticalStyle.
     */
    public static final int Constraint_animateCircleAngleTo = 10494;
    public static final int Constraint_animateRelativeTo = 10495;
    public static final int Constraint_barrierAllowsGoneWidgets = 10496;
    public static final int Constraint_barrierDirection = 10497;
    public static final int Constraint_barrierMargin = 10498;
    public static final int Constraint_chainUseRtl = 10499;
    public static final int Constraint_constraint_referenced_ids = 10500;
    public static final int Constraint_constraint_referenced_tags = 10501;
    public static final int Constraint_drawPath = 10502;
    public static final int Constraint_flow_firstHorizontalBias = 10503;
    public static final int Constraint_flow_firstHorizontalStyle = 10504;
    public static final int Constraint_flow_firstVerticalBias = 10505;
    public static final int Constraint_flow_firstVerticalStyle = 10506;
    public static final int Constraint_flow_horizontalAlign = 10507;
    public static final int Constraint_flow_horizontalBias = 10508;
    public static final int Constraint_flow_horizontalGap = 10509;
    public static final int Constraint_flow_horizontalStyle = 10510;
    public static final int Constraint_flow_lastHorizontalBias = 10511;
    public static final int Constraint_flow_lastHorizontalStyle = 10512;
    public static final int Constraint_flow_lastVerticalBias = 10513;
    public static final int Constraint_flow_lastVerticalStyle = 10514;

    /**
     * ConstraintSet spans 10820 to 10941, 122 values for 122 fields, and starts right after
     * ConstraintOverride ends at 10819. Its android_ entries take 10820 to 10848, which is 29
     * values, and the rest follow alphabetically from 10849.
     */
    public static final int ConstraintSet_android_alpha = 10835;
    public static final int ConstraintSet_android_elevation = 10848;
    public static final int ConstraintSet_android_id = 10821;
    public static final int ConstraintSet_android_layout_height = 10824;
    public static final int ConstraintSet_android_layout_marginBottom = 10828;
    public static final int ConstraintSet_android_layout_marginEnd = 10846;
    public static final int ConstraintSet_android_layout_marginLeft = 10825;
    public static final int ConstraintSet_android_layout_marginRight = 10827;
    public static final int ConstraintSet_android_layout_marginStart = 10845;
    public static final int ConstraintSet_android_layout_marginTop = 10826;
    public static final int ConstraintSet_android_layout_width = 10823;
    public static final int ConstraintSet_android_maxHeight = 10830;
    public static final int ConstraintSet_android_maxWidth = 10829;
    public static final int ConstraintSet_android_minHeight = 10832;
    public static final int ConstraintSet_android_minWidth = 10831;
    public static final int ConstraintSet_android_orientation = 10820;
    /**
     * pivotX and pivotY sit at 10833 and 10834, between minHeight and alpha. Because of them,
     * ConstraintSet android_ offsets past this point are two larger than in the other groups.
     * For example, alpha minus orientation is 10835 - 10820 = 15 here, against 13 in
     * Constraint and ConstraintOverride. Code that maps one group's fields onto another by
     * offset must allow for this.
     */
    public static final int ConstraintSet_android_pivotX = 10833;
    public static final int ConstraintSet_android_pivotY = 10834;
    public static final int ConstraintSet_android_rotation = 10842;
    public static final int ConstraintSet_android_rotationX = 10843;
    public static final int ConstraintSet_android_rotationY = 10844;
    public static final int ConstraintSet_android_scaleX = 10840;
    public static final int ConstraintSet_android_scaleY = 10841;
    public static final int ConstraintSet_android_transformPivotX = 10836;
    public static final int ConstraintSet_android_transformPivotY = 10837;
    public static final int ConstraintSet_android_translationX = 10838;
    public static final int ConstraintSet_android_translationY = 10839;
    public static final int ConstraintSet_android_translationZ = 10847;
    public static final int ConstraintSet_android_visibility = 10822;
    /**
     * From animateCircleAngleTo at 10849, ConstraintSet values follow declaration order one
     * per line through transitionPathRotate at 10941.
     */
    public static final int ConstraintSet_animateCircleAngleTo = 10849;
    public static final int ConstraintSet_animateRelativeTo = 10850;
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 10851;
    public static final int ConstraintSet_barrierDirection = 10852;
    public static final int ConstraintSet_barrierMargin = 10853;
    public static final int ConstraintSet_chainUseRtl = 10854;
    /**
     * constraintRotate sorts before constraint_referenced_ids because the uppercase R orders
     * before the underscore. This keeps the alphabetical numbering intact at 10855, 10856 and
     * 10857.
     */
    public static final int ConstraintSet_constraintRotate = 10855;
    public static final int ConstraintSet_constraint_referenced_ids = 10856;
    public static final int ConstraintSet_constraint_referenced_tags = 10857;
    public static final int ConstraintSet_deriveConstraintsFrom = 10858;
    public static final int ConstraintSet_drawPath = 10859;
    public static final int ConstraintSet_flow_firstHorizontalBias = 10860;
    public static final int ConstraintSet_flow_firstHorizontalStyle = 10861;
    public static final int ConstraintSet_flow_firstVerticalBias = 10862;
    public static final int ConstraintSet_flow_firstVerticalStyle = 10863;
    public static final int ConstraintSet_flow_horizontalAlign = 10864;
    public static final int ConstraintSet_flow_horizontalBias = 10865;
    public static final int ConstraintSet_flow_horizontalGap = 10866;
    public static final int ConstraintSet_flow_horizontalStyle = 10867;
    public static final int ConstraintSet_flow_lastHorizontalBias = 10868;
    public static final int ConstraintSet_flow_lastHorizontalStyle = 10869;
    public static final int ConstraintSet_flow_lastVerticalBias = 10870;
    public static final int ConstraintSet_flow_lastVerticalStyle = 10871;
    public static final int ConstraintSet_flow_maxElementsWrap = 10872;
    public static final int ConstraintSet_flow_verticalAlign = 10873;
    public static final int ConstraintSet_flow_verticalBias = 10874;
    public static final int ConstraintSet_flow_verticalGap = 10875;
    public static final int ConstraintSet_flow_verticalStyle = 10876;
    public static final int ConstraintSet_flow_wrapMode = 10877;
    public static final int ConstraintSet_guidelineUseRtl = 10878;
    public static final int ConstraintSet_layout_constrainedHeight = 10879;
    public static final int ConstraintSet_layout_constrainedWidth = 10880;
    public static final int ConstraintSet_layout_constraintBaseline_creator = 10881;
    /**
     * The baseline, bottom, end, left, right, start and top anchor entries keep alphabetical
     * order with the rest. Each name is one number above the previous, for example
     * toBaselineOf at 10882 and toBottomOf at 10883.
     */
    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 10882;
    public static final int ConstraintSet_layout_constraintBaseline_toBottomOf = 10883;
    public static final int ConstraintSet_layout_constraintBaseline_toTopOf = 10884;
    public static final int ConstraintSet_layout_constraintBottom_creator = 10885;
    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 10886;
    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 10887;
    public static final int ConstraintSet_layout_constraintCircle = 10888;
    public static final int ConstraintSet_layout_constraintCircleAngle = 10889;
    public static final int ConstraintSet_layout_constraintCircleRadius = 10890;
    public static final int ConstraintSet_layout_constraintDimensionRatio = 10891;
    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 10892;
    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 10893;
    public static final int ConstraintSet_layout_constraintGuide_begin = 10894;
    public static final int ConstraintSet_layout_constraintGuide_end = 10895;
    public static final int ConstraintSet_layout_constraintGuide_percent = 10896;
    public static final int ConstraintSet_layout_constraintHeight_default = 10897;
    public static final int ConstraintSet_layout_constraintHeight_max = 10898;
    public static final int ConstraintSet_layout_constraintHeight_min = 10899;
    public static final int ConstraintSet_layout_constraintHeight_percent = 10900;
    public static final int ConstraintSet_layout_constraintHorizontal_bias = 10901;
    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 10902;
    public static final int ConstraintSet_layout_constraintHorizontal_weight = 10903;
    public static final int ConstraintSet_layout_constraintLeft_creator = 10904;
    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 10905;
    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 10906;
    public static final int ConstraintSet_layout_constraintRight_creator = 10907;
    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 10908;
    public static final int ConstraintSet_layout_constraintRight_toRightOf = 10909;
    public static final int ConstraintSet_layout_constraintStart_toEndOf = 10910;
    public static final int ConstraintSet_layout_constraintStart_toStartOf = 10911;
    public static final int ConstraintSet_layout_constraintTag = 10912;
    public static final int ConstraintSet_layout_constraintTop_creator = 10913;
    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 10914;
    public static final int ConstraintSet_layout_constraintTop_toTopOf = 10915;
    public static final int ConstraintSet_layout_constraintVertical_bias = 10916;
    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 10917;
    public static final int ConstraintSet_layout_constraintVertical_weight = 10918;
    public static final int ConstraintSet_layout_constraintWidth_default = 10919;
    public static final int ConstraintSet_layout_constraintWidth_max = 10920;
    public static final int ConstraintSet_layout_constraintWidth_min = 10921;
    public static final int ConstraintSet_layout_constraintWidth_percent = 10922;
    public static final int ConstraintSet_layout_editor_absoluteX = 10923;
    public static final int ConstraintSet_layout_editor_absoluteY = 10924;
    public static final int ConstraintSet_layout_goneMarginBaseline = 10925;
    public static final int ConstraintSet_layout_goneMarginBottom = 10926;
    public static final int ConstraintSet_layout_goneMarginEnd = 10927;
    public static final int ConstraintSet_layout_goneMarginLeft = 10928;
    public static final int ConstraintSet_layout_goneMarginRight = 10929;
    public static final int ConstraintSet_layout_goneMarginStart = 10930;
    public static final int ConstraintSet_layout_goneMarginTop = 10931;
    public static final int ConstraintSet_layout_marginBaseline = 10932;
    public static final int ConstraintSet_layout_wrapBehaviorInParent = 10933;
    public static final int ConstraintSet_motionProgress = 10934;
    public static final int ConstraintSet_motionStagger = 10935;
    public static final int ConstraintSet_pathMotionArc = 10936;
    public static final int ConstraintSet_pivotAnchor = 10937;
    public static final int ConstraintSet_polarRelativeTo = 10938;
    public static final int ConstraintSet_quantizeMotionSteps = 10939;
    public static final int ConstraintSet_transitionEasing = 10940;
    /**
     * transitionPathRotate is the highest value in this class at 10941.
     */
    public static final int ConstraintSet_transitionPathRotate = 10941;

    /**
     * The Constraint_ fields run from 0x2913 to 0x295e (10515 to 10590), which is 76
     * consecutive values. The next value used, 0x2abe, is 352 higher, so 351 numbers between
     * the two groups are not used here.
     */
    public static final int Constraint_flow_maxElementsWrap=0x00002913;
    public static final int Constraint_flow_verticalAlign=0x00002914;
    public static final int Constraint_flow_verticalBias=0x00002915;
    public static final int Constraint_flow_verticalGap=0x00002916;
    public static final int Constraint_flow_verticalStyle=0x00002917;
    public static final int Constraint_flow_wrapMode=0x00002918;
    /**
     * This value (0x2919) differs from Layout_guidelineUseRtl (0x2ba7) even though the suffix
     * is the same. A field from one group cannot stand in for its namesake in another.
     */
    public static final int Constraint_guidelineUseRtl=0x00002919;
    /**
     * Each Constraint_layout_* field here has a Layout_layout_* twin further down with a
     * different value. For example, constrainedHeight is 0x291a here and 0x2ba8 there, so the
     * two prefixes are not interchangeable.
     */
    public static final int Constraint_layout_constrainedHeight=0x0000291a;
    public static final int Constraint_layout_constrainedWidth=0x0000291b;
    public static final int Constraint_layout_constraintBaseline_creator=0x0000291c;
    public static final int Constraint_layout_constraintBaseline_toBaselineOf=0x0000291d;
    public static final int Constraint_layout_constraintBaseline_toBottomOf=0x0000291e;
    public static final int Constraint_layout_constraintBaseline_toTopOf=0x0000291f;
    public static final int Constraint_layout_constraintBottom_creator=0x00002920;
    public static final int Constraint_layout_constraintBottom_toBottomOf=0x00002921;
    public static final int Constraint_layout_constraintBottom_toTopOf=0x00002922;
    public static final int Constraint_layout_constraintCircle=0x00002923;
    public static final int Constraint_layout_constraintCircleAngle=0x00002924;
    public static final int Constraint_layout_constraintCircleRadius=0x00002925;
    public static final int Constraint_layout_constraintDimensionRatio=0x00002926;
    public static final int Constraint_layout_constraintEnd_toEndOf=0x00002927;
    public static final int Constraint_layout_constraintEnd_toStartOf=0x00002928;
    public static final int Constraint_layout_constraintGuide_begin=0x00002929;
    public static final int Constraint_layout_constraintGuide_end=0x0000292a;
    public static final int Constraint_layout_constraintGuide_percent=0x0000292b;
    public static final int Constraint_layout_constraintHeight=0x0000292c;
    public static final int Constraint_layout_constraintHeight_default=0x0000292d;
    public static final int Constraint_layout_constraintHeight_max=0x0000292e;
    public static final int Constraint_layout_constraintHeight_min=0x0000292f;
    public static final int Constraint_layout_constraintHeight_percent=0x00002930;
    public static final int Constraint_layout_constraintHorizontal_bias=0x00002931;
    public static final int Constraint_layout_constraintHorizontal_chainStyle=0x00002932;
    public static final int Constraint_layout_constraintHorizontal_weight=0x00002933;
    public static final int Constraint_layout_constraintLeft_creator=0x00002934;
    public static final int Constraint_layout_constraintLeft_toLeftOf=0x00002935;
    public static final int Constraint_layout_constraintLeft_toRightOf=0x00002936;
    public static final int Constraint_layout_constraintRight_creator=0x00002937;
    public static final int Constraint_layout_constraintRight_toLeftOf=0x00002938;
    public static final int Constraint_layout_constraintRight_toRightOf=0x00002939;
    public static final int Constraint_layout_constraintStart_toEndOf=0x0000293a;
    public static final int Constraint_layout_constraintStart_toStartOf=0x0000293b;
    public static final int Constraint_layout_constraintTag=0x0000293c;
    public static final int Constraint_layout_constraintTop_creator=0x0000293d;
    public static final int Constraint_layout_constraintTop_toBottomOf=0x0000293e;
    public static final int Constraint_layout_constraintTop_toTopOf=0x0000293f;
    public static final int Constraint_layout_constraintVertical_bias=0x00002940;
    public static final int Constraint_layout_constraintVertical_chainStyle=0x00002941;
    public static final int Constraint_layout_constraintVertical_weight=0x00002942;
    public static final int Constraint_layout_constraintWidth=0x00002943;
    public static final int Constraint_layout_constraintWidth_default=0x00002944;
    public static final int Constraint_layout_constraintWidth_max=0x00002945;
    public static final int Constraint_layout_constraintWidth_min=0x00002946;
    public static final int Constraint_layout_constraintWidth_percent=0x00002947;
    public static final int Constraint_layout_editor_absoluteX=0x00002948;
    public static final int Constraint_layout_editor_absoluteY=0x00002949;
    public static final int Constraint_layout_goneMarginBaseline=0x0000294a;
    public static final int Constraint_layout_goneMarginBottom=0x0000294b;
    public static final int Constraint_layout_goneMarginEnd=0x0000294c;
    public static final int Constraint_layout_goneMarginLeft=0x0000294d;
    public static final int Constraint_layout_goneMarginRight=0x0000294e;
    public static final int Constraint_layout_goneMarginStart=0x0000294f;
    public static final int Constraint_layout_goneMarginTop=0x00002950;
    public static final int Constraint_layout_marginBaseline=0x00002951;
    public static final int Constraint_layout_wrapBehaviorInParent=0x00002952;
    public static final int Constraint_motionProgress=0x00002953;
    public static final int Constraint_motionStagger=0x00002954;
    public static final int Constraint_pathMotionArc=0x00002955;
    public static final int Constraint_pivotAnchor=0x00002956;
    public static final int Constraint_polarRelativeTo=0x00002957;
    public static final int Constraint_quantizeMotionInterpolator=0x00002958;
    public static final int Constraint_quantizeMotionPhase=0x00002959;
    public static final int Constraint_quantizeMotionSteps=0x0000295a;
    public static final int Constraint_transformPivotTarget=0x0000295b;
    public static final int Constraint_transitionEasing=0x0000295c;
    public static final int Constraint_transitionPathRotate=0x0000295d;
    public static final int Constraint_visibilityMode=0x0000295e;
    /**
     * The CoordinatorLayout_Layout_* fields sort ahead of CoordinatorLayout_keylines because
     * 'L' (0x4C) orders before 'k' (0x6B). Their values still come after keylines: keylines
     * and statusBarBackground take 0x2abe and 0x2abf, and the _Layout_ fields take 0x2ac0 to
     * 0x2ac6.
     */
    public static final int CoordinatorLayout_Layout_android_layout_gravity=0x00002ac0;
    public static final int CoordinatorLayout_Layout_layout_anchor=0x00002ac1;
    public static final int CoordinatorLayout_Layout_layout_anchorGravity=0x00002ac2;
    public static final int CoordinatorLayout_Layout_layout_behavior=0x00002ac3;
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges=0x00002ac4;
    public static final int CoordinatorLayout_Layout_layout_insetEdge=0x00002ac5;
    public static final int CoordinatorLayout_Layout_layout_keyline=0x00002ac6;
    public static final int CoordinatorLayout_keylines=0x00002abe;
    public static final int CoordinatorLayout_statusBarBackground=0x00002abf;
    public static final int CustomAttribute_attributeName=0x00002ac7;
    public static final int CustomAttribute_customBoolean=0x00002ac8;
    public static final int CustomAttribute_customColorDrawableValue=0x00002ac9;
    public static final int CustomAttribute_customColorValue=0x00002aca;
    public static final int CustomAttribute_customDimension=0x00002acb;
    public static final int CustomAttribute_customFloatValue=0x00002acc;
    public static final int CustomAttribute_customIntegerValue=0x00002acd;
    public static final int CustomAttribute_customPixelDimension=0x00002ace;
    public static final int CustomAttribute_customReference=0x00002acf;
    public static final int CustomAttribute_customStringValue=0x00002ad0;
    public static final int CustomAttribute_methodName=0x00002ad1;
    public static final int DrawerArrowToggle_arrowHeadLength=0x00002ad2;
    public static final int DrawerArrowToggle_arrowShaftLength=0x00002ad3;
    public static final int DrawerArrowToggle_barLength=0x00002ad4;
    public static final int DrawerArrowToggle_color=0x00002ad5;
    public static final int DrawerArrowToggle_drawableSize=0x00002ad6;
    public static final int DrawerArrowToggle_gapBetweenBars=0x00002ad7;
    public static final int DrawerArrowToggle_spinBars=0x00002ad8;
    public static final int DrawerArrowToggle_thickness=0x00002ad9;
    public static final int EaseSwitchButton_switchCloseImage=0x00002ada;
    public static final int EaseSwitchButton_switchOpenImage=0x00002adb;
    public static final int EaseSwitchButton_switchStatus=0x00002adc;
    /**
     * The two _Behavior_Layout_ fields are listed first ('B' sorts before lowercase letters)
     * but hold the top of this group's block. The group spans 0x2add to 0x2ae4, and these two
     * take 0x2ae3 and 0x2ae4.
     */
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide=0x00002ae3;
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink=0x00002ae4;
    public static final int ExtendedFloatingActionButton_collapsedSize=0x00002add;
    /**
     * This elevation value (0x2ade) is not the same as FloatingActionButton_elevation
     * (0x2ae9). Each group's fields keep their own numbers, regardless of a shared suffix.
     */
    public static final int ExtendedFloatingActionButton_elevation=0x00002ade;
    public static final int ExtendedFloatingActionButton_extendMotionSpec=0x00002adf;
    public static final int ExtendedFloatingActionButton_hideMotionSpec=0x00002ae0;
    public static final int ExtendedFloatingActionButton_showMotionSpec=0x00002ae1;
    public static final int ExtendedFloatingActionButton_shrinkMotionSpec=0x00002ae2;
    /**
     * Listed first but highest in its group. FloatingActionButton_ spans 0x2ae5 to 0x2af6,
     * which is 18 values, and this field takes the last one, 0x2af6.
     */
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide=0x00002af6;
    public static final int FloatingActionButton_android_enabled=0x00002ae5;
    public static final int FloatingActionButton_backgroundTint=0x00002ae6;
    public static final int FloatingActionButton_backgroundTintMode=0x00002ae7;
    public static final int FloatingActionButton_borderWidth=0x00002ae8;
    public static final int FloatingActionButton_elevation=0x00002ae9;
    public static final int FloatingActionButton_ensureMinTouchTargetSize=0x00002aea;
    public static final int FloatingActionButton_fabCustomSize=0x00002aeb;
    public static final int FloatingActionButton_fabSize=0x00002aec;
    public static final int FloatingActionButton_hideMotionSpec=0x00002aed;
    public static final int FloatingActionButton_hoveredFocusedTranslationZ=0x00002aee;
    public static final int FloatingActionButton_maxImageSize=0x00002aef;
    public static final int FloatingActionButton_pressedTranslationZ=0x00002af0;
    public static final int FloatingActionButton_rippleColor=0x00002af1;
    public static final int FloatingActionButton_shapeAppearance=0x00002af2;
    public static final int FloatingActionButton_shapeAppearanceOverlay=0x00002af3;
    public static final int FloatingActionButton_showMotionSpec=0x00002af4;
    public static final int FloatingActionButton_useCompatPadding=0x00002af5;
    public static final int FlowLayout_itemSpacing=0x00002af7;
    public static final int FlowLayout_lineSpacing=0x00002af8;
    public static final int FocusImageView_focus_fail_id=0x00002af9;
    public static final int FocusImageView_focus_focusing_id=0x00002afa;
    public static final int FocusImageView_focus_success_id=0x00002afb;
    /**
     * In name order the android_ values read 0x2b03, 0x2b05, 0x2b07, 0x2b04, 0x2b06. Anything
     * that walks these fields in listing order must not assume ascending values.
     */
    public static final int FontFamilyFont_android_font=0x00002b03;
    public static final int FontFamilyFont_android_fontStyle=0x00002b05;
    public static final int FontFamilyFont_android_fontVariationSettings=0x00002b07;
    public static final int FontFamilyFont_android_fontWeight=0x00002b04;
    public static final int FontFamilyFont_android_ttcIndex=0x00002b06;
    /**
     * The unprefixed font, fontStyle, fontVariationSettings, fontWeight and ttcIndex follow
     * the android_ ones with different values (0x2b08 to 0x2b0c). They are separate entries
     * from their android_ namesakes.
     */
    public static final int FontFamilyFont_font=0x00002b08;
    public static final int FontFamilyFont_fontStyle=0x00002b09;
    public static final int FontFamilyFont_fontVariationSettings=0x00002b0a;
    public static final int FontFamilyFont_fontWeight=0x00002b0b;
    public static final int FontFamilyFont_ttcIndex=0x00002b0c;
    /**
     * FontFamily_ sorts after FontFamilyFont_ because 'F' (0x46) orders before '_' (0x5F). By
     * value, however, FontFamily_ comes first: 0x2afc to 0x2b02 precede FontFamilyFont's
     * 0x2b03 to 0x2b0c.
     */
    public static final int FontFamily_fontProviderAuthority=0x00002afc;
    public static final int FontFamily_fontProviderCerts=0x00002afd;
    public static final int FontFamily_fontProviderFetchStrategy=0x00002afe;
    public static final int FontFamily_fontProviderFetchTimeout=0x00002aff;
    public static final int FontFamily_fontProviderPackage=0x00002b00;
    public static final int FontFamily_fontProviderQuery=0x00002b01;
    public static final int FontFamily_fontProviderSystemFontFamily=0x00002b02;
    public static final int ForegroundLinearLayout_android_foreground=0x00002b0d;
    public static final int ForegroundLinearLayout_android_foregroundGravity=0x00002b0e;
    public static final int ForegroundLinearLayout_foregroundInsidePadding=0x00002b0f;
    public static final int FragmentContainerView_android_name=0x00002b13;
    public static final int FragmentContainerView_android_tag=0x00002b14;
    /**
     * Fragment_ values do not follow name order. name is 0x2b10, id is 0x2b11 and tag is
     * 0x2b12.
     */
    public static final int Fragment_android_id=0x00002b11;
    public static final int Fragment_android_name=0x00002b10;
    public static final int Fragment_android_tag=0x00002b12;
    /**
     * GradientColorItem_ sorts ahead of GradientColor_ ('I' before '_'), yet its two values,
     * 0x2b21 and 0x2b22, come right after GradientColor's block of 0x2b15 to 0x2b20.
     */
    public static final int GradientColorItem_android_color=0x00002b21;
    public static final int GradientColorItem_android_offset=0x00002b22;
    /**
     * The GradientColor_ values are scattered relative to name order. The lowest, 0x2b15, is
     * startColor and the highest, 0x2b20, is endY.
     */
    public static final int GradientColor_android_centerColor=0x00002b1c;
    public static final int GradientColor_android_centerX=0x00002b18;
    public static final int GradientColor_android_centerY=0x00002b19;
    public static final int GradientColor_android_endColor=0x00002b16;
    public static final int GradientColor_android_endX=0x00002b1f;
    public static final int GradientColor_android_endY=0x00002b20;
    public static final int GradientColor_android_gradientRadius=0x00002b1a;
    public static final int GradientColor_android_startColor=0x00002b15;
    public static final int GradientColor_android_startX=0x00002b1d;
    public static final int GradientColor_android_startY=0x00002b1e;
    public static final int GradientColor_android_tileMode=0x00002b1b;
    public static final int GradientColor_android_type=0x00002b17;
    public static final int GroupRecyclerView_group_background=0x00002b23;
    public static final int GroupRecyclerView_group_center=0x00002b24;
    public static final int GroupRecyclerView_group_child_offset=0x00002b25;
    public static final int GroupRecyclerView_group_has_header=0x00002b26;
    public static final int GroupRecyclerView_group_height=0x00002b27;
    public static final int GroupRecyclerView_group_padding_left=0x00002b28;
    public static final int GroupRecyclerView_group_padding_right=0x00002b29;
    public static final int GroupRecyclerView_group_text_color=0x00002b2a;
    public static final int GroupRecyclerView_group_text_size=0x00002b2b;
    public static final int ImageFilterView_altSrc=0x00002b2c;
    public static final int ImageFilterView_blendSrc=0x00002b2d;
    public static final int ImageFilterView_brightness=0x00002b2e;
    public static final int ImageFilterView_contrast=0x00002b2f;
    public static final int ImageFilterView_crossfade=0x00002b30;
    public static final int ImageFilterView_imagePanX=0x00002b31;
    public static final int ImageFilterView_imagePanY=0x00002b32;
    public static final int ImageFilterView_imageRotate=0x00002b33;
    public static final int ImageFilterView_imageZoom=0x00002b34;
    public static final int ImageFilterView_overlay=0x00002b35;
    public static final int ImageFilterView_round=0x00002b36;
    public static final int ImageFilterView_roundPercent=0x00002b37;
    public static final int ImageFilterView_saturation=0x00002b38;
    public static final int ImageFilterView_warmth=0x00002b39;
    public static final int IndicatorView_gravity=0x00002b3a;
    public static final int IndicatorView_indicatorColor=0x00002b3b;
    public static final int IndicatorView_indicatorColorSelected=0x00002b3c;
    public static final int IndicatorView_indicatorWidth=0x00002b3d;
    public static final int Insets_paddingBottomSystemWindowInsets=0x00002b3e;
    public static final int Insets_paddingLeftSystemWindowInsets=0x00002b3f;
    public static final int Insets_paddingRightSystemWindowInsets=0x00002b40;
    public static final int Insets_paddingTopSystemWindowInsets=0x00002b41;
    /**
     * In each Key* group the android_ fields take the low end of the block in an order
     * unrelated to their names. Here alpha is 0x2b42 while elevation is 0x2b4d. The unprefixed
     * fields then continue upward in name order from 0x2b4e.
     */
    public static final int KeyAttribute_android_alpha=0x00002b42;
    public static final int KeyAttribute_android_elevation=0x00002b4d;
    public static final int KeyAttribute_android_rotation=0x00002b49;
    public static final int KeyAttribute_android_rotationX=0x00002b4a;
    public static final int KeyAttribute_android_rotationY=0x00002b4b;
    public static final int KeyAttribute_android_scaleX=0x00002b47;
    public static final int KeyAttribute_android_scaleY=0x00002b48;
    public static final int KeyAttribute_android_transformPivotX=0x00002b43;
    public static final int KeyAttribute_android_transformPivotY=0x00002b44;
    public static final int KeyAttribute_android_translationX=0x00002b45;
    public static final int KeyAttribute_android_translationY=0x00002b46;
    public static final int KeyAttribute_android_translationZ=0x00002b4c;
    public static final int KeyAttribute_curveFit=0x00002b4e;
    public static final int KeyAttribute_framePosition=0x00002b4f;
    /**
     * Fields with the same suffix across KeyAttribute_, KeyCycle_, KeyPosition_, KeyTimeCycle_
     * and KeyTrigger_ have distinct values. For example, motionTarget is 0x2b51, 0x2b62,
     * 0x2b6e, 0x2b83 and 0x2b8c respectively.
     */
    public static final int KeyAttribute_motionProgress=0x00002b50;
    public static final int KeyAttribute_motionTarget=0x00002b51;
    public static final int KeyAttribute_transformPivotTarget=0x00002b52;
    public static final int KeyAttribute_transitionEasing=0x00002b53;
    public static final int KeyAttribute_transitionPathRotate=0x00002b54;
    public static final int KeyCycle_android_alpha=0x00002b55;
    public static final int KeyCycle_android_elevation=0x00002b5e;
    public static final int KeyCycle_android_rotation=0x00002b5a;
    public static final int KeyCycle_android_rotationX=0x00002b5b;
    public static final int KeyCycle_android_rotationY=0x00002b5c;
    public static final int KeyCycle_android_scaleX=0x00002b58;
    public static final int KeyCycle_android_scaleY=0x00002b59;
    public static final int KeyCycle_android_translationX=0x00002b56;
    public static final int KeyCycle_android_translationY=0x00002b57;
    public static final int KeyCycle_android_translationZ=0x00002b5d;
    public static final int KeyCycle_curveFit=0x00002b5f;
    public static final int KeyCycle_framePosition=0x00002b60;
    public static final int KeyCycle_motionProgress=0x00002b61;
    public static final int KeyCycle_motionTarget=0x00002b62;
    public static final int KeyCycle_transitionEasing=0x00002b63;
    public static final int KeyCycle_transitionPathRotate=0x00002b64;
    public static final int KeyCycle_waveOffset=0x00002b65;
    public static final int KeyCycle_wavePeriod=0x00002b66;
    public static final int KeyCycle_wavePhase=0x00002b67;
    public static final int KeyCycle_waveShape=0x00002b68;
    public static final int KeyCycle_waveVariesBy=0x00002b69;
    public static final int KeyPosition_curveFit=0x00002b6a;
    public static final int KeyPosition_drawPath=0x00002b6b;
    public static final int KeyPosition_framePosition=0x00002b6c;
    public static final int KeyPosition_keyPositionType=0x00002b6d;
    public static final int KeyPosition_motionTarget=0x00002b6e;
    public static final int KeyPosition_pathMotionArc=0x00002b6f;
    public static final int KeyPosition_percentHeight=0x00002b70;
    public static final int KeyPosition_percentWidth=0x00002b71;
    public static final int KeyPosition_percentX=0x00002b72;
    public static final int KeyPosition_percentY=0x00002b73;
    public static final int KeyPosition_sizePercent=0x00002b74;
    public static final int KeyPosition_transitionEasing=0x00002b75;
    public static final int KeyTimeCycle_android_alpha=0x00002b76;
    public static final int KeyTimeCycle_android_elevation=0x00002b7f;
    public static final int KeyTimeCycle_android_rotation=0x00002b7b;
    public static final int KeyTimeCycle_android_rotationX=0x00002b7c;
    public static final int KeyTimeCycle_android_rotationY=0x00002b7d;
    public static final int KeyTimeCycle_android_scaleX=0x00002b79;
    public static final int KeyTimeCycle_android_scaleY=0x00002b7a;
    public static final int KeyTimeCycle_android_translationX=0x00002b77;
    public static final int KeyTimeCycle_android_translationY=0x00002b78;
    public static final int KeyTimeCycle_android_translationZ=0x00002b7e;
    public static final int KeyTimeCycle_curveFit=0x00002b80;
    public static final int KeyTimeCycle_framePosition=0x00002b81;
    public static final int KeyTimeCycle_motionProgress=0x00002b82;
    public static final int KeyTimeCycle_motionTarget=0x00002b83;
    public static final int KeyTimeCycle_transitionEasing=0x00002b84;
    public static final int KeyTimeCycle_transitionPathRotate=0x00002b85;
    public static final int KeyTimeCycle_waveDecay=0x00002b86;
    public static final int KeyTimeCycle_waveOffset=0x00002b87;
    public static final int KeyTimeCycle_wavePeriod=0x00002b88;
    public static final int KeyTimeCycle_wavePhase=0x00002b89;
    public static final int KeyTimeCycle_waveShape=0x00002b8a;
    public static final int KeyTrigger_framePosition=0x00002b8b;
    public static final int KeyTrigger_motionTarget=0x00002b8c;
    public static final int KeyTrigger_motion_postLayoutCollision=0x00002b8d;
    public static final int KeyTrigger_motion_triggerOnCollision=0x00002b8e;
    public static final int KeyTrigger_onCross=0x00002b8f;
    public static final int KeyTrigger_onNegativeCross=0x00002b90;
    public static final int KeyTrigger_onPositiveCross=0x00002b91;
    public static final int KeyTrigger_triggerId=0x00002b92;
    public static final int KeyTrigger_triggerReceiver=0x00002b93;
    public static final int KeyTrigger_triggerSlack=0x00002b94;
    public static final int KeyTrigger_viewTransitionOnCross=0x00002b95;
    public static final int KeyTrigger_viewTransitionOnNegativeCross=0x00002b96;
    public static final int KeyTrigger_viewTransitionOnPositiveCross=0x00002b97;
    /**
     * Layout_ begins at 0x2b98 with android_orientation, not with the first name listed. The
     * android_ fields fill 0x2b98 to 0x2ba0 and the rest follow in name order up to 0x2bd0,
     * making 57 values in all.
     */
    public static final int Layout_android_layout_height=0x00002b9a;
    public static final int Layout_android_layout_marginBottom=0x00002b9e;
    public static final int Layout_android_layout_marginEnd=0x00002ba0;
    public static final int Layout_android_layout_marginLeft=0x00002b9b;
    public static final int Layout_android_layout_marginRight=0x00002b9d;
    public static final int Layout_android_layout_marginStart=0x00002b9f;
    public static final int Layout_android_layout_marginTop=0x00002b9c;
    public static final int Layout_android_layout_width=0x00002b99;
    public static final int Layout_android_orientation=0x00002b98;
    public static final int Layout_barrierAllowsGoneWidgets=0x00002ba1;
    public static final int Layout_barrierDirection=0x00002ba2;
    public static final int Layout_barrierMargin=0x00002ba3;
    public static final int Layout_chainUseRtl=0x00002ba4;
    public static final int Layout_constraint_referenced_ids=0x00002ba5;
    public static final int Layout_constraint_referenced_tags=0x00002ba6;
    public static final int Layout_guidelineUseRtl=0x00002ba7;
    public static final int Layout_layout_constrainedHeight=0x00002ba8;
    public static final int Layout_layout_constrainedWidth=0x00002ba9;
    public static final int Layout_layout_constraintBaseline_creator=0x00002baa;
    public static final int Layout_layout_constraintBaseline_toBaselineOf=0x00002bab;
    public static final int Layout_layout_constraintBaseline_toBottomOf=0x00002bac;
    public static final int Layout_layout_constraintBaseline_toTopOf=0x00002bad;
    public static final int Layout_layout_constraintBottom_creator=0x00002bae;
    public static final int Layout_layout_constraintBottom_toBottomOf=0x00002baf;
    public static final int Layout_layout_constraintBottom_toTopOf=0x00002bb0;
    public static final int Layout_layout_constraintCircle=0x00002bb1;
    public static final int Layout_layout_constraintCircleAngle=0x00002bb2;
    public static final int Layout_layout_constraintCircleRadius=0x00002bb3;
    public static final int Layout_layout_constraintDimensionRatio=0x00002bb4;
    public static final int Layout_layout_constraintEnd_toEndOf=0x00002bb5;
    public static final int Layout_layout_constraintEnd_toStartOf=0x00002bb6;
    public static final int Layout_layout_constraintGuide_begin=0x00002bb7;
    public static final int Layout_layout_constraintGuide_end=0x00002bb8;
    public static final int Layout_layout_constraintGuide_percent=0x00002bb9;
    public static final int Layout_layout_constraintHeight=0x00002bba;
    public static final int Layout_layout_constraintHeight_default=0x00002bbb;
    public static final int Layout_layout_constraintHeight_max=0x00002bbc;
    public static final int Layout_layout_constraintHeight_min=0x00002bbd;
    public static final int Layout_layout_constraintHeight_percent=0x00002bbe;
    public static final int Layout_layout_constraintHorizontal_bias=0x00002bbf;
    public static final int Layout_layout_constraintHorizontal_chainStyle=0x00002bc0;
    public static final int Layout_layout_constraintHorizontal_weight=0x00002bc1;
    public static final int Layout_layout_constraintLeft_creator=0x00002bc2;
    public static final int Layout_layout_constraintLeft_toLeftOf=0x00002bc3;
    public static final int Layout_layout_constraintLeft_toRightOf=0x00002bc4;
    public static final int Layout_layout_constraintRight_creator=0x00002bc5;
    public static final int Layout_layout_constraintRight_toLeftOf=0x00002bc6;
    public static final int Layout_layout_constraintRight_toRightOf=0x00002bc7;
    public static final int Layout_layout_constraintStart_toEndOf=0x00002bc8;
    public static final int Layout_layout_constraintStart_toStartOf=0x00002bc9;
    public static final int Layout_layout_constraintTop_creator=0x00002bca;
    public static final int Layout_layout_constraintTop_toBottomOf=0x00002bcb;
    public static final int Layout_layout_constraintTop_toTopOf=0x00002bcc;
    public static final int Layout_layout_constraintVertical_bias=0x00002bcd;
    public static final int Layout_layout_constraintVertical_chainStyle=0x00002bce;
    public static final int Layout_layout_constraintVertical_weight=0x00002bcf;
    public static final int Layout_layout_constraintWidth=0x00002bd0;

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

    /**
     * The Toolbar entries take the run 12180 to 12200 in name order. That is 21 names for 21
     * numbers, with no gaps and no repeats. An inserted name therefore needs a fresh number,
     * or its neighbours shift and every compiled caller goes stale.
     */
    public static final int Toolbar_contentInsetStart = 12180;
    public static final int Toolbar_contentInsetStartWithNavigation = 12181;
    public static final int Toolbar_logo = 12182;
    public static final int Toolbar_logoDescription = 12183;
    public static final int Toolbar_maxButtonHeight = 12184;
    public static final int Toolbar_menu = 12185;
    public static final int Toolbar_navigationContentDescription = 12186;
    public static final int Toolbar_navigationIcon = 12187;
    public static final int Toolbar_popupTheme = 12188;
    public static final int Toolbar_subtitle = 12189;
    public static final int Toolbar_subtitleTextAppearance = 12190;
    public static final int Toolbar_subtitleTextColor = 12191;
    public static final int Toolbar_title = 12192;
    public static final int Toolbar_titleMargin = 12193;
    public static final int Toolbar_titleMarginBottom = 12194;
    public static final int Toolbar_titleMarginEnd = 12195;
    public static final int Toolbar_titleMarginStart = 12196;
    public static final int Toolbar_titleMarginTop = 12197;
    public static final int Toolbar_titleMargins = 12198;
    public static final int Toolbar_titleTextAppearance = 12199;
    public static final int Toolbar_titleTextColor = 12200;

    /**
     * The Tooltip names are in alphabetical order, but their numbers are not. Sorted by value,
     * the run 12201 to 12207 reads textAppearance, padding, layout_margin, minWidth,
     * minHeight, text, backgroundTint. Code that relies on the numeric order has to use the
     * values, not the order of the lines.
     */
    public static final int Tooltip_android_layout_margin = 12203;
    public static final int Tooltip_android_minHeight = 12205;
    public static final int Tooltip_android_minWidth = 12204;
    public static final int Tooltip_android_padding = 12202;
    public static final int Tooltip_android_text = 12206;
    /**
     * This is the lowest value in the Tooltip group, 12201. It directly follows
     * Toolbar_titleTextColor at 12200.
     */
    public static final int Tooltip_android_textAppearance = 12201;
    public static final int Tooltip_backgroundTint = 12207;

    /**
     * The Transform group covers 12208 to 12219. The android_ entries are numbered in their
     * own order, not by name. For example, transformPivotX is 12208, the first in the group,
     * while elevation is 12218, the second last. transformPivotTarget closes the run at 12219.
     */
    public static final int Transform_android_elevation = 12218;
    public static final int Transform_android_rotation = 12214;
    public static final int Transform_android_rotationX = 12215;
    public static final int Transform_android_rotationY = 12216;
    public static final int Transform_android_scaleX = 12212;
    public static final int Transform_android_scaleY = 12213;
    /**
     * This is the lowest number in the Transform group, although it is not the first line of
     * the group.
     */
    public static final int Transform_android_transformPivotX = 12208;
    public static final int Transform_android_transformPivotY = 12209;
    public static final int Transform_android_translationX = 12210;
    public static final int Transform_android_translationY = 12211;
    public static final int Transform_android_translationZ = 12217;
    public static final int Transform_transformPivotTarget = 12219;

    /**
     * The Transition entries run from 12220 to 12230, with android_id first and the rest
     * following in name order.
     */
    public static final int Transition_android_id = 12220;
    public static final int Transition_autoTransition = 12221;
    public static final int Transition_constraintSetEnd = 12222;
    public static final int Transition_constraintSetStart = 12223;
    public static final int Transition_duration = 12224;
    public static final int Transition_layoutDuringTransition = 12225;
    public static final int Transition_motionInterpolator = 12226;
    public static final int Transition_pathMotionArc = 12227;
    public static final int Transition_staggered = 12228;
    public static final int Transition_transitionDisable = 12229;
    public static final int Transition_transitionFlags = 12230;

    /**
     * The Variant constants take 12231 to 12235. The next value, 12236, goes to
     * View_android_theme below, not to the ViewBackgroundHelper group that follows here.
     */
    public static final int Variant_constraints = 12231;
    public static final int Variant_region_heightLessThan = 12232;
    public static final int Variant_region_heightMoreThan = 12233;
    public static final int Variant_region_widthLessThan = 12234;
    public static final int Variant_region_widthMoreThan = 12235;

    /**
     * ViewBackgroundHelper starts at 12241, straight after View_theme at 12240. So the View
     * group is numbered before this one, even though it is listed later.
     */
    public static final int ViewBackgroundHelper_android_background = 12241;
    public static final int ViewBackgroundHelper_backgroundTint = 12242;
    public static final int ViewBackgroundHelper_backgroundTintMode = 12243;

    /**
     * ViewPager2 has one entry, 12244, which sits between ViewBackgroundHelper, ending at
     * 12243, and ViewStubCompat, starting at 12245.
     */
    public static final int ViewPager2_android_orientation = 12244;

    /**
     * By value, ViewStubCompat runs id 12245, layout 12246, inflatedId 12247. That is not the
     * order of the lines.
     */
    public static final int ViewStubCompat_android_id = 12245;
    public static final int ViewStubCompat_android_inflatedId = 12247;
    public static final int ViewStubCompat_android_layout = 12246;

    /**
     * The View group covers 12236 to 12240, with android_theme lowest and focusable next, and
     * then paddingEnd, paddingStart, theme. View_android_theme and View_theme are separate
     * entries with separate numbers, 12236 and 12240.
     */
    public static final int View_android_focusable = 12237;
    public static final int View_android_theme = 12236;
    public static final int View_paddingEnd = 12238;
    public static final int View_paddingStart = 12239;
    public static final int View_theme = 12240;

    /**
     * ViewTransition covers 12248 to 12262. android_id is the lowest at 12248, even though
     * SharedValue and SharedValueId are listed before it. They follow at 12249 and 12250.
     */
    public static final int ViewTransition_SharedValue = 12249;
    public static final int ViewTransition_SharedValueId = 12250;
    /**
     * At 12248, this value directly follows ViewStubCompat_android_inflatedId at 12247.
     */
    public static final int ViewTransition_android_id = 12248;
    public static final int ViewTransition_clearsTag = 12251;
    public static final int ViewTransition_duration = 12252;
    public static final int ViewTransition_ifTagNotSet = 12253;
    public static final int ViewTransition_ifTagSet = 12254;
    public static final int ViewTransition_motionInterpolator = 12255;
    public static final int ViewTransition_motionTarget = 12256;
    public static final int ViewTransition_onStateTransition = 12257;
    public static final int ViewTransition_pathMotionArc = 12258;
    public static final int ViewTransition_setsTag = 12259;
    public static final int ViewTransition_transitionDisable = 12260;
    public static final int ViewTransition_upDuration = 12261;
    public static final int ViewTransition_viewTransitionMode = 12262;

    /**
     * From here the names start with a lowercase prefix, and the values carry on without a
     * gap. include_constraintSet is 12263, the pickerview entries take 12264 to 12270, and the
     * ucrop entries take 12271 to 12286.
     */
    public static final int include_constraintSet = 12263;
    /**
     * These seven wheel view constants are consecutive, 12264 to 12270, and are in name order.
     */
    public static final int pickerview_wheelview_dividerColor = 12264;
    public static final int pickerview_wheelview_dividerWidth = 12265;
    public static final int pickerview_wheelview_gravity = 12266;
    public static final int pickerview_wheelview_lineSpacingMultiplier = 12267;
    public static final int pickerview_wheelview_textColorCenter = 12268;
    public static final int pickerview_wheelview_textColorOut = 12269;
    public static final int pickerview_wheelview_textSize = 12270;
    /**
     * The ucrop_AspectRatioTextView entries hold 12271 to 12273 for ratio_title, ratio_x,
     * ratio_y. The UCropView group then begins at 12274.
     */
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 12271;
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 12272;
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 12273;
    /**
     * The UCropView entries run from 12274 to 12286, thirteen values in name order. The last
     * of them, show_oval_crop_frame at 12286, is the highest styleable value in this class.
     */
    public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 12274;
    public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 12275;
    public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 12276;
    public static final int ucrop_UCropView_ucrop_dimmed_color = 12277;
    public static final int ucrop_UCropView_ucrop_frame_color = 12278;
    public static final int ucrop_UCropView_ucrop_frame_stroke_size = 12279;
    public static final int ucrop_UCropView_ucrop_grid_color = 12280;
    public static final int ucrop_UCropView_ucrop_grid_column_count = 12281;
    public static final int ucrop_UCropView_ucrop_grid_row_count = 12282;
    public static final int ucrop_UCropView_ucrop_grid_stroke_size = 12283;
    public static final int ucrop_UCropView_ucrop_show_frame = 12284;
    public static final int ucrop_UCropView_ucrop_show_grid = 12285;
    public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 12286;
  }

  /**
   * Style values lie in the 9001 to 9239 band, which never overlaps the 12180 to 12286 band used
   * by styleable above. Within this class, a bare number alone tells which nested class it came
   * from.
   */
  public static final class style {
    /**
     * Style numbering starts at 9001 and mostly follows name order, one step per name. The
     * places where the names and numbers fall out of step are noted below.
     */
    public static final int ActionSheetDialogStyle = 9001;
    public static final int AlertDialog_AppCompat = 9002;
    public static final int AlertDialog_AppCompat_Light = 9003;
    public static final int AndroidThemeColorAccentYellow = 9004;
    public static final int AnimBottom = 9005;
    public static final int Animation_AppCompat_Dialog = 9006;
    public static final int Animation_AppCompat_DropDownUp = 9007;
    public static final int Animation_AppCompat_Tooltip = 9008;
    public static final int Animation_Design_BottomSheetDialog = 9009;
    public static final int Animation_MaterialComponents_BottomSheetDialog = 9010;
    public static final int AppBaseTheme = 9011;
    public static final int AppConfigTheme = 9012;
    public static final int AppRootTheme = 9013;
    public static final int AppTheme = 9014;
    public static final int AppTheme_Launcher = 9015;
    public static final int AutoCompleteTextView_Compat = 9016;
    public static final int AutoCompleteTextViewBase_Compat = 9017;
    public static final int Base_AlertDialog_AppCompat = 9018;
    public static final int Base_AlertDialog_AppCompat_Light = 9019;
    public static final int Base_Animation_AppCompat_Dialog = 9020;
    public static final int Base_Animation_AppCompat_DropDownUp = 9021;
    public static final int Base_Animation_AppCompat_Tooltip = 9022;
    public static final int Base_CardView = 9023;
    /**
     * This line comes before Base_DialogWindowTitle_AppCompat, but its number is one higher,
     * 9025 against 9024. The numbers follow a different name ordering from the lines, so
     * reordering the lines must not change the values.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 9025;
    public static final int Base_DialogWindowTitle_AppCompat = 9024;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 9026;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 9027;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 9028;
    public static final int Base_TextAppearance_AppCompat = 9029;
    public static final int Base_TextAppearance_AppCompat_Body1 = 9030;
    public static final int Base_TextAppearance_AppCompat_Body2 = 9031;
    public static final int Base_TextAppearance_AppCompat_Button = 9032;
    public static final int Base_TextAppearance_AppCompat_Caption = 9033;
    public static final int Base_TextAppearance_AppCompat_Display1 = 9034;
    public static final int Base_TextAppearance_AppCompat_Display2 = 9035;
    public static final int Base_TextAppearance_AppCompat_Display3 = 9036;
    public static final int Base_TextAppearance_AppCompat_Display4 = 9037;
    public static final int Base_TextAppearance_AppCompat_Headline = 9038;
    public static final int Base_TextAppearance_AppCompat_Inverse = 9039;
    public static final int Base_TextAppearance_AppCompat_Large = 9040;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 9041;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 9042;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 9043;
    public static final int Base_TextAppearance_AppCompat_Medium = 9044;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 9045;
    public static final int Base_TextAppearance_AppCompat_Menu = 9046;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 9047;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 9048;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 9049;
    public static final int Base_TextAppearance_AppCompat_Small = 9050;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 9051;
    public static final int Base_TextAppearance_AppCompat_Subhead = 9052;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 9053;
    public static final int Base_TextAppearance_AppCompat_Title = 9054;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 9055;
    public static final int Base_TextAppearance_AppCompat_Tooltip = 9056;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 9057;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 9058;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 9059;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 9060;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 9061;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 9062;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 9063;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 9064;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 9065;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 9066;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 9067;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 9068;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 9069;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 9070;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 9071;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 9072;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 9073;
    public static final int Base_TextAppearance_MaterialComponents_Badge = 9074;
    public static final int Base_TextAppearance_MaterialComponents_Button = 9075;
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 9076;
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 9077;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 9078;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 9079;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 9080;
    public static final int Base_Theme_AppCompat = 9081;
    public static final int Base_Theme_AppCompat_CompactMenu = 9082;
    public static final int Base_Theme_AppCompat_Dialog = 9083;
    /**
     * DialogWhenLarge is 9087, after the three Dialog_ variants 9084 to 9086, although it is
     * listed before them. The same pattern appears for Light at 9094 against 9091 to 9093. It
     * also appears for MaterialComponents at 9104 and MaterialComponents_Light at 9114.
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 9087;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 9084;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 9085;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 9086;
    public static final int Base_Theme_AppCompat_Light = 9088;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 9089;
    public static final int Base_Theme_AppCompat_Light_Dialog = 9090;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 9094;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 9091;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 9092;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 9093;
    public static final int Base_Theme_DesignDemo = 9095;
    public static final int Base_Theme_MaterialComponents = 9096;
    public static final int Base_Theme_MaterialComponents_Bridge = 9097;
    public static final int Base_Theme_MaterialComponents_CompactMenu = 9098;
    public static final int Base_Theme_MaterialComponents_Dialog = 9099;
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 9104;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 9100;
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 9101;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 9102;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 9103;
    public static final int Base_Theme_MaterialComponents_Light = 9105;
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 9106;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 9107;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 9108;
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 9109;
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 9114;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 9110;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 9111;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 9112;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 9113;
    public static final int Base_ThemeOverlay_AppCompat = 9115;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 9116;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 9117;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 9118;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 9119;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 9120;
    public static final int Base_ThemeOverlay_AppCompat_Light = 9121;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 9122;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 9123;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 9124;
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 9125;
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 9126;
    /**
     * At 9239 this value is far outside the neighbouring run. Base_ThemeOverlay ends at 9126,
     * and Base_V14 resumes at 9127 on the next line. Whatever comes before it in the numbering
     * does not follow alphabetically here.
     */
    public static final int Base_Translucent = 9239;
    /**
     * This continues straight from Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog at
     * 9126, skipping over Base_Translucent.
     */
    public static final int Base_V14_Theme_MaterialComponents = 9127;
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 9128;
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 9129;
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 9130;
    public static final int Base_V14_Theme_MaterialComponents_Light = 9131;
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 9132;
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 9133;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 9134;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 9135;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 9136;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 9137;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 9138;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 9139;
    public static final int Base_V21_Theme_AppCompat = 9140;
    public static final int Base_V21_Theme_AppCompat_Dialog = 9141;
    public static final int Base_V21_Theme_AppCompat_Light = 9142;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 9143;
    public static final int Base_V21_Theme_MaterialComponents = 9144;
    public static final int Base_V21_Theme_MaterialComponents_Dialog = 9145;
    public static final int Base_V21_Theme_MaterialComponents_Light = 9146;
    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 9147;
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 9148;
    public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 9149;
    public static final int Base_V22_Theme_AppCompat = 9150;
    public static final int Base_V22_Theme_AppCompat_Light = 9151;
    public static final int Base_V23_Theme_AppCompat = 9152;
    public static final int Base_V23_Theme_AppCompat_Light = 9153;
    public static final int Base_V26_Theme_AppCompat = 9154;
    public static final int Base_V26_Theme_AppCompat_Light = 9155;
    public static final int Base_V26_Widget_AppCompat_Toolbar = 9156;
    public static final int Base_V28_Theme_AppCompat = 9157;
    public static final int Base_V28_Theme_AppCompat_Light = 9158;
    /**
     * The Base_V7 entries, 9159 to 9166, are numbered after Base_V28, 9157 to 9158, matching
     * their order of lines here.
     */
    public static final int Base_V7_Theme_AppCompat = 9159;
    public static final int Base_V7_Theme_AppCompat_Dialog = 9160;
    public static final int Base_V7_Theme_AppCompat_Light = 9161;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 9162;
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 9163;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 9164;
    public static final int Base_V7_Widget_AppCompat_EditText = 9165;
    public static final int Base_V7_Widget_AppCompat_Toolbar = 9166;
    public static final int Base_Widget_AppCompat_ActionBar = 9167;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 9168;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 9169;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 9170;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 9171;
    public static final int Base_Widget_AppCompat_ActionButton = 9172;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 9173;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 9174;
    public static final int Base_Widget_AppCompat_ActionMode = 9175;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 9176;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 9177;
    public static final int Base_Widget_AppCompat_Button = 9178;
    /**
     * ButterBar and ButtonBar_AlertDialog are 9184 and 9185, placed after every Button_
     * variant from 9179 to 9183. Their lines, however, come between Button and
     * Button_Borderless.
     */
    public static final int Base_Widget_AppCompat_ButtonBar = 9184;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 9185;
    /**
     * The Button_ variants continue from Base_Widget_AppCompat_Button at 9178 as 9179 to 9183.
     * The ButtonBar entries listed above them take the next two numbers after 9183.
     */
    public static final int Base_Widget_AppCompat_Button_Borderless = 9179;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 9180;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 9181;
    public static final int Base_Widget_AppCompat_Button_Colored = 9182;
    public static final int Base_Widget_AppCompat_Button_Small = 9183;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 9186;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 9187;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 9188;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 9189;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 9190;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 9191;
    public static final int Base_Widget_AppCompat_EditText = 9192;
    public static final int Base_Widget_AppCompat_ImageButton = 9193;
    public static final int Base_Widget_AppCompat_Light_ActionBar = 9194;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 9195;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 9196;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 9197;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 9198;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 9199;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 9200;

    /**
     * The numbers say nothing about the meaning of a name, and a name's position in the list
     * does not give its value. Code should always refer to the named field and never to the
     * literal, since the literal is what gets copied into callers.
     */
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 9201;
    public static final int Base_Widget_AppCompat_ListMenuView = 9202;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 9203;
    public static final int Base_Widget_AppCompat_ListView = 9204;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 9205;
    public static final int Base_Widget_AppCompat_ListView_Menu = 9206;
    public static final int Base_Widget_AppCompat_PopupMenu = 9207;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 9208;
    public static final int Base_Widget_AppCompat_PopupWindow = 9209;
    public static final int Base_Widget_AppCompat_ProgressBar = 9210;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 9211;
    public static final int Base_Widget_AppCompat_RatingBar = 9212;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 9213;
    public static final int Base_Widget_AppCompat_RatingBar_Small = 9214;
    public static final int Base_Widget_AppCompat_SearchView = 9215;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 9216;
    public static final int Base_Widget_AppCompat_SeekBar = 9217;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 9218;
    public static final int Base_Widget_AppCompat_Spinner = 9219;
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 9220;
    public static final int Base_Widget_AppCompat_TextView = 9221;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 9222;
    public static final int Base_Widget_AppCompat_Toolbar = 9223;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 9224;
    public static final int Base_Widget_Design_TabLayout = 9225;
    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 9226;
    public static final int Base_Widget_MaterialComponents_CheckedTextView = 9227;
    public static final int Base_Widget_MaterialComponents_Chip = 9228;
    public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 9229;
    public static final int Base_Widget_MaterialComponents_PopupMenu = 9230;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 9231;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 9232;
    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 9233;
    public static final int Base_Widget_MaterialComponents_Slider = 9234;
    public static final int Base_Widget_MaterialComponents_Snackbar = 9235;
    public static final int Base_Widget_MaterialComponents_TextInputEditText = 9236;
    public static final int Base_Widget_MaterialComponents_TextInputLayout = 9237;
    public static final int Base_Widget_MaterialComponents_TextView = 9238;
    /**
     * From here on, declaration order and numeric order part ways wherever one name is a
     * prefix of another. The fields are listed in plain character-code order, where '_' (95)
     * sorts after capital letters. The numbers follow an order where '_' comes first.
     * Button_Compat is declared after ButtonBase_Compat yet holds the lower value, 9241
     * against 9242.
     */
    public static final int BottomDialogTheme = 9240;
    public static final int ButtonBase_Compat = 9242;
    public static final int Button_Compat = 9241;
    public static final int CardView = 9243;
    public static final int CardView_Dark = 9244;
    public static final int CardView_Light = 9245;
    public static final int CityPickerStyle = 9246;
    public static final int CustomTabLayoutText = 9247;
    public static final int CustomTabLayoutTextAppearance = 9248;
    public static final int DefaultCityPickerAnimation = 9249;
    public static final int DefaultCityPickerTheme = 9250;
    /**
     * Same split as above. Dialog_NoTitle (9251) is numbered before DialogActivity (9252) but
     * declared after it, because "Dialog_" sorts after "DialogA" by character code.
     */
    public static final int DialogActivity = 9252;
    public static final int Dialog_NoTitle = 9251;
    public static final int DropDownListViewBase_Compat = 9254;
    public static final int DropDownListView_Compat = 9253;
    public static final int EasyPermissions = 9255;
    public static final int EasyPermissions_Transparent = 9256;
    public static final int EasyPhotosFullscreenTheme = 9257;
    public static final int EasyPhotosTheme = 9258;
    public static final int EditTextBase_Compat = 9260;
    public static final int EditText_Compat = 9259;
    public static final int EmptyTheme = 9261;
    public static final int GridViewBase_Compat = 9263;
    public static final int GridView_Compat = 9262;
    public static final int ImageButtonBase_Compat = 9265;
    public static final int ImageButton_Compat = 9264;
    public static final int ListViewBase_Compat = 9267;
    public static final int ListView_Compat = 9266;
    public static final int MaterialAlertDialog_MaterialComponents = 9268;
    public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 9269;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 9270;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 9271;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 9272;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 9273;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 9274;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 9275;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 9276;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 9277;
    public static final int MenuFragmentStyle = 9278;
    public static final int MyTranslucentTheme = 9279;
    public static final int NumDialog = 9280;
    public static final int Platform_AppCompat = 9281;
    public static final int Platform_AppCompat_Light = 9282;
    public static final int Platform_MaterialComponents = 9283;
    public static final int Platform_MaterialComponents_Dialog = 9284;
    public static final int Platform_MaterialComponents_Light = 9285;
    public static final int Platform_MaterialComponents_Light_Dialog = 9286;
    public static final int Platform_ThemeOverlay_AppCompat = 9287;
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 9288;
    public static final int Platform_ThemeOverlay_AppCompat_Light = 9289;
    public static final int Platform_V21_AppCompat = 9290;
    public static final int Platform_V21_AppCompat_Light = 9291;
    public static final int Platform_V25_AppCompat = 9292;
    public static final int Platform_V25_AppCompat_Light = 9293;
    public static final int Platform_Widget_AppCompat_Spinner = 9294;
    public static final int PreviewImage = 9295;
    public static final int ProgressBar_Scale = 9296;
    public static final int ProgressBar_Scale_tower = 9297;
    public static final int QMDialog_MessageContent = 9298;
    public static final int QMDialog_Title = 9299;
    /**
     * QMUI is 9300 and the QMUI_ entries below run 9301 to 9350. The QMUIText* names, declared
     * first here, are numbered after all of them, at 9351 to 9357. The cause is that 'T' (84)
     * sorts before '_' (95) in declaration order but after it in numbering. A new name in this
     * group cannot take the next free number by position alone.
     */
    public static final int QMUI = 9300;
    /**
     * These seven numbers, 9351 to 9357, carry on from QMUI_TopBar (9350) further down, not
     * from QMUI (9300) just above.
     */
    public static final int QMUITextAppearance = 9351;
    public static final int QMUITextAppearance_GridItem = 9352;
    public static final int QMUITextAppearance_GridItem_Small = 9353;
    public static final int QMUITextAppearance_ListItem = 9354;
    public static final int QMUITextAppearance_Title = 9355;
    public static final int QMUITextAppearance_Title_Gray = 9356;
    public static final int QMUITextAppearance_Title_Large = 9357;
    public static final int QMUI_Animation = 9301;
    public static final int QMUI_Animation_PopDownMenu = 9302;
    public static final int QMUI_Animation_PopDownMenu_Center = 9303;
    public static final int QMUI_Animation_PopDownMenu_Left = 9304;
    public static final int QMUI_Animation_PopDownMenu_Right = 9305;
    public static final int QMUI_Animation_PopUpMenu = 9306;
    public static final int QMUI_Animation_PopUpMenu_Center = 9307;
    public static final int QMUI_Animation_PopUpMenu_Left = 9308;
    public static final int QMUI_Animation_PopUpMenu_Right = 9309;
    public static final int QMUI_Animation_Scale = 9310;
    public static final int QMUI_BaseDialog = 9311;
    public static final int QMUI_BottomSheet = 9312;
    public static final int QMUI_BottomSheet_Cancel = 9313;
    public static final int QMUI_BottomSheet_Grid = 9314;
    public static final int QMUI_BottomSheet_Grid_Text = 9315;
    public static final int QMUI_BottomSheet_List = 9316;
    public static final int QMUI_BottomSheet_List_Text = 9317;
    public static final int QMUI_BottomSheet_Title = 9318;
    public static final int QMUI_CollapsingTopBarLayoutCollapsed = 9319;
    public static final int QMUI_CollapsingTopBarLayoutExpanded = 9320;
    public static final int QMUI_CommonListItemView = 9321;
    public static final int QMUI_Compat = 9322;
    public static final int QMUI_Compat_NoActionBar = 9323;
    public static final int QMUI_Dialog = 9324;
    public static final int QMUI_Dialog_Action = 9325;
    public static final int QMUI_Dialog_ActionContainer = 9326;
    public static final int QMUI_Dialog_EditContent = 9327;
    public static final int QMUI_Dialog_MenuContainer = 9328;
    public static final int QMUI_Dialog_MenuItem = 9329;
    public static final int QMUI_Dialog_MessageContent = 9330;
    public static final int QMUI_Dialog_Title = 9331;
    public static final int QMUI_GroupListSectionView = 9332;
    public static final int QMUI_Loading = 9333;
    public static final int QMUI_Loading_White = 9334;
    public static final int QMUI_NoActionBar = 9335;
    public static final int QMUI_PullLayout = 9336;
    public static final int QMUI_PullLoadMore = 9337;
    public static final int QMUI_PullRefreshLayout = 9338;
    public static final int QMUI_QQFaceView = 9339;
    public static final int QMUI_RadiusImageView = 9340;
    public static final int QMUI_RoundButton = 9341;
    public static final int QMUI_SeekBar = 9342;
    public static final int QMUI_Slider = 9343;
    public static final int QMUI_SliderThumb = 9344;
    public static final int QMUI_TabSegment = 9345;
    public static final int QMUI_TabSegment_SignCount = 9346;
    public static final int QMUI_TipDialog = 9347;
    public static final int QMUI_TipNew = 9348;
    public static final int QMUI_TipPoint = 9349;
    public static final int QMUI_TopBar = 9350;
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 9358;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 9359;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 9360;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 9361;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 9362;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 9363;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 9364;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 9365;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 9366;
    /**
     * SearchView_MagIcon is declared before the Search_DropDown entries but numbered after
     * them, at 9372 against 9367 to 9371. The '_' versus 'V' ordering causes this, just as it
     * does for the QMUI group.
     */
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 9372;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 9367;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 9368;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 9369;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 9370;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 9371;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 9373;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 9374;
    public static final int ShapeAppearance_MaterialComponents = 9375;
    public static final int ShapeAppearance_MaterialComponents_LargeComponent = 9376;
    public static final int ShapeAppearance_MaterialComponents_MediumComponent = 9377;
    public static final int ShapeAppearance_MaterialComponents_SmallComponent = 9378;
    public static final int ShapeAppearance_MaterialComponents_Test = 9379;
    public static final int ShapeAppearance_MaterialComponents_Tooltip = 9380;
    public static final int ShapeAppearanceOverlay = 9381;
    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 9382;
    public static final int ShapeAppearanceOverlay_BottomRightCut = 9383;
    public static final int ShapeAppearanceOverlay_Cut = 9384;
    public static final int ShapeAppearanceOverlay_DifferentCornerSize = 9385;
    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 9386;
    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 9387;
    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 9388;
    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 9389;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 9390;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 9391;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 9392;
    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 9393;
    public static final int ShapeAppearanceOverlay_TopLeftCut = 9394;
    public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 9395;
    public static final int SmartRefreshStyle = 9396;
    /**
     * The TestStyle and TestTheme names (9402 to 9407) are declared before the Test_ names
     * (9397 to 9401) but numbered after them. A lookup that assumes rising values in
     * declaration order breaks here.
     */
    public static final int TestStyleWithLineHeight = 9402;
    public static final int TestStyleWithLineHeightAppearance = 9403;
    public static final int TestStyleWithThemeLineHeightAttribute = 9404;
    public static final int TestStyleWithoutLineHeight = 9405;
    public static final int TestThemeWithLineHeight = 9406;
    public static final int TestThemeWithLineHeightDisabled = 9407;
    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 9397;
    public static final int Test_Theme_MaterialComponents_MaterialCalendar = 9398;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar = 9399;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 9400;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 9401;
    /**
     * TextAppearanceBase holds 9497, after every TextAppearance_ entry (9408 to 9496), though
     * it is declared first. The next name, TextAppearance_AppCompat, restarts the run at 9408.
     */
    public static final int TextAppearanceBase = 9497;
    public static final int TextAppearance_AppCompat = 9408;
    public static final int TextAppearance_AppCompat_Body1 = 9409;
    public static final int TextAppearance_AppCompat_Body2 = 9410;
    public static final int TextAppearance_AppCompat_Button = 9411;
    public static final int TextAppearance_AppCompat_Caption = 9412;
    public static final int TextAppearance_AppCompat_Display1 = 9413;
    public static final int TextAppearance_AppCompat_Display2 = 9414;
    public static final int TextAppearance_AppCompat_Display3 = 9415;
    public static final int TextAppearance_AppCompat_Display4 = 9416;
    public static final int TextAppearance_AppCompat_Headline = 9417;
    public static final int TextAppearance_AppCompat_Inverse = 9418;
    public static final int TextAppearance_AppCompat_Large = 9419;
    public static final int TextAppearance_AppCompat_Large_Inverse = 9420;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 9421;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 9422;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 9423;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 9424;
    public static final int TextAppearance_AppCompat_Medium = 9425;
    public static final int TextAppearance_AppCompat_Medium_Inverse = 9426;
    public static final int TextAppearance_AppCompat_Menu = 9427;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 9428;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 9429;
    public static final int TextAppearance_AppCompat_Small = 9430;
    public static final int TextAppearance_AppCompat_Small_Inverse = 9431;
    public static final int TextAppearance_AppCompat_Subhead = 9432;
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 9433;
    public static final int TextAppearance_AppCompat_Title = 9434;
    public static final int TextAppearance_AppCompat_Title_Inverse = 9435;
    public static final int TextAppearance_AppCompat_Tooltip = 9436;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 9437;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 9438;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 9439;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 9440;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 9441;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 9442;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 9443;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 9444;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 9445;
    public static final int TextAppearance_AppCompat_Widget_Button = 9446;
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 9447;
    public static final int TextAppearance_AppCompat_Widget_Button_Colored = 9448;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 9449;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 9450;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 9451;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 9452;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 9453;
    public static final int TextAppearance_AppCompat_Widget_Switch = 9454;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 9455;
    public static final int TextAppearance_Compat_Notification = 9456;
    public static final int TextAppearance_Compat_Notification_Info = 9457;
    public static final int TextAppearance_Compat_Notification_Info_Media = 9458;
    public static final int TextAppearance_Compat_Notification_Line2 = 9459;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 9460;
    public static final int TextAppearance_Compat_Notification_Media = 9461;
    public static final int TextAppearance_Compat_Notification_Time = 9462;
    public static final int TextAppearance_Compat_Notification_Time_Media = 9463;
    public static final int TextAppearance_Compat_Notification_Title = 9464;
    public static final int TextAppearance_Compat_Notification_Title_Media = 9465;
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 9466;
    public static final int TextAppearance_Design_Counter = 9467;
    public static final int TextAppearance_Design_Counter_Overflow = 9468;
    public static final int TextAppearance_Design_Error = 9469;
    public static final int TextAppearance_Design_HelperText = 9470;
    public static final int TextAppearance_Design_Hint = 9471;
    public static final int TextAppearance_Design_Placeholder = 9472;
    public static final int TextAppearance_Design_Prefix = 9473;
    public static final int TextAppearance_Design_Snackbar_Message = 9474;
    public static final int TextAppearance_Design_Suffix = 9475;
    public static final int TextAppearance_Design_Tab = 9476;
    public static final int TextAppearance_MaterialComponents_Badge = 9477;
    public static final int TextAppearance_MaterialComponents_Body1 = 9478;
    public static final int TextAppearance_MaterialComponents_Body2 = 9479;
    public static final int TextAppearance_MaterialComponents_Button = 9480;
    public static final int TextAppearance_MaterialComponents_Caption = 9481;
    public static final int TextAppearance_MaterialComponents_Chip = 9482;
    public static final int TextAppearance_MaterialComponents_Headline1 = 9483;
    public static final int TextAppearance_MaterialComponents_Headline2 = 9484;
    public static final int TextAppearance_MaterialComponents_Headline3 = 9485;
    public static final int TextAppearance_MaterialComponents_Headline4 = 9486;
    public static final int TextAppearance_MaterialComponents_Headline5 = 9487;
    public static final int TextAppearance_MaterialComponents_Headline6 = 9488;
    public static final int TextAppearance_MaterialComponents_Overline = 9489;
    public static final int TextAppearance_MaterialComponents_Subtitle1 = 9490;
    public static final int TextAppearance_MaterialComponents_Subtitle2 = 9491;
    public static final int TextAppearance_MaterialComponents_TimePicker_Title = 9492;
    public static final int TextAppearance_MaterialComponents_Tooltip = 9493;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 9494;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 9495;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 9496;
    /**
     * TextView, TextView_Compat and TextView_DefaultStyle take 9498 to 9500 in a row, picking
     * up right after TextAppearanceBase (9497).
     */
    public static final int TextView = 9498;
    public static final int TextView_Compat = 9499;
    public static final int TextView_DefaultStyle = 9500;
    /**
     * ThemeOverlayColorAccentRed is 9627, well above the ThemeOverlay_ values that follow it
     * (9579 to 9591), for the same prefix-ordering reason. Its value cannot be worked out from
     * its neighbours.
     */
    public static final int ThemeOverlayColorAccentRed = 9627;
    /**
     * From here the ThemeOverlay_ values rise by one per line, 9579 through 9591. Within this
     * run, position and value agree.
     */
    public static final int ThemeOverlay_AppCompat = 9579;
    public static final int ThemeOverlay_AppCompat_ActionBar = 9580;
    public static final int ThemeOverlay_AppCompat_Dark = 9581;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 9582;
    public static final int ThemeOverlay_AppCompat_DayNight = 9583;
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 9584;
    public static final int ThemeOverlay_AppCompat_Dialog = 9585;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 9586;
    public static final int ThemeOverlay_AppCompat_Light = 9587;
    public static final int ThemeOverlay_Design_TextInputEditText = 9588;
    public static final int ThemeOverlay_MaterialComponents = 9589;
    public static final int ThemeOverlay_MaterialComponents_ActionBar = 9590;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 9591;

    // aapt resource value: 9629
    public static final int TreeNodeStyleDivided = 9629;

    // aapt resource value: 9628
    public static final int Theme_AudioDialog = 9628;

    // aapt resource value: 9626
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 9626;

    // aapt resource value: 9625
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 9625;

    // aapt resource value: 9624
    public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 9624;

    // aapt resource value: 9623
    public static final int ThemeOverlay_MaterialComponents_TimePicker = 9623;

    // aapt resource value: 9622
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 9622;

    // aapt resource value: 9621
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 9621;

    // aapt resource value: 9620
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 9620;

    // aapt resource value: 9619
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 9619;

    // aapt resource value: 9618
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 9618;

    // aapt resource value: 9617
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 9617;

    // aapt resource value: 9616
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 9616;

    // aapt resource value: 9615
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 9615;

    // aapt resource value: 9614
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 9614;

    // aapt resource value: 9613
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 9613;

    // aapt resource value: 9612
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 9612;

    // aapt resource value: 9611
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 9611;

    // aapt resource value: 9610
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 9610;

    // aapt resource value: 9609
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 9609;

    // aapt resource value: 9608
    public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 9608;

    // aapt resource value: 9607
    public static final int ThemeOverlay_MaterialComponents_Light = 9607;

    // aapt resource value: 9606
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 9606;

    // aapt resource value: 9605
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 9605;

    // aapt resource value: 9604
    public static final int ThemeOverlay_MaterialComponents_Dialog = 9604;

    // aapt resource value: 9603
    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 9603;

    // aapt resource value: 9602
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 9602;

    // aapt resource value: 9601
    public static final int ThemeOverlay_MaterialComponents_Dark = 9601;

    // aapt resource value: 9600
    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 9600;

    // aapt resource value: 9599
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 9599;

    // aapt resource value: 9598
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 9598;

    // aapt resource value: 9597
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 9597;

    // aapt resource value: 9596
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 9596;

    // aapt resource value: 9595
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 9595;

    // aapt resource value: 9594
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 9594;

    // aapt resource value: 9593
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 9593;

    // aapt resource value: 9592
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 9592;

    // aapt resource value: 9578
    public static final int Theme_UMDefault = 9578;

    // aapt resource value: 9577
    public static final int Theme_MaterialComponents_NoActionBar_Bridge = 9577;

    // aapt resource value: 9576
    public static final int Theme_MaterialComponents_NoActionBar = 9576;

    // aapt resource value: 9575
    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 9575;

    // aapt resource value: 9574
    public static final int Theme_MaterialComponents_Light_NoActionBar = 9574;

    // aapt resource value: 9573
    public static final int Theme_MaterialComponents_Light_LargeTouch = 9573;

    // aapt resource value: 9572
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 9572;

    // aapt resource value: 9571
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 9571;

    // aapt resource value: 9570
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 9570;

    // aapt resource value: 9569
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 9569;

    // aapt resource value: 9568
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 9568;

    // aapt resource value: 9567
    public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 9567;

    // aapt resource value: 9566
    public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 9566;

    // aapt resource value: 9565
    public static final int Theme_MaterialComponents_Light_Dialog_Alert = 9565;

    // aapt resource value: 9564
    public static final int Theme_MaterialComponents_Light_Dialog = 9564;

    // aapt resource value: 9563
    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 9563;

    // aapt resource value: 9562
    public static final int Theme_MaterialComponents_Light_DarkActionBar = 9562;

    // aapt resource value: 9561
    public static final int Theme_MaterialComponents_Light_Bridge = 9561;

    // aapt resource value: 9560
    public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 9560;

    // aapt resource value: 9559
    public static final int Theme_MaterialComponents_Light_BarSize = 9559;

    // aapt resource value: 9558
    public static final int Theme_MaterialComponents_Light = 9558;

    // aapt resource value: 9557
    public static final int Theme_MaterialComponents_DialogWhenLarge = 9557;

    // aapt resource value: 9556
    public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 9556;

    // aapt resource value: 9555
    public static final int Theme_MaterialComponents_Dialog_MinWidth = 9555;

    // aapt resource value: 9554
    public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 9554;

    // aapt resource value: 9553
    public static final int Theme_MaterialComponents_Dialog_FixedSize = 9553;

    // aapt resource value: 9552
    public static final int Theme_MaterialComponents_Dialog_Bridge = 9552;

    // aapt resource value: 9551
    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 9551;

    // aapt resource value: 9550
    public static final int Theme_MaterialComponents_Dialog_Alert = 9550;

    // aapt resource value: 9549
    public static final int Theme_MaterialComponents_Dialog = 9549;

    // aapt resource value: 9548
    public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 9548;

    // aapt resource value: 9547
    public static final int Theme_MaterialComponents_DayNight_NoActionBar = 9547;

    // aapt resource value: 9546
    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 9546;

    // aapt resource value: 9545
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 9545;

    // aapt resource value: 9544
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 9544;

    // aapt resource value: 9543
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 9543;

    // aapt resource value: 9542
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 9542;

    // aapt resource value: 9541
    public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 9541;

    // aapt resource value: 9540
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 9540;

    // aapt resource value: 9539
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 9539;

    // aapt resource value: 9538
    public static final int Theme_MaterialComponents_DayNight_Dialog = 9538;

    // aapt resource value: 9537
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 9537;

    // aapt resource value: 9536
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 9536;

    // aapt resource value: 9535
    public static final int Theme_MaterialComponents_DayNight_Bridge = 9535;

    // aapt resource value: 9534
    public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 9534;

    // aapt resource value: 9533
    public static final int Theme_MaterialComponents_DayNight = 9533;

    // aapt resource value: 9532
    public static final int Theme_MaterialComponents_CompactMenu = 9532;

    // aapt resource value: 9531
    public static final int Theme_MaterialComponents_Bridge = 9531;

    // aapt resource value: 9530
    public static final int Theme_MaterialComponents_BottomSheetDialog = 9530;

    // aapt resource value: 9529
    public static final int Theme_MaterialComponents = 9529;

    // aapt resource value: 9528
    public static final int Theme_Design_NoActionBar = 9528;

    // aapt resource value: 9527
    public static final int Theme_Design_Light_NoActionBar = 9527;

    // aapt resource value: 9526
    public static final int Theme_Design_Light_BottomSheetDialog = 9526;

    // aapt resource value: 9525
    public static final int Theme_Design_Light = 9525;

    // aapt resource value: 9524
    public static final int Theme_Design_BottomSheetDialog = 9524;

    // aapt resource value: 9523
    public static final int Theme_Design = 9523;

    // aapt resource value: 9522
    public static final int Theme_AppCompat_NoActionBar = 9522;

    // aapt resource value: 9521
    public static final int Theme_AppCompat_Light_NoActionBar = 9521;

    // aapt resource value: 9520
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 9520;

    // aapt resource value: 9519
    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 9519;

    // aapt resource value: 9518
    public static final int Theme_AppCompat_Light_Dialog_Alert = 9518;

    // aapt resource value: 9517
    public static final int Theme_AppCompat_Light_Dialog = 9517;

    // aapt resource value: 9516
    public static final int Theme_AppCompat_Light_DarkActionBar = 9516;

    // aapt resource value: 9515
    public static final int Theme_AppCompat_Light = 9515;

    // aapt resource value: 9514
    public static final int Theme_AppCompat_Empty = 9514;

    // aapt resource value: 9513
    public static final int Theme_AppCompat_DialogWhenLarge = 9513;

    // aapt resource value: 9512
    public static final int Theme_AppCompat_Dialog_MinWidth = 9512;

    // aapt resource value: 9511
    public static final int Theme_AppCompat_Dialog_Alert = 9511;

    // aapt resource value: 9510
    public static final int Theme_AppCompat_Dialog = 9510;

    // aapt resource value: 9509
    public static final int Theme_AppCompat_DayNight_NoActionBar = 9509;

    // aapt resource value: 9508
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 9508;

    // aapt resource value: 9507
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 9507;

    // aapt resource value: 9506
    public static final int Theme_AppCompat_DayNight_Dialog_Alert = 9506;

    // aapt resource value: 9505
    public static final int Theme_AppCompat_DayNight_Dialog = 9505;

    // aapt resource value: 9504
    public static final int Theme_AppCompat_DayNight_DarkActionBar = 9504;

    // aapt resource value: 9503
    public static final int Theme_AppCompat_DayNight = 9503;

    // aapt resource value: 9502
    public static final int Theme_AppCompat_CompactMenu = 9502;

    // aapt resource value: 9501
    public static final int Theme_AppCompat = 9501;

    // aapt resource value: 9630
    public static final int Widget_AppCompat_ActionBar = 9630;

    // aapt resource value: 9631
    public static final int Widget_AppCompat_ActionBar_Solid = 9631;

    // aapt resource value: 9632
    public static final int Widget_AppCompat_ActionBar_TabBar = 9632;

    // aapt resource value: 9633
    public static final int Widget_AppCompat_ActionBar_TabText = 9633;

    // aapt resource value: 9634
    public static final int Widget_AppCompat_ActionBar_TabView = 9634;

    // aapt resource value: 9635
    public static final int Widget_AppCompat_ActionButton = 9635;

    // aapt resource value: 9636
    public static final int Widget_AppCompat_ActionButton_CloseMode = 9636;

    // aapt resource value: 9637
    public static final int Widget_AppCompat_ActionButton_Overflow = 9637;

    // aapt resource value: 9638
    public static final int Widget_AppCompat_ActionMode = 9638;

    // aapt resource value: 9639
    public static final int Widget_AppCompat_ActivityChooserView = 9639;

    // aapt resource value: 9693
    public static final int Widget_AppCompat_SeekBar = 9693;

    // aapt resource value: 9694
    public static final int Widget_AppCompat_SeekBar_Discrete = 9694;

    // aapt resource value: 9695
    public static final int Widget_AppCompat_Spinner = 9695;

    // aapt resource value: 9643
    public static final int Widget_AppCompat_Button_Borderless_Colored = 9643;

    // aapt resource value: 9642
    public static final int Widget_AppCompat_Button_Borderless = 9642;

    // aapt resource value: 9641
    public static final int Widget_AppCompat_Button = 9641;

    // aapt resource value: 9640
    public static final int Widget_AppCompat_AutoCompleteTextView = 9640;

    // aapt resource value: 9645
    public static final int Widget_AppCompat_Button_Colored = 9645;

    // aapt resource value: 9644
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 9644;

    // aapt resource value: 9647
    public static final int Widget_AppCompat_ButtonBar = 9647;

    // aapt resource value: 9646
    public static final int Widget_AppCompat_Button_Small = 9646;

    // aapt resource value: 9648
    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 9648;

    // aapt resource value: 9649
    public static final int Widget_AppCompat_CompoundButton_CheckBox = 9649;

    // aapt resource value: 9651
    public static final int Widget_AppCompat_CompoundButton_Switch = 9651;

    // aapt resource value: 9650
    public static final int Widget_AppCompat_CompoundButton_RadioButton = 9650;

    // aapt resource value: 9653
    public static final int Widget_AppCompat_DropDownItem_Spinner = 9653;

    // aapt resource value: 9652
    public static final int Widget_AppCompat_DrawerArrowToggle = 9652;

    // aapt resource value: 9655
    public static final int Widget_AppCompat_ImageButton = 9655;

    // aapt resource value: 9654
    public static final int Widget_AppCompat_EditText = 9654;

    // aapt resource value: 9657
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 9657;

    // aapt resource value: 9656
    public static final int Widget_AppCompat_Light_ActionBar = 9656;

    // aapt resource value: 9659
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 9659;

    // aapt resource value: 9658
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 9658;

    // aapt resource value: 9661
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 9661;

    // aapt resource value: 9660
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 9660;

    // aapt resource value: 9663
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 9663;

    // aapt resource value: 9662
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 9662;

    // aapt resource value: 9665
    public static final int Widget_AppCompat_Light_ActionButton = 9665;

    // aapt resource value: 9664
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 9664;

    // aapt resource value: 9667
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 9667;

    // aapt resource value: 9666
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 9666;

    // aapt resource value: 9669
    public static final int Widget_AppCompat_Light_ActivityChooserView = 9669;

    // aapt resource value: 9668
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 9668;

    // aapt resource value: 9670
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 9670;

    // aapt resource value: 9671
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 9671;

    // aapt resource value: 9672
    public static final int Widget_AppCompat_Light_ListPopupWindow = 9672;

    // aapt resource value: 9673
    public static final int Widget_AppCompat_Light_ListView_DropDown = 9673;

    // aapt resource value: 9674
    public static final int Widget_AppCompat_Light_PopupMenu = 9674;

    // aapt resource value: 9675
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 9675;

    // aapt resource value: 9676
    public static final int Widget_AppCompat_Light_SearchView = 9676;

    // aapt resource value: 9677
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 9677;

    // aapt resource value: 9678
    public static final int Widget_AppCompat_ListMenuView = 9678;

    // aapt resource value: 9679
    public static final int Widget_AppCompat_ListPopupWindow = 9679;

    // aapt resource value: 9680
    public static final int Widget_AppCompat_ListView = 9680;

    // aapt resource value: 9681
    public static final int Widget_AppCompat_ListView_DropDown = 9681;

    // aapt resource value: 9682
    public static final int Widget_AppCompat_ListView_Menu = 9682;

    // aapt resource value: 9683
    public static final int Widget_AppCompat_PopupMenu = 9683;

    // aapt resource value: 9684
    public static final int Widget_AppCompat_PopupMenu_Overflow = 9684;

    // aapt resource value: 9685
    public static final int Widget_AppCompat_PopupWindow = 9685;

    // aapt resource value: 9686
    public static final int Widget_AppCompat_ProgressBar = 9686;

    // aapt resource value: 9687
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 9687;

    // aapt resource value: 9688
    public static final int Widget_AppCompat_RatingBar = 9688;

    // aapt resource value: 9689
    public static final int Widget_AppCompat_RatingBar_Indicator = 9689;

    // aapt resource value: 9690
    public static final int Widget_AppCompat_RatingBar_Small = 9690;

    // aapt resource value: 9691
    public static final int Widget_AppCompat_SearchView = 9691;

    // aapt resource value: 9692
    public static final int Widget_AppCompat_SearchView_ActionBar = 9692;

    // aapt resource value: 9696
    public static final int Widget_AppCompat_Spinner_DropDown = 9696;

    // aapt resource value: 9697
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 9697;

    // aapt resource value: 9698
    public static final int Widget_AppCompat_Spinner_Underlined = 9698;

    // aapt resource value: 9699
    public static final int Widget_AppCompat_TextView = 9699;

    // aapt resource value: 9700
    public static final int Widget_AppCompat_TextView_SpinnerItem = 9700;

    // aapt resource value: 9701
    public static final int Widget_AppCompat_Toolbar = 9701;

    // aapt resource value: 9702
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 9702;

    // aapt resource value: 9703
    public static final int Widget_Compat_NotificationActionContainer = 9703;

    // aapt resource value: 9704
    public static final int Widget_Compat_NotificationActionText = 9704;

    // aapt resource value: 9705
    public static final int Widget_Design_AppBarLayout = 9705;

    // aapt resource value: 9706
    public static final int Widget_Design_BottomNavigationView = 9706;

    // aapt resource value: 9707
    public static final int Widget_Design_BottomSheet_Modal = 9707;

    // aapt resource value: 9708
    public static final int Widget_Design_CollapsingToolbar = 9708;

    // aapt resource value: 9709
    public static final int Widget_Design_FloatingActionButton = 9709;

    // aapt resource value: 9710
    public static final int Widget_Design_NavigationView = 9710;

    // aapt resource value: 9711
    public static final int Widget_Design_ScrimInsetsFrameLayout = 9711;

    // aapt resource value: 9712
    public static final int Widget_Design_Snackbar = 9712;

    // aapt resource value: 9713
    public static final int Widget_Design_TabLayout = 9713;

    // aapt resource value: 9714
    public static final int Widget_Design_TextInputEditText = 9714;

    // aapt resource value: 9715
    public static final int Widget_Design_TextInputLayout = 9715;

    // aapt resource value: 9716
    public static final int Widget_MaterialComponents_ActionBar_Primary = 9716;

    // aapt resource value: 9717
    public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 9717;

    // aapt resource value: 9718
    public static final int Widget_MaterialComponents_ActionBar_Solid = 9718;

    // aapt resource value: 9719
    public static final int Widget_MaterialComponents_ActionBar_Surface = 9719;

    // aapt resource value: 9720
    public static final int Widget_MaterialComponents_AppBarLayout_Primary = 9720;

    // aapt resource value: 9721
    public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 9721;

    // aapt resource value: 9722
    public static final int Widget_MaterialComponents_AppBarLayout_Surface = 9722;

    // aapt resource value: 9723
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 9723;

    // aapt resource value: 9724
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 9724;

    // aapt resource value: 9725
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 9725;

    // aapt resource value: 9726
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 9726;

    // aapt resource value: 9727
    public static final int Widget_MaterialComponents_Badge = 9727;

    // aapt resource value: 9728
    public static final int Widget_MaterialComponents_BottomAppBar = 9728;

    // aapt resource value: 9729
    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 9729;

    // aapt resource value: 9730
    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 9730;

    // aapt resource value: 9731
    public static final int Widget_MaterialComponents_BottomNavigationView = 9731;

    // aapt resource value: 9732
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 9732;

    // aapt resource value: 9733
    public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 9733;

    // aapt resource value: 9734
    public static final int Widget_MaterialComponents_BottomSheet = 9734;

    // aapt resource value: 9735
    public static final int Widget_MaterialComponents_BottomSheet_Modal = 9735;

    // aapt resource value: 9736
    public static final int Widget_MaterialComponents_Button = 9736;

    // aapt resource value: 9737
    public static final int Widget_MaterialComponents_Button_Icon = 9737;

    // aapt resource value: 9738
    public static final int Widget_MaterialComponents_Button_OutlinedButton = 9738;

    // aapt resource value: 9739
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 9739;

    // aapt resource value: 9740
    public static final int Widget_MaterialComponents_Button_TextButton = 9740;

    // aapt resource value: 9741
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 9741;

    // aapt resource value: 9742
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 9742;

    // aapt resource value: 9743
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 9743;

    // aapt resource value: 9744
    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 9744;

    // aapt resource value: 9745
    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 9745;

    // aapt resource value: 9746
    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 9746;

    // aapt resource value: 9747
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 9747;

    // aapt resource value: 9748
    public static final int Widget_MaterialComponents_CardView = 9748;

    // aapt resource value: 9749
    public static final int Widget_MaterialComponents_CheckedTextView = 9749;

    // aapt resource value: 9754
    public static final int Widget_MaterialComponents_ChipGroup = 9754;

    // aapt resource value: 9750
    public static final int Widget_MaterialComponents_Chip_Action = 9750;

    // aapt resource value: 9751
    public static final int Widget_MaterialComponents_Chip_Choice = 9751;

    // aapt resource value: 9752
    public static final int Widget_MaterialComponents_Chip_Entry = 9752;

    // aapt resource value: 9753
    public static final int Widget_MaterialComponents_Chip_Filter = 9753;

    // aapt resource value: 9755
    public static final int Widget_MaterialComponents_CircularProgressIndicator = 9755;

    // aapt resource value: 9756
    public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 9756;

    // aapt resource value: 9757
    public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 9757;

    // aapt resource value: 9758
    public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 9758;

    // aapt resource value: 9759
    public static final int Widget_MaterialComponents_CollapsingToolbar = 9759;

    // aapt resource value: 9760
    public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 9760;

    // aapt resource value: 9761
    public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 9761;

    // aapt resource value: 9762
    public static final int Widget_MaterialComponents_CompoundButton_Switch = 9762;

    // aapt resource value: 9763
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 9763;

    // aapt resource value: 9764
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 9764;

    // aapt resource value: 9765
    public static final int Widget_MaterialComponents_FloatingActionButton = 9765;

    // aapt resource value: 9766
    public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 9766;

    // aapt resource value: 9767
    public static final int Widget_MaterialComponents_LinearProgressIndicator = 9767;

    // aapt resource value: 9768
    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 9768;

    // aapt resource value: 9769
    public static final int Widget_MaterialComponents_MaterialCalendar = 9769;

    // aapt resource value: 9770
    public static final int Widget_MaterialComponents_MaterialCalendar_Day = 9770;

    // aapt resource value: 9774
    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 9774;

    // aapt resource value: 9771
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 9771;

    // aapt resource value: 9772
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 9772;

    // aapt resource value: 9773
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 9773;

    // aapt resource value: 9775
    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 9775;

    // aapt resource value: 9776
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 9776;

    // aapt resource value: 9777
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 9777;

    // aapt resource value: 9778
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 9778;

    // aapt resource value: 9779
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 9779;

    // aapt resource value: 9780
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 9780;

    // aapt resource value: 9781
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 9781;

    // aapt resource value: 9782
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 9782;

    // aapt resource value: 9783
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 9783;

    // aapt resource value: 9784
    public static final int Widget_MaterialComponents_MaterialCalendar_Item = 9784;

    // aapt resource value: 9785
    public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 9785;

    // aapt resource value: 9786
    public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 9786;

    // aapt resource value: 9787
    public static final int Widget_MaterialComponents_MaterialCalendar_Year = 9787;

    // aapt resource value: 9788
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 9788;

    // aapt resource value: 9789
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 9789;

    // aapt resource value: 9790
    public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 9790;

    // aapt resource value: 9791
    public static final int Widget_MaterialComponents_NavigationRailView = 9791;
  }

  /**
   * The lowercase nested class name is used as it stands, and callers write it that way, as in
   * R2.string.next. The values are int keys, not the text itself. Any text has to be looked up
   * from the key elsewhere.
   */
  public static final class string {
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
