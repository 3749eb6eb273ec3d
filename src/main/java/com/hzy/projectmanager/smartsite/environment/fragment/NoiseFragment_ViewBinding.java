/*
 * Binds NoiseFragment's seven view fields by finding each id in the root view and casting it to
 * the field's type. unbind clears those fields.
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

public class NoiseFragment_ViewBinding implements Unbinder {
  private NoiseFragment target;

  /**
   * Each lookup throws IllegalStateException if its id is missing or has another view type, and
   * the string names the field in the message.
   */
  public NoiseFragment_ViewBinding(NoiseFragment target, View source) {
    this.target = target;

    target.mMonitorLineChart = Utils.findRequiredViewAsType(source, R.id.monitor_line_chart, "field 'mMonitorLineChart'", LineChart.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvShishi = Utils.findRequiredViewAsType(source, R.id.tv_shishi, "field 'mTvShishi'", TextView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvLookMore = Utils.findRequiredViewAsType(source, R.id.tv_look_more, "field 'mTvLookMore'", TextView.class);
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'mEmptyLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NoiseFragment target = this.target;
    // A second unbind call is refused, because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are the same seven fields assigned in the constructor, so adding a @BindView field
    // requires both lists to change.
    target.mMonitorLineChart = null;
    target.mRecyclerView = null;
    target.mTvShishi = null;
    target.mTvValue = null;
    target.mTvNum = null;
    target.mTvLookMore = null;
    target.mEmptyLl = null;
  }
}
