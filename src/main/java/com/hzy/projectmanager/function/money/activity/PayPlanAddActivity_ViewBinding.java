/*
 * Binds the pay plan add screen's views to the activity's fields and sends their clicks to it. The
 * constructor looks up each view by id under the given root, casts it to the field's type and
 * stores it on the target. Four views also get a debounced click listener that calls the
 * activity's onViewClicked with the clicked view. Those four views are kept in fields here so that
 * unbind can detach their listeners. unbind must run once after construction: it nulls every bound
 * field, clears the listeners and then hands off to the base binding.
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

public class PayPlanAddActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private PayPlanAddActivity target;

  /**
   * Views that carry click listeners, kept so unbind can remove them; clickView is the only one of
   * the four with no matching field on the activity.
   */
  private View moneyChoooseView;

  private View dateChoooseView;

  private View moneyDateView;

  private View clickView;

  /**
   * Uses the activity's window decor view as the root, so every id is searched across the whole
   * window.
   */
  public PayPlanAddActivity_ViewBinding(PayPlanAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayPlanAddActivity_ViewBinding(final PayPlanAddActivity target, View source) {
    // The base binding is set up first, from the same root view.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup fails with an error naming the quoted field if the id is absent or the view has
    // another type. A layout change must therefore keep these ids and types in step with the
    // activity's fields.
    target.mTvMoneyPalnSet = Utils.findRequiredViewAsType(source, R.id.tv_money_paln_set, "field 'mTvMoneyPalnSet'", EditText.class);
    target.mTvMoneyPalnNameSet = Utils.findRequiredViewAsType(source, R.id.tv_money_paln_name_set, "field 'mTvMoneyPalnNameSet'", TextView.class);
    target.mTvMoneyPalnSupplyNameSet = Utils.findRequiredViewAsType(source, R.id.tv_money_paln_supply_name_set, "field 'mTvMoneyPalnSupplyNameSet'", TextView.class);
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
    target.mTvFounderSet = Utils.findRequiredViewAsType(source, R.id.tv_founder_set, "field 'mTvFounderSet'", TextView.class);
    target.mOrderDetailAttachmentGv = Utils.findRequiredViewAsType(source, R.id.order_detail_attachment_gv, "field 'mOrderDetailAttachmentGv'", WrapGirdView.class);
    target.mTvMoneyTypeTittle = Utils.findRequiredViewAsType(source, R.id.tv_money_type_tittle, "field 'mTvMoneyTypeTittle'", TextView.class);
    // For clickable fields, the view is found once as a plain View and then cast for the field.
    // The same instance also receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_money_chooose, "field 'mTvMoneyChooose' and method 'onViewClicked'");
    target.mTvMoneyChooose = Utils.castView(view, R.id.tv_money_chooose, "field 'mTvMoneyChooose'", TextView.class);
    moneyChoooseView = view;
    // DebouncingOnClickListener filters rapid repeated clicks. All four listeners forward to the
    // one onViewClicked, so that method tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date_chooose, "field 'mTvDateChooose' and method 'onViewClicked'");
    target.mTvDateChooose = Utils.castView(view, R.id.tv_date_chooose, "field 'mTvDateChooose'", TextView.class);
    dateChoooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlMoneyPayGone = Utils.findRequiredViewAsType(source, R.id.ll_money_pay_gone, "field 'mLlMoneyPayGone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_money_date, "field 'mTvMoneyDate' and method 'onViewClicked'");
    target.mTvMoneyDate = Utils.castView(view, R.id.tv_money_date, "field 'mTvMoneyDate'", TextView.class);
    moneyDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_click is bound only for its click; it is never stored on the activity.
    view = Utils.findRequiredView(source, R.id.ll_click, "method 'onViewClicked'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PayPlanAddActivity target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to views once the screen is torn down.
    target.mTvMoneyPalnSet = null;
    target.mTvMoneyPalnNameSet = null;
    target.mTvMoneyPalnSupplyNameSet = null;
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
    target.mTvFounderSet = null;
    target.mOrderDetailAttachmentGv = null;
    target.mTvMoneyTypeTittle = null;
    target.mTvMoneyChooose = null;
    target.mTvDateChooose = null;
    target.mLlMoneyPayGone = null;
    target.mTvMoneyDate = null;

    // Each listener holds the activity through the captured target, so the listeners are removed
    // before the view references are dropped.
    moneyChoooseView.setOnClickListener(null);
    moneyChoooseView = null;
    dateChoooseView.setOnClickListener(null);
    dateChoooseView = null;
    moneyDateView.setOnClickListener(null);
    moneyDateView = null;
    clickView.setOnClickListener(null);
    clickView = null;

    // The base class releases its own bindings last, after this subclass has cleared its own.
    super.unbind();
  }
}
