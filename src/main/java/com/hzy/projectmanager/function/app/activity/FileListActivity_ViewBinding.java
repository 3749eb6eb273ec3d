/*
 * Looks up FileListActivity's tab indicator and ViewPager in a root view and stores them in its
 * fields. The one-argument constructor uses the window's decor view as root; unbind nulls both
 * fields and the stored target.
 */
package com.hzy.projectmanager.function.app.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.shizhefei.view.indicator.FixedIndicatorView;

public class FileListActivity_ViewBinding implements Unbinder {
  private FileListActivity target;

  public FileListActivity_ViewBinding(FileListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FileListActivity_ViewBinding(FileListActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or the view has another type.
    target.mTabFragmentIndicator = Utils.findRequiredViewAsType(source, R.id.tabFragment_indicator, "field 'mTabFragmentIndicator'", FixedIndicatorView.class);
    target.mFileListFragmentVp = Utils.findRequiredViewAsType(source, R.id.fileListFragment_vp, "field 'mFileListFragmentVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FileListActivity target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabFragmentIndicator = null;
    target.mFileListFragmentVp = null;
  }
}
