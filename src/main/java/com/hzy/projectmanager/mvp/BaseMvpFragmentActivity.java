/*
 * Base activity for MVP screens built on FragmentActivity. onCreate restarts at WelcomeActivity
 * when the activity is recreated from saved state, then registers with MyApplication, sets the
 * status-bar color and portrait lock, inflates the subclass layout, binds views with ButterKnife
 * and calls initView. The permission check shares mPermissions, forceType and hasRefustData
 * between doCheckPermission, the EasyPermissions callbacks and onResume, so a request still
 * pending is checked again when the screen resumes. onDestroy unbinds views, detaches the
 * presenter and unregisters the activity, and RxJava streams bound with bindAutoDispose are
 * disposed at ON_DESTROY.
 */
package com.hzy.projectmanager.mvp;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.common.utils.PermissionUtil;
import com.hzy.projectmanager.information.main.activity.WelcomeActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Description:所有MVP Activity基类
 */
public abstract class BaseMvpFragmentActivity<T extends BaseMvpPresenter> extends FragmentActivity implements BaseMvpView, EasyPermissions.PermissionCallbacks {

    /**
     * Set by subclasses and may stay null, which onDestroy allows for.
     */
    protected T mPresenter;

    private Unbinder unbinder;

    /**
     * The permissions still pending; null means there is nothing left to check.
     */
    private String[] mPermissions;
    /**
     * Set true by doCheckPermission so the next onResume skips the check; after a denial it holds
     * whatever PermissionUtil.showPermission returned.
     */
    private boolean hasRefustData;
    private String forceType = "normal";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the activity is being recreated from saved state, so the task is
        // cleared and WelcomeActivity started; the rest of onCreate still runs for this instance.
        if (savedInstanceState != null) {
            Intent intent = new Intent(this, WelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        MyApplication.getIns().addActivity(this);
        ImmersionBar.with(this)
                .statusBarColor(R.color.appThemeColor)
                .fitsSystemWindows(true)
                .init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The layout must be set before ButterKnife.bind, which looks up views in it, and initView
        // runs last so subclasses see the bound fields.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy; unbinder is set in onCreate, so onCreate must have
        // completed.
        unbinder.unbind();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
        MyApplication.getIns().removeActivity(this);
    }

    @Override
    public <t> AutoDisposeConverter<t> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    /**
     * 初始化View
     */
    protected abstract void initView();

    /**
     * 获取布局文件
     *
     * @return 布局layout
     */
    protected abstract int getLayoutId();

    /**
     * Stores the request and returns true at once if every permission is held; otherwise it shows
     * the tip and returns false, leaving mPermissions pending for onResume.
     */
    protected boolean doCheckPermission(String... permissions) {
        forceType = "normal";
        hasRefustData = true;
        mPermissions = permissions;
        return defaultCheckPermission();
    }

    protected boolean doCheckPermission(String type, String... permissions) {
        forceType = type;
        hasRefustData = true;
        mPermissions = permissions;
        return defaultCheckPermission();
    }

    private boolean defaultCheckPermission() {
        // Nothing is pending, either because nothing was requested or because a grant or the tip's
        // callback cleared it, so the check passes.
        if (mPermissions == null) return true;
        if (EasyPermissions.hasPermissions(this, mPermissions)) {
            mPermissions = null;
            return true;
        } else {
            // When PermissionUtil invokes the lambda, it drops the pending request, so later
            // onResume calls stop checking.
            PermissionUtil.getInstance().showPermissionTip(this, forceType, v -> mPermissions = null, mPermissions);
            return false;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, BaseMvpFragmentActivity.this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Fires only when CAMERA and WRITE_EXTERNAL_STORAGE are both in this grant; a grant of
        // just one of them calls nothing.
        if (perms.contains(Manifest.permission.CAMERA) && perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            onCameraSuccess();
        }
    }

    protected void onCameraSuccess() {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The returned boolean decides whether the next onResume skips the check (true) or calls
        // defaultCheckPermission again (false).
        hasRefustData = PermissionUtil.getInstance().showPermission(this, perms, forceType, v -> mPermissions = null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: doCheckPermission sets the flag, so the first resume after the request only
        // clears it; a later resume, with mPermissions still set, runs the check and shows the tip
        // again.
        if (hasRefustData) {
            hasRefustData = false;
        } else {
            defaultCheckPermission();
        }
    }

    /**
     * 失败回调
     *
     * @param msg 消息体
     */
    @Override
    public void onFailure(String msg) {
        DialogUtils.errorDialog(this, getString(R.string.prompt_login_failure), msg, getString(R.string.btn_confirm), null).show();
    }

}
