/*
 * Connects PlanFragment's four header TextViews and its RecyclerView to their views in the
 * inflated layout and nulls them all on unbind.
 */
package com.hzy.projectmanager.function.management.incomefragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class PlanFragment_ViewBinding implements Unbinder {
  private PlanFragment target;

  public PlanFragment_ViewBinding(PlanFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has the wrong view type, and names the field in
    // the message, so the layout must contain all five ids.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mTvPrace = Utils.findRequiredViewAsType(source, R.id.tv_prace, "field 'mTvPrace'", TextView.class);
  }

  @Override
  public void unbind() {
    PlanFragment target = this.target;
    // A second unbind fails fast because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvCount = null;
    target.mTvMoney = null;
    target.mRcvContent = null;
    target.mTvPrace = null;
  }
}
