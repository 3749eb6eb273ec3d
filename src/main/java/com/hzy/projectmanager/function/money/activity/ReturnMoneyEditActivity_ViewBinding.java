/*
 * Binds the views of a ReturnMoneyEditActivity layout to the activity's fields and sends their
 * clicks to the activity. The constructor looks up each required view by ID under a root view,
 * checks its type and stores it in a target field. Four of those views get debouncing click
 * listeners that all call target.onViewClicked. The binding keeps references to those four views
 * so that unbind can detach their listeners. unbind must run only once, after the constructor; a
 * second call throws.
 */
package com.hzy.projectmanager.function.money.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class ReturnMoneyEditActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * Held until unbind; null means the bindings are already cleared.
   */
  private ReturnMoneyEditActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other clickable-view fields
   * below serve the same purpose.
   */
  private View moneyTypeSetView;

  private View moneyPalnSetView;

  private View creatDateSetView;

  private View cancelBtnView;

  /**
   * Uses the window's decor view as the root, so lookups search the activity's whole window
   * content.
   */
  public ReturnMoneyEditActivity_ViewBinding(ReturnMoneyEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReturnMoneyEditActivity_ViewBinding(final ReturnMoneyEditActivity target, View source) {
    // The base binding runs first with the same root, binding the base class's own fields.
    super(target, source);

    this.target = target;

    View view;
    // Throws if no view with this ID exists under source; the quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_money_type_set, "field 'mTvMoneyTypeSet' and method 'onViewClicked'");
    // Throws if the found view is not a TextView.
    target.mTvMoneyTypeSet = Utils.castView(view, R.id.tv_money_type_set, "field 'mTvMoneyTypeSet'", TextView.class);
    moneyTypeSetView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four clickable views share this handler; the activity must tell them apart by the
        // clicked view.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money_paln_set, "field 'mTvMoneyPalnSet' and method 'onViewClicked'");
    target.mTvMoneyPalnSet = Utils.castView(view, R.id.tv_money_paln_set, "field 'mTvMoneyPalnSet'", TextView.class);
    moneyPalnSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Finds and casts in one step; with no listener attached, no view reference is kept for
    // unbind.
    target.mEtInvoiceName = Utils.findRequiredViewAsType(source, R.id.et_invoice_name, "field 'mEtInvoiceName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_creat_date_set, "field 'mTvCreatDateSet' and method 'onViewClicked'");
    target.mTvCreatDateSet = Utils.castView(view, R.id.tv_creat_date_set, "field 'mTvCreatDateSet'", TextView.class);
    creatDateSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'mTvPeople'", TextView.class);
    target.mTvMoneyPalnSupplyNameSet = Utils.findRequiredViewAsType(source, R.id.tv_money_paln_supply_name_set, "field 'mTvMoneyPalnSupplyNameSet'", TextView.class);
    target.mTvMoneyPalnNameSet = Utils.findRequiredViewAsType(source, R.id.tv_money_paln_name_set, "field 'mTvMoneyPalnNameSet'", TextView.class);
    target.mTvNameOfTheAccountSet = Utils.findRequiredViewAsType(source, R.id.tv_name_of_the_account_set, "field 'mTvNameOfTheAccountSet'", TextView.class);
    target.mTvBankNumberSet = Utils.findRequiredViewAsType(source, R.id.tv_bank_number_set, "field 'mTvBankNumberSet'", TextView.class);
    target.mTvCreatBankSet = Utils.findRequiredViewAsType(source, R.id.tv_creat_bank_set, "field 'mTvCreatBankSet'", TextView.class);
    target.mTvContactPhoneNumberSet = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone_number_set, "field 'mTvContactPhoneNumberSet'", TextView.class);
    target.mTvNumberPhoneSet = Utils.findRequiredViewAsType(source, R.id.tv_number_phone_set, "field 'mTvNumberPhoneSet'", TextView.class);
    target.mTvCreatPeopleSet = Utils.findRequiredViewAsType(source, R.id.tv_creat_people_set, "field 'mTvCreatPeopleSet'", TextView.class);
    // This view must be an EditText in the layout, or the cast throws.
    target.mTvPlanToDescribeTittleSet = Utils.findRequiredViewAsType(source, R.id.tv_plan_to_describe_tittle_set, "field 'mTvPlanToDescribeTittleSet'", EditText.class);
    target.mRvPayPlan = Utils.findRequiredViewAsType(source, R.id.rv_pay_plan, "field 'mRvPayPlan'", RecyclerView.class);
    target.mTvThisSet = Utils.findRequiredViewAsType(source, R.id.tv_this_set, "field 'mTvThisSet'", TextView.class);
    // The cancel button also routes through onViewClicked rather than a handler of its own.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'mCancelBtn' and method 'onViewClicked'");
    target.mCancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'mCancelBtn'", Button.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvTittleSet = Utils.findRequiredViewAsType(source, R.id.tv_tittle_set, "field 'mTvTittleSet'", TextView.class);
  }

  @Override
  public void unbind() {
    ReturnMoneyEditActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so any nested unbind call hits the guard above.
    this.target = null;

    // Dropping these references stops the activity from holding its views after unbinding.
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
    target.mCancelBtn = null;
    target.mTvTittleSet = null;

    // Each listener captures target, so detaching it stops the view from keeping the activity
    // reachable.
    moneyTypeSetView.setOnClickListener(null);
    moneyTypeSetView = null;
    moneyPalnSetView.setOnClickListener(null);
    moneyPalnSetView = null;
    creatDateSetView.setOnClickListener(null);
    creatDateSetView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;

    // Runs last so the base class clears its own fields after this class is done.
    super.unbind();
  }
}
