/*
 * Binds the two image views of an AddInvoiceGridViewAdapter.ViewHolder from an inflated item view
 * and clears them again. The constructor looks each view up by id and fails with the given field
 * description if one is missing. unbind sets both fields to null and throws if it is called a
 * second time.
 */
package com.hzy.projectmanager.function.invoice.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class AddInvoiceGridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddInvoiceGridViewAdapter.ViewHolder target;

  public AddInvoiceGridViewAdapter$ViewHolder_ViewBinding(AddInvoiceGridViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.creditImg = Utils.findRequiredViewAsType(source, R.id.image, "field 'creditImg'", ImageView.class);
    target.tv_player = Utils.findRequiredViewAsType(source, R.id.tv_player, "field 'tv_player'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddInvoiceGridViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.creditImg = null;
    target.tv_player = null;
  }
}
