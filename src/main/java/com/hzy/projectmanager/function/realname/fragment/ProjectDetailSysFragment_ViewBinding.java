/*
 * Connects the fields of ProjectDetailSysFragment to views in an inflated layout and releases them
 * again. The constructor looks up each annotated id in the source view and assigns it to the
 * matching fragment field. unbind sets those same fields back to null, and it may be called only
 * once per binding.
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

import com.github.mikephil.charting.charts.PieChart;
import com.hzy.projectmanager.R;

/**
 * @Description: 项目管理系统
 */
public class ProjectDetailSysFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while the bindings are active. It becomes null once unbind runs, and that
   * null marks the binding as released.
   */
  private ProjectDetailSysFragment target;

  /**
   * Each lookup uses ButterKnife's Utils, which fails with the quoted field description if the id
   * is missing from source or the view has a different type.
   */
  public ProjectDetailSysFragment_ViewBinding(ProjectDetailSysFragment target, View source) {
    this.target = target;

    target.mCompleteTv = Utils.findRequiredViewAsType(source, R.id.complete_tv, "field 'mCompleteTv'", TextView.class);
    target.mBuildingNumTv = Utils.findRequiredViewAsType(source, R.id.building_num_tv, "field 'mBuildingNumTv'", TextView.class);
    target.mTypePieChart = Utils.findRequiredViewAsType(source, R.id.type_pie_chart, "field 'mTypePieChart'", PieChart.class);
    target.mLocationPieChart = Utils.findRequiredViewAsType(source, R.id.location_pie_chart, "field 'mLocationPieChart'", PieChart.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mEmptyImageView = Utils.findRequiredViewAsType(source, R.id.empty_image_view, "field 'mEmptyImageView'", ImageView.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'mEmptyTv'", TextView.class);
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'mEmptyLl'", LinearLayout.class);
    target.mPresentNumTv = Utils.findRequiredViewAsType(source, R.id.present_num_tv, "field 'mPresentNumTv'", TextView.class);
    target.mWorkTypeContentRv = Utils.findRequiredViewAsType(source, R.id.work_type_content_rv, "field 'mWorkTypeContentRv'", RecyclerView.class);
    target.mWorkTypeContentBoomRv = Utils.findRequiredViewAsType(source, R.id.work_type_content_boom_rv, "field 'mWorkTypeContentBoomRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProjectDetailSysFragment target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so even a partly finished unbind still counts as
    // done.
    this.target = null;

    // Every field the constructor assigned is cleared here, so the fragment keeps no views after
    // unbinding, and any field added to the constructor needs a matching line here.
    target.mCompleteTv = null;
    target.mBuildingNumTv = null;
    target.mTypePieChart = null;
    target.mLocationPieChart = null;
    target.mNestedScrollView = null;
    target.mEmptyImageView = null;
    target.mEmptyTv = null;
    target.mEmptyLl = null;
    target.mPresentNumTv = null;
    target.mWorkTypeContentRv = null;
    target.mWorkTypeContentBoomRv = null;
  }
}
