/*
 * Binds the activity's refresh layout, search box and task list to the views with matching ids
 * under a root view. The one-argument constructor uses the window's decor view as that root.
 * unbind nulls all three fields and throws if it is called a second time.
 */
package com.hzy.projectmanager.function.safetymanager.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SafetyAddListActivity_ViewBinding implements Unbinder {
  private SafetyAddListActivity target;

  public SafetyAddListActivity_ViewBinding(SafetyAddListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SafetyAddListActivity_ViewBinding(SafetyAddListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested type. The quoted
    // field name is used in the error message.
    target.mSrLayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrLayout'", SmartRefreshLayout.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", SearchEditText.class);
    target.mRvMission = Utils.findRequiredViewAsType(source, R.id.rv_mission, "field 'mRvMission'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SafetyAddListActivity target = this.target;
    // target being null means bindings were already cleared, so a repeated unbind fails here
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrLayout = null;
    target.mEtSearch = null;
    target.mRvMission = null;
  }
}
