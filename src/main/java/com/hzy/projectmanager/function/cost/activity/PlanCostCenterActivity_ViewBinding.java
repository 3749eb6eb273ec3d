/*
 * Assigns PlanCostCenterActivity's list and empty-state layout from the layout and clears them on
 * unbind. The one-argument constructor binds against the activity window's decor view.
 */
package com.hzy.projectmanager.function.cost.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class PlanCostCenterActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private PlanCostCenterActivity target;

  public PlanCostCenterActivity_ViewBinding(PlanCostCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlanCostCenterActivity_ViewBinding(PlanCostCenterActivity target, View source) {
    super(target, source);
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, and names the field
    // in the message.
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PlanCostCenterActivity target = this.target;
    // Calling unbind twice throws. The child fields are nulled before the parent binding is
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvContent = null;
    target.llEmpty = null;

    super.unbind();
  }
}
