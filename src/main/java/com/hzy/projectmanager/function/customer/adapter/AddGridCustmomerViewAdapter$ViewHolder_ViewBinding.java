/*
 * Connects a ViewHolder to its item view: the constructor finds the ImageView with id image inside
 * the given view and stores it in creditImg, and unbind clears that field again.
 */
package com.hzy.projectmanager.function.customer.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class AddGridCustmomerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddGridCustmomerViewAdapter.ViewHolder target;

  public AddGridCustmomerViewAdapter$ViewHolder_ViewBinding(
      AddGridCustmomerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.creditImg = Utils.findRequiredViewAsType(source, R.id.image, "field 'creditImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddGridCustmomerViewAdapter.ViewHolder target = this.target;
    // Unbinding works only once, because target is set to null below, so a second call ends up
    // here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.creditImg = null;
  }
}
