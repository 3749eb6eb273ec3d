/*
 * Binds VideoListActivity's camera_rv to mCameraRv and clears it on unbind. The single-argument
 * constructor searches the window's decor view, so the content view must already be set.
 */
package com.hzy.projectmanager.smartsite.video.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class VideoListActivity_ViewBinding implements Unbinder {
  private VideoListActivity target;

  public VideoListActivity_ViewBinding(VideoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoListActivity_ViewBinding(VideoListActivity target, View source) {
    this.target = target;

    target.mCameraRv = Utils.findRequiredViewAsType(source, R.id.camera_rv, "field 'mCameraRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoListActivity target = this.target;
    // target is nulled on the first unbind, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCameraRv = null;
  }
}
