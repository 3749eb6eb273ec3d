/*
 * Binds VideoListActivity's single RecyclerView by id, throwing if it is missing or is not a
 * RecyclerView. unbind nulls the field and may run only once.
 */
package com.hzy.projectmanager.function.video.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class VideoListActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private VideoListActivity target;

  public VideoListActivity_ViewBinding(VideoListActivity target) {
    // The window's decor view is the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public VideoListActivity_ViewBinding(VideoListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mCameraRv = Utils.findRequiredViewAsType(source, R.id.camera_rv, "field 'mCameraRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoListActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCameraRv = null;

    super.unbind();
  }
}
