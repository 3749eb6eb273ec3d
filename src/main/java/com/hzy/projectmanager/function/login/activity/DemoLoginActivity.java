/*
 * Logs into the demo system without user input. initView shows a loading dialog, links a LoginVM
 * to a MemberVM and asks for the demo account. Progress arrives as integer tags on each view
 * model's successTagLive. Tag 1 from LoginVM selects the first tenant type and requests an OAuth
 * token, tag 9527 from MemberVM requests the enterprise list, and tag 9 from MemberVM ends the
 * flow. The screen returns RESULT_OK only after saving an audit permission; failures, back presses
 * and an empty audit list return RESULT_CANCELED.
 */
package com.hzy.projectmanager.function.login.activity;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.hzy.modulebase.bean.homepage.AuditPermissionBean;
import com.hzy.modulebase.bean.login.TenantType;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.databinding.LoginActivityDemoBinding;
import com.hzy.projectmanager.fresh.login.vm.LoginVM;
import com.hzy.projectmanager.fresh.personal.vm.MemberVM;
import com.hzy.projectmanager.mvp.BaseBindingActivity;

import java.util.List;

public class DemoLoginActivity extends BaseBindingActivity<LoginActivityDemoBinding> {

    private LoginVM vm;
    private MemberVM memberVM;
    /**
     * Text shown by every showLoading call on this screen.
     */
    private String showMsg = "正在初始化演示系统，请稍候……";

    @Override
    protected int getLayoutId() {
        return R.layout.login_activity_demo;
    }

    @Override
    protected void onDestroy() {
        // The loading dialog is dismissed before the activity is torn down, whichever path
        // finished it.
        hideLoading();
        super.onDestroy();
    }

    @Override
    public void initView() {
        showLoading();
        vm = new ViewModelProvider(this).get(LoginVM.class);
        memberVM = new ViewModelProvider(this).get(MemberVM.class);
        memberVM.setView(this);
        // The MemberVM is handed to LoginVM, and both observers are registered, before the
        // demo-account request starts.
        vm.setMemberVM(memberVM);
        vm.setView(this);
        ImmersionBar.with(this)
                .statusBarColor(R.color.appThemeColor_h5)
                .fitsSystemWindows(true)
                .init();
        initObserver();
        vm.getDemoAccount();
    }

    private void initObserver() {
        vm.successTagLive.observe(this, tag -> {
            if (tag == 1) {
                List<TenantType> tenants = vm.getTenantTypes();
                // The first tenant type becomes the current tenant, so the list must hold at least
                // one entry.
                TenantType tempT = tenants.get(0);
                vm.setCurrentTenant(tempT);
                vm.requestOauthToken(false);
            }
        });
        memberVM.successTagLive.observe(this, tag -> {
            if (tag == 9527) {
                memberVM.reqEnterpriseList();
            }
            if (tag == 9) {
                hideLoading();
                List<AuditPermissionBean> auditList = memberVM.getAuditList();
                // With an empty audit list the screen finishes with RESULT_CANCELED.
                if (auditList.size() > 0) {
                    // The first audit permission is stored as the default and the demo flag is set
                    // before RESULT_OK is returned.
                    OauthHelper.getInstance().saveDefaultAuditPermission(auditList.get(0));
                    TUtils.showShort("登录成功");
                    OauthHelper.getInstance().setIsDemo(true);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    setResult(RESULT_CANCELED);
                    finish();
                }
            }
        });
    }

    @Override
    public void showLoading() {
        super.showLoading(showMsg);
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onFailure(String msg) {
        TUtils.showShort(msg);
        // Any failure resets the demo flag to false before the screen closes with RESULT_CANCELED.
        OauthHelper.getInstance().setIsDemo(false);
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onEMessage(String msg) {
        // Error messages take the same path as failures.
        onFailure(msg);
    }
}
