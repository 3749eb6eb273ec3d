/*
 * Binds the home screen's four MenuBgLayout tiles by id to the activity's fields and clears them
 * in unbind, which refuses a second call. The one-argument constructor binds against the activity
 * window's decor view. The parent binding is set up before the lookups and released after the
 * fields are nulled.
 */
package com.hzy.projectmanager.function.contract.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.MenuBgLayout;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class ContractHomeActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private ContractHomeActivity target;

  public ContractHomeActivity_ViewBinding(ContractHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContractHomeActivity_ViewBinding(ContractHomeActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each tile must exist in the layout as a MenuBgLayout; otherwise the error names the field
    // quoted here.
    target.mLlInputInvoice = Utils.findRequiredViewAsType(source, R.id.ll_input_invoice, "field 'mLlInputInvoice'", MenuBgLayout.class);
    target.mLlDestructionInvoice = Utils.findRequiredViewAsType(source, R.id.ll_destruction_invoice, "field 'mLlDestructionInvoice'", MenuBgLayout.class);
    target.mLlStanding = Utils.findRequiredViewAsType(source, R.id.ll_standing, "field 'mLlStanding'", MenuBgLayout.class);
    target.mLlMoneyStandingBook = Utils.findRequiredViewAsType(source, R.id.ll_money_standing_book, "field 'mLlMoneyStandingBook'", MenuBgLayout.class);
  }

  @Override
  public void unbind() {
    ContractHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the tiles before the parent unbinds.
    target.mLlInputInvoice = null;
    target.mLlDestructionInvoice = null;
    target.mLlStanding = null;
    target.mLlMoneyStandingBook = null;

    super.unbind();
  }
}
