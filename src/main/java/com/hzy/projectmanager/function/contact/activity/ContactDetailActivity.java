/*
 * Shows one contact's details (avatar, name, sex, phone, position and department), read from a
 * serializable OrganizationTreeDto passed as the "ContactBean" intent extra. initView sets the
 * title and back button and then fills the views. Any text field that is empty falls back to the
 * txt_gg string. Department names separated by ASCII commas are re-joined with the Chinese
 * enumeration comma. Tapping the phone row dials the number. The loading, error, avatar-click and
 * chat callbacks have empty bodies.
 */
package com.hzy.projectmanager.function.contact.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hzy.modulebase.bean.contact.OrganizationTreeDto;
import com.hzy.modulebase.utils.GlideCircleTransform;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

/**
 * @details 个人信息页
 */
@Deprecated
public class ContactDetailActivity extends BaseMvpActivity {

  @BindView(R.id.imgAvatar)
  ImageView mContactIconImg;
  @BindView(R.id.contactName_tv)
  TextView mContactNameTv;
  @BindView(R.id.contactSex_tv)
  TextView mContactSexTv;
  @BindView(R.id.contactPhone_tv)
  TextView mContactPhoneTv;
  @BindView(R.id.contactPosition_tv)
  TextView mContactPositionTv;
  @BindView(R.id.contactDepartment_tv)
  TextView mContactDepartmentTv;
  @BindView(R.id.send_btn)
  Button mSendBtn;

  @Override
  protected int getLayoutId() {
    return R.layout.contact_activity_contact_detail;
  }

  @Override
  protected void initView() {
    mTitleTv.setText(getString(R.string.title_personal_details));
    mBackBtn.setVisibility(View.VISIBLE);
    initContactDetail();
  }

  private void initContactDetail() {
    // Without this extra, every view keeps its layout default and no phone listener is set.
    OrganizationTreeDto contactBean = (OrganizationTreeDto) getIntent().getSerializableExtra("ContactBean");
    if (contactBean != null) {
      RequestOptions options = new RequestOptions();
      // The placeholder shows while the image loads; centerCrop and then GlideCircleTransform turn
      // the result into a circular avatar.
      options.placeholder(R.drawable.ic_user_def).centerCrop()
              .transform(new GlideCircleTransform());//圆形图片
      Glide.with(this).load(contactBean.getAvatar()).apply(options).into(mContactIconImg);
      mContactNameTv.setText(!TextUtils.isEmpty(contactBean.getTitle()) ? contactBean.getTitle() : getString(R.string.txt_gg));
      mContactSexTv.setText(!TextUtils.isEmpty(contactBean.getContactSex()) ? contactBean.getContactSex() : getString(R.string.txt_gg));
      mContactPhoneTv.setText(!TextUtils.isEmpty(contactBean.getContactPhone()) ? contactBean.getContactPhone() : getString(R.string.txt_gg));
      mContactPositionTv.setText(!TextUtils.isEmpty(contactBean.getContactPosition()) ? contactBean.getContactPosition() : getString(R.string.txt_gg));
      // calcDepartment is applied only to a non-empty department name, so the fallback string is
      // shown as it is.
      mContactDepartmentTv.setText(!TextUtils.isEmpty(contactBean.getDeptName()) ? calcDepartment(contactBean.getDeptName()) : getString(R.string.txt_gg));

      // The call uses the contact's phone and is skipped when there is none.
      mContactPhoneTv.setOnClickListener(view -> {
        // The lambda captures contactBean, so a tap always uses the phone from this screen's
        // intent extra.
        if (!TextUtils.isEmpty(contactBean.getContactPhone())) {
          Utils.call(this, contactBean.getContactPhone());
        }
      });
    }
  }

  /**
   * 替换英文逗号为中文顿号
   */
  private String calcDepartment(String department) {
    // The replacement is literal, not a regular expression, and covers every comma. For example,
    // "Sales,Finance,HR" becomes "Sales、Finance、HR", and a name without commas is returned
    // unchanged.
    return department.replace(",", "、");
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void onError(Throwable e) {

  }

  @OnClick(R.id.contactIcon_Img)
  public void onClickImg() {

  }

  @OnClick(R.id.send_btn)
  public void onClickChat() {
  }
}
