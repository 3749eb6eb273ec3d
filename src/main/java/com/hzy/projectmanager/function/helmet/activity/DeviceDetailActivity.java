/*
 * Shows one device's details and lets the user release its binding. initView reads the device id
 * and owner id from the launching intent, shows a progress dialog and asks the presenter for the
 * details. The presenter answers through refreshDeviceDetail or noDeviceData, and each of them
 * closes that dialog. Confirming the unbind dialog sends the owner id to the presenter.
 * refreshUntie then records success, so leaving the screen returns RESULT_OK to the caller.
 */
package com.hzy.projectmanager.function.helmet.activity;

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
import com.hzy.projectmanager.function.helmet.contract.DeviceDetailContract;
import com.hzy.projectmanager.function.helmet.presenter.DeviceDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

public class DeviceDetailActivity extends BaseMvpActivity<DeviceDetailPresenter> implements DeviceDetailContract.View, View.OnClickListener {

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
     * One progress dialog serves both the first fetch and showLoading. Either place may create it
     * first, so each path checks for null before using it.
     */
    private SweetAlertDialog mSelectDialog;
    /**
     * Owner id taken from the intent. When it is null, the unbind button is hidden and no unbind
     * request can be sent. refreshUntie clears it again after a successful unbind.
     */
    String ownUserId;
    /**
     * Only refreshUntie sets this flag. Both exit paths read it to decide whether to report
     * RESULT_OK.
     */
    private boolean isRemoved;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_detail;
    }

    @Override
    protected void initView() {
        // The presenter must be attached before getDeviceInfo runs at the end of this method,
        // because its callbacks land on this view.
        mPresenter = new DeviceDetailPresenter();
        mPresenter.attachView(this);

        mTitleTv.setText(R.string.title_device_detail);
        mControlBackBtn = false;
        mBackBtn.setVisibility(View.VISIBLE);

        mUnbindBt.setOnClickListener(this);

        // DeviceManagerActivity puts both extras when a list row is tapped. A missing ownUserId
        // extra comes back as null.
        String deviceId = getIntent().getStringExtra("device_id");
        ownUserId = getIntent().getStringExtra("ownUserId");
        if (ownUserId == null) {
            mUnbindBt.setVisibility(View.GONE);
        }
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));

        }
        // The dialog stays up until refreshDeviceDetail or noDeviceData dismisses it.
        mSelectDialog.show();
        mPresenter.getDeviceInfo(deviceId);
    }

    /**
     * Each of the five header lines is formatted from a string resource and then colored gray from
     * character index 5 to the end. The first five characters keep the default text color. For a
     * formatted text of 12 characters, the span covers indexes 5 through 11.
     */
    @Override
    public void refreshDeviceDetail(DeviceDetailInfo deviceDetailInfo) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        String deviceIdContent = String.format(getString(R.string.txt_device_id), deviceDetailInfo.getDeviceId());
        SpannableString deviceIdStr = new SpannableString(deviceIdContent);
        deviceIdStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.gray_content)), 5, deviceIdStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        String deviceStartContent = String.format(getString(R.string.txt_device_start), deviceDetailInfo.getUseStartDateTime());
        SpannableString deviceStartStr = new SpannableString(deviceStartContent);
        deviceStartStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.gray_content)), 5, deviceStartStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        String deviceStatusContent = String.format(getString(R.string.txt_device_status), deviceDetailInfo.getStatus());
        SpannableString deviceStatusStr = new SpannableString(deviceStatusContent);
        deviceStatusStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.gray_content)), 5, deviceStatusStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        String deviceTypeContent = String.format(getString(R.string.txt_device_type), deviceDetailInfo.getDeviceType());
        SpannableString deviceTypeStr = new SpannableString(deviceTypeContent);
        deviceTypeStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.gray_content)), 5, deviceTypeStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        String deviceExpirationContent = String.format(getString(R.string.txt_device_expiration), deviceDetailInfo.getExpirationDateTime());
        SpannableString deviceExpirationStr = new SpannableString(deviceExpirationContent);
        deviceExpirationStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.gray_content)), 5, deviceExpirationStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        mDeviceIdTv.setText(deviceIdStr);
        mDeviceStartTv.setText(deviceStartStr);
        mDeviceStatusTv.setText(deviceStatusStr);
        mDeviceTypeTv.setText(deviceTypeStr);
        mDeviceExpirationTv.setText(deviceExpirationStr);

        mDeviceUserNameTv.setText(deviceDetailInfo.getRealname());
        mDeviceUserSexTv.setText(deviceDetailInfo.getSex());
        String idcardStr = deviceDetailInfo.getIdcard();
        // The ID number is masked only when it is non-empty. An empty value leaves the view's
        // existing text in place.
        if (!TextUtils.isEmpty(idcardStr)) {
            // Keeps the first three characters, then eleven asterisks, then everything from index
            // 14 on. An 18-character value becomes 3 + 11 + 4 = 18 characters, with indexes 3 to
            // 13 hidden.
            idcardStr = idcardStr.substring(0, 3) + "***********" + idcardStr.substring(14);
            mDeviceUserIdcardTv.setText(idcardStr);
        }
        String phoneStr = deviceDetailInfo.getPhone();
        if (!TextUtils.isEmpty(phoneStr)) {
            // Keeps the first three and last four characters, with four asterisks between them.
            // For an 11-character value, indexes 3 to 6 are replaced and the length stays 11.
            phoneStr = phoneStr.substring(0, 3) + "****" + phoneStr.substring(phoneStr.length() - 4);
            mDeviceUserPhoneTv.setText(phoneStr);
        }
        // This switch only hides user-info blocks; it never shows them. Any userType other than
        // the three listed leaves every block as the layout declares it.
        switch (deviceDetailInfo.getUserType()) {
            // An empty userType hides the whole user-info section, including its heading and all
            // four detail rows.
            case "":
                mDeviceUserInfoTv.setVisibility(View.GONE);
                mDeviceUserInfoLl.setVisibility(View.GONE);
                mDeviceProjectLl.setVisibility(View.GONE);
                mDeviceClassLl.setVisibility(View.GONE);
                mDeviceWorkerTypeLl.setVisibility(View.GONE);
                mDeviceOrganizationLl.setVisibility(View.GONE);
                break;
            // For "0", organization is the only detail row that stays visible.
            case "0":
                mDeviceProjectLl.setVisibility(View.GONE);
                mDeviceClassLl.setVisibility(View.GONE);
                mDeviceWorkerTypeLl.setVisibility(View.GONE);
                break;
            // For "1", the project, class and worker type rows stay visible and only organization
            // is hidden.
            case "1":
                mDeviceOrganizationLl.setVisibility(View.GONE);
                break;
        }

        // These texts are set even for rows hidden above, so a hidden row still holds its value.
        mDeviceProjectTv.setText(deviceDetailInfo.getProjectName());
        mDeviceClassTv.setText(deviceDetailInfo.getClassName());
        mDeviceWorkerTypeTv.setText(deviceDetailInfo.getWorkTypeId());
        mDeviceOrganizationTv.setText(deviceDetailInfo.getOrganizationNames());

    }

    /**
     * Failure path from the presenter. It closes the fetch dialog and shows the given message in
     * an error dialog whose confirm button finishes the screen.
     */
    @Override
    public void noDeviceData(String message) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        SweetAlertDialog mErrorData = DialogUtils.errorDialog(this, getString(R.string.prompt_select_failure), message, getString(R.string.btn_confirm), sweetAlertDialog -> finish());
        mErrorData.show();
    }

    /**
     * Success callback of getUntie. Hiding the button and clearing ownUserId stops a second unbind
     * from being sent, and isRemoved makes the exit paths return RESULT_OK.
     */
    @Override
    public void refreshUntie(String message) {
        isRemoved = true;
        ownUserId = null;
        mUnbindBt.setVisibility(View.GONE);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The unbind button is the only view registered with this listener, so no view id check is
     * made.
     */
    @Override
    public void onClick(View v) {
        SweetAlertDialog sweetAlertDialog = DialogUtils.warningDialog(this, getString(R.string.prompt_untie)
                , getString(R.string.btn_cancel)
                , getString(R.string.btn_confirm)
                , sweetAlertDialog1 -> {
                    sweetAlertDialog1.dismiss();
                    // The request is sent only while an owner id is held.
                    if (ownUserId != null) {
                        mPresenter.getUntie(ownUserId);
                    }
                });

        sweetAlertDialog.show();
    }

    /**
     * An existing dialog is dismissed and shown again instead of being recreated, so only one
     * progress dialog instance is ever used.
     */
    @Override
    public void showLoading() {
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

    /**
     * RESULT_OK is set only after a successful unbind, and DeviceManagerActivity reloads its list
     * on that result. Otherwise no result is set before finishing.
     */
    @Override
    protected void onBackBtnClick() {
        if (isRemoved) {
            setResult(RESULT_OK);
        }
        this.finish();
    }

    /**
     * Same logic as onBackBtnClick, applied to the system back key.
     */
    @Override
    public void onBackPressed() {
        if (isRemoved) {
            setResult(RESULT_OK);
        }
        this.finish();
    }

    @Override
    public void onError(Throwable throwable) {
    }
}
