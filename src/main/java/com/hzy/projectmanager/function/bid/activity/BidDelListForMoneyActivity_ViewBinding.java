/*
 * Attaches BidDelListForMoneyActivity's list and refresh-layout fields to views found by id in a
 * given root, after the base binding has run. unbind clears both fields.
 */
package com.hzy.projectmanager.function.bid.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BidDelListForMoneyActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private BidDelListForMoneyActivity target;

  public BidDelListForMoneyActivity_ViewBinding(BidDelListForMoneyActivity target) {
    // The one-argument form uses the activity window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public BidDelListForMoneyActivity_ViewBinding(BidDelListForMoneyActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, when the id is missing from the root
    // or the view has a different type.
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mSrlayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BidDelListForMoneyActivity target = this.target;
    // Calling unbind a second time throws, because the target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvContent = null;
    target.mSrlayout = null;

    super.unbind();
  }
}
