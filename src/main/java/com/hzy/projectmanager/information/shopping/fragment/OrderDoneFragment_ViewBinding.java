/*
 * Finds the completed-orders fragment's list and refresh layout by id in its inflated view, sets
 * them on the fragment, and nulls both again when unbound.
 */
package com.hzy.projectmanager.information.shopping.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderDoneFragment_ViewBinding implements Unbinder {
  private OrderDoneFragment target;

  public OrderDoneFragment_ViewBinding(OrderDoneFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks either id, naming the field in the message.
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRvContent'", RecyclerView.class);
    target.mSrlayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderDoneFragment target = this.target;
    // A second unbind throws, because the first one dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
    target.mSrlayout = null;
  }
}
