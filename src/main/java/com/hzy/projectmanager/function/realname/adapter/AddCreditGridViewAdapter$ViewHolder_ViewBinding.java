/*
 * Looks up the single image view of a credit grid cell by id and stores it in the cell's holder,
 * and unbind clears it again. Unbinding twice throws, since the first call nulls the stored
 * holder.
 */
package com.hzy.projectmanager.function.realname.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class AddCreditGridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddCreditGridViewAdapter.ViewHolder target;

  @UiThread
  public AddCreditGridViewAdapter$ViewHolder_ViewBinding(AddCreditGridViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails if the cell layout has no view with this id or that view is not an ImageView.
    target.creditImg = Utils.findRequiredViewAsType(source, R.id.image, "field 'creditImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCreditGridViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.creditImg = null;
  }
}
