/*
 * Connects ContactDetailActivity's annotated fields to views found under a root view, and hooks
 * two views to its click methods: send_btn calls onClickChat and contactIcon_Img calls onClickImg.
 * Every lookup is required, so a layout lacking any of these ids fails when binding, not on first
 * use. unbind nulls the fields, removes both listeners and may run only once.
 */
package com.hzy.projectmanager.function.contact.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class ContactDetailActivity_ViewBinding implements Unbinder {
  private ContactDetailActivity target;

  /**
   * Views that received listeners are held so that unbind can detach them.
   */
  private View viewSendBtn;

  private View viewContactIconImg;

  public ContactDetailActivity_ViewBinding(ContactDetailActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ContactDetailActivity_ViewBinding(final ContactDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mContactIconImg = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'mContactIconImg'", ImageView.class);
    target.mContactNameTv = Utils.findRequiredViewAsType(source, R.id.contactName_tv, "field 'mContactNameTv'", TextView.class);
    target.mContactSexTv = Utils.findRequiredViewAsType(source, R.id.contactSex_tv, "field 'mContactSexTv'", TextView.class);
    target.mContactPhoneTv = Utils.findRequiredViewAsType(source, R.id.contactPhone_tv, "field 'mContactPhoneTv'", TextView.class);
    target.mContactPositionTv = Utils.findRequiredViewAsType(source, R.id.contactPosition_tv, "field 'mContactPositionTv'", TextView.class);
    target.mContactDepartmentTv = Utils.findRequiredViewAsType(source, R.id.contactDepartment_tv, "field 'mContactDepartmentTv'", TextView.class);
    // The description names both the field and the method, so a failed lookup reports everything
    // that depends on this view.
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'mSendBtn' and method 'onClickChat'");
    target.mSendBtn = Utils.castView(view, R.id.send_btn, "field 'mSendBtn'", Button.class);
    viewSendBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickChat();
      }
    });
    // This id is looked up only for its click handler and is stored in no field; mContactIconImg
    // is bound to imgAvatar instead.
    view = Utils.findRequiredView(source, R.id.contactIcon_Img, "method 'onClickImg'");
    viewContactIconImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickImg();
      }
    });
  }

  @Override
  public void unbind() {
    ContactDetailActivity target = this.target;
    // A repeated call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContactIconImg = null;
    target.mContactNameTv = null;
    target.mContactSexTv = null;
    target.mContactPhoneTv = null;
    target.mContactPositionTv = null;
    target.mContactDepartmentTv = null;
    target.mSendBtn = null;

    viewSendBtn.setOnClickListener(null);
    viewSendBtn = null;
    viewContactIconImg.setOnClickListener(null);
    viewContactIconImg = null;
  }
}
