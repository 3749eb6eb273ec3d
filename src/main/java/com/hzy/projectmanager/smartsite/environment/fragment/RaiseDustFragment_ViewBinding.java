/*
 * Connects RaiseDustFragment's seven annotated fields to views found by id in a given root view,
 * and clears them later. The constructor assigns each field from source. unbind drops its fragment
 * reference first, so a second call fails.
 */
package com.hzy.projectmanager.smartsite.environment.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.hzy.projectmanager.R;

public class RaiseDustFragment_ViewBinding implements Unbinder {
  private RaiseDustFragment target;

  public RaiseDustFragment_ViewBinding(RaiseDustFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all seven views.
    target.mMonitorLineChart = Utils.findRequiredViewAsType(source, R.id.monitor_line_chart, "field 'mMonitorLineChart'", LineChart.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvShishi = Utils.findRequiredViewAsType(source, R.id.tv_shishi, "field 'mTvShishi'", TextView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'mEmptyLl'", LinearLayout.class);
    target.mTvLookMore = Utils.findRequiredViewAsType(source, R.id.tv_look_more, "field 'mTvLookMore'", TextView.class);
  }

  @Override
  public void unbind() {
    RaiseDustFragment target = this.target;
    // After the first unbind the target is null, so a repeated call throws IllegalStateException
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the fragment itself lives on.
    target.mMonitorLineChart = null;
    target.mRecyclerView = null;
    target.mTvShishi = null;
    target.mTvValue = null;
    target.mTvNum = null;
    target.mEmptyLl = null;
    target.mTvLookMore = null;
  }
}
