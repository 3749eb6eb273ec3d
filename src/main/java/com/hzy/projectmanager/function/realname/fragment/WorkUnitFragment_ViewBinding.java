/*
 * Connects WorkUnitFragment to its inflated layout. The constructor finds the bar chart, the list
 * and the empty-state views by id and assigns them to the fragment's fields. unbind nulls them
 * again and throws if called a second time.
 */
package com.hzy.projectmanager.function.realname.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.hzy.projectmanager.R;

public class WorkUnitFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment; cleared by unbind, which marks the bindings as released.
   */
  private WorkUnitFragment target;

  public WorkUnitFragment_ViewBinding(WorkUnitFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from the layout or
    // the view has another type.
    target.mBasicBarChart = Utils.findRequiredViewAsType(source, R.id.basic_bar_chart, "field 'mBasicBarChart'", BarChart.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'mEmptyLl'", LinearLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mEmptyImageView = Utils.findRequiredViewAsType(source, R.id.empty_image_view, "field 'mEmptyImageView'", ImageView.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'mEmptyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkUnitFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference so the fragment keeps no views of a layout it no longer uses.
    target.mBasicBarChart = null;
    target.mRecyclerView = null;
    target.mEmptyLl = null;
    target.mNestedScrollView = null;
    target.mEmptyImageView = null;
    target.mEmptyTv = null;
  }
}
