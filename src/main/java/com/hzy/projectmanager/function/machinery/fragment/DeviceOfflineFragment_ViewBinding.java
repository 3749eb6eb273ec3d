/*
 * Connects DeviceOfflineFragment's two view fields to the views with ids rcv_content and srlayout,
 * throwing if either is missing or of the wrong type; unbind clears them again.
 */
package com.hzy.projectmanager.function.machinery.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DeviceOfflineFragment_ViewBinding implements Unbinder {
  private DeviceOfflineFragment target;

  public DeviceOfflineFragment_ViewBinding(DeviceOfflineFragment target, View source) {
    this.target = target;

    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mSrlayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DeviceOfflineFragment target = this.target;
    // A second unbind throws, because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvContent = null;
    target.mSrlayout = null;
  }
}
