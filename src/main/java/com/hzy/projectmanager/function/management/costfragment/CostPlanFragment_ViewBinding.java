/*
 * Connects CostPlanFragment's mRcvContent field to the rcv_content view in the inflated layout and
 * clears it again on unbind.
 */
package com.hzy.projectmanager.function.management.costfragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class CostPlanFragment_ViewBinding implements Unbinder {
  private CostPlanFragment target;

  public CostPlanFragment_ViewBinding(CostPlanFragment target, View source) {
    this.target = target;

    // Throws if rcv_content is missing or is not a RecyclerView, and names the field in the
    // message.
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CostPlanFragment target = this.target;
    // A second unbind fails fast because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvContent = null;
  }
}
