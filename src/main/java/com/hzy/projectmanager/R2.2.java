package com.hzy.projectmanager;

/**
 * Every field here is a constant expression, so Java copies its value into each class that reads
 * it at compile time, and it can be used as a switch case label. Changing a number here has no
 * effect on callers that are already compiled until they are rebuilt. Two labels in one switch
 * must not share a value, so the numbers must stay distinct.
 */
public final class R2 {

    /**
     * Each group of names shares a prefix and holds a contiguous run of numbers. Within a group,
     * the entries prefixed android_ come first in number order. The remaining entries follow in
     * alphabetical order of their names.
     */
    public static final class styleable {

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
    }
}
