/*
 * Connects ProjectStatusActivity's view fields to the views of its layout, and clears them again.
 * The one-argument constructor searches the activity window's decor view, and the two-argument one
 * searches any root it is given. unbind can run only once: it nulls the stored target first, so a
 * second call throws.
 */
package com.hzy.projectmanager.function.realname.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.hzy.projectmanager.R;

public class ProjectStatusActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private ProjectStatusActivity target;

  public ProjectStatusActivity_ViewBinding(ProjectStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectStatusActivity_ViewBinding(ProjectStatusActivity target, View source) {
    this.target = target;

    // Each lookup is required. A missing id or a view of the wrong type makes Utils throw, and the
    // quoted description names the field in the error.
    target.mCompleteTv = Utils.findRequiredViewAsType(source, R.id.complete_tv, "field 'mCompleteTv'", TextView.class);
    target.mBuildingNumTv = Utils.findRequiredViewAsType(source, R.id.building_num_tv, "field 'mBuildingNumTv'", TextView.class);
    target.mTypePieChart = Utils.findRequiredViewAsType(source, R.id.type_pie_chart, "field 'mTypePieChart'", PieChart.class);
    target.mLocationPieChart = Utils.findRequiredViewAsType(source, R.id.location_pie_chart, "field 'mLocationPieChart'", PieChart.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mEmptyImageView = Utils.findRequiredViewAsType(source, R.id.empty_image_view, "field 'mEmptyImageView'", ImageView.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'mEmptyTv'", TextView.class);
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'mEmptyLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProjectStatusActivity target = this.target;
    // A second unbind fails loudly instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity drop its references to the layout's views.
    target.mCompleteTv = null;
    target.mBuildingNumTv = null;
    target.mTypePieChart = null;
    target.mLocationPieChart = null;
    target.mNestedScrollView = null;
    target.mEmptyImageView = null;
    target.mEmptyTv = null;
    target.mEmptyLl = null;
  }
}
