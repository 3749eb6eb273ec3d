/*
 * Finds the fragment's two required views inside the inflated source and assigns them to its
 * fields. unbind clears those fields and the binding's own reference, so a second call throws
 * instead of running again.
 */
package com.hzy.projectmanager.information.project.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ProjectFragment_ViewBinding implements Unbinder {
  private ProjectFragment target;

  public ProjectFragment_ViewBinding(ProjectFragment target, View source) {
    this.target = target;

    target.mClassRv = Utils.findRequiredViewAsType(source, R.id.class_rv, "field 'mClassRv'", RecyclerView.class);
    target.mSrLayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProjectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClassRv = null;
    target.mSrLayout = null;
  }
}
