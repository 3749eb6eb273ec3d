/*
 * About screen that shows the local version name and handles manual update checks, a support
 * dial-out and the policy pages. A tap on the version starts VersionPresenter with checkListener.
 * When the server version differs, VersionUpUtils takes over and calls back into the same listener
 * to start and finish the download. Storage permission may arrive later, so the pending download
 * is parked in fields and resumed in onStoragePermissionSuccess. A finished package is kept in
 * mInstallUtil so that onResume can show the installer again.
 */
package com.hzy.projectmanager.function.mine.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.common.interfaces.VersionCheckListener;
import com.hzy.projectmanager.common.utils.InstallUtils;
import com.hzy.projectmanager.common.utils.PermissionUtil;
import com.hzy.projectmanager.common.utils.VersionUpUtils;
import com.hzy.projectmanager.function.version.bean.VersionBean;
import com.hzy.projectmanager.function.version.presenter.VersionPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

/**
 * 关于界面
 */
public class AboutActivity extends BaseMvpActivity {

    @BindView(R.id.tv_version)
    TextView mTvVersion;

    /**
     * Progress dialog for the check request. It is created on the first tap and dismissed by both
     * the success and the failure callback.
     */
    private SweetAlertDialog mCheckDialog;
    private InstallUtils mInstallUtil;
    // 申请Sdcard存储权限验证时使用
    private SweetAlertDialog updateDialog;
    /**
     * updateVersionBean and updateCancelText are filled together with updateDialog by
     * befordDownload while storage permission is not yet granted.
     */
    private VersionBean updateVersionBean;
    private String updateCancelText;

    @Override
    public void onError(Throwable e) {

    }

    @Override
    protected void initView() {
        mTitleTv.setText("关于");
        mBackBtn.setVisibility(View.VISIBLE);

        mTvVersion.setText(String.format("v%s", Utils.getLocalVersionName(this)));
    }

    /**
     * 手动检查版本更新回调
     */
    private final VersionCheckListener checkListener = new VersionCheckListener() {

        // Set in befordDownload and read later in downloadCompleted, so it only holds the right
        // value when the two callbacks arrive in that order for one download.
        private boolean isForce;

        @Override
        public void onVersionCheckSuccess(VersionBean versionBean) {
            if (mCheckDialog != null) {
                mCheckDialog.dismiss();
            }
            // The comparison is plain string equality on version names. A local "2.1.0" against a
            // server "2.1.0" shows the newest-version prompt. A server "2.0.9" still takes the
            // update path, because any difference counts. A null bean is also treated as up to
            // date.
            if (versionBean == null || Utils.getLocalVersionName(MyApplication.getContext()).equals(versionBean.getVersion())) {
                SPUtils.getInstance().put("version_fource", false);
                DialogUtils.titleDialog(getActivity(), getString(R.string.prompt_newest_version)).show();
            } else {
                //需要更新版本
                VersionUpUtils.getInstance().needUpdateVersion(getActivity(), versionBean, checkListener);
            }
        }

        @Override
        public void onVersionCheckFailure() {
            if (mCheckDialog != null) {
                mCheckDialog.dismiss();
            }
            DialogUtils.titleDialog(getActivity(), "版本检查失败，请稍后重试").show();
        }

        @Override
        public void befordDownload(SweetAlertDialog loadingDialog, VersionBean versionBean, String cancelText) {
            // The forced-update case is recognised only when the cancel button text is exactly
            // "退出"; any other text counts as an optional update.
            isForce = "退出".equals(cancelText);
            // With permission already granted, the download starts at once. Otherwise the dialog,
            // bean and text are kept so that onStoragePermissionSuccess can continue the same
            // download.
            if (doCheckPermission(PermissionUtil.getInstance().getSdcardPermission())) {
                loadingDialog.dismiss();
                VersionUpUtils.getInstance().preDownload(getActivity(), versionBean, cancelText);
            } else {
                updateDialog = loadingDialog;
                updateVersionBean = versionBean;
                updateCancelText = cancelText;
            }
        }

        @Override
        public void downloadCompleted(String path) {
            //如果强更，则退出登录
            if (isForce) {
                OauthHelper.getInstance().logout();
            }
            //下载完成跳转安装界面
            mInstallUtil = new InstallUtils(getActivity(), path);
            mInstallUtil.install();
        }
    };


    @OnClick({R.id.tv_version, R.id.tv_phone, R.id.privacy_policy, R.id.service_clause})
    public void onViewClicked(View view) {

        // All four views are routed here by the view binding, and the switch picks the action by
        // view id. Ids not listed do nothing.
        switch (view.getId()) {
            case R.id.tv_version:
                InputMethodUtil.hideSoftKeyboard(aty);
                versionCheckClick();
                break;

            case R.id.tv_phone:
                // ACTION_DIAL only opens the dialer with the number filled in. It does not place
                // the call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:4000000000");
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.privacy_policy:
                readyGo(PrivacyPolicyActivity.class);
                break;
            case R.id.service_clause:
                readyGo(ServiceClauseActivity.class);
                break;
        }
    }

    @Override
    protected void onStoragePermissionSuccess() {
        super.onStoragePermissionSuccess();
        // The download resumes only if befordDownload parked all three values; a permission grant
        // without a pending update just runs the base behaviour.
        if (updateDialog != null && updateVersionBean != null && updateCancelText != null) {
            updateDialog.dismiss();
            VersionUpUtils.getInstance().preDownload(getActivity(), updateVersionBean, updateCancelText);
        }
    }

    /**
     * 版本检查点击事件
     */
    private void versionCheckClick() {
        InputMethodUtil.hideSoftKeyboard(aty);
        if (mCheckDialog == null) {
            mCheckDialog = DialogUtils.progressDialog(getActivity(), getString(R.string.prompt_version_check));
        }
        mCheckDialog.show();
        // A new presenter is created on every tap, but the same listener is used each time, so all
        // results reach checkListener.
        VersionPresenter vp = new VersionPresenter(checkListener);
        vp.checkVersion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 回到界面时若已下载完成则再次调起安装
        if (mInstallUtil != null) {
            mInstallUtil.install();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_about;
    }
}
