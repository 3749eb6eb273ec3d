/*
 * Looks up each view field of FindProjectInformationActivity by id with a type check, and routes
 * confirm-button taps through a debouncing listener to onViewClicked. unbind clears these fields
 * and the listener, and may run only once.
 */
package com.hzy.projectmanager.information.project.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.widget.MySpinner;
import com.hzy.projectmanager.common.widget.WrapGirdView;

public class FindProjectInformationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call then fails on this null.
   */
  private FindProjectInformationActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View view7f09015a;

  public FindProjectInformationActivity_ViewBinding(FindProjectInformationActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FindProjectInformationActivity_ViewBinding(final FindProjectInformationActivity target,
      View source) {
    this.target = target;

    View view;
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'mNameEt'", EditText.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mTypeSp = Utils.findRequiredViewAsType(source, R.id.type_sp, "field 'mTypeSp'", MySpinner.class);
    target.mMoneyEt = Utils.findRequiredViewAsType(source, R.id.money_et, "field 'mMoneyEt'", EditText.class);
    target.mProjectDesEt = Utils.findRequiredViewAsType(source, R.id.project_des_et, "field 'mProjectDesEt'", EditText.class);
    target.mWorkContent = Utils.findRequiredViewAsType(source, R.id.work_content, "field 'mWorkContent'", EditText.class);
    target.mContactTv = Utils.findRequiredViewAsType(source, R.id.contact_tv, "field 'mContactTv'", TextView.class);
    target.mAttachmentGv = Utils.findRequiredViewAsType(source, R.id.attachment_gv, "field 'mAttachmentGv'", WrapGirdView.class);
    // A single lookup serves both the field and the click handler, and castView then checks that
    // the view is a Button.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'mConfirmBtn' and method 'onViewClicked'");
    target.mConfirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'mConfirmBtn'", Button.class);
    view7f09015a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FindProjectInformationActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameEt = null;
    target.mAddressTv = null;
    target.mTimeTv = null;
    target.mTypeSp = null;
    target.mMoneyEt = null;
    target.mProjectDesEt = null;
    target.mWorkContent = null;
    target.mContactTv = null;
    target.mAttachmentGv = null;
    target.mConfirmBtn = null;

    // Removing the listener stops taps after unbind from reaching an activity whose fields are now
    // null.
    view7f09015a.setOnClickListener(null);
    view7f09015a = null;
  }
}
