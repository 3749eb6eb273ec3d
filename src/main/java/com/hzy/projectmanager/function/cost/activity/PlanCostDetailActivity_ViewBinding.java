/*
 * Assigns PlanCostDetailActivity's list and empty-state layout from the layout and clears them on
 * unbind. The one-argument constructor uses the window's decor view.
 */
package com.hzy.projectmanager.function.cost.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class PlanCostDetailActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private PlanCostDetailActivity target;

  public PlanCostDetailActivity_ViewBinding(PlanCostDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlanCostDetailActivity_ViewBinding(PlanCostDetailActivity target, View source) {
    super(target, source);
    this.target = target;

    // Throws if the id is absent or the view type differs, with the field name in the message.
    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PlanCostDetailActivity target = this.target;
    // A repeated unbind throws IllegalStateException. The child fields are cleared before the
    // parent's.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvContent = null;
    target.llEmpty = null;

    super.unbind();
  }
}
