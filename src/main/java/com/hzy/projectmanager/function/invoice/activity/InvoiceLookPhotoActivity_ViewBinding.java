/*
 * Binds InvoiceLookPhotoActivity's single PhotoView field after the base binding has run. On
 * unbind it nulls that field before the parent clears its own fields.
 */
package com.hzy.projectmanager.function.invoice.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class InvoiceLookPhotoActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private InvoiceLookPhotoActivity target;

  public InvoiceLookPhotoActivity_ViewBinding(InvoiceLookPhotoActivity target) {
    // Searching from the window's decor view covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceLookPhotoActivity_ViewBinding(InvoiceLookPhotoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mPvPhoto = Utils.findRequiredViewAsType(source, R.id.pv_photo, "field 'mPvPhoto'", PhotoView.class);
  }

  @Override
  public void unbind() {
    InvoiceLookPhotoActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPvPhoto = null;

    super.unbind();
  }
}
