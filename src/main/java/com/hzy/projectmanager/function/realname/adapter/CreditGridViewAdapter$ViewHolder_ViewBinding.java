/*
 * Looks up the image view of a stored-credit grid cell by id and keeps it in the cell's holder
 * until unbind clears it. A second unbind throws, because the first nulls the holder reference.
 */
package com.hzy.projectmanager.function.realname.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class CreditGridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreditGridViewAdapter.ViewHolder target;

  @UiThread
  public CreditGridViewAdapter$ViewHolder_ViewBinding(CreditGridViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails if the cell layout has no view with this id or that view is not an ImageView.
    target.creditImg = Utils.findRequiredViewAsType(source, R.id.image, "field 'creditImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditGridViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.creditImg = null;
  }
}
