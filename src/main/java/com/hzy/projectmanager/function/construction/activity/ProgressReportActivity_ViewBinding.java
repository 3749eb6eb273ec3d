/*
 * Connects ProgressReportActivity's five view fields (back button, title, refresh layout, list and
 * search box) to their layout ids, and clears them in unbind. Each lookup is required, so a layout
 * lacking any of these ids makes binding fail rather than leaving a null field.
 */
package com.hzy.projectmanager.function.construction.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ProgressReportActivity_ViewBinding implements Unbinder {
  private ProgressReportActivity target;

  @UiThread
  public ProgressReportActivity_ViewBinding(ProgressReportActivity target) {
    // With no root given, the search starts from the window decor view, so it only works after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProgressReportActivity_ViewBinding(ProgressReportActivity target, View source) {
    this.target = target;

    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mSrLayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrLayout'", SmartRefreshLayout.class);
    target.mRvProjectProgress = Utils.findRequiredViewAsType(source, R.id.rv_project_progress, "field 'mRvProjectProgress'", RecyclerView.class);
    target.mSetSearch = Utils.findRequiredViewAsType(source, R.id.set_search, "field 'mSetSearch'", SearchEditText.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ProgressReportActivity target = this.target;
    // Throws on a second call, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the references to the views, so the activity no longer reaches them
    // after unbinding.
    target.mBackBtn = null;
    target.mTitleTv = null;
    target.mSrLayout = null;
    target.mRvProjectProgress = null;
    target.mSetSearch = null;
  }
}
