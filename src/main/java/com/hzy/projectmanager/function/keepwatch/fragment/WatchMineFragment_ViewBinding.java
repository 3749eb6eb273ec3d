/*
 * Looks up the fragment's RecyclerView and SmartRefreshLayout by id and assigns them to its
 * fields, failing if either view is missing or of the wrong type. unbind nulls those fields.
 */
package com.hzy.projectmanager.function.keepwatch.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WatchMineFragment_ViewBinding implements Unbinder {
  private WatchMineFragment target;

  public WatchMineFragment_ViewBinding(WatchMineFragment target, View source) {
    this.target = target;

    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mSrlayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WatchMineFragment target = this.target;
    // A second unbind call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvContent = null;
    target.mSrlayout = null;
  }
}
