/*
 * Binds PmFragment's six view fields and hooks a click on iv_set to onViewClicked, then undoes
 * both on unbind. Unlike the other bindings it keeps one extra field, the clicked view, because
 * its listener must be removed later.
 */
package com.hzy.projectmanager.function.environment.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.hzy.projectmanager.R;

public class PmFragment_ViewBinding implements Unbinder {
  private PmFragment target;

  /**
   * Held only so unbind can detach the listener; this view is not a field of PmFragment.
   */
  private View ivSetView;

  /**
   * target is final because the anonymous click listener captures it.
   */
  public PmFragment_ViewBinding(final PmFragment target, View source) {
    this.target = target;

    target.mMonitorLineChart = Utils.findRequiredViewAsType(source, R.id.monitor_line_chart, "field 'mMonitorLineChart'", LineChart.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvShishi = Utils.findRequiredViewAsType(source, R.id.tv_shishi, "field 'mTvShishi'", TextView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvLookMore = Utils.findRequiredViewAsType(source, R.id.tv_look_more, "field 'mTvLookMore'", TextView.class);
    // iv_set is required too, and the quoted text names the method in the error raised when the id
    // is missing.
    View view = Utils.findRequiredView(source, R.id.iv_set, "method 'onViewClicked'");
    ivSetView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid repeat taps
    // reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PmFragment target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMonitorLineChart = null;
    target.mRecyclerView = null;
    target.mTvShishi = null;
    target.mTvValue = null;
    target.mTvNum = null;
    target.mTvLookMore = null;

    // Removing the listener drops the anonymous class's hold on the fragment before the view
    // reference is cleared.
    ivSetView.setOnClickListener(null);
    ivSetView = null;
  }
}
