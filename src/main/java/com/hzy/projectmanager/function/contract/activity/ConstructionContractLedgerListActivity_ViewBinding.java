/*
 * Binds the contract ledger list screen's RecyclerView and search box to their activity fields by
 * id, and clears both on unbind. The one-argument constructor uses the window's decor view as the
 * lookup root, and each lookup throws if the id is missing or the view has another type. A second
 * unbind call throws because target is already null.
 */
package com.hzy.projectmanager.function.contract.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class ConstructionContractLedgerListActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private ConstructionContractLedgerListActivity target;

  public ConstructionContractLedgerListActivity_ViewBinding(
      ConstructionContractLedgerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConstructionContractLedgerListActivity_ViewBinding(
      ConstructionContractLedgerListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRvShow = Utils.findRequiredViewAsType(source, R.id.rv_show, "field 'mRvShow'", RecyclerView.class);
    target.mSetSearch = Utils.findRequiredViewAsType(source, R.id.set_search, "field 'mSetSearch'", SearchEditText.class);
  }

  @Override
  public void unbind() {
    ConstructionContractLedgerListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvShow = null;
    target.mSetSearch = null;

    super.unbind();
  }
}
