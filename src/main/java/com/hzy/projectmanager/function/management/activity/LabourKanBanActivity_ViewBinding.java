/*
 * Assigns every view field that LabourKanBanActivity's dashboard uses from its layout, then clears
 * them all in unbind. The constructor first lets the base binding assign the shared views and then
 * looks up each id under the given root. Most charts are paired with a TextView for their empty
 * state, and whole sections are bound as LinearLayouts. unbind clears the stored target before
 * nulling the fields, so a second call fails at once instead of running again.
 */
package com.hzy.projectmanager.function.management.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class LabourKanBanActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private LabourKanBanActivity target;

    /**
     * The window's decor view is the root for every lookup below, so all ids must be in the
     * activity's own layout.
     */
    public LabourKanBanActivity_ViewBinding(LabourKanBanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredViewAsType call fails if the id is missing under source or the view is not
     * the requested class, so the layout and these types must stay in step.
     */
    public LabourKanBanActivity_ViewBinding(LabourKanBanActivity target, View source) {
        super(target, source);

        this.target = target;

        // The chart and empty-text pairs share a prefix in both field and id, for example
        // class_enter_bar with class_enter_empty_tv.
        target.mClassEnterBar = Utils.findRequiredViewAsType(source, R.id.class_enter_bar, "field 'mClassEnterBar'", BarChart.class);
        target.mClassEnterEmptyTv = Utils.findRequiredViewAsType(source, R.id.class_enter_empty_tv, "field 'mClassEnterEmptyTv'", TextView.class);
        target.mLabourTotalBar = Utils.findRequiredViewAsType(source, R.id.labour_total_bar, "field 'mLabourTotalBar'", BarChart.class);
        target.mLabourTotalEmptyTv = Utils.findRequiredViewAsType(source, R.id.labour_total_empty_tv, "field 'mLabourTotalEmptyTv'", TextView.class);
        // The work-type section binds three views: the pie chart, a RecyclerView and its empty
        // text.
        target.mWorkTypePie = Utils.findRequiredViewAsType(source, R.id.work_type_pie, "field 'mWorkTypePie'", PieChart.class);
        target.mWorkTypeRv = Utils.findRequiredViewAsType(source, R.id.work_type_content_rv, "field 'mWorkTypeRv'", RecyclerView.class);
        target.mWorkTypeEmptyTv = Utils.findRequiredViewAsType(source, R.id.work_type_empty_tv, "field 'mWorkTypeEmptyTv'", TextView.class);
        // province_pie_chart is looked up as a BarChart despite its id, so the field must accept a
        // BarChart; education_pie_chart below is handled the same way.
        target.mProvincePieChart = Utils.findRequiredViewAsType(source, R.id.province_pie_chart, "field 'mProvincePieChart'", BarChart.class);
        target.mProvinceEmptyTv = Utils.findRequiredViewAsType(source, R.id.province_empty_tv, "field 'mProvinceEmptyTv'", TextView.class);
        target.mAgeBarChart = Utils.findRequiredViewAsType(source, R.id.age_bar_chart, "field 'mAgeBarChart'", BarChart.class);
        target.mAgeEmptyTv = Utils.findRequiredViewAsType(source, R.id.age_empty_tv, "field 'mAgeEmptyTv'", TextView.class);
        target.mEducationPieChart = Utils.findRequiredViewAsType(source, R.id.education_pie_chart, "field 'mEducationPieChart'", BarChart.class);
        target.mEduEmptyTv = Utils.findRequiredViewAsType(source, R.id.edu_empty_tv, "field 'mEduEmptyTv'", TextView.class);
        // Bound from the man_woman_pie id as a PieChart, under the name manRating.
        target.manRating = Utils.findRequiredViewAsType(source, R.id.man_woman_pie, "field 'manRating'", PieChart.class);
        target.mManWomanEmptyTv = Utils.findRequiredViewAsType(source, R.id.man_woman_empty_tv, "field 'mManWomanEmptyTv'", TextView.class);
        // The on-site count is bound both as a RecyclerView and as a TextView.
        target.mRvInsiteCount = Utils.findRequiredViewAsType(source, R.id.rv_insite_count, "field 'mRvInsiteCount'", RecyclerView.class);
        target.mTvInsiteCount = Utils.findRequiredViewAsType(source, R.id.tv_insite_count, "field 'mTvInsiteCount'", TextView.class);
        target.mProjectChoose = Utils.findRequiredViewAsType(source, R.id.project_choose_tv, "field 'mProjectChoose'", TextView.class);
        // The only LineChart in this binding.
        target.mGrzsLine = Utils.findRequiredViewAsType(source, R.id.grzs_line, "field 'mGrzsLine'", LineChart.class);
        target.mGrzsEmptyTv = Utils.findRequiredViewAsType(source, R.id.grzs_empty_tv, "field 'mGrzsEmptyTv'", TextView.class);
        // Four plain count and roster TextViews, with no paired chart.
        target.mRosterTv = Utils.findRequiredViewAsType(source, R.id.roster_tv, "field 'mRosterTv'", TextView.class);
        target.mEnterCountTv = Utils.findRequiredViewAsType(source, R.id.enter_count_tv, "field 'mEnterCountTv'", TextView.class);
        target.mInCountTv = Utils.findRequiredViewAsType(source, R.id.in_count_tv, "field 'mInCountTv'", TextView.class);
        target.mOutCountTv = Utils.findRequiredViewAsType(source, R.id.out_count_tv, "field 'mOutCountTv'", TextView.class);
        target.mYgtjBar = Utils.findRequiredViewAsType(source, R.id.ygtj_bar, "field 'mYgtjBar'", BarChart.class);
        target.mYgtjEmptyTv = Utils.findRequiredViewAsType(source, R.id.ygtj_empty_tv, "field 'mYgtjEmptyTv'", TextView.class);
        // Section containers, each bound as a LinearLayout.
        target.mGrzsLayout = Utils.findRequiredViewAsType(source, R.id.grzs_layout, "field 'mGrzsLayout'", LinearLayout.class);
        target.mStatisticsLayout = Utils.findRequiredViewAsType(source, R.id.statistics_layout, "field 'mStatisticsLayout'", LinearLayout.class);
        target.mClassLayout = Utils.findRequiredViewAsType(source, R.id.class_layout, "field 'mClassLayout'", LinearLayout.class);
        target.mProInsiteLayout = Utils.findRequiredViewAsType(source, R.id.pro_insite_layout, "field 'mProInsiteLayout'", LinearLayout.class);
        target.mXcssLayout = Utils.findRequiredViewAsType(source, R.id.xcss_layout, "field 'mXcssLayout'", LinearLayout.class);
        target.mYgtjLayout = Utils.findRequiredViewAsType(source, R.id.ygtj_layout, "field 'mYgtjLayout'", LinearLayout.class);
        // The xccr group has a RecyclerView, its empty text and an enclosing LinearLayout.
        target.mRvXccr = Utils.findRequiredViewAsType(source, R.id.rv_xccr, "field 'mRvXccr'", RecyclerView.class);
        target.mXccrEmptyTv = Utils.findRequiredViewAsType(source, R.id.xccr_empty_tv, "field 'mXccrEmptyTv'", TextView.class);
        target.mLlXccr = Utils.findRequiredViewAsType(source, R.id.ll_xccr, "field 'mLlXccr'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LabourKanBanActivity target = this.target;
        // Because target is cleared first, a repeated unbind throws here before touching any
        // field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is set back to null here, one for one.
        target.mClassEnterBar = null;
        target.mClassEnterEmptyTv = null;
        target.mLabourTotalBar = null;
        target.mLabourTotalEmptyTv = null;
        target.mWorkTypePie = null;
        target.mWorkTypeRv = null;
        target.mWorkTypeEmptyTv = null;
        target.mProvincePieChart = null;
        target.mProvinceEmptyTv = null;
        target.mAgeBarChart = null;
        target.mAgeEmptyTv = null;
        target.mEducationPieChart = null;
        target.mEduEmptyTv = null;
        target.manRating = null;
        target.mManWomanEmptyTv = null;
        target.mRvInsiteCount = null;
        target.mTvInsiteCount = null;
        target.mProjectChoose = null;
        target.mGrzsLine = null;
        target.mGrzsEmptyTv = null;
        target.mRosterTv = null;
        target.mEnterCountTv = null;
        target.mInCountTv = null;
        target.mOutCountTv = null;
        target.mYgtjBar = null;
        target.mYgtjEmptyTv = null;
        target.mGrzsLayout = null;
        target.mStatisticsLayout = null;
        target.mClassLayout = null;
        target.mProInsiteLayout = null;
        target.mXcssLayout = null;
        target.mYgtjLayout = null;
        target.mRvXccr = null;
        target.mXccrEmptyTv = null;
        target.mLlXccr = null;

        // The base binding runs last, after this class's own fields are cleared.
        super.unbind();
    }
}
