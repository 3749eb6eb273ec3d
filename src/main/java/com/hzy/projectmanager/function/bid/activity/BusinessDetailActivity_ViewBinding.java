/*
 * Wires the detail screen's views into the activity's fields and hooks up one click handler, then
 * undoes all of it on unbind. The constructor looks up each view by id in the given root and casts
 * it to the field's type, failing with an error that names the field if a view is missing. The
 * approval-record row also gets a debounced listener that calls onClickApproval. unbind may run
 * only once: it clears the fields, detaches the listener and then lets the base class release its
 * own bindings.
 */
package com.hzy.projectmanager.function.bid.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.view.MySpinner;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class BusinessDetailActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private BusinessDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from the approval-record row.
   */
  private View view7f090571;

  public BusinessDetailActivity_ViewBinding(BusinessDetailActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's whole layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessDetailActivity_ViewBinding(final BusinessDetailActivity target, View source) {
    // The base class binds its own views first, before this class fills in the screen-specific
    // ones.
    super(target, source);

    this.target = target;

    View view;
    target.mTvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'mTvProjectName'", TextView.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    target.mSpType = Utils.findRequiredViewAsType(source, R.id.sp_type, "field 'mSpType'", MySpinner.class);
    target.mLlType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'mLlType'", LinearLayout.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mImgDate = Utils.findRequiredViewAsType(source, R.id.img_date, "field 'mImgDate'", ImageView.class);
    target.mEtReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'mEtReason'", EditText.class);
    target.mTvReasonCount = Utils.findRequiredViewAsType(source, R.id.tv_reason_count, "field 'mTvReasonCount'", TextView.class);
    target.mEtDescripe = Utils.findRequiredViewAsType(source, R.id.et_descripe, "field 'mEtDescripe'", EditText.class);
    target.mTvInputCount = Utils.findRequiredViewAsType(source, R.id.tv_input_count, "field 'mTvInputCount'", TextView.class);
    // One lookup serves both the field and the listener, so the row is found once and then cast.
    view = Utils.findRequiredView(source, R.id.ll_approval_record, "field 'mLlApprovalRecord' and method 'onClickApproval'");
    target.mLlApprovalRecord = Utils.castView(view, R.id.ll_approval_record, "field 'mLlApprovalRecord'", LinearLayout.class);
    view7f090571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickApproval();
      }
    });
    target.mViewLineApproval = Utils.findRequiredView(source, R.id.view_line_approval, "field 'mViewLineApproval'");
    target.mLlBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'mLlBtn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BusinessDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target is set to null on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvProjectName = null;
    target.mEtMoney = null;
    target.mSpType = null;
    target.mLlType = null;
    target.mTvDate = null;
    target.mImgDate = null;
    target.mEtReason = null;
    target.mTvReasonCount = null;
    target.mEtDescripe = null;
    target.mTvInputCount = null;
    target.mLlApprovalRecord = null;
    target.mViewLineApproval = null;
    target.mLlBtn = null;

    // Drops the listener so the row no longer holds the anonymous class that references the
    // activity.
    view7f090571.setOnClickListener(null);
    view7f090571 = null;

    super.unbind();
  }
}
