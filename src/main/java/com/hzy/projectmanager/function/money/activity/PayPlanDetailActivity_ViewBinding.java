/*
 * Binds the pay-plan detail screen's views into the activity's fields when constructed, and clears
 * them in unbind. The one-argument constructor looks views up from the window's decor view, and
 * the two-argument form accepts any root view. Each constructor first lets the base binding attach
 * the inherited fields, then fills this activity's own fields. After unbind has run, the
 * activity's view fields are null and a second unbind throws, so each binding instance is meant to
 * be unbound exactly once.
 */
package com.hzy.projectmanager.function.money.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class PayPlanDetailActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * Kept so unbind knows which activity to clear; it is set to null during unbind, and that null
   * is how a repeated unbind is detected.
   */
  private PayPlanDetailActivity target;

  public PayPlanDetailActivity_ViewBinding(PayPlanDetailActivity target) {
    // Using the decor view as the root makes every lookup search the whole window, including any
    // views the base layout contributes.
    this(target, target.getWindow().getDecorView());
  }

  public PayPlanDetailActivity_ViewBinding(PayPlanDetailActivity target, View source) {
    // The base binding runs before any field here is touched, so inherited fields are bound first
    // and released last.
    super(target, source);

    this.target = target;

    // Each lookup throws an IllegalStateException if the id is absent under source or the view is
    // not of the given class. Removing or retyping one of these views in the layout therefore
    // fails when the activity binds, not later as a null dereference.
    target.mTvFile = Utils.findRequiredViewAsType(source, R.id.tv_file, "field 'mTvFile'", TextView.class);
    target.mTvMoneyPlanNumSet = Utils.findRequiredViewAsType(source, R.id.tv_money_plan_num_set, "field 'mTvMoneyPlanNumSet'", TextView.class);
    target.mTvMoneyPalnSet = Utils.findRequiredViewAsType(source, R.id.tv_money_paln_set, "field 'mTvMoneyPalnSet'", TextView.class);
    target.mTvMoneyPalnNameSet = Utils.findRequiredViewAsType(source, R.id.tv_money_paln_name_set, "field 'mTvMoneyPalnNameSet'", TextView.class);
    target.mTvMoneyPalnSupplyNameSet = Utils.findRequiredViewAsType(source, R.id.tv_money_paln_supply_name_set, "field 'mTvMoneyPalnSupplyNameSet'", TextView.class);
    target.mTvAudioOfSet = Utils.findRequiredViewAsType(source, R.id.tv_audio_of_set, "field 'mTvAudioOfSet'", TextView.class);
    target.mTvCreatDateSet = Utils.findRequiredViewAsType(source, R.id.tv_creat_date_set, "field 'mTvCreatDateSet'", TextView.class);
    target.mTvNameOfTheAccountSet = Utils.findRequiredViewAsType(source, R.id.tv_name_of_the_account_set, "field 'mTvNameOfTheAccountSet'", TextView.class);
    target.mTvBankNumberSet = Utils.findRequiredViewAsType(source, R.id.tv_bank_number_set, "field 'mTvBankNumberSet'", TextView.class);
    target.mTvCreatBankSet = Utils.findRequiredViewAsType(source, R.id.tv_creat_bank_set, "field 'mTvCreatBankSet'", TextView.class);
    target.mTvContactPhoneNumberSet = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone_number_set, "field 'mTvContactPhoneNumberSet'", TextView.class);
    target.mTvNumberPhoneSet = Utils.findRequiredViewAsType(source, R.id.tv_number_phone_set, "field 'mTvNumberPhoneSet'", TextView.class);
    target.mTvCreatPeopleSet = Utils.findRequiredViewAsType(source, R.id.tv_creat_people_set, "field 'mTvCreatPeopleSet'", TextView.class);
    target.mTvPlanToDescribeTittleSet = Utils.findRequiredViewAsType(source, R.id.tv_plan_to_describe_tittle_set, "field 'mTvPlanToDescribeTittleSet'", TextView.class);
    // Only the list view itself is fetched here; no adapter, layout manager or data is attached by
    // this binding.
    target.mRvPayPlan = Utils.findRequiredViewAsType(source, R.id.rv_pay_plan, "field 'mRvPayPlan'", RecyclerView.class);
    target.mTvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'mTvTittle'", TextView.class);
    target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'mTvPeople'", TextView.class);
    target.mTvThisTittle = Utils.findRequiredViewAsType(source, R.id.tv_this_tittle, "field 'mTvThisTittle'", TextView.class);
    target.mTvThisSet = Utils.findRequiredViewAsType(source, R.id.tv_this_set, "field 'mTvThisSet'", TextView.class);
    target.mRlApproval = Utils.findRequiredViewAsType(source, R.id.rl_approval, "field 'mRlApproval'", RelativeLayout.class);
    // No type is given for this lookup, so the field receives the view as a plain View whatever
    // its concrete class is.
    target.mViewApproval = Utils.findRequiredView(source, R.id.view_approval, "field 'mViewApproval'");
    target.mTvMoneyTypeTittle = Utils.findRequiredViewAsType(source, R.id.tv_money_type_tittle, "field 'mTvMoneyTypeTittle'", TextView.class);
    target.mTvMoneyChooose = Utils.findRequiredViewAsType(source, R.id.tv_money_chooose, "field 'mTvMoneyChooose'", TextView.class);
    target.mTvDateChooose = Utils.findRequiredViewAsType(source, R.id.tv_date_chooose, "field 'mTvDateChooose'", TextView.class);
    target.mLlMoneyPayGone = Utils.findRequiredViewAsType(source, R.id.ll_money_pay_gone, "field 'mLlMoneyPayGone'", LinearLayout.class);
    target.mTvMoneyDate = Utils.findRequiredViewAsType(source, R.id.tv_money_date, "field 'mTvMoneyDate'", TextView.class);
    // This id is bound as a RecyclerView here, while the add screen binds the same id as
    // WrapGirdView. Each activity's layout must therefore declare the class its own binding
    // expects.
    target.mOrderDetailAttachmentGv = Utils.findRequiredViewAsType(source, R.id.order_detail_attachment_gv, "field 'mOrderDetailAttachmentGv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The reference is copied to a local before it is cleared, so the nulling below can still
    // reach the activity.
    PayPlanDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the field writes means that a second call takes the throw
    // above, even if this call stops partway.
    this.target = null;

    // Nulling each field lets the activity drop its references to the view tree; any code that
    // reads these fields after unbind sees null.
    target.mTvFile = null;
    target.mTvMoneyPlanNumSet = null;
    target.mTvMoneyPalnSet = null;
    target.mTvMoneyPalnNameSet = null;
    target.mTvMoneyPalnSupplyNameSet = null;
    target.mTvAudioOfSet = null;
    target.mTvCreatDateSet = null;
    target.mTvNameOfTheAccountSet = null;
    target.mTvBankNumberSet = null;
    target.mTvCreatBankSet = null;
    target.mTvContactPhoneNumberSet = null;
    target.mTvNumberPhoneSet = null;
    target.mTvCreatPeopleSet = null;
    target.mTvPlanToDescribeTittleSet = null;
    target.mRvPayPlan = null;
    target.mTvTittle = null;
    target.mTvPeople = null;
    target.mTvThisTittle = null;
    target.mTvThisSet = null;
    target.mRlApproval = null;
    target.mViewApproval = null;
    target.mTvMoneyTypeTittle = null;
    target.mTvMoneyChooose = null;
    target.mTvDateChooose = null;
    target.mLlMoneyPayGone = null;
    target.mTvMoneyDate = null;
    target.mOrderDetailAttachmentGv = null;

    // Base fields are released last, the reverse of the order in which the constructor bound them.
    super.unbind();
  }
}
