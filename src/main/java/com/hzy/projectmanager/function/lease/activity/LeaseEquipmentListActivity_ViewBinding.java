/*
 * Binds three views of the lease equipment list screen into fields of its activity, then clears
 * them again on unbind. The two-argument constructor runs the base binding first and then looks up
 * each view by id in the given root. A lookup fails if the view is missing or of the wrong type.
 * unbind works once, leaving the fields null.
 */
package com.hzy.projectmanager.function.lease.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LeaseEquipmentListActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private LeaseEquipmentListActivity target;

  public LeaseEquipmentListActivity_ViewBinding(LeaseEquipmentListActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LeaseEquipmentListActivity_ViewBinding(LeaseEquipmentListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEditText'", SearchEditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LeaseEquipmentListActivity target = this.target;
    // Clearing target before the fields means a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvContent = null;
    target.searchEditText = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
