/*
 * Connects BidPurchaseFragment's list and refresh-layout fields to views found by id, throwing at
 * bind time when either is missing or of the wrong type, and clears both on unbind.
 */
package com.hzy.projectmanager.information.materials.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BidPurchaseFragment_ViewBinding implements Unbinder {
  private BidPurchaseFragment target;

  public BidPurchaseFragment_ViewBinding(BidPurchaseFragment target, View source) {
    this.target = target;

    target.mBidInvitingPurchasingRv = Utils.findRequiredViewAsType(source, R.id.bidInvitingPurchasing_rv, "field 'mBidInvitingPurchasingRv'", RecyclerView.class);
    target.mSrlayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BidPurchaseFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBidInvitingPurchasingRv = null;
    target.mSrlayout = null;
  }
}
