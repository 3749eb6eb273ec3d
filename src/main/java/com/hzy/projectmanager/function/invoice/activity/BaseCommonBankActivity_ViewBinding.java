/*
 * Binds BaseCommonBankActivity's view fields to views found by id under a source view and sends
 * floating-button clicks to onViewClicked. The one-argument constructor uses the window's decor
 * view, so the activity's content must already be set. unbind clears the fields and the listener,
 * and it may run only once.
 */
package com.hzy.projectmanager.function.invoice.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class BaseCommonBankActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private BaseCommonBankActivity target;

  private View multipleActionsView;

  public BaseCommonBankActivity_ViewBinding(BaseCommonBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseCommonBankActivity_ViewBinding(final BaseCommonBankActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mSetSearch = Utils.findRequiredViewAsType(source, R.id.set_search, "field 'mSetSearch'", SearchEditText.class);
    target.mRvInvoice = Utils.findRequiredViewAsType(source, R.id.rv_invoice, "field 'mRvInvoice'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.multiple_actions, "field 'mMultipleActions' and method 'onViewClicked'");
    target.mMultipleActions = Utils.castView(view, R.id.multiple_actions, "field 'mMultipleActions'", FloatingActionButton.class);
    multipleActionsView = view;
    // The debouncing listener ignores rapid repeat taps, so one burst of taps does not open
    // several input dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BaseCommonBankActivity target = this.target;
    // The target is cleared first, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSetSearch = null;
    target.mRvInvoice = null;
    target.mMultipleActions = null;

    multipleActionsView.setOnClickListener(null);
    multipleActionsView = null;

    super.unbind();
  }
}
