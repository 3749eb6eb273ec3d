/*
 * Binds the activity's views and its click handler. It looks up the camera list and the project
 * name text in the given root view. It then attaches a debounced click listener that calls
 * onClickProjectName. The one-argument constructor uses the window's decor view as that root.
 * unbind undoes the work: it nulls the fields, removes the listener and then runs the base unbind.
 */
package com.hzy.projectmanager.function.video.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class VideoRootControlActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private VideoRootControlActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View projectNameView;

  public VideoRootControlActivity_ViewBinding(VideoRootControlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoRootControlActivity_ViewBinding(VideoRootControlActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mCameraRv = Utils.findRequiredViewAsType(source, R.id.camera_rv, "field 'mCameraRv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.projectName_tv, "field 'mTvProjectName' and method 'onClickProjectName'");
    target.mTvProjectName = Utils.castView(view, R.id.projectName_tv, "field 'mTvProjectName'", TextView.class);
    projectNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickProjectName();
      }
    });
  }

  @Override
  public void unbind() {
    VideoRootControlActivity target = this.target;
    // Target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCameraRv = null;
    target.mTvProjectName = null;

    projectNameView.setOnClickListener(null);
    projectNameView = null;

    super.unbind();
  }
}
