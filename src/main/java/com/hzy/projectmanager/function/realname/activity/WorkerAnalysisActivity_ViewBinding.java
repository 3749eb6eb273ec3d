/*
 * Connects WorkerAnalysisActivity's @BindView fields to their views. The constructor looks up each
 * view id under a root view and assigns it to the matching field. unbind later sets every one of
 * those fields to null. Construction has to come before any use of the fields, and unbind may run
 * only once.
 */
package com.hzy.projectmanager.function.realname.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.hzy.projectmanager.R;

public class WorkerAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  private WorkerAnalysisActivity target;

  public WorkerAnalysisActivity_ViewBinding(WorkerAnalysisActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing view or one of the wrong type stops binding with an
   * exception that names the field in the quoted string.
   */
  public WorkerAnalysisActivity_ViewBinding(WorkerAnalysisActivity target, View source) {
    this.target = target;

    target.mInNumTv = Utils.findRequiredViewAsType(source, R.id.in_num_tv, "field 'mInNumTv'", TextView.class);
    target.mManRatingBar = Utils.findRequiredViewAsType(source, R.id.man_rating_bar, "field 'mManRatingBar'", RatingBar.class);
    target.mManPercentTv = Utils.findRequiredViewAsType(source, R.id.man_percent_tv, "field 'mManPercentTv'", TextView.class);
    target.mManNumTv = Utils.findRequiredViewAsType(source, R.id.man_num_tv, "field 'mManNumTv'", TextView.class);
    target.mWomanRatingBar = Utils.findRequiredViewAsType(source, R.id.woman_rating_bar, "field 'mWomanRatingBar'", RatingBar.class);
    target.mWomanPercentTv = Utils.findRequiredViewAsType(source, R.id.woman_percent_tv, "field 'mWomanPercentTv'", TextView.class);
    target.mWomanNumTv = Utils.findRequiredViewAsType(source, R.id.woman_num_tv, "field 'mWomanNumTv'", TextView.class);
    target.mAgeBarChart = Utils.findRequiredViewAsType(source, R.id.age_bar_chart, "field 'mAgeBarChart'", BarChart.class);
    target.mEducationPieChart = Utils.findRequiredViewAsType(source, R.id.education_pie_chart, "field 'mEducationPieChart'", BarChart.class);
    target.mWorkTypeBarChart = Utils.findRequiredViewAsType(source, R.id.work_type_bar_chart, "field 'mWorkTypeBarChart'", HorizontalBarChart.class);
    target.mProvincePieChart = Utils.findRequiredViewAsType(source, R.id.province_pie_chart, "field 'mProvincePieChart'", HorizontalBarChart.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mEmptyImageView = Utils.findRequiredViewAsType(source, R.id.empty_image_view, "field 'mEmptyImageView'", ImageView.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'mEmptyTv'", TextView.class);
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'mEmptyLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WorkerAnalysisActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first so that this binding no longer keeps the activity.
    this.target = null;

    // Clearing the fields releases the views; using them after this point finds null.
    target.mInNumTv = null;
    target.mManRatingBar = null;
    target.mManPercentTv = null;
    target.mManNumTv = null;
    target.mWomanRatingBar = null;
    target.mWomanPercentTv = null;
    target.mWomanNumTv = null;
    target.mAgeBarChart = null;
    target.mEducationPieChart = null;
    target.mWorkTypeBarChart = null;
    target.mProvincePieChart = null;
    target.mNestedScrollView = null;
    target.mEmptyImageView = null;
    target.mEmptyTv = null;
    target.mEmptyLl = null;
  }
}
