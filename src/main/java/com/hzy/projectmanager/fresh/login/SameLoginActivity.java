/*
 * Runs the login screen, where a user signs in either with a password or with a code sent by SMS,
 * chosen by tab. Input lives in LoginVM's LiveData through data binding. The click handlers check
 * that input and may open OaApplyActivity for a result, either to send a code (request 10000) or
 * to pass a slider check (request 4389); onActivityResult then resumes the flow. After
 * vm.getUserCenterInfo, LoginVM signals through successTagLive, which opens a tenant picker that
 * requests an OAuth token. MemberVM's signals then load enterprises and audit permissions, and the
 * activity finishes with RESULT_OK once a default permission is saved.
 */
package com.hzy.projectmanager.fresh.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.homepage.AuditPermissionBean;
import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.bean.login.SliderVerificationBean;
import com.hzy.modulebase.bean.login.TenantType;
import com.hzy.modulebase.bean.verificationCode.VerificationCodeBean;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.StrUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.common.utils.Check;
import com.hzy.projectmanager.databinding.ActivitySameLoginBinding;
import com.hzy.projectmanager.fresh.login.vm.LoginVM;
import com.hzy.projectmanager.fresh.personal.vm.MemberVM;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.function.login.activity.ForgetPasswordActivity;
import com.hzy.projectmanager.function.mine.activity.PrivacyPolicyActivity;
import com.hzy.projectmanager.function.mine.activity.ServiceClauseActivity;
import com.hzy.projectmanager.function.oa_apply.activity.OaApplyActivity;
import com.hzy.projectmanager.mvp.BaseBindingActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：登录页面</p>
 */
public class SameLoginActivity extends BaseBindingActivity<ActivitySameLoginBinding> {
    private LoginVM vm;
    private MemberVM memberVM;
    /**
     * Index into vm.getTenantTypes() for the tenant chosen in the picker dialog; it is kept
     * between dialog openings and read when the user confirms.
     */
    private int currentPosition;

    @Override
    protected void initView() {
        vm = new ViewModelProvider(this).get(LoginVM.class);
        memberVM = new ViewModelProvider(this).get(MemberVM.class);
        memberVM.setView(this);
        // LoginVM is handed the same MemberVM instance whose successTagLive initObserver observes,
        // so both view models are tied to this activity.
        vm.setMemberVM(memberVM);
        vm.setView(this);
        // Exposes the view model and this activity to the layout, which is how the public
        // on...Click(View) handlers and the two-way account, password and code fields are wired.
        binding.setVm(vm);
        binding.setAty(this);
        initShowPlaintext();
        initObserver();
        configTabs();

        if (getIntent().hasExtra("logout_and_to_login")) {
            String back = getIntent().getStringExtra("logout_and_to_login");
            String str = "";
            // An unrecognised reason leaves str empty, and the warning dialog is still shown with
            // that empty message.
            switch (back) {
                case "accountDisabled":
                    str = getString(R.string.logout_account_disabled);
                    break;
                case "updatePassword":
                    str = getString(R.string.logout_password_update);
                    break;
                case "roleUpdate":
                    str = getString(R.string.logout_role_update);
                    break;
                default:
                    break;
            }
            DialogUtils.warningDialogNoCancel(this, str,
                    getString(R.string.btn_confirm), SweetAlertDialog::dismiss)
                    .show();
        }
    }

    private void initObserver() {
        vm.successTagLive.observe(this, integer -> {
            // Tag 1 from LoginVM means the tenant list is ready for the user to pick from.
            if (integer == 1) {
                showTenantList();
            }
        });
        memberVM.successTagLive.observe(this, integer -> {
            // Tag 9527 chains on to the enterprise request, and tag 9 ends the flow with the audit
            // list. Any other value is ignored here.
            if (integer == 9527) {
                memberVM.reqEnterpriseList();
            }
            if (integer == 9) {
                hideLoading();
                List<AuditPermissionBean> auditPermissionBeans = memberVM.getAuditList();
                // Only the first non-null bean with deptDefault == 1 is saved. If none matches,
                // the loading indicator is hidden but the activity stays open with no message.
                if (auditPermissionBeans.size() > 0) {
                    for (AuditPermissionBean bean : auditPermissionBeans) {
                        if (bean != null && bean.getDeptDefault() == 1) {
                            OauthHelper.getInstance().saveDefaultAuditPermission(bean);
                            TUtils.showShort("登录成功");
                            setResult(RESULT_OK);
                            finish();
                            return;
                        }
                    }
                }
            }
        });
        vm.codeBtnEnabledLive.observe(this, enabled -> {
            // The countdown in LoginVM drives this flag, so the code button stays disabled and
            // grey until the view model enables it again.
            binding.tvCode.setEnabled(enabled);
            binding.tvCode.setTextColor(MyApplication.getContext().getResources()
                    .getColor(enabled ? R.color.appThemeColor : R.color.gray_999));
        });
    }

    private void configTabs() {
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab index is mirrored into the view model because onSubmitClick reads
                // vm.getSelectPosition(), not the tab, to decide which credential to check: 0
                // means password and 1 means SMS code.
                vm.setSelectPosition(tab.getPosition());
                switch (tab.getPosition()) {
                    case 0:
                        binding.llPassword.setVisibility(View.VISIBLE);
                        binding.llCode.setVisibility(View.GONE);
                        break;
                    case 1:
                        binding.llPassword.setVisibility(View.GONE);
                        binding.llCode.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * 显示密码
     */
    private void initShowPlaintext() {
        // Changing the input type moves the cursor, so the selection is set back to the end of the
        // current text after each toggle.
        binding.cbShowPlaintext.setOnCheckedChangeListener((buttonView, isChecked) -> {
            EditText editText = binding.loginPassword;
            if (isChecked) {
                // 显示密码
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                // 隐藏密码
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            // 设置光标位置在文本末尾
            editText.setSelection(editText.getText().length());
        });
    }

    /**
     * 获取验证码
     */
    public void onCodeClick(View view) {
        InputMethodUtil.hideSoftKeyboard(this);
        // A negative result from checkNetIsWifi is treated as no connection, and the code is not
        // requested.
        if (Utils.checkNetIsWifi(ctx) < 0) {
            DialogUtils.warningDialogNoCancel(ctx, "请检查网络", "确定", null).show();
            return;
        }

        String account = vm.accountLive.getValue();
        if (StrUtils.isEmpty(account)) {
            binding.loginAccount.requestFocus();
            binding.loginAccount.setError("请输入账号");
            return;
        }
        // Only a mobile number that passes Check.isMobile is sent, because the account is put
        // straight into the send-validate query string.
        if (!Check.isMobile(account)) {
            binding.loginAccount.requestFocus();
            binding.loginAccount.setError("请检查手机号码");
            return;
        }

        MenuBean menuBean = new MenuBean("获取验证码",
                0, "", "/system/send-validate?phone=" + account);
        Bundle bundle = new Bundle();
        bundle.putParcelable("menu_bean", menuBean);
        bundle.putBoolean("hide_ai_button", true);
        readyGoForResult(OaApplyActivity.class, 10000, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The page returns its outcome as a JSON string in the NativeParams extra. A successful
        // send starts the resend countdown, and a failure shows the server message. A null or
        // unparsable bean does nothing.
        if (requestCode == 10000 && resultCode == Activity.RESULT_OK && null != data) {
            VerificationCodeBean bean = JUtils.parseObject(data.getStringExtra("NativeParams"), VerificationCodeBean.class);
            if (null != bean) {
                if (bean.isResult()) {
                    vm.countDown();
                } else {
                    TUtils.showShort(bean.getMsg());
                }
            }
        } else if (requestCode == 4389 && resultCode == Activity.RESULT_OK && null != data) {
            SliderVerificationBean bean = JUtils.parseObject(data.getStringExtra("NativeParams"), SliderVerificationBean.class);
            if (null == bean) {
                return;
            }
            // The slider id and x offset are stored before getUserCenterInfo runs, so the login
            // request made by the view model can read them from its LiveData.
            vm.sliderVerificationIdLive.setValue(bean.getId());
            vm.sliderVerificationUserXLive.setValue(bean.getUserX());
            vm.getUserCenterInfo();
        }
    }

    /**
     * 点击登录
     */
    public void onSubmitClick(View view) {
        //收起键盘
        InputMethodUtil.hideSoftKeyboard(this);

        // The agreement check comes first, so with no network but the box unchecked the user sees
        // the agreement toast, not the network dialog.
        if (!binding.cbCheckAgreement.isChecked()) {
            TUtils.s("请勾选已阅读同意示例平台账号《用户协议》和《隐私政策》");
            return;
        }

        if (Utils.checkNetIsWifi(ctx) < 0) {
            DialogUtils.warningDialogNoCancel(ctx, "请检查网络", "确定", null).show();
            return;
        }

        String account = vm.accountLive.getValue();
        String password = vm.passwordLive.getValue();
        String code = vm.codeLive.getValue();

        if (StrUtils.isEmpty(account)) {
            binding.loginAccount.requestFocus();
            binding.loginAccount.setError("请输入账号");
            return;
        }
        // The credential of the tab not in use is cleared, so only one is sent. For example, on
        // tab 1 with code "1234", passwordLive becomes "" even if a password was typed earlier.
        if (vm.getSelectPosition() == 0) {
            if (StrUtils.isEmpty(password)) {
                binding.loginPassword.requestFocus();
                binding.loginPassword.setError("请输入密码");
                return;
            }
            vm.codeLive.setValue("");
        } else if (vm.getSelectPosition() == 1) {
            if (StrUtils.isEmpty(code)) {
                binding.loginCode.requestFocus();
                binding.loginCode.setError("请输入验证码");
                return;
            }
            vm.passwordLive.setValue("");
        }

        // When slider verification is required, login is deferred until request 4389 returns with
        // RESULT_OK. Otherwise the login request starts at once.
        if (vm.sliderVerificationLive.getValue()) {
            MenuBean menuBean = new MenuBean("登录滑动验证",
                    0, "", "/system/login-sliding?phone=" + account);
            Bundle bundle = new Bundle();
            bundle.putParcelable("menu_bean", menuBean);
            bundle.putBoolean("hide_ai_button", true);
            readyGoForResult(OaApplyActivity.class, 4389, bundle);
        } else {
            vm.getUserCenterInfo();
        }
    }

    /**
     * 切换同意协议状态
     */
    public void onChangeAgreementClick(View view) {
        // Lets a tap on the agreement text toggle the checkbox that onSubmitClick requires.
        binding.cbCheckAgreement.setChecked(!binding.cbCheckAgreement.isChecked());
    }

    /**
     * 点击用户协议
     */
    public void onUserAgreementClick(View view) {
        readyGo(ServiceClauseActivity.class);
    }

    /**
     * 点击隐私政策
     */
    public void onUserPrivacyClick(View view) {
        readyGo(PrivacyPolicyActivity.class);
    }

    /**
     * 注册新企业
     */
    public void onToRegisterClick(View view) {
        InputMethodUtil.hideSoftKeyboard(this);
        // Guards against repeated taps opening the registration page several times.
        if (BaseClickApp.isFastClick()) return;
        Bundle bundle = new Bundle();
        bundle.putString("h5_url", Constants.Url.HYZ_REGISTER);
        bundle.putBoolean("h5_has_nav", true);
        bundle.putString("title", "注册新企业");
        bundle.putBoolean("offSite", true);
        bundle.putBoolean("hide_ai_button", true);
        readyGo(OaApplyActivity.class, bundle);
    }

    /**
     * 忘记密码
     */
    public void onToForgotPassword(View view) {
        readyGo(ForgetPasswordActivity.class);
    }

    private void showTenantList() {
        // The labels follow list order, so a dialog index maps straight back into list.
        // currentPosition ends at the last tenant marked "true". If none is marked, it keeps its
        // earlier value, which is 0 the first time.
        List<TenantType> list = vm.getTenantTypes();
        List<String> listString = new ArrayList<>();
        for (TenantType tenantType : list) {
            listString.add(tenantType.getLabel());
            if ("true".equals(tenantType.getTenantDefault())) {
                // indexOf returns the first equal element. For three tenants with only the second
                // marked "true", currentPosition becomes 1 and that row is pre-checked.
                currentPosition = list.indexOf(tenantType);
            }
        }
        QMUIDialog dialog = new QMUIDialog.CheckableDialogBuilder(ctx)
                .setTitle(getString(R.string.prompt_check_company_name))
                .setCancelable(false)
                .addItems(listString.toArray(new String[0]), (dialog1, which) -> currentPosition = which)
                .setCheckedIndex(currentPosition)
                .addAction("取消", (dialog1, index) -> dialog1.cancel())
                .addAction("确定", (dialog1, index) -> {
                    dialog1.dismiss();
                    // Confirm uses whatever row was last tapped, or the default row if none was
                    // tapped. Cancel only closes the dialog and leaves the user on the login form.
                    vm.setCurrentTenant(list.get(currentPosition));
                    vm.requestOauthToken(false);
                })
                .create();
        // Together with setCancelable(false), this means the dialog closes only through its Cancel
        // or Confirm actions.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // Finishing without setResult gives the caller RESULT_CANCELED, unlike the RESULT_OK sent
        // after a successful login.
        finish();
    }

    @Override
    protected int getLayoutId() {
        // The layout's binding class is ActivitySameLoginBinding, the type argument this activity
        // passes to BaseBindingActivity.
        return R.layout.activity_same_login;
    }
}
