package com.hzy.projectmanager;

// This file is an excerpt of the R2 class. It holds the styleable and style
// resource-ID constants for the toolbar, tooltip, transform, transition, view,
// picker and crop UI components.
public final class R2 {

    /**
     * Every constant in this class is static final and set from a literal, so Java treats it as a
     * compile-time constant. That lets it appear in switch case labels and annotation values.
     * Callers get the number copied into their own class files at compile time, so a changed value
     * reaches them only when they are recompiled.
     */
    public static final class styleable {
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
    }
}
