/*
 * Binds the list and refresh layout of RelationListActivity to their views and clears them on
 * unbind, before the base binding releases its own views.
 */
package com.hzy.projectmanager.function.rewardpunishment.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RelationListActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private RelationListActivity target;

  public RelationListActivity_ViewBinding(RelationListActivity target) {
    // Uses the activity's decor view as the search root when no view is given.
    this(target, target.getWindow().getDecorView());
  }

  public RelationListActivity_ViewBinding(RelationListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the message
    // names the field.
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RelationListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw instead of clearing the fields twice.
    this.target = null;

    target.mRcvContent = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
