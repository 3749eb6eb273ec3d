/*
 * Binds the four fields that the activity marks with BindView, looking each one up by id under the
 * given root view; findRequiredViewAsType fails when a view is missing or has the wrong type. The
 * one-argument constructor uses the activity window's decor view as that root. unbind clears those
 * fields and then the base class bindings.
 */
package com.hzy.projectmanager.function.electricmeter.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class PowerTrendsActivity_ViewBinding extends BaseMvpActivity_ViewBinding {

    private PowerTrendsActivity target;

    public PowerTrendsActivity_ViewBinding(PowerTrendsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PowerTrendsActivity_ViewBinding(PowerTrendsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mTvSysNum = Utils.findRequiredViewAsType(source, R.id.tv_sys_num, "field 'mTvSysNum'", TextView.class);
        target.mTypePieChart = Utils.findRequiredViewAsType(source, R.id.type_pie_chart, "field 'mTypePieChart'",
                PieChart.class);
        target.mWorkTypeContentRv = Utils.findRequiredViewAsType(source, R.id.work_type_content_rv, "field 'mWorkTypeContentRv'",
                RecyclerView.class);
        target.mBasicBarChart = Utils.findRequiredViewAsType(source, R.id.basic_bar_chart, "field 'mBasicBarChart'",
                BarChart.class);
    }

    @Override
    public void unbind() {
        PowerTrendsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a second unbind call hits the check above and throws.
        this.target = null;

        target.mTvSysNum = null;
        target.mTypePieChart = null;
        target.mWorkTypeContentRv = null;
        target.mBasicBarChart = null;

        super.unbind();
    }
}
