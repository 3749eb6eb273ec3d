/*
 * Binds ReturnMoneyListActivity's annotated views and its multiple_actions click handler under a
 * root view, and undoes both on unbind. The one-argument constructor uses the window's decor view
 * as that root. Each lookup fails if the required id is missing or the view has the wrong type.
 */
package com.hzy.projectmanager.function.money.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class ReturnMoneyListActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private ReturnMoneyListActivity target;

  private View multipleActionsView;

  public ReturnMoneyListActivity_ViewBinding(ReturnMoneyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReturnMoneyListActivity_ViewBinding(final ReturnMoneyListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mSetSearch = Utils.findRequiredViewAsType(source, R.id.set_search, "field 'mSetSearch'", SearchEditText.class);
    target.mRvInvoice = Utils.findRequiredViewAsType(source, R.id.rv_invoice, "field 'mRvInvoice'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.multiple_actions, "method 'onViewClicked'");
    multipleActionsView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReturnMoneyListActivity target = this.target;
    // unbind works only once; a second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSetSearch = null;
    target.mRvInvoice = null;

    // The click listener is removed before the reference is dropped, so the view no longer calls
    // into the activity.
    multipleActionsView.setOnClickListener(null);
    multipleActionsView = null;

    super.unbind();
  }
}
