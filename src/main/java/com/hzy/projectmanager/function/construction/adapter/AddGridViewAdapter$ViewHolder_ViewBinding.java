/*
 * Binds the two image views of an AddGridViewAdapter.ViewHolder from one inflated grid cell, and
 * unbind clears them again.
 */
package com.hzy.projectmanager.function.construction.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class AddGridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddGridViewAdapter.ViewHolder target;

  public AddGridViewAdapter$ViewHolder_ViewBinding(AddGridViewAdapter.ViewHolder target,
                                                   View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view is not an
    // ImageView, so the cell layout must hold both ids.
    target.creditImg = Utils.findRequiredViewAsType(source, R.id.image, "field 'creditImg'", ImageView.class);
    target.tv_player = Utils.findRequiredViewAsType(source, R.id.tv_player, "field 'tv_player'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddGridViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.creditImg = null;
    target.tv_player = null;
  }
}
