/*
 * Connects WorkPeopleSysFragment to its inflated layout. The constructor finds each chart, list
 * and empty-state view by id and assigns it to the fragment's field. unbind clears those fields
 * again and can run only once.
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
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.hzy.projectmanager.R;

public class WorkPeopleSysFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is set to null by unbind, which marks the bindings as cleared.
   */
  private WorkPeopleSysFragment target;

  public WorkPeopleSysFragment_ViewBinding(WorkPeopleSysFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType fails with an exception naming the field if the id is
    // absent from the layout or the view has another type.
    target.mBasicPieChart = Utils.findRequiredViewAsType(source, R.id.basic_pie_chart, "field 'mBasicPieChart'", PieChart.class);
    target.mWorkTypeContentRv = Utils.findRequiredViewAsType(source, R.id.work_type_content_rv, "field 'mWorkTypeContentRv'", RecyclerView.class);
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
    WorkPeopleSysFragment target = this.target;
    // A second unbind call lands here and throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field stops the fragment from keeping views of a layout it no longer uses.
    target.mBasicPieChart = null;
    target.mWorkTypeContentRv = null;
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
