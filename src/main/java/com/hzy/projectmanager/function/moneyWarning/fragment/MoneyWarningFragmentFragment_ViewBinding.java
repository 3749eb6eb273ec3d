/*
 * Binds the fragment's checkStatus_rv RecyclerView from the given root view into mCheckStatusRv,
 * and unbind clears that field again.
 */
package com.hzy.projectmanager.function.moneyWarning.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class MoneyWarningFragmentFragment_ViewBinding implements Unbinder {
  private MoneyWarningFragmentFragment target;

  public MoneyWarningFragmentFragment_ViewBinding(MoneyWarningFragmentFragment target, View source) {
    this.target = target;

    // Throws if checkStatus_rv is absent from the root view or is not a RecyclerView.
    target.mCheckStatusRv = Utils.findRequiredViewAsType(source, R.id.checkStatus_rv, "field 'mCheckStatusRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MoneyWarningFragmentFragment target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckStatusRv = null;
  }
}
