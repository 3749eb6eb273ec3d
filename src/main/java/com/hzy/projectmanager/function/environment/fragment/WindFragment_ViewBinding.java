/*
 * Binds the view fields of WindFragment to views found under a given root by resource id, and
 * clears them on unbind. The constructor fills a line chart, a recycler view and two text views,
 * and it fails on a missing or wrongly typed view.
 */
package com.hzy.projectmanager.function.environment.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.hzy.projectmanager.R;

public class WindFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set to null on unbind so that a second unbind can be detected.
   */
  private WindFragment target;

  public WindFragment_ViewBinding(WindFragment target, View source) {
    this.target = target;

    // This throws if the id is absent under source or the view is not a LineChart. The quoted name
    // appears in the error.
    target.mMonitorLineChart = Utils.findRequiredViewAsType(source, R.id.monitor_line_chart, "field 'mMonitorLineChart'", LineChart.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvFengxiang = Utils.findRequiredViewAsType(source, R.id.tv_fengxiang, "field 'mTvFengxiang'", TextView.class);
    target.mTvFengsu = Utils.findRequiredViewAsType(source, R.id.tv_fengsu, "field 'mTvFengsu'", TextView.class);
  }

  @Override
  public void unbind() {
    WindFragment target = this.target;
    // A second unbind throws here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMonitorLineChart = null;
    target.mRecyclerView = null;
    target.mTvFengxiang = null;
    target.mTvFengsu = null;
  }
}
