/*
 * Binds the view fields of RaiseDustFragment to views found under a given root by resource id, and
 * clears them again on unbind. The constructor fills a line chart, a recycler view and four text
 * views, and it fails if any of them is missing or has the wrong type. Unbind works once per
 * instance, because a second call throws.
 */
package com.hzy.projectmanager.function.environment.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.hzy.projectmanager.R;

public class RaiseDustFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private RaiseDustFragment target;

  public RaiseDustFragment_ViewBinding(RaiseDustFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not under source or the view is not a
    // LineChart. The quoted field name is used in that error message.
    target.mMonitorLineChart = Utils.findRequiredViewAsType(source, R.id.monitor_line_chart, "field 'mMonitorLineChart'", LineChart.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvShishi = Utils.findRequiredViewAsType(source, R.id.tv_shishi, "field 'mTvShishi'", TextView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvLookMore = Utils.findRequiredViewAsType(source, R.id.tv_look_more, "field 'mTvLookMore'", TextView.class);
  }

  @Override
  public void unbind() {
    RaiseDustFragment target = this.target;
    // This check runs before any field is nulled, so a second call changes nothing and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMonitorLineChart = null;
    target.mRecyclerView = null;
    target.mTvShishi = null;
    target.mTvValue = null;
    target.mTvNum = null;
    target.mTvLookMore = null;
  }
}
