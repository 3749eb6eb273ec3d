/*
 * Binds VideoRootTripManamentActivity's camera_rv RecyclerView into mCameraRv when constructed and
 * clears that field in unbind. A second unbind throws IllegalStateException because target is
 * already null.
 */
package com.hzy.projectmanager.function.trip.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class VideoRootTripManamentActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private VideoRootTripManamentActivity target;

  public VideoRootTripManamentActivity_ViewBinding(VideoRootTripManamentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoRootTripManamentActivity_ViewBinding(VideoRootTripManamentActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // A required lookup: a layout without camera_rv fails here instead of leaving mCameraRv null.
    target.mCameraRv = Utils.findRequiredViewAsType(source, R.id.camera_rv, "field 'mCameraRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoRootTripManamentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCameraRv = null;

    // The superclass unbind runs last, after this class has cleared its own field.
    super.unbind();
  }
}
