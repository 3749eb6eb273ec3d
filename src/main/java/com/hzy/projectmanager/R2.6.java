package com.hzy.projectmanager;

/**
 * Every member is a static final int initialised with a literal, so each is a compile-time
 * constant. Code that reads one gets the number copied into its own class file. Changing a value
 * here has no effect on such code until that code is recompiled too. The class is final and holds
 * only static members, so nothing here needs an instance or a subclass.
 */
public final class R2 {
    /**
     * These values are constant expressions, so they may appear where Java requires one:
     * annotation arguments and switch case labels. That is also why no two entries may share a
     * value. Two case labels built from equal constants in one switch will not compile, and a
     * lookup keyed by these numbers could not tell the two names apart.
     */
    public static final class style {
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
    }
}
