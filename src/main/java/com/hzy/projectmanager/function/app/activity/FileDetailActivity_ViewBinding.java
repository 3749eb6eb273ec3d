/*
 * Binds three views of FileDetailActivity, the download text, its progress bar and a container
 * layout, from a root view to the activity's fields, and clears them again on unbind. The
 * one-argument constructor roots the lookup at the window's decor view, so the content view must
 * already be set.
 */
package com.hzy.projectmanager.function.app.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class FileDetailActivity_ViewBinding implements Unbinder {
  private FileDetailActivity target;

  public FileDetailActivity_ViewBinding(FileDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FileDetailActivity_ViewBinding(FileDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class, so all three views must exist.
    target.mTvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'mTvDownload'", TextView.class);
    target.mProgressBarDownload = Utils.findRequiredViewAsType(source, R.id.progressBar_download, "field 'mProgressBarDownload'", ProgressBar.class);
    target.mRlTbsView = Utils.findRequiredViewAsType(source, R.id.rl_tbsView, "field 'mRlTbsView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FileDetailActivity target = this.target;
    // Unbind works only once: the first call nulls the target, and any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDownload = null;
    target.mProgressBarDownload = null;
    target.mRlTbsView = null;
  }
}
