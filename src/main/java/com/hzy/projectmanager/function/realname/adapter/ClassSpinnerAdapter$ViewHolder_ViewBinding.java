/*
 * Finds the text view of a spinner row by id and stores it in the row's holder, and unbind clears
 * it. Calling unbind a second time throws, since the first call nulls the stored holder.
 */
package com.hzy.projectmanager.function.realname.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class ClassSpinnerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassSpinnerAdapter.ViewHolder target;

  @UiThread
  public ClassSpinnerAdapter$ViewHolder_ViewBinding(ClassSpinnerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails if the row layout has no TextView with this id.
    target.spinnerItemTx = Utils.findRequiredViewAsType(source, R.id.spinnerItem_tx, "field 'spinnerItemTx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassSpinnerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerItemTx = null;
  }
}
