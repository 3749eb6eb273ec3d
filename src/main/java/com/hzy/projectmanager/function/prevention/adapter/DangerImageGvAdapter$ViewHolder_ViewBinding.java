/*
 * Binds the image view of a photo-grid row holder when created and clears it on unbind.
 */
package com.hzy.projectmanager.function.prevention.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class DangerImageGvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DangerImageGvAdapter.ViewHolder target;

  public DangerImageGvAdapter$ViewHolder_ViewBinding(DangerImageGvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with a message naming the field if the row has no view with this id.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    DangerImageGvAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
