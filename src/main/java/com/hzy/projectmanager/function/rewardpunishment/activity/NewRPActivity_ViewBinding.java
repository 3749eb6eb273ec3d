/*
 * Binds the views of the new reward/punishment form into NewRPActivity's fields and hooks the
 * draft button to the activity's onViewClicked, then reverses all of it in unbind. The parent
 * binding runs first, so the base-activity views are bound before these. Every lookup is required,
 * so the activity's content view must be in place before the binding is built. unbind clears the
 * target reference, nulls each field, detaches the draft button's listener, and only then lets the
 * parent clear its own fields.
 */
package com.hzy.projectmanager.function.rewardpunishment.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.view.MySpinner;
import com.hzy.projectmanager.function.invoice.utils.WrapGirdView;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class NewRPActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * Held so unbind can reach the fields; unbind sets it to null, and a null value marks the
   * binding as cleared.
   */
  private NewRPActivity target;

  /**
   * Kept apart from target.mDraftBtn because unbind nulls that field before it removes the click
   * listener.
   */
  private View draftBtnView;

  public NewRPActivity_ViewBinding(NewRPActivity target) {
    // Searches from the window's decor view, so the activity must already have set its layout.
    this(target, target.getWindow().getDecorView());
  }

  public NewRPActivity_ViewBinding(final NewRPActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.mTvNo = Utils.findRequiredViewAsType(source, R.id.tv_new_no, "field 'mTvNo'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.tv_new_name, "field 'mEtName'", EditText.class);
    target.mSpUnitType = Utils.findRequiredViewAsType(source, R.id.sp_new_unittype, "field 'mSpUnitType'", MySpinner.class);
    target.mSpType = Utils.findRequiredViewAsType(source, R.id.sp_new_type, "field 'mSpType'", MySpinner.class);
    target.mTvProject = Utils.findRequiredViewAsType(source, R.id.tv_new_project, "field 'mTvProject'", TextView.class);
    target.mSpUnit = Utils.findRequiredViewAsType(source, R.id.sp_new_unit, "field 'mSpUnit'", MySpinner.class);
    target.mSpDutyMan = Utils.findRequiredViewAsType(source, R.id.sp_new_dutyman, "field 'mSpDutyMan'", TextView.class);
    target.mEtDutyMan = Utils.findRequiredViewAsType(source, R.id.et_new_dutyman, "field 'mEtDutyMan'", EditText.class);
    target.mRbSure = Utils.findRequiredViewAsType(source, R.id.rb_sure, "field 'mRbSure'", RadioButton.class);
    target.mRbCancel = Utils.findRequiredViewAsType(source, R.id.rb_cancel, "field 'mRbCancel'", RadioButton.class);
    target.mLlShowTime = Utils.findRequiredViewAsType(source, R.id.ll_new_show_time, "field 'mLlShowTime'", LinearLayout.class);
    // mSowLine and mShowDataLine are bound as plain View with no cast, so any view type at those
    // ids is accepted.
    target.mSowLine = Utils.findRequiredView(source, R.id.ll_new_show_time_line, "field 'mSowLine'");
    target.mLlShowData = Utils.findRequiredViewAsType(source, R.id.ll_new_show_data, "field 'mLlShowData'", LinearLayout.class);
    target.mShowDataLine = Utils.findRequiredView(source, R.id.line_new_show_data, "field 'mShowDataLine'");
    target.mTvShowData = Utils.findRequiredViewAsType(source, R.id.tv_new_showtime, "field 'mTvShowData'", TextView.class);
    target.mEtShowTime = Utils.findRequiredViewAsType(source, R.id.et_new_show_time, "field 'mEtShowTime'", TextView.class);
    target.mTvStyle = Utils.findRequiredViewAsType(source, R.id.tv_new_style, "field 'mTvStyle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_new_content, "field 'mTvContent'", TextView.class);
    target.mLlTime = Utils.findRequiredViewAsType(source, R.id.ll_new_time, "field 'mLlTime'", LinearLayout.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_new_date, "field 'mTvDate'", TextView.class);
    target.mTvPolicyMan = Utils.findRequiredViewAsType(source, R.id.tv_new_policyman, "field 'mTvPolicyMan'", TextView.class);
    target.mSpReason = Utils.findRequiredViewAsType(source, R.id.sp_new_reason, "field 'mSpReason'", MySpinner.class);
    target.mEtRelation = Utils.findRequiredViewAsType(source, R.id.et_new_relation, "field 'mEtRelation'", TextView.class);
    target.mEtDescribe = Utils.findRequiredViewAsType(source, R.id.et_new_describe, "field 'mEtDescribe'", EditText.class);
    target.mEtBasis = Utils.findRequiredViewAsType(source, R.id.et_new_basis, "field 'mEtBasis'", EditText.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image_gv, "field 'mImage'", WrapGirdView.class);
    // One lookup serves both the field and the click handler, which is why the error text names
    // both.
    View view = Utils.findRequiredView(source, R.id.draft_btn, "field 'mDraftBtn' and method 'onViewClicked'");
    // castView only checks that the view already found is a Button.
    target.mDraftBtn = Utils.castView(view, R.id.draft_btn, "field 'mDraftBtn'", Button.class);
    draftBtnView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewRPActivity target = this.target;
    // Only the first unbind gets past this check, because this.target is nulled right after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references releases the activity's views once the binding is gone.
    target.mTvNo = null;
    target.mEtName = null;
    target.mSpUnitType = null;
    target.mSpType = null;
    target.mTvProject = null;
    target.mSpUnit = null;
    target.mSpDutyMan = null;
    target.mEtDutyMan = null;
    target.mRbSure = null;
    target.mRbCancel = null;
    target.mLlShowTime = null;
    target.mSowLine = null;
    target.mLlShowData = null;
    target.mShowDataLine = null;
    target.mTvShowData = null;
    target.mEtShowTime = null;
    target.mTvStyle = null;
    target.mTvContent = null;
    target.mLlTime = null;
    target.mTvDate = null;
    target.mTvPolicyMan = null;
    target.mSpReason = null;
    target.mEtRelation = null;
    target.mEtDescribe = null;
    target.mEtBasis = null;
    target.mImage = null;
    target.mDraftBtn = null;

    // Removing the listener cuts the path from the button back to the target that the anonymous
    // listener captured.
    draftBtnView.setOnClickListener(null);
    draftBtnView = null;

    // The parent clears the base-class fields last.
    super.unbind();
  }
}
