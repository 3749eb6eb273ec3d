/*
 * Binds CreditContractActiveActivity's eleven views, the fund-record RecyclerView plus ten
 * TextViews for the contract name, project name, amounts and amount titles. On unbind it nulls
 * each one and then defers to the BaseMvpActivity binding.
 */
package com.hzy.projectmanager.function.money.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class CreditContractActiveActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private CreditContractActiveActivity target;

  @UiThread
  public CreditContractActiveActivity_ViewBinding(CreditContractActiveActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditContractActiveActivity_ViewBinding(CreditContractActiveActivity target,
      View source) {
    // The superclass binds its views first, and this class's views are bound after that.
    super(target, source);

    this.target = target;

    // Every lookup fails at once if its id is absent or holds another view type, so a layout that
    // drops one of these ids breaks the screen when it starts.
    target.mRvProject = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'mRvProject'", RecyclerView.class);
    target.mTvInvoiceContractNameSet = Utils.findRequiredViewAsType(source, R.id.tv_invoice_contract_name_set, "field 'mTvInvoiceContractNameSet'", TextView.class);
    target.mTvProjectNameSet = Utils.findRequiredViewAsType(source, R.id.tv_project_name_set, "field 'mTvProjectNameSet'", TextView.class);
    target.mTvTheTotalAmountContracteSet = Utils.findRequiredViewAsType(source, R.id.tv_the_total_amount_contracte_set, "field 'mTvTheTotalAmountContracteSet'", TextView.class);
    target.mTvTheActualReceivedSet = Utils.findRequiredViewAsType(source, R.id.tv_the_actual_received_set, "field 'mTvTheActualReceivedSet'", TextView.class);
    target.mTvAlwaysOpenTicket = Utils.findRequiredViewAsType(source, R.id.tv_always_open_ticket, "field 'mTvAlwaysOpenTicket'", TextView.class);
    target.mTvContractSettlementSet = Utils.findRequiredViewAsType(source, R.id.tv_contract_settlement_set, "field 'mTvContractSettlementSet'", TextView.class);
    target.mTvContractOutstandingSet = Utils.findRequiredViewAsType(source, R.id.tv_contract_outstanding_set, "field 'mTvContractOutstandingSet'", TextView.class);
    target.mTvMoneyTittle = Utils.findRequiredViewAsType(source, R.id.tv_money_tittle, "field 'mTvMoneyTittle'", TextView.class);
    // The field mTvNoMoneyTittle is bound to the id tv_on_money_tittle. The two names differ, so
    // renaming either one must keep this pairing.
    target.mTvNoMoneyTittle = Utils.findRequiredViewAsType(source, R.id.tv_on_money_tittle, "field 'mTvNoMoneyTittle'", TextView.class);
    target.mTvInvoiceTittle = Utils.findRequiredViewAsType(source, R.id.tv_invoice_tittle, "field 'mTvInvoiceTittle'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditContractActiveActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to these views.
    target.mRvProject = null;
    target.mTvInvoiceContractNameSet = null;
    target.mTvProjectNameSet = null;
    target.mTvTheTotalAmountContracteSet = null;
    target.mTvTheActualReceivedSet = null;
    target.mTvAlwaysOpenTicket = null;
    target.mTvContractSettlementSet = null;
    target.mTvContractOutstandingSet = null;
    target.mTvMoneyTittle = null;
    target.mTvNoMoneyTittle = null;
    target.mTvInvoiceTittle = null;

    super.unbind();
  }
}
