/*
 * ButterKnife binding for the credit screen. The constructor looks up every annotated view under
 * the root, failing if one is missing or of the wrong type, then assigns them to the activity's
 * fields. It also wires the two clickable views to their handler methods. unbind reverses this by
 * nulling the fields and removing the click listeners, and it throws if called twice.
 */
package com.hzy.projectmanager.function.realname.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class AddCreditActivity_ViewBinding implements Unbinder {
  private AddCreditActivity target;

  /**
   * Kept so unbind can detach the click listener from the person-picker row.
   */
  private View creditNameLlView;

  /**
   * Kept for the same reason, for the save button.
   */
  private View saveBtnView;

  public AddCreditActivity_ViewBinding(AddCreditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddCreditActivity_ViewBinding(final AddCreditActivity target, View source) {
    this.target = target;

    View view;
    target.mCreditDateTv = Utils.findRequiredViewAsType(source, R.id.creditDate_tv, "field 'mCreditDateTv'", TextView.class);
    target.mBadRecordRbtn = Utils.findRequiredViewAsType(source, R.id.badRecord_rbtn, "field 'mBadRecordRbtn'", RadioButton.class);
    target.mBlacklistRbtn = Utils.findRequiredViewAsType(source, R.id.blacklist_rbtn, "field 'mBlacklistRbtn'", RadioButton.class);
    target.mCreditNameTv = Utils.findRequiredViewAsType(source, R.id.creditName_tv, "field 'mCreditNameTv'", TextView.class);
    target.mCreditRemarkTv = Utils.findRequiredViewAsType(source, R.id.creditRemark_tv, "field 'mCreditRemarkTv'", EditText.class);
    target.mCreditAttachmentGv = Utils.findRequiredViewAsType(source, R.id.creditAttachment_gv, "field 'mCreditAttachmentGv'", GridView.class);
    target.mCreditRecordTv = Utils.findRequiredViewAsType(source, R.id.creditRecord_tv, "field 'mCreditRecordTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.creditName_ll, "method 'onCreditNameLayClick'");
    creditNameLlView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a double tap opens the person picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCreditNameLayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'saveBtnClick'");
    saveBtnView = view;
    // Debounced the same way, which also keeps a double tap from starting two uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.saveBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddCreditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCreditDateTv = null;
    target.mBadRecordRbtn = null;
    target.mBlacklistRbtn = null;
    target.mCreditNameTv = null;
    target.mCreditRemarkTv = null;
    target.mCreditAttachmentGv = null;
    target.mCreditRecordTv = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the released activity.
    creditNameLlView.setOnClickListener(null);
    creditNameLlView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
