/*
 * Connects the plan list activity's fields, including the search box, to their views and clears
 * them again, following ButterKnife's Unbinder contract.
 */
package com.hzy.projectmanager.function.construction.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ProjectManagementListActivity_ViewBinding implements Unbinder {
  private ProjectManagementListActivity target;

  public ProjectManagementListActivity_ViewBinding(ProjectManagementListActivity target) {
    // The decor view is the root, so ids are searched across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectManagementListActivity_ViewBinding(ProjectManagementListActivity target,
      View source) {
    this.target = target;

    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mRvProjectManagement = Utils.findRequiredViewAsType(source, R.id.rv_project_management, "field 'mRvProjectManagement'", RecyclerView.class);
    // Throws with the field name if set_search is missing or is not a SearchEditText.
    target.mSetSearch = Utils.findRequiredViewAsType(source, R.id.set_search, "field 'mSetSearch'",SearchEditText.class);
    target.mSrLayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProjectManagementListActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released while the activity object may still be
    // referenced.
    target.mBackBtn = null;
    target.mTitleTv = null;
    target.mRvProjectManagement = null;
    target.mSetSearch = null;
    target.mSrLayout = null;
  }
}
