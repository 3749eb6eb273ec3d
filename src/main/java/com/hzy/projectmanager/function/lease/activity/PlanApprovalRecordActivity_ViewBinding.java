/*
 * Fills the activity's annotated view fields with views found by id under a root view, and clears
 * them again on unbind.
 */
package com.hzy.projectmanager.function.lease.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.widget.MySpinner;

public class PlanApprovalRecordActivity_ViewBinding implements Unbinder {
  private PlanApprovalRecordActivity target;

  public PlanApprovalRecordActivity_ViewBinding(PlanApprovalRecordActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public PlanApprovalRecordActivity_ViewBinding(PlanApprovalRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvState'", TextView.class);
    target.mRvPayList = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRvPayList'", RecyclerView.class);
    target.mSpType = Utils.findRequiredViewAsType(source, R.id.sp_type, "field 'mSpType'", MySpinner.class);
  }

  @Override
  public void unbind() {
    PlanApprovalRecordActivity target = this.target;
    // A second unbind fails here, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvTime = null;
    target.mTvState = null;
    target.mRvPayList = null;
    target.mSpType = null;
  }
}
