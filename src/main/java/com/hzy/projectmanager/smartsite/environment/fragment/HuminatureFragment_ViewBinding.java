/*
 * Binds HuminatureFragment's six view fields by looking each id up in the given root view and
 * casting it to the field's type. unbind sets those same fields back to null.
 */
package com.hzy.projectmanager.smartsite.environment.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.hzy.projectmanager.R;

public class HuminatureFragment_ViewBinding implements Unbinder {
  private HuminatureFragment target;

  /**
   * Utils.findRequiredViewAsType throws IllegalStateException if an id is absent or of the wrong
   * type, and the string names the field in that message.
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
    // Calling unbind a second time is rejected because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views, so the view hierarchy is
    // not kept alive past unbind.
    target.mMonitorLineChart = null;
    target.mMonitorLineChart2 = null;
    target.mTvWendu = null;
    target.mTvShidu = null;
    target.mTvValue = null;
    target.mTvNum = null;
  }
}
