/*
 * Connects JointPurchasingFragment's list and refresh-layout fields to views in the inflated
 * layout, and clears those fields again. The constructor uses required lookups by ID, which fail
 * if a view is missing or has the wrong type. unbind may be called only once.
 */
package com.hzy.projectmanager.information.materials.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class JointPurchasingFragment_ViewBinding implements Unbinder {
  private JointPurchasingFragment target;

  public JointPurchasingFragment_ViewBinding(JointPurchasingFragment target, View source) {
    this.target = target;

    target.mJointPurchasingRv = Utils.findRequiredViewAsType(source, R.id.jointPurchasing_rv, "field 'mJointPurchasingRv'", RecyclerView.class);
    target.mSrlayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    JointPurchasingFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so this binding no longer holds the
    // fragment.
    this.target = null;

    target.mJointPurchasingRv = null;
    target.mSrlayout = null;
  }
}
