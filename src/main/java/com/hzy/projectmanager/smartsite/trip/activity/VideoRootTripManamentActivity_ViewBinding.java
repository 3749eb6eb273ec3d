/*
 * Binds the camera RecyclerView of VideoRootTripManamentActivity from a root view and clears it
 * again on unbind.
 */
package com.hzy.projectmanager.smartsite.trip.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class VideoRootTripManamentActivity_ViewBinding implements Unbinder {
  private VideoRootTripManamentActivity target;

  public VideoRootTripManamentActivity_ViewBinding(VideoRootTripManamentActivity target) {
    // The lookup is rooted at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VideoRootTripManamentActivity_ViewBinding(VideoRootTripManamentActivity target,
      View source) {
    this.target = target;

    // This throws if camera_rv is missing or is not a RecyclerView.
    target.mCameraRv = Utils.findRequiredViewAsType(source, R.id.camera_rv, "field 'mCameraRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoRootTripManamentActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCameraRv = null;
  }
}
