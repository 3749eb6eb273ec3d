/*
 * Binds the five views that the activity declares with @BindView by looking up their ids in a
 * source view, and clears them again on unbind. The one-argument constructor uses the window's
 * decor view as the source. findRequiredViewAsType is given each field's name so it can report a
 * view that is missing or of the wrong type. unbind may run only once: a second call throws
 * IllegalStateException. The fields are nulled before the superclass unbinds its own views.
 */
package com.hzy.projectmanager.function.electricmeter.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class RealTimeSituationActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private RealTimeSituationActivity target;

    public RealTimeSituationActivity_ViewBinding(RealTimeSituationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RealTimeSituationActivity_ViewBinding(RealTimeSituationActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mTvSysNo = Utils.findRequiredViewAsType(source, R.id.tv_sys_no, "field 'mTvSysNo'", TextView.class);
        target.mTvSysNum = Utils.findRequiredViewAsType(source, R.id.tv_sys_num, "field 'mTvSysNum'", TextView.class);
        target.mRvContext = Utils.findRequiredViewAsType(source, R.id.rv_context, "field 'mRvContext'", RecyclerView.class);
        target.mPeopleLine = Utils.findRequiredViewAsType(source, R.id.people_line, "field 'mPeopleLine'", LineChart.class);
        target.mRvWendContext = Utils.findRequiredViewAsType(source, R.id.rv_wend_context, "field 'mRvWendContext'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RealTimeSituationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvSysNo = null;
        target.mTvSysNum = null;
        target.mRvContext = null;
        target.mPeopleLine = null;
        target.mRvWendContext = null;

        super.unbind();
    }
}
