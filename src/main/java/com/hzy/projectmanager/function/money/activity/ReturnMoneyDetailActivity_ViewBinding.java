/*
 * Connects 17 views of the refund detail layout to same-named fields of its activity and releases
 * them again. These are text fields, the contract list and the approval row. With only the
 * activity given, the window decor view is searched. The parent binding is set up before these
 * lookups and torn down after these fields are cleared. unbind clears target first, so it can
 * succeed only once.
 */
package com.hzy.projectmanager.function.money.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class ReturnMoneyDetailActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private ReturnMoneyDetailActivity target;

  public ReturnMoneyDetailActivity_ViewBinding(ReturnMoneyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReturnMoneyDetailActivity_ViewBinding(ReturnMoneyDetailActivity target, View source) {
    // The parent binding runs first with the same target and root view.
    super(target, source);

    this.target = target;

    // Each id must exist in the layout with the stated view type, or binding throws with a message
    // naming the field. Renaming an id here therefore needs the same change in the layout.
    target.mTvMoneyTypeSet = Utils.findRequiredViewAsType(source, R.id.tv_money_type_set, "field 'mTvMoneyTypeSet'", TextView.class);
    target.mTvMoneyPalnSet = Utils.findRequiredViewAsType(source, R.id.tv_money_paln_set, "field 'mTvMoneyPalnSet'", TextView.class);
    target.mEtInvoiceName = Utils.findRequiredViewAsType(source, R.id.et_invoice_name, "field 'mEtInvoiceName'", TextView.class);
    target.mTvCreatDateSet = Utils.findRequiredViewAsType(source, R.id.tv_creat_date_set, "field 'mTvCreatDateSet'", TextView.class);
    target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'mTvPeople'", TextView.class);
    target.mTvMoneyPalnSupplyNameSet = Utils.findRequiredViewAsType(source, R.id.tv_money_paln_supply_name_set, "field 'mTvMoneyPalnSupplyNameSet'", TextView.class);
    target.mTvMoneyPalnNameSet = Utils.findRequiredViewAsType(source, R.id.tv_money_paln_name_set, "field 'mTvMoneyPalnNameSet'", TextView.class);
    target.mTvNameOfTheAccountSet = Utils.findRequiredViewAsType(source, R.id.tv_name_of_the_account_set, "field 'mTvNameOfTheAccountSet'", TextView.class);
    target.mTvBankNumberSet = Utils.findRequiredViewAsType(source, R.id.tv_bank_number_set, "field 'mTvBankNumberSet'", TextView.class);
    target.mTvCreatBankSet = Utils.findRequiredViewAsType(source, R.id.tv_creat_bank_set, "field 'mTvCreatBankSet'", TextView.class);
    target.mTvContactPhoneNumberSet = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone_number_set, "field 'mTvContactPhoneNumberSet'", TextView.class);
    target.mTvNumberPhoneSet = Utils.findRequiredViewAsType(source, R.id.tv_number_phone_set, "field 'mTvNumberPhoneSet'", TextView.class);
    target.mTvCreatPeopleSet = Utils.findRequiredViewAsType(source, R.id.tv_creat_people_set, "field 'mTvCreatPeopleSet'", TextView.class);
    target.mTvPlanToDescribeTittleSet = Utils.findRequiredViewAsType(source, R.id.tv_plan_to_describe_tittle_set, "field 'mTvPlanToDescribeTittleSet'", TextView.class);
    target.mRvPayPlan = Utils.findRequiredViewAsType(source, R.id.rv_pay_plan, "field 'mRvPayPlan'", RecyclerView.class);
    target.mTvThisSet = Utils.findRequiredViewAsType(source, R.id.tv_this_set, "field 'mTvThisSet'", TextView.class);
    target.mRlApproval = Utils.findRequiredViewAsType(source, R.id.rl_approval, "field 'mRlApproval'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReturnMoneyDetailActivity target = this.target;
    // A second unbind fails here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, the activity no longer holds its views, and any later callback
    // that touches them reads null.
    target.mTvMoneyTypeSet = null;
    target.mTvMoneyPalnSet = null;
    target.mEtInvoiceName = null;
    target.mTvCreatDateSet = null;
    target.mTvPeople = null;
    target.mTvMoneyPalnSupplyNameSet = null;
    target.mTvMoneyPalnNameSet = null;
    target.mTvNameOfTheAccountSet = null;
    target.mTvBankNumberSet = null;
    target.mTvCreatBankSet = null;
    target.mTvContactPhoneNumberSet = null;
    target.mTvNumberPhoneSet = null;
    target.mTvCreatPeopleSet = null;
    target.mTvPlanToDescribeTittleSet = null;
    target.mRvPayPlan = null;
    target.mTvThisSet = null;
    target.mRlApproval = null;

    // The parent cleanup runs last, after every field this class bound has been cleared.
    super.unbind();
  }
}
