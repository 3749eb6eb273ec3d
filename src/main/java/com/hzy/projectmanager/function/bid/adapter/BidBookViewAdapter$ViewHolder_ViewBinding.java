/*
 * Binds the two image views of a grid cell. The constructor looks up both views by id in the given
 * source view, checks them as ImageView and assigns them to the holder's fields. A missing view
 * stops the binding. unbind clears both fields again.
 */
package com.hzy.projectmanager.function.bid.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class BidBookViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BidBookViewAdapter.ViewHolder target;

  public BidBookViewAdapter$ViewHolder_ViewBinding(BidBookViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.creditImg = Utils.findRequiredViewAsType(source, R.id.image, "field 'creditImg'", ImageView.class);
    target.tv_player = Utils.findRequiredViewAsType(source, R.id.tv_player, "field 'tv_player'", ImageView.class);
  }

  @Override
  public void unbind() {
    BidBookViewAdapter.ViewHolder target = this.target;
    // target is set to null on the first unbind, so a second call on the same binding throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.creditImg = null;
    target.tv_player = null;
  }
}
