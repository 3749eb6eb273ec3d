/*
 * Connects BidResultDetailActivity's bound fields to its layout: after the base class binds its
 * own views, the constructor looks up each view by id under the given root and stores it in the
 * matching field. The one-argument constructor uses the window's decor view as that root. unbind
 * nulls the same fields and then lets the base class clear its part.
 */
package com.hzy.projectmanager.function.bid.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class BidResultDetailActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private BidResultDetailActivity target;

  public BidResultDetailActivity_ViewBinding(BidResultDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Utils.findRequiredViewAsType throws, naming the field, when an id is missing under source or
   * the view found has the wrong type.
   */
  public BidResultDetailActivity_ViewBinding(BidResultDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mSpProjectName = Utils.findRequiredViewAsType(source, R.id.sp_project_name, "field 'mSpProjectName'", TextView.class);
    target.mSpStatus = Utils.findRequiredViewAsType(source, R.id.sp_status, "field 'mSpStatus'", TextView.class);
    target.mEtCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'mEtCompany'", TextView.class);
    target.mTvBidDate = Utils.findRequiredViewAsType(source, R.id.tv_bid_date, "field 'mTvBidDate'", TextView.class);
    target.mTvBidBond = Utils.findRequiredViewAsType(source, R.id.tv_bid_bond, "field 'mTvBidBond'", TextView.class);
    target.mTvApprovalRecord = Utils.findRequiredViewAsType(source, R.id.tv_approval_record, "field 'mTvApprovalRecord'", TextView.class);
    target.mDetailPicGv = Utils.findRequiredViewAsType(source, R.id.image_gv, "field 'mDetailPicGv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BidResultDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpProjectName = null;
    target.mSpStatus = null;
    target.mEtCompany = null;
    target.mTvBidDate = null;
    target.mTvBidBond = null;
    target.mTvApprovalRecord = null;
    target.mDetailPicGv = null;

    super.unbind();
  }
}
