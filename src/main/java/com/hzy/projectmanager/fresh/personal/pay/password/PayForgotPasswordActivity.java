/*
 * Runs the forgotten-password step: the user enters a phone number, asks for a verification code,
 * then submits phone and code. The code request opens OaApplyActivity with a MenuBean whose path
 * carries the phone. Its result holds JSON under "NativeParams", which is parsed into a
 * VerificationCodeBean; a success starts the ViewModel countdown, and a failure shows the returned
 * message. After validation, Next calls reqResetPayPassword. When successTagLive emits 2,
 * ResetPayPasswordActivity is opened, and its RESULT_OK is passed back to this page's caller.
 */
package com.hzy.projectmanager.fresh.personal.pay.password;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.bean.verificationCode.VerificationCodeBean;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.databinding.ActivityPayForgotPasswordBinding;
import com.hzy.projectmanager.fresh.personal.vm.PayPasswordVM;
import com.hzy.projectmanager.function.oa_apply.activity.OaApplyActivity;
import com.hzy.projectmanager.mvp.BaseBindingActivity;

public class PayForgotPasswordActivity extends BaseBindingActivity<ActivityPayForgotPasswordBinding> {

    /**
     * Comes from ViewModelProvider(this), so it is scoped to this activity and is not shared with
     * the other password pages.
     */
    private PayPasswordVM vm;

    private ActivityResultLauncher<Intent> setPwdLauncher;
    private ActivityResultLauncher<Intent> sendCodeLauncher;

    @Override
    protected void initView() {
        // The ViewModel must exist before binding.setVm, because the layout binds to its LiveData
        // fields.
        vm = new ViewModelProvider(this).get(PayPasswordVM.class);
        vm.setView(this);
        binding.setVm(vm);
        binding.setAty(this);
        initTitle();
        // The launchers are created before the observer because the observer's callback launches
        // setPwdLauncher.
        initLauncher();
        initObserver();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        getBackBtn().setVisibility(View.VISIBLE);
        getTitleText().setText(getIntent().hasExtra("isUpdate") ? "修改支付密码" : "设置支付密码");
    }

    private void initLauncher() {
        // A successful reset is passed one level up so that the page that opened this one can also
        // close.
        setPwdLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // 设置成功后，通知上一页并关闭当前页
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                }
        );

        sendCodeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A cancelled code page, or any other non-OK result, returns without parsing
                    // and without starting the countdown.
                    if (result.getResultCode() != Activity.RESULT_OK) {
                        return;
                    }
                    if (result == null) return;
                    Intent data = result.getData();
                    String jsonString = data.getStringExtra("NativeParams");
                    VerificationCodeBean verificationCodeBean = JUtils.parseObject(jsonString, VerificationCodeBean.class);
                    // A null bean from the parse is ignored silently, with no toast.
                    if (verificationCodeBean != null) {
                        if (verificationCodeBean.isResult()) {
                            vm.startCountDown();
                        } else {
                            TUtils.showShort(verificationCodeBean.getMsg());
                        }
                    }
                });

    }

    private void initObserver() {
        vm.successTagLive.observe(this, integer -> {
            // Only tag 2 leads to the reset page; any other emitted value is ignored here.
            if (integer == 2) {//跳转到 重置支付密码 界面
                Intent intent = new Intent(ctx, ResetPayPasswordActivity.class);
                setPwdLauncher.launch(intent);
            }
        });
    }

    public void onSendVFCode(View view) {
        String pText = vm.phoneLD.getValue();
        // This check is looser than the one in onNextClick: 11 or more characters pass. A
        // 10-character number is rejected with a toast, and a 12-character one still sends a code
        // request.
        if (TextUtils.isEmpty(pText) || pText.length() < 11) {
            TUtils.l("请填写手机号");
            return;
        }
        // The phone number is appended raw to the query string, and OaApplyActivity performs the
        // request.
        MenuBean menuBean = new MenuBean("获取验证码", 0, "", "/system/send-validate?phone=" + vm.phoneLD.getValue());
        Intent intent = new Intent(ctx, OaApplyActivity.class);
        intent.putExtra("menu_bean", menuBean);
        intent.putExtra("hide_ai_button", true);
        sendCodeLauncher.launch(intent);
    }

    public void onNextClick(View view) {
        InputMethodUtil.hideSoftKeyboard(this);
        String phone = vm.phoneLD.getValue();
        String vfCode = vm.vfCodeLD.getValue();
        // Next requires exactly 11 characters, so a 12-character number that could request a code
        // still fails here.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            binding.tvPhone.setError("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(vfCode)) {
            binding.etInputCode.setError("请输入验证码");
            return;
        }
        //发起重置支付密码请求
        vm.reqResetPayPassword();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_forgot_password;
    }

}
