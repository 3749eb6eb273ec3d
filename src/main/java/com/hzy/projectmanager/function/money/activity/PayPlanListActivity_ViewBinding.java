/*
 * Binds the pay-plan list screen's add buttons, list view and search field into the activity, with
 * no click listeners attached here. Binding and unbinding follow the same pattern as the other
 * bindings in this package: base fields first, then these four fields, with a single unbind
 * allowed.
 */
package com.hzy.projectmanager.function.money.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class PayPlanListActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private PayPlanListActivity target;

  public PayPlanListActivity_ViewBinding(PayPlanListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayPlanListActivity_ViewBinding(PayPlanListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each field is required, so the layout must contain every one of these ids with a compatible
    // class, or construction throws.
    target.mMultipleActionsAdd = Utils.findRequiredViewAsType(source, R.id.multiple_actions_add, "field 'mMultipleActionsAdd'", ImageButton.class);
    target.mRvPayPlam = Utils.findRequiredViewAsType(source, R.id.rv_pay_plam, "field 'mRvPayPlam'", RecyclerView.class);
    // SearchEditText is a custom widget, so the view under set_search must be that class or a
    // subclass of it.
    target.mSetSearch = Utils.findRequiredViewAsType(source, R.id.set_search, "field 'mSetSearch'", SearchEditText.class);
    target.mMultipleActions = Utils.findRequiredViewAsType(source, R.id.multiple_actions, "field 'mMultipleActions'", ImageButton.class);
  }

  @Override
  public void unbind() {
    PayPlanListActivity target = this.target;
    // A second unbind throws rather than silently doing nothing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMultipleActionsAdd = null;
    target.mRvPayPlam = null;
    target.mSetSearch = null;
    target.mMultipleActions = null;

    super.unbind();
  }
}
