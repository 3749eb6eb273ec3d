/*
 * Binds the list view by id onto the activity's field after the base binding has run, and nulls it
 * again on unbind.
 */
package com.hzy.projectmanager.function.contract.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class ContractOutOrFlowListActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private ContractOutOrFlowListActivity target;

  public ContractOutOrFlowListActivity_ViewBinding(ContractOutOrFlowListActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ContractOutOrFlowListActivity_ViewBinding(ContractOutOrFlowListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.mRvPayList = Utils.findRequiredViewAsType(source, R.id.rv_pay_list, "field 'mRvPayList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContractOutOrFlowListActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPayList = null;

    super.unbind();
  }
}
