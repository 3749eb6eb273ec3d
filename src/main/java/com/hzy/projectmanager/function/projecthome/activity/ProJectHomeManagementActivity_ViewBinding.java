/*
 * Binds the search box, refresh layout and list of ProJectHomeManagementActivity to its fields by
 * id and sets them back to null on unbind.
 */
package com.hzy.projectmanager.function.projecthome.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ProJectHomeManagementActivity_ViewBinding implements Unbinder {
  private ProJectHomeManagementActivity target;

  public ProJectHomeManagementActivity_ViewBinding(ProJectHomeManagementActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup requires the view to exist with the given type; the quoted field name is used in
   * the error when it does not.
   */
  public ProJectHomeManagementActivity_ViewBinding(ProJectHomeManagementActivity target,
      View source) {
    this.target = target;

    target.mEetSearch = Utils.findRequiredViewAsType(source, R.id.eet_search, "field 'mEetSearch'", SearchEditText.class);
    target.mSrLayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrLayout'", SmartRefreshLayout.class);
    target.mRvProject = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'mRvProject'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProJectHomeManagementActivity target = this.target;
    // A second unbind throws because the first one already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEetSearch = null;
    target.mSrLayout = null;
    target.mRvProject = null;
  }
}
