/*
 * Sets the fragment's RecyclerView and SmartRefreshLayout fields to the bidInvitingPurchasing_rv
 * and srlayout views under the given root. Butterknife's findRequiredViewAsType fails when a view
 * is missing or has another type. unbind sets both fields and the target to null.
 */
package com.hzy.projectmanager.information.materials.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BidInvitingPurchasingFragment_ViewBinding implements Unbinder {
  private BidInvitingPurchasingFragment target;

  public BidInvitingPurchasingFragment_ViewBinding(BidInvitingPurchasingFragment target,
      View source) {
    this.target = target;

    target.mBidInvitingPurchasingRv = Utils.findRequiredViewAsType(source, R.id.bidInvitingPurchasing_rv, "field 'mBidInvitingPurchasingRv'", RecyclerView.class);
    target.mSrlayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BidInvitingPurchasingFragment target = this.target;
    // Calling unbind a second time throws, since the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBidInvitingPurchasingRv = null;
    target.mSrlayout = null;
  }
}
