/*
 * Connects LeaseChooseMaterielActivity's search box, list and refresh layout fields to the views
 * with ids search_set, rcv_content and srlayout, after the parent binding class has bound its own
 * views.
 */
package com.hzy.projectmanager.function.lease.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LeaseChooseMaterielActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private LeaseChooseMaterielActivity target;

  public LeaseChooseMaterielActivity_ViewBinding(LeaseChooseMaterielActivity target) {
    // When no root view is given, the lookups use the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LeaseChooseMaterielActivity_ViewBinding(LeaseChooseMaterielActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mSearchSet = Utils.findRequiredViewAsType(source, R.id.search_set, "field 'mSearchSet'", SearchEditText.class);
    target.mContractRv = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mContractRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LeaseChooseMaterielActivity target = this.target;
    // A second unbind throws, because the first one already cleared target; the fields are then
    // nulled before the parent unbinds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchSet = null;
    target.mContractRv = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
