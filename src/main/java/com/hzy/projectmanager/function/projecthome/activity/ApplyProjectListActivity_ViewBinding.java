/*
 * Binds the three views ApplyProjectListActivity looks up by id into its fields and sets them back
 * to null on unbind, as ButterKnife's Unbinder contract expects.
 */
package com.hzy.projectmanager.function.projecthome.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ApplyProjectListActivity_ViewBinding implements Unbinder {
  private ApplyProjectListActivity target;

  /**
   * Uses the activity window's decor view as the root to search, so the activity's layout must
   * already be set.
   */
  public ApplyProjectListActivity_ViewBinding(ApplyProjectListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup requires the view to exist and be of the given type; the quoted field name appears
   * in the error raised when it is not.
   */
  public ApplyProjectListActivity_ViewBinding(ApplyProjectListActivity target, View source) {
    this.target = target;

    target.mEetSearch = Utils.findRequiredViewAsType(source, R.id.eet_search, "field 'mEetSearch'", SearchEditText.class);
    target.mRvProject = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'mRvProject'", RecyclerView.class);
    target.mSrLayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ApplyProjectListActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first one dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEetSearch = null;
    target.mRvProject = null;
    target.mSrLayout = null;
  }
}
