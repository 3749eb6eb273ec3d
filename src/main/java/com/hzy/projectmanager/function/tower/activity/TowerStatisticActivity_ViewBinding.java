/*
 * Binds fifteen views from the statistics layout onto TowerStatisticActivity's fields, after the
 * base class has bound its own, and clears them again on unbind.
 */
package com.hzy.projectmanager.function.tower.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.view.MySpinner;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class TowerStatisticActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private TowerStatisticActivity target;

  public TowerStatisticActivity_ViewBinding(TowerStatisticActivity target) {
    // With no root given, the window's decor view is searched, so the layout must already be set
    // on the activity.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: if an id is missing or has the wrong type, an IllegalStateException
   * is thrown that names the field in the description string. Binding stops at the first failure,
   * leaving the later fields unset.
   */
  public TowerStatisticActivity_ViewBinding(TowerStatisticActivity target, View source) {
    super(target, source);
    this.target = target;

    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'mNumTv'", TextView.class);
    target.mPresentNumTv = Utils.findRequiredViewAsType(source, R.id.present_num_tv, "field 'mPresentNumTv'", TextView.class);
    target.mTotalNumTv = Utils.findRequiredViewAsType(source, R.id.total_num_tv, "field 'mTotalNumTv'", TextView.class);
    target.mBreakRuleTv = Utils.findRequiredViewAsType(source, R.id.break_rule_tv, "field 'mBreakRuleTv'", TextView.class);
    target.mTypePieChart = Utils.findRequiredViewAsType(source, R.id.type_pie_chart, "field 'mTypePieChart'", PieChart.class);
    target.mDeviceBarChart = Utils.findRequiredViewAsType(source, R.id.device_bar_chart, "field 'mDeviceBarChart'", HorizontalBarChart.class);
    target.mPersonBarChart = Utils.findRequiredViewAsType(source, R.id.person_bar_chart, "field 'mPersonBarChart'", HorizontalBarChart.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mEmptyImageView = Utils.findRequiredViewAsType(source, R.id.empty_image_view, "field 'mEmptyImageView'", ImageView.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'mEmptyTv'", TextView.class);
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'mEmptyLl'", LinearLayout.class);
    target.mHoistingDeviceBarChart = Utils.findRequiredViewAsType(source, R.id.hoisting_device_bar_chart, "field 'mHoistingDeviceBarChart'", BarChart.class);
    target.mHoistingPersonBarChart = Utils.findRequiredViewAsType(source, R.id.hoisting_person_bar_chart, "field 'mHoistingPersonBarChart'", BarChart.class);
    target.mMspBjtj = Utils.findRequiredViewAsType(source, R.id.msp_bjtj, "field 'mMspBjtj'", MySpinner.class);
    target.mMspCount = Utils.findRequiredViewAsType(source, R.id.msp_dz_count, "field 'mMspCount'", MySpinner.class);
  }

  @Override
  public void unbind() {
    TowerStatisticActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is set back to null, letting the views be collected
    // while the activity object lives on.
    target.mNumTv = null;
    target.mPresentNumTv = null;
    target.mTotalNumTv = null;
    target.mBreakRuleTv = null;
    target.mTypePieChart = null;
    target.mDeviceBarChart = null;
    target.mPersonBarChart = null;
    target.mNestedScrollView = null;
    target.mEmptyImageView = null;
    target.mEmptyTv = null;
    target.mEmptyLl = null;
    target.mHoistingDeviceBarChart = null;
    target.mHoistingPersonBarChart = null;
    target.mMspBjtj = null;
    target.mMspCount = null;

    // Called last so the base binding releases its own fields after this class's fields are
    // cleared.
    super.unbind();
  }
}
