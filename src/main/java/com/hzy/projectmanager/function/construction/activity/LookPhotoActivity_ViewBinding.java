/*
 * Connects LookPhotoActivity's photo field to the view with id pv_photo, and releases that
 * reference again in unbind.
 */
package com.hzy.projectmanager.function.construction.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.LoadImageView;
import com.hzy.projectmanager.R;

public class LookPhotoActivity_ViewBinding implements Unbinder {
  private LookPhotoActivity target;

  @UiThread
  public LookPhotoActivity_ViewBinding(LookPhotoActivity target) {
    // With no explicit root, the activity's window decor view is searched, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookPhotoActivity_ViewBinding(LookPhotoActivity target, View source) {
    this.target = target;

    target.mPvPhoto = Utils.findRequiredViewAsType(source, R.id.pv_photo, "field 'mPvPhoto'", LoadImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    LookPhotoActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPvPhoto = null;
  }
}
