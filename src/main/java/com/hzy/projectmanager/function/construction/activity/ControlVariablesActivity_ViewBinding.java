/*
 * Connects ControlVariablesActivity to its layout. The constructor looks up four required views by
 * id, stores them in the activity's fields, and routes confirm-button clicks to onViewClicked
 * through a debouncing listener. The button is kept so unbind can remove that listener. unbind
 * clears every field and may run only once; a second call throws.
 */
package com.hzy.projectmanager.function.construction.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class ControlVariablesActivity_ViewBinding implements Unbinder {
  private ControlVariablesActivity target;

  private View view7f0901b8;

  public ControlVariablesActivity_ViewBinding(ControlVariablesActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ControlVariablesActivity_ViewBinding(final ControlVariablesActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRvProjectProgress = Utils.findRequiredViewAsType(source, R.id.rv_project_progress, "field 'mRvProjectProgress'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'mConfirmBtn' and method 'onViewClicked'");
    target.mConfirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'mConfirmBtn'", Button.class);
    // Kept so unbind can detach the click listener.
    view7f0901b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mAllMoneyLl = Utils.findRequiredViewAsType(source, R.id.all_money_ll, "field 'mAllMoneyLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ControlVariablesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvProjectProgress = null;
    target.mConfirmBtn = null;
    target.mTvMoney = null;
    target.mAllMoneyLl = null;

    view7f0901b8.setOnClickListener(null);
    view7f0901b8 = null;
  }
}
