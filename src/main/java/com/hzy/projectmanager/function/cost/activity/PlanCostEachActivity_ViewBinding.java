/*
 * Assigns PlanCostEachActivity's total text and list from the layout and clears them on unbind.
 * The one-argument constructor binds against the window's decor view.
 */
package com.hzy.projectmanager.function.cost.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class PlanCostEachActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private PlanCostEachActivity target;

  public PlanCostEachActivity_ViewBinding(PlanCostEachActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlanCostEachActivity_ViewBinding(PlanCostEachActivity target, View source) {
    super(target, source);
    this.target = target;

    // Throws if the id is absent or the view has a different type, naming the field.
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PlanCostEachActivity target = this.target;
    // A second unbind throws here. The child fields are nulled before the parent binding's.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalMoney = null;
    target.recyclerView = null;

    super.unbind();
  }
}
