package com.hzy.projectmanager;

/**
 * Declares the integer attribute indices for the styleable resource groups.
 */
public final class R2 {
    /**
     * Every field below is a static final int set from a literal, so each is a compile-time
     * constant. The Java compiler copies the value into every class that reads it, which is also
     * what allows these fields in switch case labels and annotation arguments. If a value here
     * changes, classes that were already compiled keep the old number until they are recompiled as
     * well.
     */
    public static final class styleable {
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
    }
}
