/*
 * Connects the list activity's search box, recycler view and refresh layout to their view IDs, and
 * clears those fields again on unbind. The one-argument constructor looks them up under the
 * window's decor view.
 */
package com.hzy.projectmanager.function.projecthome.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ProjectBuildUnitActivity_ViewBinding implements Unbinder {
  private ProjectBuildUnitActivity target;

  @UiThread
  public ProjectBuildUnitActivity_ViewBinding(ProjectBuildUnitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectBuildUnitActivity_ViewBinding(ProjectBuildUnitActivity target, View source) {
    this.target = target;

    // The required lookup throws if the ID is absent from the layout or the view is not of the
    // given type.
    target.mEetSearch = Utils.findRequiredViewAsType(source, R.id.eet_search, "field 'mEetSearch'", SearchEditText.class);
    target.mRvProjectUnit = Utils.findRequiredViewAsType(source, R.id.rv_project_unit, "field 'mRvProjectUnit'", RecyclerView.class);
    target.mSrLayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectBuildUnitActivity target = this.target;
    // target is nulled on the first unbind, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEetSearch = null;
    target.mRvProjectUnit = null;
    target.mSrLayout = null;
  }
}
