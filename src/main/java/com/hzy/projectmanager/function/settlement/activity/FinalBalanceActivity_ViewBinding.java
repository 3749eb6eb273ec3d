/*
 * Binds a FinalBalanceActivity to its layout. The constructor finds the search box and list inside
 * a root view and assigns them to the activity's fields. A tap on multiple_actions calls
 * onViewClicked. unbind clears those fields and the listener, then lets the base binding release
 * its own views.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class FinalBalanceActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private FinalBalanceActivity target;

  private View viewMultipleActions;

  /**
   * Takes the decor view as root, so it only works once the activity has set its content view.
   */
  public FinalBalanceActivity_ViewBinding(FinalBalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FinalBalanceActivity_ViewBinding(final FinalBalanceActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mSetSearch = Utils.findRequiredViewAsType(source, R.id.set_search, "field 'mSetSearch'", SearchEditText.class);
    target.mRvConstant = Utils.findRequiredViewAsType(source, R.id.rv_constant, "field 'mRvConstant'", RecyclerView.class);
    // The view is kept so unbind can remove its listener later. Repeat taps are dropped by
    // DebouncingOnClickListener.
    viewMultipleActions = Utils.findRequiredView(source, R.id.multiple_actions, "method 'onViewClicked'");
    viewMultipleActions.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FinalBalanceActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSetSearch = null;
    target.mRvConstant = null;

    viewMultipleActions.setOnClickListener(null);
    viewMultipleActions = null;

    super.unbind();
  }
}
