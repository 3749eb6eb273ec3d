/*
 * Shows the details of one helmet device. initView reads the device id from the id extra and asks
 * PersonalDetailPresenter for the details, and onSuccess fills the labels from the returned
 * DeviceDetailBean. Most fields are formatted into string resource templates, and the user's phone
 * number is masked before display. A progress dialog is built on demand and dropped after it is
 * hidden.
 */
package com.hzy.projectmanager.smartsite.helmet.activity;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.smartsite.helmet.bean.DeviceDetailBean;
import com.hzy.projectmanager.smartsite.helmet.contract.PersonalDetailContract;
import com.hzy.projectmanager.smartsite.helmet.presenter.PersonalDetailPresenter;

public class PersonalDetailActivity extends BaseMvpActivity<PersonalDetailPresenter> implements PersonalDetailContract.View {
    @BindView(R.id.deviceId_tv)
    TextView mDeviceIdTv;
    @BindView(R.id.deviceStart_tv)
    TextView mDeviceStartTv;
    @BindView(R.id.deviceStatus_tv)
    TextView mDeviceStatusTv;
    @BindView(R.id.deviceExpiration_tv)
    TextView mDeviceExpirationTv;
    @BindView(R.id.deviceUserName_tv)
    TextView mDeviceUserNameTv;
    @BindView(R.id.deviceUserSex_tv)
    TextView mDeviceUserSexTv;
    @BindView(R.id.deviceUserPhone_tv)
    TextView mDeviceUserPhoneTv;
    @BindView(R.id.deviceOrganization_tv)
    TextView mDeviceOrganizationTv;
    @BindView(R.id.deviceOrganization_ll)
    LinearLayout mDeviceOrganizationLl;
    @BindView(R.id.deviceUserInfo_tv)
    TextView mDeviceUserInfoTv;
    @BindView(R.id.deviceUserInfo_ll)
    LinearLayout mDeviceUserInfoLl;
    @BindView(R.id.orgName_tv)
    TextView mOrgNameTv;
    @BindView(R.id.battery_tv)
    TextView mBatteryTv;
    @BindView(R.id.userStatus_tv)
    TextView mUserStatusTv;
    @BindView(R.id.userStatus_ll)
    LinearLayout mUserStatusLl;

    private SweetAlertDialog mLoadingDialog;

    @Override
    protected void initView() {
        // The presenter is attached before the request below so that it has a view to call back.
        mPresenter = new PersonalDetailPresenter();
        mPresenter.attachView(this);

        mTitleTv.setText("安全帽详情");
        mBackBtn.setVisibility(View.VISIBLE);

        // getStringExtra gives null when the id extra is absent, and the value is passed on as
        // given.
        String deviceId = getIntent().getStringExtra("id");

        mPresenter.getHelmetPersonDetail(deviceId);
    }

    @Override
    public void onSuccess(DeviceDetailBean data) {
        // Each label's text comes from a resource template that String.format fills with one bean
        // value.
        SpannableString spannableString = new SpannableString(String.format(getString(R.string.txt_device_id), data.getDeviceId()));
        mDeviceIdTv.setText(spannableString);

        SpannableString spannableString2 = new SpannableString(String.format(getString(R.string.txt_device_status), data.getDeviceStatusDesc()));
        mDeviceStatusTv.setText(spannableString2);

        // The battery value gets a percent sign appended before formatting, so 80 becomes 80%.
        SpannableString spannableString3 = new SpannableString(String.format(getString(R.string.txt_power_battery), (data.getBattery() + "%")));
        mBatteryTv.setText(spannableString3);

        SpannableString spannableString4 = new SpannableString(String.format(getString(R.string.txt_device_expiration), data.getExpirationDateTime()));
        mDeviceExpirationTv.setText(spannableString4);


        SpannableString spannableString5 = new SpannableString(String.format(getString(R.string.txt_device_user_start), data.getUseStartDateTime()));
        mDeviceStartTv.setText(spannableString5);

        SpannableString spannableString6 = new SpannableString(String.format(getString(R.string.txt_org_name), data.getCompanyName()));
        mOrgNameTv.setText(spannableString6);

        mDeviceUserNameTv.setText(data.getRealName());
        mDeviceUserSexTv.setText(data.getPersonSex());

        // 手机号
        String phoneNum = data.getPersonPhone();
        // An empty or null phone leaves the view's previous text in place.
        if (!TextUtils.isEmpty(phoneNum)) {
            // Keeps the first three and last four characters, so 13812345678 becomes 138****5678.
            // The number needs at least four characters, or substring throws.
            phoneNum = phoneNum.substring(0, 3) + "****" + phoneNum.substring(phoneNum.length() - 4);
            mDeviceUserPhoneTv.setText(phoneNum);
        }

        mUserStatusTv.setText(data.getUseStatusName());
    }

    @Override
    public void showLoading() {
        // The dialog is built once and reused until hideLoading drops it.
        if (mLoadingDialog == null)
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            // Clearing the field after cancelling makes the next showLoading build a new dialog.
            mLoadingDialog.cancel();
            mLoadingDialog = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.helmet_activity_person_detail;
    }

    @Override
    public void onError(Throwable throwable) {

    }
}
