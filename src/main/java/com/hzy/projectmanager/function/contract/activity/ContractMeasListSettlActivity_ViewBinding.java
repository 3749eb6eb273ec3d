/*
 * Binds the activity's list and search views by id after the base binding has run, and clears them
 * again on unbind. Each view is looked up under the given root with findRequiredViewAsType. unbind
 * nulls this class's fields before handing off to the base unbind.
 */
package com.hzy.projectmanager.function.contract.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class ContractMeasListSettlActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private ContractMeasListSettlActivity target;

  public ContractMeasListSettlActivity_ViewBinding(ContractMeasListSettlActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ContractMeasListSettlActivity_ViewBinding(ContractMeasListSettlActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.mRvShow = Utils.findRequiredViewAsType(source, R.id.rv_show, "field 'mRvShow'", RecyclerView.class);
    target.mSetSearch = Utils.findRequiredViewAsType(source, R.id.set_search, "field 'mSetSearch'", SearchEditText.class);
  }

  @Override
  public void unbind() {
    ContractMeasListSettlActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvShow = null;
    target.mSetSearch = null;

    super.unbind();
  }
}
