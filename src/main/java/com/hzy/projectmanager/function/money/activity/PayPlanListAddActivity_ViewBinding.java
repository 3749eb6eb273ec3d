/*
 * Binds the pay-plan add form's input, display and button views into the activity, and routes
 * clicks on four views to the activity's onViewClicked. Fields are filled first, and then
 * listeners are attached to the money-type, date, money-date and ll_click views. This binding
 * holds its own references to those four views, because ll_click has no field on the activity.
 * Unbind nulls the activity's fields, detaches each listener through those references, and finally
 * calls the base unbind.
 */
package com.hzy.projectmanager.function.money.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.invoice.utils.WrapGirdView;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class PayPlanListAddActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private PayPlanListAddActivity target;

  /**
   * This reference and the three below it exist only so unbind can remove the listeners; they are
   * non-null from construction until unbind.
   */
  private View mTvMoneyChooseView;

  private View mTvDateChooseView;

  private View mTvMoneyDateView;

  private View mLlClickView;

  public PayPlanListAddActivity_ViewBinding(PayPlanListAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target parameter is final because the anonymous click listeners below capture it.
   */
  public PayPlanListAddActivity_ViewBinding(final PayPlanListAddActivity target, View source) {
    super(target, source);

    this.target = target;

    // This single local is reused for each clickable view, first to cast it and then to attach a
    // listener.
    View view;
    // On this screen the amount and description ids are bound as EditText, while the detail screen
    // binds them as TextView; each layout must supply the matching class.
    target.mTvMoneyPalnSet = Utils.findRequiredViewAsType(source, R.id.tv_money_paln_set, "field 'mTvMoneyPalnSet'", EditText.class);
    target.mTvMoneyPalnNameSet = Utils.findRequiredViewAsType(source, R.id.tv_money_paln_name_set, "field 'mTvMoneyPalnNameSet'", TextView.class);
    target.mTvMoneyPalnSupplyNameSet = Utils.findRequiredViewAsType(source, R.id.tv_money_paln_supply_name_set, "field 'mTvMoneyPalnSupplyNameSet'", TextView.class);
    target.mTvFounderSet = Utils.findRequiredViewAsType(source, R.id.tv_founder_set, "field 'mTvFounderSet'", TextView.class);
    target.mTvCreatDateSet = Utils.findRequiredViewAsType(source, R.id.tv_creat_date_set, "field 'mTvCreatDateSet'", TextView.class);
    target.mTvNameOfTheAccountSet = Utils.findRequiredViewAsType(source, R.id.tv_name_of_the_account_set, "field 'mTvNameOfTheAccountSet'", TextView.class);
    target.mTvBankNumberSet = Utils.findRequiredViewAsType(source, R.id.tv_bank_number_set, "field 'mTvBankNumberSet'", TextView.class);
    target.mTvCreatBankSet = Utils.findRequiredViewAsType(source, R.id.tv_creat_bank_set, "field 'mTvCreatBankSet'", TextView.class);
    target.mTvContactPhoneNumberSet = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone_number_set, "field 'mTvContactPhoneNumberSet'", TextView.class);
    target.mTvNumberPhoneSet = Utils.findRequiredViewAsType(source, R.id.tv_number_phone_set, "field 'mTvNumberPhoneSet'", TextView.class);
    target.mTvPlanToDescribeTittleSet = Utils.findRequiredViewAsType(source, R.id.tv_plan_to_describe_tittle_set, "field 'mTvPlanToDescribeTittleSet'", EditText.class);
    target.mRvPayPlan = Utils.findRequiredViewAsType(source, R.id.rv_pay_plan, "field 'mRvPayPlan'", RecyclerView.class);
    target.mConfirmBtn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'mConfirmBtn'", Button.class);
    target.mCancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'mCancelBtn'", Button.class);
    target.mTvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'mTvTittle'", TextView.class);
    target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'mTvPeople'", TextView.class);
    target.mTvThisTittle = Utils.findRequiredViewAsType(source, R.id.tv_this_tittle, "field 'mTvThisTittle'", TextView.class);
    target.mTvThisSet = Utils.findRequiredViewAsType(source, R.id.tv_this_set, "field 'mTvThisSet'", TextView.class);
    // This id must be a WrapGirdView in this activity's layout, since the cast fails for any other
    // class.
    target.mOrderDetailAttachmentGv = Utils.findRequiredViewAsType(source, R.id.order_detail_attachment_gv, "field 'mOrderDetailAttachmentGv'", WrapGirdView.class);
    target.mTvMoneyTypeTittle = Utils.findRequiredViewAsType(source, R.id.tv_money_type_tittle, "field 'mTvMoneyTypeTittle'", TextView.class);
    // The lookup and the cast are separate steps, so a single found view can fill the field and
    // also receive a listener. The message names both the field and the method, so a missing view
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_money_chooose, "field 'mTvMoneyChooose' and method 'onViewClicked'");
    target.mTvMoneyChooose = Utils.castView(view, R.id.tv_money_chooose, "field 'mTvMoneyChooose'", TextView.class);
    mTvMoneyChooseView = view;
    // The Butter Knife debouncing listener drops further clicks until the main thread re-enables
    // clicking, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener passes the clicked view through, so onViewClicked has to tell the sources
        // apart by the view it receives, for example by its id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date_chooose, "field 'mTvDateChooose' and method 'onViewClicked'");
    target.mTvDateChooose = Utils.castView(view, R.id.tv_date_chooose, "field 'mTvDateChooose'", TextView.class);
    mTvDateChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLlMoneyPayGone = Utils.findRequiredViewAsType(source, R.id.ll_money_pay_gone, "field 'mLlMoneyPayGone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_money_date, "field 'mTvMoneyDate' and method 'onViewClicked'");
    target.mTvMoneyDate = Utils.castView(view, R.id.tv_money_date, "field 'mTvMoneyDate'", TextView.class);
    mTvMoneyDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ll_click is only a click source; no activity field receives it, so the member below is the
    // only reference this binding keeps.
    view = Utils.findRequiredView(source, R.id.ll_click, "method 'onViewClicked'");
    mLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PayPlanListAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before anything else, which makes a repeated unbind throw at
    // the check above.
    this.target = null;

    target.mTvMoneyPalnSet = null;
    target.mTvMoneyPalnNameSet = null;
    target.mTvMoneyPalnSupplyNameSet = null;
    target.mTvFounderSet = null;
    target.mTvCreatDateSet = null;
    target.mTvNameOfTheAccountSet = null;
    target.mTvBankNumberSet = null;
    target.mTvCreatBankSet = null;
    target.mTvContactPhoneNumberSet = null;
    target.mTvNumberPhoneSet = null;
    target.mTvPlanToDescribeTittleSet = null;
    target.mRvPayPlan = null;
    target.mConfirmBtn = null;
    target.mCancelBtn = null;
    target.mTvTittle = null;
    target.mTvPeople = null;
    target.mTvThisTittle = null;
    target.mTvThisSet = null;
    target.mOrderDetailAttachmentGv = null;
    target.mTvMoneyTypeTittle = null;
    target.mTvMoneyChooose = null;
    target.mTvDateChooose = null;
    target.mLlMoneyPayGone = null;
    target.mTvMoneyDate = null;

    // Detaching each listener removes the anonymous objects that capture the activity, so these
    // views no longer hold the activity through their click handlers. Each view reference is then
    // nulled as well.
    mTvMoneyChooseView.setOnClickListener(null);
    mTvMoneyChooseView = null;
    mTvDateChooseView.setOnClickListener(null);
    mTvDateChooseView = null;
    mTvMoneyDateView.setOnClickListener(null);
    mTvMoneyDateView = null;
    mLlClickView.setOnClickListener(null);
    mLlClickView = null;

    // The base unbind runs only after this activity's fields and listeners have been cleared.
    super.unbind();
  }
}
