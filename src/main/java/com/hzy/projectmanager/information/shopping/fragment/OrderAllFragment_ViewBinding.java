/*
 * Looks up the fragment's list and refresh layout by id in the inflated view, assigns them to its
 * bound fields, and clears those fields again on unbind.
 */
package com.hzy.projectmanager.information.shopping.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderAllFragment_ViewBinding implements Unbinder {
  private OrderAllFragment target;

  public OrderAllFragment_ViewBinding(OrderAllFragment target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout, naming the field in the message.
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRvContent'", RecyclerView.class);
    target.mSrlayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderAllFragment target = this.target;
    // Unbinding twice throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
    target.mSrlayout = null;
  }
}
