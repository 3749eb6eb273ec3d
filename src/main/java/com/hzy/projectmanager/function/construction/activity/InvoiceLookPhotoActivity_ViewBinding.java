/*
 * Binds the activity's PhotoView field from the layout, using the window's decor view when no root
 * is given. unbind nulls that field once; a second call throws because target is already cleared.
 */
package com.hzy.projectmanager.function.construction.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.hzy.projectmanager.R;

public class InvoiceLookPhotoActivity_ViewBinding implements Unbinder {
  private InvoiceLookPhotoActivity target;

  public InvoiceLookPhotoActivity_ViewBinding(InvoiceLookPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceLookPhotoActivity_ViewBinding(InvoiceLookPhotoActivity target, View source) {
    this.target = target;

    target.mPvPhoto = Utils.findRequiredViewAsType(source, R.id.pv_photo, "field 'mPvPhoto'", PhotoView.class);
  }

  @Override
  public void unbind() {
    InvoiceLookPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPvPhoto = null;
  }
}
