/*
 * Binds PmFragment's seven view fields by id and wires the iv_set view's click to onViewClicked.
 * unbind clears the fields and removes that click listener. The clicked view is kept in its own
 * field, because unbind needs it to detach the listener.
 */
package com.hzy.projectmanager.smartsite.environment.fragment;

import android.view.View;
import android.widget.LinearLayout;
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
   * This field holds the iv_set view between construction and unbind so that its listener can be
   * removed.
   */
  private View view7f090440;

  public PmFragment_ViewBinding(PmFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when its id is missing or has another type, and the
    // string names the field in that message.
    target.mMonitorLineChart = Utils.findRequiredViewAsType(source, R.id.monitor_line_chart, "field 'mMonitorLineChart'", LineChart.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvShishi = Utils.findRequiredViewAsType(source, R.id.tv_shishi, "field 'mTvShishi'", TextView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvLookMore = Utils.findRequiredViewAsType(source, R.id.tv_look_more, "field 'mTvLookMore'", TextView.class);
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'mEmptyLl'", LinearLayout.class);
    // findRequiredView only checks that the view exists, because the click handler needs no
    // particular view type. Its message string names the method that the view is bound to.
    view7f090440 = Utils.findRequiredView(source, R.id.iv_set, "method 'onViewClicked'");
    // DebouncingOnClickListener drops further clicks until the first one has been handled, so a
    // quick double tap does not open SprayGunListActivity twice.
    view7f090440.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target here is the constructor's parameter and not the field, so the click still reaches
        // the fragment through this reference.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PmFragment target = this.target;
    // A second unbind call fails, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMonitorLineChart = null;
    target.mRecyclerView = null;
    target.mTvShishi = null;
    target.mTvValue = null;
    target.mTvNum = null;
    target.mTvLookMore = null;
    target.mEmptyLl = null;

    // Removing the listener breaks the click view's link back to the fragment, and the field is
    // then cleared as well.
    view7f090440.setOnClickListener(null);
    view7f090440 = null;
  }
}
