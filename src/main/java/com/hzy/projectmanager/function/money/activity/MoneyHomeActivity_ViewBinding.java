/*
 * Copies four menu layouts of the money home screen from a view tree into the activity's fields,
 * and clears them again on unbind. The one-argument constructor uses the window's decor view as
 * the source. The base binding runs first, so its fields are bound before these four.
 */
package com.hzy.projectmanager.function.money.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.MenuBgLayout;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class MoneyHomeActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private MoneyHomeActivity target;

  public MoneyHomeActivity_ViewBinding(MoneyHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoneyHomeActivity_ViewBinding(MoneyHomeActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup finds the id under source and casts it to MenuBgLayout; the quoted text names
    // the field in the error raised when the view is missing or has another type.
    target.mLlInputInvoice = Utils.findRequiredViewAsType(source, R.id.ll_input_invoice, "field 'mLlInputInvoice'", MenuBgLayout.class);
    target.mLlDestructionInvoice = Utils.findRequiredViewAsType(source, R.id.ll_destruction_invoice, "field 'mLlDestructionInvoice'", MenuBgLayout.class);
    target.mLlMoneyStandingBook = Utils.findRequiredViewAsType(source, R.id.ll_money_standing_book, "field 'mLlMoneyStandingBook'", MenuBgLayout.class);
    target.mLlMoneyReturnBook = Utils.findRequiredViewAsType(source, R.id.ll_money_return_book, "field 'mLlMoneyReturnBook'", MenuBgLayout.class);
  }

  @Override
  public void unbind() {
    MoneyHomeActivity target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlInputInvoice = null;
    target.mLlDestructionInvoice = null;
    target.mLlMoneyStandingBook = null;
    target.mLlMoneyReturnBook = null;

    // The base fields are released only after this class's own fields.
    super.unbind();
  }
}
