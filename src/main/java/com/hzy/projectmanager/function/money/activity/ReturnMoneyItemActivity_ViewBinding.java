/*
 * Connects the views of ReturnMoneyItemActivity's layout to the activity's fields and sends clicks
 * on four of them (money type, funds plan, creation date and cancel button) to the activity's
 * onViewClicked. The constructor fills every field in one pass, looking each view up by id under
 * the given root. unbind must be called once; it nulls the fields, removes the four click
 * listeners and then releases the base binding. The super constructor runs first, so whatever the
 * base binding sets up exists before any field here.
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

public class ReturnMoneyItemActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * Kept so unbind can clear the activity's fields; unbind sets it to null, which is how a second
   * unbind is detected.
   */
  private ReturnMoneyItemActivity target;

  /**
   * Each of the four clickable views is kept so unbind can detach its listener, because the
   * matching activity fields are nulled before that happens.
   */
  private View moneyTypeSetView;
  private View moneyPalnSetView;
  private View creatDateSetView;
  private View cancelBtnView;

  /**
   * Uses the window's decor view as the lookup root, so any view in the window can be found; the
   * content view must already be set or the required lookups fail.
   */
  public ReturnMoneyItemActivity_ViewBinding(ReturnMoneyItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReturnMoneyItemActivity_ViewBinding(final ReturnMoneyItemActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field and method if the id is
    // absent under source; castView then throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_money_type_set, "field 'mTvMoneyTypeSet' and method 'onViewClicked'");
    target.mTvMoneyTypeSet = Utils.castView(view, R.id.tv_money_type_set, "field 'mTvMoneyTypeSet'", TextView.class);
    moneyTypeSetView = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until the main thread
    // runs its next posted task, so a double tap reaches onViewClicked once. The clicked view is
    // passed on so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money_paln_set, "field 'mTvMoneyPalnSet' and method 'onViewClicked'");
    target.mTvMoneyPalnSet = Utils.castView(view, R.id.tv_money_paln_set, "field 'mTvMoneyPalnSet'", TextView.class);
    moneyPalnSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookup with no listener: the id must exist and the view must be an EditText, or the
    // constructor throws.
    target.mEtInvoiceName = Utils.findRequiredViewAsType(source, R.id.et_invoice_name, "field 'mEtInvoiceName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_creat_date_set, "field 'mTvCreatDateSet' and method 'onViewClicked'");
    target.mTvCreatDateSet = Utils.castView(view, R.id.tv_creat_date_set, "field 'mTvCreatDateSet'", TextView.class);
    creatDateSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
    // Bound as EditText, so the layout must use an editable view for this id.
    target.mTvPlanToDescribeTittleSet = Utils.findRequiredViewAsType(source, R.id.tv_plan_to_describe_tittle_set, "field 'mTvPlanToDescribeTittleSet'", EditText.class);
    target.mRvPayPlan = Utils.findRequiredViewAsType(source, R.id.rv_pay_plan, "field 'mRvPayPlan'", RecyclerView.class);
    target.mTvThisSet = Utils.findRequiredViewAsType(source, R.id.tv_this_set, "field 'mTvThisSet'", TextView.class);
    // Follows the same pattern as the three clickable text views above: the view must be a Button,
    // and its clicks also go to onViewClicked.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'mCancelBtn' and method 'onViewClicked'");
    target.mCancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'mCancelBtn'", Button.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTittleSet = Utils.findRequiredViewAsType(source, R.id.tv_tittle_set, "field 'mTvTittleSet'", TextView.class);
  }

  @Override
  public void unbind() {
    ReturnMoneyItemActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listeners drops the anonymous listeners' references to the activity, so the
    // views no longer hold it after unbind.
    moneyTypeSetView.setOnClickListener(null);
    moneyTypeSetView = null;
    moneyPalnSetView.setOnClickListener(null);
    moneyPalnSetView = null;
    creatDateSetView.setOnClickListener(null);
    creatDateSetView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;

    // Base bindings are released last, after this class's own fields and listeners.
    super.unbind();
  }
}
