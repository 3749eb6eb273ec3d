/*
 * Fills the fragment's three view fields from the inflated layout by id, and each lookup checks
 * that the view has the expected type. unbind then sets those fields and its own target back to
 * null.
 */
package com.hzy.projectmanager.function.lease.fragment;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NoConfirmCostFragment_ViewBinding implements Unbinder {
  private NoConfirmCostFragment target;

  public NoConfirmCostFragment_ViewBinding(NoConfirmCostFragment target, View source) {
    this.target = target;

    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mConfirmBtn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'mConfirmBtn'", Button.class);
    target.mSrlayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NoConfirmCostFragment target = this.target;
    // Because the target is cleared first, unbind works only once and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvContent = null;
    target.mConfirmBtn = null;
    target.mSrlayout = null;
  }
}
