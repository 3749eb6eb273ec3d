/*
 * Binds the ll_h5 LinearLayout to H5AndBusinessActivity's mLlH5 field, rooting the lookup at the
 * decor view by default. Unbind nulls the field and throws if called twice.
 */
package com.hzy.projectmanager.function.app.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class H5AndBusinessActivity_ViewBinding implements Unbinder {
  private H5AndBusinessActivity target;

  public H5AndBusinessActivity_ViewBinding(H5AndBusinessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public H5AndBusinessActivity_ViewBinding(H5AndBusinessActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks ll_h5 or that view is not a LinearLayout.
    target.mLlH5 = Utils.findRequiredViewAsType(source, R.id.ll_h5, "field 'mLlH5'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    H5AndBusinessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlH5 = null;
  }
}
