/*
 * Finds the image view in one grid cell's layout and stores it in the view holder's creditImg
 * field. Unbind clears that field and detaches the holder, so any later unbind call fails.
 */
package com.hzy.projectmanager.function.supplier.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class AddGridSupplierrViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddGridSupplierrViewAdapter.ViewHolder target;

  public AddGridSupplierrViewAdapter$ViewHolder_ViewBinding(AddGridSupplierrViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if R.id.image is absent or not an ImageView, naming creditImg in the message.
    target.creditImg = Utils.findRequiredViewAsType(source, R.id.image, "field 'creditImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddGridSupplierrViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.creditImg = null;
  }
}
