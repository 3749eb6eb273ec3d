/*
 * Shows the binding details of one device and lets the user unbind it from its owner. initView
 * reads the device_id and ownUserId extras, shows a progress dialog and asks DeviceDetailPresenter
 * for the device. The presenter answers through refreshDeviceDetail, noDeviceData or refreshUntie.
 * Unbinding is offered only while ownUserId is non-null. A successful unbind sets isRemoved, so
 * leaving the screen returns RESULT_OK to the caller. The progress dialog in mSelectDialog is
 * shared by the first query and by showLoading and hideLoading.
 */
package com.hzy.projectmanager.smartsite.helmet.activity;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.info.helmetinfo.DeviceDetailInfo;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.smartsite.helmet.contract.DeviceDetailContract;
import com.hzy.projectmanager.smartsite.helmet.presenter.DeviceDetailPresenter;

/**
 * des:设备绑定信息界面
 */
public class DeviceDetailActivity extends BaseMvpActivity<DeviceDetailPresenter> implements DeviceDetailContract.View,View.OnClickListener {


    @BindView(R.id.deviceId_tv)
    TextView mDeviceIdTv;
    @BindView(R.id.deviceStart_tv)
    TextView mDeviceStartTv;
    @BindView(R.id.deviceStatus_tv)

    TextView mDeviceStatusTv;
    @BindView(R.id.deviceType_tv)
    TextView mDeviceTypeTv;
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
    @BindView(R.id.deviceProject_tv)
    TextView mDeviceProjectTv;

    @BindView(R.id.deviceProject_ll)
    LinearLayout mDeviceProjectLl;
    @BindView(R.id.deviceClass_tv)
    TextView mDeviceClassTv;
    @BindView(R.id.deviceClass_ll)
    LinearLayout mDeviceClassLl;
    @BindView(R.id.deviceWorkerType_tv)
    TextView mDeviceWorkerTypeTv;
    @BindView(R.id.deviceWorkerType_ll)
    LinearLayout mDeviceWorkerTypeLl;
    @BindView(R.id.deviceOrganization_tv)
    TextView mDeviceOrganizationTv;
    @BindView(R.id.deviceOrganization_ll)
    LinearLayout mDeviceOrganizationLl;
    @BindView(R.id.deviceUserInfo_tv)
    TextView mDeviceUserInfoTv;
    @BindView(R.id.deviceUserInfo_ll)
    LinearLayout mDeviceUserInfoLl;
    @BindView(R.id.unbind_bt)
    Button mUnbindBt;
    /**
     * Single progress dialog, created lazily and reused by initView, showLoading, hideLoading and
     * the presenter callbacks.
     */
    private SweetAlertDialog mSelectDialog;
    /**
     * Set once an unbind succeeds; both back paths then report RESULT_OK.
     */
    private boolean isRemoved;
    /**
     * Owner id from the launching intent. Null hides the unbind button, and it is set to null
     * again after a successful unbind, so a later confirm sends nothing.
     */
    String ownUserId;

    @Override
    protected void initView() {
        //初始化presenter
        mPresenter = new DeviceDetailPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.title_device_detail);
        mControlBackBtn = false;
        mBackBtn.setVisibility(View.VISIBLE);
        mUnbindBt.setOnClickListener(this);
        // Both extras are read without checks; a null device_id goes to the presenter as is.
        String deviceID = getIntent().getStringExtra("device_id");
        ownUserId = getIntent().getStringExtra("ownUserId");
        if (ownUserId == null) {
            mUnbindBt.setVisibility(View.GONE);
        }
        //请求设备详情
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();
        mPresenter.getDeviceInfo(deviceID);
    }

    @Override
    public void refreshDeviceDetail(DeviceDetailInfo detailInfo) {
        // The query has finished, whatever its result, so the progress dialog is closed first.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }

        // Each header line is a formatted resource string. Characters from index 5 to the end turn
        // grey, so the first five keep the default colour. SPAN_INCLUSIVE_INCLUSIVE lets the grey
        // cover text later inserted at either edge.
        SpannableString ssId = new SpannableString(String.format(getString(R.string.txt_device_id), detailInfo.getDeviceId()));
        ssId.setSpan(new ForegroundColorSpan(ContextCompat.getColor(DeviceDetailActivity.this, R.color.gray_content)), 5, ssId.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        SpannableString ssStart = new SpannableString(String.format(getString(R.string.txt_device_start), detailInfo.getUseStartDateTime()));
        ssStart.setSpan(new ForegroundColorSpan(ContextCompat.getColor(DeviceDetailActivity.this, R.color.gray_content)), 5, ssStart.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        SpannableString ssStatus = new SpannableString(String.format(getString(R.string.txt_device_status), detailInfo.getStatus()));
        ssStatus.setSpan(new ForegroundColorSpan(ContextCompat.getColor(DeviceDetailActivity.this, R.color.gray_content)), 5, ssStatus.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        SpannableString ssType = new SpannableString(String.format(getString(R.string.txt_device_type), detailInfo.getDeviceType()));
        ssType.setSpan(new ForegroundColorSpan(ContextCompat.getColor(DeviceDetailActivity.this, R.color.gray_content)), 5, ssType.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        SpannableString ssExpiration = new SpannableString(String.format(getString(R.string.txt_device_expiration), detailInfo.getExpirationDateTime()));
        ssExpiration.setSpan(new ForegroundColorSpan(ContextCompat.getColor(DeviceDetailActivity.this, R.color.gray_content)), 5, ssExpiration.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        mDeviceIdTv.setText(ssId);
        mDeviceStartTv.setText(ssStart);
        mDeviceStatusTv.setText(ssStatus);
        mDeviceTypeTv.setText(ssType);
        mDeviceExpirationTv.setText(ssExpiration);

        mDeviceUserNameTv.setText(detailInfo.getRealname());

        mDeviceUserSexTv.setText(detailInfo.getSex());
        String idCard = detailInfo.getIdcard();
        // A null or empty id card leaves the view's previous text in place.
        if (!TextUtils.isEmpty(idCard)) {
            // Keeps the first three characters and everything from index 14, with eleven asterisks
            // in between. An 18-character number becomes 3 + 11 + 4 = 18 characters. The value
            // needs at least 14 characters or substring throws.
            String idCardSecret = idCard.substring(0, 3) + "***********" + idCard.substring(14);
            mDeviceUserIdcardTv.setText(idCardSecret);
        }
        String phone = detailInfo.getPhone();
        if (!TextUtils.isEmpty(phone)) {
            // Keeps the first three and last four characters, so an 11-digit number becomes 3 + 4
            // + 4 = 11 characters. The value needs at least four characters.
            String phoneSecret = phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
            mDeviceUserPhoneTv.setText(phoneSecret);
        }
        // The user type picks which detail rows stay visible. Rows are only hidden here, never
        // shown again, and a null type makes the String switch throw.
        switch (detailInfo.getUserType()) {
            case "0":
                mDeviceProjectLl.setVisibility(View.GONE);
                mDeviceClassLl.setVisibility(View.GONE);
                mDeviceWorkerTypeLl.setVisibility(View.GONE);
                break;
            case "1":
                mDeviceOrganizationLl.setVisibility(View.GONE);
                break;
            // An empty type hides the whole user-info section, heading included.
            case "":
                mDeviceUserInfoTv.setVisibility(View.GONE);
                mDeviceUserInfoLl.setVisibility(View.GONE);
                mDeviceProjectLl.setVisibility(View.GONE);
                mDeviceClassLl.setVisibility(View.GONE);
                mDeviceWorkerTypeLl.setVisibility(View.GONE);
                mDeviceOrganizationLl.setVisibility(View.GONE);
                break;
            // Any other value leaves every row visible.
            default:
                break;
        }

        // Texts are set even for rows hidden above.
        mDeviceProjectTv.setText(detailInfo.getProjectName());
        mDeviceClassTv.setText(detailInfo.getClassName());
        mDeviceWorkerTypeTv.setText(detailInfo.getWorkTypeId());
        mDeviceOrganizationTv.setText(detailInfo.getOrganizationNames());

    }

    @Override
    public void noDeviceData(String s) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        // The error dialog's confirm closes the screen, since there is no device to show.
        SweetAlertDialog errorDialog = DialogUtils.errorDialog(this, getString(R.string.prompt_select_failure), s, getString(R.string.btn_confirm), dialogInterface -> {
            finish();
        });
        errorDialog.show();
    }

    @Override
    public void refreshUntie(String s) {
        // Success callback for getUntie. Clearing ownUserId and hiding the button stops a second
        // unbind request.
        isRemoved = true;
        ownUserId = null;
        mUnbindBt.setVisibility(View.GONE);

        Toast.makeText(DeviceDetailActivity.this, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onClick(View view) {
        // Only the unbind button registers this listener. The confirm action dismisses the warning
        // and sends the unbind request only while an owner id is still held.
        SweetAlertDialog builder = DialogUtils.warningDialog(this, getString(R.string.prompt_untie), getString(R.string.btn_cancel), getString(R.string.btn_confirm), dialogInterface -> {
            dialogInterface.dismiss();
            if (ownUserId != null) {
                mPresenter.getUntie(ownUserId);
            }
        });
        builder.show();
    }

    @Override
    public void showLoading() {
        // An existing dialog is dismissed and shown again, so one dialog is reused instead of a
        // new one being created.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        } else {
            mSelectDialog.dismiss();
        }
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    protected void onBackBtnClick() {
        // RESULT_OK makes DeviceManagerActivity reload its list; without an unbind, no result is
        // set.
        if (isRemoved) {
            setResult(Activity.RESULT_OK);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Same result rule as the toolbar back button; super is not called and finish ends the
        // screen directly.
        if (isRemoved) {
            setResult(Activity.RESULT_OK);
        }
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.helmet_activity_device_detail;
    }
}
