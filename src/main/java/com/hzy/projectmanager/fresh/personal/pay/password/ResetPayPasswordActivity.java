/*
 * Runs the final step of recovering a forgotten payment password. The user enters the new password
 * twice, with checkboxes that show each field in plain text. The shared PayPasswordVM is put into
 * bizType 2 before any request, and the submit path calls reqSavePayPassword. When successTagLive
 * emits, a dialog appears, and its button returns RESULT_OK so that PayForgotPasswordActivity, and
 * then PayPasswordActivity, can close in turn.
 */
package com.hzy.projectmanager.fresh.personal.pay.password;

import android.app.Activity;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.databinding.ActivityResetPayPasswordBinding;
import com.hzy.projectmanager.fresh.personal.vm.PayPasswordVM;
import com.hzy.projectmanager.mvp.BaseBindingActivity;

public class ResetPayPasswordActivity extends BaseBindingActivity<ActivityResetPayPasswordBinding> {
    private PayPasswordVM vm;

    @Override
    protected void initView() {
        // This ViewModel instance is scoped to this activity, so the phone number and code entered
        // on the previous page are not in it.
        vm = new ViewModelProvider(this).get(PayPasswordVM.class);
        vm.setView(this);
        binding.setVm(vm);
        binding.setAty(this);
        initData();
        initTitle();
        initObserver();
        initShowPlaintext();
    }

    private void initData() {
        // bizType 2 marks the recovery case. It is set before any submit because
        // reqSavePayPassword is the same request the set-password page uses with bizType 0.
        vm.setBizType(2);
    }

    private void initObserver() {
        // Any emitted value shows the dialog; the tag value is not checked here.
        vm.successTagLive.observe(ResetPayPasswordActivity.this, integer -> {
            DialogUtils.successDialog(ctx, "找回密码成功", "确定", sweetAlertDialog -> {
                // The OK result is set only when the dialog is confirmed, so backing out of this
                // page leaves the forgot page open.
                setResult(Activity.RESULT_OK);
                finish();
            }).show();
        });
    }

    private void initShowPlaintext() {
        // 监听第一个密码CheckBox
        binding.cbShowFirstPlaintext.setOnCheckedChangeListener((buttonView, isChecked) -> {
            EditText editText = binding.tvNewPwd;
            if (isChecked) {
                editText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            } else {
                editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            }
            // The cursor is moved back to the end after the input-type switch, as on the
            // set-password page.
            editText.setSelection(editText.getText().length());
        });

        // 监听第二个密码CheckBox
        binding.cbShowPlaintext.setOnCheckedChangeListener((buttonView, isChecked) -> {
            EditText editText = binding.tvRePwd;
            if (isChecked) {
                editText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            } else {
                editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            }
            editText.setSelection(editText.getText().length());
        });
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        getBackBtn().setVisibility(View.VISIBLE);
        getTitleText().setText("找回支付密码");
    }

    public void onSubmitClick(View view) {
        String newPwdStr = vm.newPwdLD.getValue();
        String rePwdStr = vm.rePwdLD.getValue();
        // Both fields must be exactly 6 characters and must match. For example, 654321 and 654321
        // pass and send the request, while 65432 stops at the first check.
        if (newPwdStr.length() != 6) {
            binding.tvNewPwd.setError("请输入6位数字密码！");
            return;
        }
        if (rePwdStr.length() != 6) {
            binding.tvRePwd.setError("请输入6位数字密码！");
            return;
        }
        if (!newPwdStr.equals(rePwdStr)) {
            binding.tvRePwd.setError("两次输入的密码不同！");
            return;
        }
        //找回支付密码
        vm.reqSavePayPassword();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_pay_password;
    }

}
