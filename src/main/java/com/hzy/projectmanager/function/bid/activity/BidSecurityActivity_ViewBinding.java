/*
 * Connects BidSecurityActivity's search box, list and refresh layout to its layout by id, after
 * the base class binds its own views, and on unbind nulls those fields before the base class
 * clears its part.
 */
package com.hzy.projectmanager.function.bid.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BidSecurityActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private BidSecurityActivity target;

  public BidSecurityActivity_ViewBinding(BidSecurityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws, naming the field, if its id is missing under source or the view is not of
   * the expected type; the one-argument constructor uses the window's decor view as source.
   */
  public BidSecurityActivity_ViewBinding(BidSecurityActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", SearchEditText.class);
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BidSecurityActivity target = this.target;
    // Calling unbind a second time throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mRcvContent = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
