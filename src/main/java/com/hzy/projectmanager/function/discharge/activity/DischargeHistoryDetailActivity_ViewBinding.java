/*
 * Finds each bound view of the history detail activity by its id and assigns it to the matching
 * field, then sets those fields back to null on unbind.
 */
package com.hzy.projectmanager.function.discharge.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DischargeHistoryDetailActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private DischargeHistoryDetailActivity target;

  public DischargeHistoryDetailActivity_ViewBinding(DischargeHistoryDetailActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public DischargeHistoryDetailActivity_ViewBinding(DischargeHistoryDetailActivity target,
      View source) {
    // The base binding runs first, before this class's fields are bound.
    super(target, source);

    this.target = target;

    // If an id is missing or the view has the wrong type, findRequiredViewAsType throws, and the
    // message names the field.
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPosition'", TextView.class);
    target.mTvLeader = Utils.findRequiredViewAsType(source, R.id.tv_leadere, "field 'mTvLeader'", TextView.class);
    target.mTvInstallTime = Utils.findRequiredViewAsType(source, R.id.tv_install_time, "field 'mTvInstallTime'", TextView.class);
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mSrlayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DischargeHistoryDetailActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the view references held by the activity.
    target.mTvCode = null;
    target.mTvStatus = null;
    target.mTvName = null;
    target.mTvPosition = null;
    target.mTvLeader = null;
    target.mTvInstallTime = null;
    target.mRcvContent = null;
    target.mSrlayout = null;

    super.unbind();
  }
}
