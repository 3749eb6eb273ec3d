/*
 * Binds the five views the activity uses. The constructor looks each one up by id under the source
 * view and assigns it to the activity field, throwing if a view is missing or has the wrong type.
 * unbind clears the fields and works only once.
 */
package com.hzy.projectmanager.smartsite.electricmeter.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.hzy.projectmanager.R;

public class RealTimeSituationActivity_ViewBinding implements Unbinder {
  private RealTimeSituationActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set.
   */
  public RealTimeSituationActivity_ViewBinding(RealTimeSituationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RealTimeSituationActivity_ViewBinding(RealTimeSituationActivity target, View source) {
    this.target = target;

    target.mTvSysNo = Utils.findRequiredViewAsType(source, R.id.tv_sys_no, "field 'mTvSysNo'", TextView.class);
    target.mTvMeterNum = Utils.findRequiredViewAsType(source, R.id.tv_sys_num, "field 'mTvMeterNum'", TextView.class);
    target.mRvContext = Utils.findRequiredViewAsType(source, R.id.rv_context, "field 'mRvContext'", RecyclerView.class);
    target.mPeopleLine = Utils.findRequiredViewAsType(source, R.id.people_line, "field 'mPeopleLine'", LineChart.class);

    target.mRvWendContext = Utils.findRequiredViewAsType(source, R.id.rv_wend_context, "field 'mRvWendContext'",
            RecyclerView.class);
  }

  @Override
  public void unbind() {
    RealTimeSituationActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSysNo = null;
    target.mTvMeterNum = null;
    target.mRvContext = null;
    target.mPeopleLine = null;
    target.mRvWendContext = null;
  }
}
