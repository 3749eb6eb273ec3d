/*
 * Binds a UsePlanActivity's list, refresh layout and search box from a root view into its fields,
 * and clears them on unbind, after the parent binding does the same for its own views.
 */
package com.hzy.projectmanager.function.machinery.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class UsePlanActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private UsePlanActivity target;

  public UsePlanActivity_ViewBinding(UsePlanActivity target) {
    // The window's decor view is the root, so the lookups search the whole activity layout, and
    // the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UsePlanActivity_ViewBinding(UsePlanActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another type; the quoted text
    // names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", SearchEditText.class);
  }

  @Override
  public void unbind() {
    UsePlanActivity target = this.target;
    // Unbinding twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.searchEt = null;

    super.unbind();
  }
}
