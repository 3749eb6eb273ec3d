/*
 * Shows one worker's helmet device and personal details. initView attaches a new
 * PersonalDetailPresenter, reads the "id" extra and asks the presenter for that worker. The
 * presenter answers through refreshDeviceDetail with a PersonalInfo, or through noDeviceData with
 * an error message. noDeviceData shows a dialog that closes the page when confirmed. The view
 * fields are assigned by id through PersonalDetailActivity_ViewBinding.
 */
package com.hzy.projectmanager.function.helmet.activity;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.helmet.bean.PersonalInfo;
import com.hzy.projectmanager.function.helmet.contract.PersonalDetailContract;
import com.hzy.projectmanager.function.helmet.presenter.PersonalDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

/**
 * 人员详情
 */
public class PersonalDetailActivity extends BaseMvpActivity<PersonalDetailPresenter>
        implements PersonalDetailContract.View {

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
    @BindView(R.id.deviceUserIdcard_tv)
    TextView mDeviceUserIdcardTv;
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


    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_detail;
    }

    @Override
    protected void initView() {
        // The presenter is created and attached before the request below, so its callbacks have
        // this view to report to.
        mPresenter = new PersonalDetailPresenter();
        mPresenter.attachView(this);

        mTitleTv.setText(R.string.title_worker_helmet_detail);
        mBackBtn.setVisibility(View.VISIBLE);
        // The worker id comes from the launching Intent's "id" extra; a missing extra gives null,
        // which is passed to the presenter unchanged.
        String id = getIntent().getStringExtra("id");
        mPresenter.getWorkerInfo(id);


    }

    /**
     * Both loading callbacks are empty, so no progress indicator appears while the request runs.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void noDeviceData(String s) {
        // Confirming the error dialog finishes the activity, since there is nothing to show for
        // this worker.
        DialogUtils.errorDialog(this, getString(R.string.prompt_select_failure),
                s, getString(R.string.btn_confirm), sweetAlertDialog -> finish()).show();
    }

    @Override
    public void refreshDeviceDetail(PersonalInfo info) {
        // Each labeled line formats one PersonalInfo value into a string resource and turns
        // everything from index 5 to the end dark gray, leaving the first five characters in the
        // default color. For example, a 12-character result has characters 5 through 11 in gray.
        // INCLUSIVE_INCLUSIVE means text inserted at either edge of the span would also be gray.
        SpannableString string = new SpannableString(String.format(
                getString(R.string.txt_device_status), info.getDeviceStatus()));
        string.setSpan(new ForegroundColorSpan(getResources().getColor(android.R.color.darker_gray)),
                5, string.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mDeviceStatusTv.setText(string);

        SpannableString string2 = new SpannableString(String.format(getString(R.string.txt_power_battery), info
                .getBattery()));
        string2.setSpan(new ForegroundColorSpan(getResources().getColor(android.R.color.darker_gray)),
                5, string2.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mBatteryTv.setText(string2);

        SpannableString string3 = new SpannableString(String.format(
                getString(R.string.txt_device_expiration), info.getExpirationDateTime()));
        string3.setSpan(new ForegroundColorSpan(getResources().getColor(android.R.color.darker_gray)),
                5, string3.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mDeviceExpirationTv.setText(string3);

        SpannableString string4 = new SpannableString(String.format(
                getString(R.string.txt_device_user_start), info.getUseStartDateTime()));
        string4.setSpan(new ForegroundColorSpan(getResources().getColor(android.R.color.darker_gray)),
                5, string4.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mDeviceStartTv.setText(string4);

        SpannableString string5 = new SpannableString(String.format(
                getString(R.string.txt_device_id), info.getDeviceId()));
        string5.setSpan(new ForegroundColorSpan(getResources().getColor(android.R.color.darker_gray)),
                5, string5.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mDeviceIdTv.setText(string5);

        SpannableString string6 = new SpannableString(String.format(
                getString(R.string.txt_org_name), info.getOrgName()));
        string6.setSpan(new ForegroundColorSpan(getResources().getColor(android.R.color.darker_gray)),
                5, string6.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mOrgNameTv.setText(string6);

        // Name, sex and organization names are set as returned, with no label and no coloring.
        mDeviceUserNameTv.setText(info.getRealname());
        mDeviceUserSexTv.setText(info.getSex());
        mDeviceOrganizationTv.setText(info.getOrganizationNames());

        // The ID card number keeps its first three characters, then eleven asterisks, then
        // everything from index 14 on. An 18-character number keeps its last four characters and
        // stays 18 long. If the value is empty, the TextView keeps its previous text.
        String idcard = info.getIdcard();
        if (!TextUtils.isEmpty(idcard)) {
            String replacedInfo = idcard.substring(0, 3) + "***********" + idcard.substring(14);
            mDeviceUserIdcardTv.setText(replacedInfo);
        }

        // The phone number keeps its first three and last four characters with four asterisks
        // between them. For example, 12345678901 becomes 123****8901. If the value is empty, the
        // view is left unchanged.
        String phone = info.getPhone();
        if (!TextUtils.isEmpty(phone)) {
            String replacedPhone = phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
            mDeviceUserPhoneTv.setText(replacedPhone);
        }
        // User status is shown as returned, without the gray span used for the device lines.
        mUserStatusTv.setText(info.getUserStatus());
    }


    /**
     * Errors passed here are ignored and leave the screen as it is.
     */
    @Override
    public void onError(Throwable e) {

    }
}
