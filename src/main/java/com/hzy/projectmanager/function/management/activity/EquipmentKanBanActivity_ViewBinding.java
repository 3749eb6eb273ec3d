/*
 * ButterKnife binding for the dashboard. When constructed, it finds each of the nine @BindView
 * views under the given root and assigns them to the activity's fields. unbind sets those fields
 * back to null and then calls the base binding's unbind.
 */
package com.hzy.projectmanager.function.management.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class EquipmentKanBanActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private EquipmentKanBanActivity target;

  /**
   * Uses the activity window's decor view as the root to search for views.
   */
  public EquipmentKanBanActivity_ViewBinding(EquipmentKanBanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EquipmentKanBanActivity_ViewBinding(EquipmentKanBanActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is not in the layout or has a different view type,
    // so a mismatched layout fails while binding rather than later.
    target.mEquipmentStatisticsPie = Utils.findRequiredViewAsType(source, R.id.equipment_statistics_pie, "field 'mEquipmentStatisticsPie'", PieChart.class);
    target.mEquipmentStatisticsEmpty = Utils.findRequiredViewAsType(source, R.id.equipment_statistics_empty_tv, "field 'mEquipmentStatisticsEmpty'", TextView.class);
    target.mEquipmentPrivatePie = Utils.findRequiredViewAsType(source, R.id.equipment_private_pie, "field 'mEquipmentPrivatePie'", PieChart.class);
    target.mEquipmentPrivateEmpty = Utils.findRequiredViewAsType(source, R.id.equipment_private_empty_tv, "field 'mEquipmentPrivateEmpty'", TextView.class);
    target.mEquipmentConsumeBar = Utils.findRequiredViewAsType(source, R.id.equipment_consume_bar, "field 'mEquipmentConsumeBar'", BarChart.class);
    target.mEquipmentConsumeEmptyTv = Utils.findRequiredViewAsType(source, R.id.equipment_consume_empty_tv, "field 'mEquipmentConsumeEmptyTv'", TextView.class);
    target.mEquipmenCostLine = Utils.findRequiredViewAsType(source, R.id.equipment_cost_line, "field 'mEquipmenCostLine'", LineChart.class);
    target.mEquipmentCostEmptyTv = Utils.findRequiredViewAsType(source, R.id.equipment_cost_empty_tv, "field 'mEquipmentCostEmptyTv'", TextView.class);
    target.mProjectChoose = Utils.findRequiredViewAsType(source, R.id.project_choose_tv, "field 'mProjectChoose'", TextView.class);
  }

  @Override
  public void unbind() {
    EquipmentKanBanActivity target = this.target;
    // A second call to unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEquipmentStatisticsPie = null;
    target.mEquipmentStatisticsEmpty = null;
    target.mEquipmentPrivatePie = null;
    target.mEquipmentPrivateEmpty = null;
    target.mEquipmentConsumeBar = null;
    target.mEquipmentConsumeEmptyTv = null;
    target.mEquipmenCostLine = null;
    target.mEquipmentCostEmptyTv = null;
    target.mProjectChoose = null;

    // The subclass fields are cleared first, and then the base class releases the views it bound.
    super.unbind();
  }
}
