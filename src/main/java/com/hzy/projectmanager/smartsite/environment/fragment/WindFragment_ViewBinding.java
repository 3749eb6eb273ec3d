/*
 * Assigns WindFragment's four annotated view fields from a root view by id and clears them on
 * unbind. A missing or mistyped view makes the lookup throw.
 */
package com.hzy.projectmanager.smartsite.environment.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.hzy.projectmanager.R;

public class WindFragment_ViewBinding implements Unbinder {
  private WindFragment target;

  public WindFragment_ViewBinding(WindFragment target, View source) {
    this.target = target;

    target.mMonitorLineChart = Utils.findRequiredViewAsType(source, R.id.monitor_line_chart, "field 'mMonitorLineChart'", LineChart.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvFengxiang = Utils.findRequiredViewAsType(source, R.id.tv_fengxiang, "field 'mTvFengxiang'", TextView.class);
    target.mTvFengsu = Utils.findRequiredViewAsType(source, R.id.tv_fengsu, "field 'mTvFengsu'", TextView.class);
  }

  @Override
  public void unbind() {
    WindFragment target = this.target;
    // The first call nulls target, so unbinding a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields releases them for collection.
    target.mMonitorLineChart = null;
    target.mRecyclerView = null;
    target.mTvFengxiang = null;
    target.mTvFengsu = null;
  }
}
