/*
 * Connects CostBillDetailActivity's fields to views in its layout and routes clicks on the
 * approval-record row to onClickApproval. The approval-record view is found once, cast for its
 * field and given a click listener. It is also kept so that unbind can detach that listener.
 * unbind nulls the fields, removes the listener, then clears the base class part.
 */
package com.hzy.projectmanager.function.cost.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class CostBillDetailActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private CostBillDetailActivity target;

  /**
   * Kept only to remove the click listener on unbind; the listener holds the activity, so leaving
   * it attached would keep the activity reachable from the view.
   */
  private View approvalRecordClickView;

  public CostBillDetailActivity_ViewBinding(CostBillDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CostBillDetailActivity_ViewBinding(final CostBillDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_approval_record, "field 'mLlApprovalRecord' and method 'onClickApproval'");
    target.mLlApprovalRecord = Utils.castView(view, R.id.ll_approval_record, "field 'mLlApprovalRecord'", LinearLayout.class);
    approvalRecordClickView = view;
    // The debouncing listener drops a click that follows another too quickly, so a fast double tap
    // opens the approval record only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickApproval();
      }
    });
    target.mViewLineApproval = Utils.findRequiredView(source, R.id.view_line_approval, "field 'mViewLineApproval'");
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CostBillDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlApprovalRecord = null;
    target.mViewLineApproval = null;
    target.mRcvContent = null;
    target.llEmpty = null;

    approvalRecordClickView.setOnClickListener(null);
    approvalRecordClickView = null;

    super.unbind();
  }
}
