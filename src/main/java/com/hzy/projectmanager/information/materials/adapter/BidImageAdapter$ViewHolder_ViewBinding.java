/*
 * Binds the row's image field to the view with id image when a holder is built, and nulls that
 * field again on unbind.
 */
package com.hzy.projectmanager.information.materials.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class BidImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BidImageAdapter.ViewHolder target;

  public BidImageAdapter$ViewHolder_ViewBinding(BidImageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.creditImg = Utils.findRequiredViewAsType(source, R.id.image, "field 'creditImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    BidImageAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first one nulled the target before clearing the
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.creditImg = null;
  }
}
