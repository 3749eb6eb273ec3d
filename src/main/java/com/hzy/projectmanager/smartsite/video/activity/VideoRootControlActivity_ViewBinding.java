/*
 * Connects VideoRootControlActivity to its layout by looking up the camera list and the
 * project-name text by id and assigning them to the activity's fields. Taps on the project name
 * reach onClickProjectName through a debouncing listener, and unbind undoes all of this and may
 * run only once.
 */
package com.hzy.projectmanager.smartsite.video.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class VideoRootControlActivity_ViewBinding implements Unbinder {
  private VideoRootControlActivity target;

  private View projectNameView;

  public VideoRootControlActivity_ViewBinding(VideoRootControlActivity target) {
    // With no root given, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VideoRootControlActivity_ViewBinding(final VideoRootControlActivity target, View source) {
    this.target = target;

    target.mCameraRv = Utils.findRequiredViewAsType(source, R.id.camera_rv, "field 'mCameraRv'", RecyclerView.class);
    View view;
    // One view serves both as the mTvProjectName field and as the click target kept for unbind.
    view = Utils.findRequiredView(source, R.id.projectName_tv, "field 'mTvProjectName' and method 'onClickProjectName'");
    target.mTvProjectName = Utils.castView(view, R.id.projectName_tv, "field 'mTvProjectName'", TextView.class);
    projectNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProjectName();
      }
    });
  }

  @Override
  public void unbind() {
    VideoRootControlActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCameraRv = null;
    target.mTvProjectName = null;

    projectNameView.setOnClickListener(null);
    projectNameView = null;
  }
}
