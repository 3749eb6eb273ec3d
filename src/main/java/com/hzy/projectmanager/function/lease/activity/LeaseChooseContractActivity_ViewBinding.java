/*
 * Binds the search box and contract RecyclerView of LeaseChooseContractActivity by id. The
 * constructor throws if either view is missing or of another type, and unbind nulls both fields
 * before the base class releases its own.
 */
package com.hzy.projectmanager.function.lease.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class LeaseChooseContractActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private LeaseChooseContractActivity target;

  public LeaseChooseContractActivity_ViewBinding(LeaseChooseContractActivity target) {
    // The window decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public LeaseChooseContractActivity_ViewBinding(LeaseChooseContractActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mSearchSet = Utils.findRequiredViewAsType(source, R.id.search_set, "field 'mSearchSet'", SearchEditText.class);
    target.mContractRv = Utils.findRequiredViewAsType(source, R.id.contract_rv, "field 'mContractRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LeaseChooseContractActivity target = this.target;
    // A second unbind throws because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchSet = null;
    target.mContractRv = null;

    super.unbind();
  }
}
