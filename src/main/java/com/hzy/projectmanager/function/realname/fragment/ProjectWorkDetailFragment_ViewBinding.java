/*
 * Connects a ProjectWorkDetailFragment to the views of its inflated layout and releases them
 * again. The constructor looks up each view by id and assigns it to the matching field. unbind
 * nulls those fields and may be called only once.
 */
package com.hzy.projectmanager.function.realname.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.hzy.projectmanager.R;

public class ProjectWorkDetailFragment_ViewBinding implements Unbinder {
  private ProjectWorkDetailFragment target;

  public ProjectWorkDetailFragment_ViewBinding(ProjectWorkDetailFragment target, View source) {
    this.target = target;

    target.mPresentNumTv = Utils.findRequiredViewAsType(source, R.id.present_num_tv, "field 'mPresentNumTv'", TextView.class);
    target.mInNumTv = Utils.findRequiredViewAsType(source, R.id.in_num_tv, "field 'mInNumTv'", TextView.class);
    target.mOutNumTv = Utils.findRequiredViewAsType(source, R.id.out_num_tv, "field 'mOutNumTv'", TextView.class);
    target.mBasicBarChart = Utils.findRequiredViewAsType(source, R.id.basic_bar_chart, "field 'mBasicBarChart'", HorizontalBarChart.class);
    target.mEmptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'mEmptyTextView'", TextView.class);
    target.mEmptyImageView = Utils.findRequiredViewAsType(source, R.id.empty_image_view, "field 'mEmptyImageView'", ImageView.class);
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'mEmptyLl'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    ProjectWorkDetailFragment target = this.target;
    // Because target is cleared before the fields are nulled, any repeat call to unbind fails at
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPresentNumTv = null;
    target.mInNumTv = null;
    target.mOutNumTv = null;
    target.mBasicBarChart = null;
    target.mEmptyTextView = null;
    target.mEmptyImageView = null;
    target.mEmptyLl = null;
    target.nestedScrollView = null;
  }
}
