/*
 * Fragment for the account tab. It shows login state read from SPUtils, sends each tapped row
 * through onViewClicked, and runs the version check and install. Login state depends on the stored
 * information_phone value; mUserName caches it in initView and logout clears both. Order and
 * address actions go to SameLoginActivity with ready_go set to Information_login when no phone is
 * stored. VersionPresenter reports back through the VersionCheckListener methods. A finished
 * download creates mInstallUtil, and install is called again in onResume and for request code
 * 4361.
 */
package com.hzy.projectmanager.information.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.common.interfaces.VersionCheckListener;
import com.hzy.projectmanager.db.GreenDaoManager;
import com.hzy.projectmanager.fresh.login.SameLoginActivity;
import com.hzy.projectmanager.function.mine.activity.AboutActivity;
import com.hzy.projectmanager.function.mine.activity.FeedBackActivity;
import com.hzy.projectmanager.function.version.bean.VersionBean;
import com.hzy.projectmanager.function.version.presenter.VersionPresenter;
import com.hzy.projectmanager.information.main.activity.InformationActivity;
import com.hzy.modulebase.bean.main.InformationBean;
import com.hzy.projectmanager.information.main.contract.InformationContract;
import com.hzy.projectmanager.information.main.presenter.InformationPresenter;
import com.hzy.projectmanager.information.shopping.activity.AddressManageActivity;
import com.hzy.projectmanager.information.shopping.activity.MineOrderActivity;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.hzy.projectmanager.common.utils.InstallUtils;
import com.hzy.projectmanager.utils.VersionUpdataUtils;

import java.util.Objects;

public class InformationMineFragment extends BaseMvpFragment<InformationPresenter> implements
        InformationContract.View, VersionCheckListener {

    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.login_tv)
    TextView mLoginTv;
    @BindView(R.id.userIcon_Img)
    ImageView mUserIconImg;
    @BindView(R.id.userName_tv)
    TextView mUserNameTv;
    @BindView(R.id.userDepartment_tv)
    TextView mUserDepartmentTv;
    @BindView(R.id.userPosition_tv)
    TextView mUserPositionTv;
    @BindView(R.id.userInfo_ll)
    LinearLayout mUserInfoLl;
    @BindView(R.id.version_tv)
    TextView mVersionTv;
    @BindView(R.id.logout_btn)
    TextView mLogoutBtn;
    @BindView(R.id.mine_order_lay)
    LinearLayout mMineOrderLay;
    @BindView(R.id.address_lay)
    LinearLayout mAddressLay;

    /**
     * Phone value cached in initLoginStatus. Empty or null means logged out, and userLoginClick
     * opens the login screen only in that state.
     */
    private String mUserName;
    /**
     * Null until downloadCompleted. Once set, onResume and the 4361 result call install again for
     * the same apk path.
     */
    private InstallUtils mInstallUtil;
    /**
     * Progress dialog created on the first version check and reused after that. Both check
     * callbacks dismiss it only if it exists.
     */
    private SweetAlertDialog mCheckDialog;

    public static InformationMineFragment newInstance() {
        InformationMineFragment fragment = new InformationMineFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View root) {
        mPresenter = new InformationPresenter();
        mPresenter.attachView(this);

        mTitleTv.setText(R.string.tab_mine);
        // Both shopping rows start hidden. Their cases in onViewClicked can only be reached by
        // tapping if the rows are made visible.
        mMineOrderLay.setVisibility(View.GONE);
        mAddressLay.setVisibility(View.GONE);

        initLoginStatus();
    }

    /**
     * 初始化登录状态
     */
    private void initLoginStatus() {
        // requireNonNull throws if the fragment is not attached to an activity.
        mVersionTv.setText(Utils.getLocalVersionName(Objects.requireNonNull(getActivity())));
        // A non-empty information_phone counts as logged in. The name view is filled from the
        // information_alias key and the department view from information_userName.
        mUserName = SPUtils.getInstance().getString("information_phone");
        String userDepartment = SPUtils.getInstance().getString("information_userName");
        String userAlias = SPUtils.getInstance().getString("information_alias");
        if (!TextUtils.isEmpty(mUserName)) {
            mUserNameTv.setText(userAlias);
            mUserDepartmentTv.setText(userDepartment);
            mLoginTv.setVisibility(View.GONE);
            mUserInfoLl.setVisibility(View.VISIBLE);
        } else {
            // Logged-out branch: the logout button is hidden and the login link is shown.
            mLogoutBtn.setVisibility(View.GONE);
            mLoginTv.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.mine_order_lay, R.id.address_lay, R.id.version_lay, R.id.feedback_lay, R.id.about_lay,
            R.id.logout_btn, R.id.login_tv, R.id.toggle_lay})
    public void onViewClicked(View view) {
        // Each of the eight ids in the annotation has a case here; any other id does nothing.
        switch (view.getId()) {
            case R.id.logout_btn:
                logoutBtnClick();// 退出
                break;
            case R.id.login_tv:
                userLoginClick();// 登录
                break;
            case R.id.address_lay:// 地址管理
                checkLogin(1);
                break;
            case R.id.mine_order_lay:// 我的订单
                checkLogin(2);
                break;
            case R.id.version_lay:// 版本升级
                versionCheckClick();
                break;
            case R.id.feedback_lay:// 反馈中心
                readyGo(FeedBackActivity.class);
                break;
            case R.id.about_lay:// 关于
                readyGo(AboutActivity.class);
                break;
            case R.id.toggle_lay:
                toggleClick();// 切换到管理版
                break;
        }
    }

    /**
     * 判断是否已经登录
     *
     * @param item 本来要跳转的目的地（1：地址；2：订单）
     */
    private void checkLogin(int item) {
        // Reads the stored phone again instead of mUserName, so a login completed on another
        // screen is seen without re-running initLoginStatus.
        String mobile = SPUtils.getInstance().getString("information_phone");
        if (!TextUtils.isEmpty(mobile)) {
            // When logged in, an item value other than 1 or 2 does nothing.
            if (1 == item) {
                readyGo(AddressManageActivity.class);
            } else if (2 == item) {
                readyGo(MineOrderActivity.class);
            }
        } else {
            ToastUtils.showShort(R.string.prompt_login_first);
            Bundle bundle = new Bundle();
            // ready_go tells SameLoginActivity which flow asked for login. userLoginClick sends
            // the same Information_login value, while toggleClick sends Manager.
            bundle.putString("ready_go", "Information_login");
            readyGo(SameLoginActivity.class, bundle);
        }
    }

    /**
     * 切换
     */
    private void toggleClick() {
        Bundle bundle = new Bundle();
        bundle.putString("ready_go", "Manager");
        readyGo(SameLoginActivity.class, bundle);
    }

    /**
     * 登录
     */
    private void userLoginClick() {
        // Checks the cached mUserName, so a tap while logged in opens nothing.
        if (TextUtils.isEmpty(mUserName)) {
            Bundle bundle = new Bundle();
            bundle.putString("ready_go", "Information_login");
            readyGo(SameLoginActivity.class, bundle);
        }
    }

    /**
     * 退出
     */
    private void logoutBtnClick() {
        // The callback dismisses the dialog before logout runs.
        DialogUtils.warningDialog(getActivity(), getString(R.string.prompt_logout),
                getString(R.string.btn_cancel), getString(R.string.btn_confirm), dialog -> {
                    dialog.dismiss();
                    logout();
                }).show();
    }

    /**
     * 注销清除一切用户信息
     */
    private void logout() {
        // The database is found by the stored uuid, so it has to be deleted before SPUtils.clear
        // removes that key. resetInstance then drops the cached manager.
        GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).deleteSQL();
        GreenDaoManager.resetInstance();
        SPUtils.getInstance().clear();
        mLogoutBtn.setVisibility(View.GONE);
        mLoginTv.setVisibility(View.VISIBLE);
        mUserInfoLl.setVisibility(View.GONE);
        // Clearing mUserName lets userLoginClick open the login screen again. The cast that
        // follows requires the host to be InformationActivity, or it throws ClassCastException.
        mUserName = null;
        ((InformationActivity) Objects.requireNonNull(getActivity()))
                .onExit();
    }

    /**
     * 版本检查
     */
    private void versionCheckClick() {
        // The dialog is built once and shown before the request starts. Each tap creates a new
        // VersionPresenter with this fragment as its listener.
        if (mCheckDialog == null) {
            mCheckDialog = DialogUtils.progressDialog(getActivity(),
                    getString(R.string.prompt_version_check));
        }
        mCheckDialog.show();
        VersionPresenter presenter = new VersionPresenter(this);
        presenter.checkVersion();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_information_mine;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onSubmit(InformationBean data) {

    }

    @Override
    public void onVersionCheckSuccess(VersionBean data) {
        if (mCheckDialog != null) {
            mCheckDialog.dismiss();
        }
        String localVersion = Utils.getLocalVersionName(MyApplication.getContext());
        // Any difference in the version string counts as an update, not only a higher one. For
        // example, local 2.1.0 against server 2.0.9 still goes to needUpdateVersion.
        if (!localVersion.equals(data.getVersion())) {// 判断版本号
            VersionUpdataUtils.needUpdateVersion(getActivity(), data, this);
        } else {
            // When the versions match, version_fource is set to false before the up-to-date dialog
            // is shown.
            SPUtils.getInstance().put("version_fource", false);
            DialogUtils.titleDialog(getActivity(), getString(R.string.prompt_newest_version)).show();
        }
    }

    @Override
    public void onVersionCheckFailure() {
        // On failure only the progress dialog is closed; no message is shown.
        if (mCheckDialog != null) {
            mCheckDialog.dismiss();
        }
    }

    @Override
    public void downloadCompleted(String apkPath) {
        // Keeping the InstallUtils lets install be tried again when the user comes back, for
        // example after granting the unknown-sources permission.
        mInstallUtil = new InstallUtils(getActivity(), apkPath);
        mInstallUtil.install();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4361：安装未知来源应用权限的请求码
        if (requestCode == 4361 && mInstallUtil != null) {
            mInstallUtil.install();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume while mInstallUtil is set, so install is tried again each time the
        // fragment returns.
        if (mInstallUtil != null) {
            mInstallUtil.install();
        }
    }

}
