/*
 * Binds the activity's three charts and three empty-text views by resource id when constructed,
 * and clears them again in unbind. The base binding is set up first in the constructor and
 * released last in unbind.
 */
package com.hzy.projectmanager.function.management.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class WorkCostActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private WorkCostActivity target;

    public WorkCostActivity_ViewBinding(WorkCostActivity target) {
        // With no explicit root, the window's decor view is used as the source for every id
        // lookup.
        this(target, target.getWindow().getDecorView());
    }

    public WorkCostActivity_ViewBinding(WorkCostActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup needs its id in source and a view of the given type; the quoted field name
        // is passed along as the label for that lookup.
        target.mPeopleLine = Utils.findRequiredViewAsType(source, R.id.people_line, "field 'mPeopleLine'", LineChart
                .class);
        target.mPeopleEmptyTv = Utils.findRequiredViewAsType(source, R.id.people_empty_tv, "field 'mPeopleEmptyTv'",
                TextView.class);
        target.mMachineryLine = Utils.findRequiredViewAsType(source, R.id.machinery_line, "field " +
                "'mMachineryLine'", LineChart.class);
        target.mMachineryEmptyTv = Utils.findRequiredViewAsType(source, R.id.machinery_empty_tv,
                "field 'mMachineryEmptyTv'", TextView.class);
        target.mMaterityLine = Utils.findRequiredViewAsType(source, R.id.materity_line, "field 'mMaterityLine'",
                LineChart.class);
        target.mMaterityEmptyTv = Utils.findRequiredViewAsType(source, R.id.materity_empty_tv, "field " +
                "'mMaterityEmptyTv'", TextView.class);
    }

    @Override
    public void unbind() {
        WorkCostActivity target = this.target;
        // A second unbind fails here because target was already nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPeopleLine = null;
        target.mPeopleEmptyTv = null;
        target.mMachineryLine = null;
        target.mMachineryEmptyTv = null;
        target.mMaterityLine = null;
        target.mMaterityEmptyTv = null;

        // The base bindings are released only after this class's six fields are cleared.
        super.unbind();
    }
}
