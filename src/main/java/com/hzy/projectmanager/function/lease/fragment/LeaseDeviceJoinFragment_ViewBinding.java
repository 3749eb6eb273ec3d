/*
 * Connects LeaseDeviceJoinFragment's list and refresh-layout fields to the views with ids
 * rcv_content and srlayout, and clears them again on unbind.
 */
package com.hzy.projectmanager.function.lease.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LeaseDeviceJoinFragment_ViewBinding implements Unbinder {
  private LeaseDeviceJoinFragment target;

  public LeaseDeviceJoinFragment_ViewBinding(LeaseDeviceJoinFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or of another type, so a bad layout
    // fails at bind time.
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mSrlayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LeaseDeviceJoinFragment target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvContent = null;
    target.mSrlayout = null;
  }
}
