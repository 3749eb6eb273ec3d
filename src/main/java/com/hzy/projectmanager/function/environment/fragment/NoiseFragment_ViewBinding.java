/*
 * Binds NoiseFragment's six view fields, including the chart, the alert list and the "look more"
 * text, to views in the given layout, and clears them on unbind.
 */
package com.hzy.projectmanager.function.environment.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.hzy.projectmanager.R;

public class NoiseFragment_ViewBinding implements Unbinder {
  private NoiseFragment target;

  /**
   * Every lookup is required: a missing id or a view of another class throws at bind time, with
   * the quoted field name in the message, so the layout must contain all six ids.
   */
  public NoiseFragment_ViewBinding(NoiseFragment target, View source) {
    this.target = target;

    target.mMonitorLineChart = Utils.findRequiredViewAsType(source, R.id.monitor_line_chart, "field 'mMonitorLineChart'", LineChart.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvShishi = Utils.findRequiredViewAsType(source, R.id.tv_shishi, "field 'mTvShishi'", TextView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvLookMore = Utils.findRequiredViewAsType(source, R.id.tv_look_more, "field 'mTvLookMore'", TextView.class);
  }

  @Override
  public void unbind() {
    NoiseFragment target = this.target;
    // Clearing target first makes any second unbind throw rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so the fragment must not touch them once
    // unbound.
    target.mMonitorLineChart = null;
    target.mRecyclerView = null;
    target.mTvShishi = null;
    target.mTvValue = null;
    target.mTvNum = null;
    target.mTvLookMore = null;
  }
}
