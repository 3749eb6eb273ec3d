/*
 * Binds the two image views of an AddGridWholeViewAdapter.ViewHolder from a row view and clears
 * them again, so unbind must follow the constructor, and a second unbind throws
 * IllegalStateException because target is already null.
 */
package com.hzy.projectmanager.function.whole.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class AddGridWholeViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddGridWholeViewAdapter.ViewHolder target;

  public AddGridWholeViewAdapter$ViewHolder_ViewBinding(AddGridWholeViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both fields are looked up by id as ImageView, and findRequiredViewAsType throws if the id is
    // absent from the row or the view has another type.
    target.creditImg = Utils.findRequiredViewAsType(source, R.id.image, "field 'creditImg'", ImageView.class);
    target.tv_player = Utils.findRequiredViewAsType(source, R.id.tv_player, "field 'tv_player'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddGridWholeViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.creditImg = null;
    target.tv_player = null;
  }
}
