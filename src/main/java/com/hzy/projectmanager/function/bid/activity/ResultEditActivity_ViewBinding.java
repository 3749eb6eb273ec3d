/*
 * Connects ResultEditActivity to its layout: each @BindView field is assigned the view with the
 * matching id, and confirm_btn also calls onViewClicked through a DebouncingOnClickListener.
 * unbind reverses this by clearing every field and detaching the click listener.
 */
package com.hzy.projectmanager.function.bid.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.view.MySpinner;
import com.hzy.projectmanager.function.invoice.utils.WrapGirdView;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class ResultEditActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private ResultEditActivity target;

  /**
   * Holds the confirm button so that unbind can remove its click listener after the activity's
   * fields are cleared.
   */
  private View view7f0901d1;

  public ResultEditActivity_ViewBinding(ResultEditActivity target) {
    // Binds against the activity's whole decor view, so any id in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ResultEditActivity_ViewBinding(final ResultEditActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'mTvProjectName'", TextView.class);
    target.mSpStatus = Utils.findRequiredViewAsType(source, R.id.sp_status, "field 'mSpStatus'", MySpinner.class);
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'mTvCompany'", EditText.class);
    target.mTvBidDate = Utils.findRequiredViewAsType(source, R.id.tv_bid_date, "field 'mTvBidDate'", TextView.class);
    target.mLlBidDate = Utils.findRequiredViewAsType(source, R.id.ll_bid_date, "field 'mLlBidDate'", LinearLayout.class);
    target.mTvBidBond = Utils.findRequiredViewAsType(source, R.id.tv_bid_bond, "field 'mTvBidBond'", EditText.class);
    target.mImageGv = Utils.findRequiredViewAsType(source, R.id.image_gv, "field 'mImageGv'", WrapGirdView.class);
    View view;
    // findRequiredView fails at bind time if an id is missing or the view has the wrong type, so
    // the layout must contain every bound id.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'mConfirmBtn' and method 'onViewClicked'");
    target.mConfirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'mConfirmBtn'", Button.class);
    view7f0901d1 = view;
    // The debouncing listener filters rapid repeated clicks before onViewClicked runs, which also
    // has its own BaseClick.isFastClick guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mMustTv2 = Utils.findRequiredViewAsType(source, R.id.must_tv2, "field 'mMustTv2'", TextView.class);
    target.mMustTv3 = Utils.findRequiredViewAsType(source, R.id.must_tv3, "field 'mMustTv3'", TextView.class);
    target.mMustTv4 = Utils.findRequiredViewAsType(source, R.id.must_tv4, "field 'mMustTv4'", TextView.class);
    target.mMustTv5 = Utils.findRequiredViewAsType(source, R.id.must_tv5, "field 'mMustTv5'", TextView.class);
    target.mMustTv6 = Utils.findRequiredViewAsType(source, R.id.must_tv6, "field 'mMustTv6'", TextView.class);
    target.mMustTv7 = Utils.findRequiredViewAsType(source, R.id.must_tv7, "field 'mMustTv7'", TextView.class);
    target.mRecordLine = Utils.findRequiredView(source, R.id.record_line, "field 'mRecordLine'");
    target.mTvApprovalRecord = Utils.findRequiredViewAsType(source, R.id.tv_approval_record, "field 'mTvApprovalRecord'", TextView.class);
  }

  @Override
  public void unbind() {
    ResultEditActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvProjectName = null;
    target.mSpStatus = null;
    target.mTvCompany = null;
    target.mTvBidDate = null;
    target.mLlBidDate = null;
    target.mTvBidBond = null;
    target.mImageGv = null;
    target.mConfirmBtn = null;
    target.mMustTv2 = null;
    target.mMustTv3 = null;
    target.mMustTv4 = null;
    target.mMustTv5 = null;
    target.mMustTv6 = null;
    target.mMustTv7 = null;
    target.mRecordLine = null;
    target.mTvApprovalRecord = null;

    view7f0901d1.setOnClickListener(null);
    view7f0901d1 = null;

    // The base binding's views are released last, after this class's fields and listener.
    super.unbind();
  }
}
