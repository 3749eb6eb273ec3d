/*
 * Looks up the seven views of AddressAddActivity by id under a root view and writes them into the
 * activity's fields, then nulls the fields on unbind. The one-argument constructor takes the
 * window decor view as root, so it only works after the layout is set. A missing id or a view of
 * the wrong class throws at bind time, and the message names the field.
 */
package com.hzy.projectmanager.information.shopping.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class AddressAddActivity_ViewBinding implements Unbinder {
  private AddressAddActivity target;

  public AddressAddActivity_ViewBinding(AddressAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressAddActivity_ViewBinding(AddressAddActivity target,
      View source) {
    // The target is kept so unbind can clear the same activity's fields later.
    this.target = target;

    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtZipno = Utils.findRequiredViewAsType(source, R.id.et_zipno, "field 'mEtZipno'", EditText.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mEtDetailPosition = Utils.findRequiredViewAsType(source, R.id.et_detail_position, "field 'mEtDetailPosition'", EditText.class);
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mConfirmBtn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'mConfirmBtn'", Button.class);
  }

  @Override
  public void unbind() {
    AddressAddActivity target = this.target;
    // Unbinding twice throws, because the first call already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mEtPhone = null;
    target.mEtZipno = null;
    target.mTvAddress = null;
    target.mEtDetailPosition = null;
    target.mRcvContent = null;
    target.mConfirmBtn = null;
  }
}
