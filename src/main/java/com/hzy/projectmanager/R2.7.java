package com.hzy.projectmanager;

/**
 * Holds int identifiers for styles as plain public static final fields. Each one has a literal
 * initializer, so it is a compile-time constant. Java copies the number into every class that
 * references it when that class is compiled. If a value here changes, classes compiled against the
 * old number keep the old number until they are recompiled too. Being constants is also what lets
 * these fields appear as switch case labels and as annotation arguments; dropping final, or
 * computing a value at run time, would break those uses at compile time.
 */
public final class R2 {

    public static final class style {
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
}
