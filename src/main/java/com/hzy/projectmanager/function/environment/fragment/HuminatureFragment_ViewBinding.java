/*
 * Connects HuminatureFragment's six view fields to the views in the given layout and releases them
 * again. The constructor fills every field from the source view, and unbind clears them and may
 * run only once.
 */
package com.hzy.projectmanager.function.environment.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.hzy.projectmanager.R;

public class HuminatureFragment_ViewBinding implements Unbinder {
  private HuminatureFragment target;

  /**
   * findRequiredViewAsType throws if an id is absent or its view is not of the expected class, and
   * the quoted field name goes into that error message.
   */
  public HuminatureFragment_ViewBinding(HuminatureFragment target, View source) {
    this.target = target;

    target.mMonitorLineChart = Utils.findRequiredViewAsType(source, R.id.monitor_line_chart, "field 'mMonitorLineChart'", LineChart.class);
    target.mMonitorLineChart2 = Utils.findRequiredViewAsType(source, R.id.monitor_line_chart2, "field 'mMonitorLineChart2'", LineChart.class);
    target.mTvWendu = Utils.findRequiredViewAsType(source, R.id.tv_wendu, "field 'mTvWendu'", TextView.class);
    target.mTvShidu = Utils.findRequiredViewAsType(source, R.id.tv_shidu, "field 'mTvShidu'", TextView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    HuminatureFragment target = this.target;
    // target doubles as the bound flag: it is nulled before the fields, so a second unbind fails
    // at once instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after they are released.
    target.mMonitorLineChart = null;
    target.mMonitorLineChart2 = null;
    target.mTvWendu = null;
    target.mTvShidu = null;
    target.mTvValue = null;
    target.mTvNum = null;
  }
}
