/*
 * Sets a new payment password or changes an existing one. Which mode applies depends only on
 * whether the Intent has an "isUpdate" extra: with it, bizType is 1 and the old-password row is
 * shown; without it, bizType is 0 and the row is hidden. Submit validates the fields held in
 * PayPasswordVM and then calls the update or save request. The resulting successTagLive emission
 * shows a success dialog whose button closes the page. The forgot link opens
 * PayForgotPasswordActivity, and a RESULT_OK from that chain also closes this page.
 */
package com.hzy.projectmanager.fresh.personal.pay.password;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.databinding.ActivityPayPasswordBinding;
import com.hzy.projectmanager.fresh.personal.vm.PayPasswordVM;
import com.hzy.projectmanager.mvp.BaseBindingActivity;

public class PayPasswordActivity extends BaseBindingActivity<ActivityPayPasswordBinding> {
    private PayPasswordVM vm;

    private ActivityResultLauncher<Intent> forgotPwdLauncher;

    @Override
    protected void initView() {
        vm = new ViewModelProvider(this).get(PayPasswordVM.class);
        vm.setView(this);
        binding.setVm(vm);
        binding.setAty(this);
        // initData runs first because it sets bizType, which onSubmitClick reads to choose the
        // update or save request.
        initData();
        initTitle();
        initObserver();
        initLauncher();
        initShowPlaintext();
    }

    private void initData() {
        // hasExtra checks only that the key is present, so an "isUpdate" extra set to false still
        // selects update mode.
        if (getIntent().hasExtra("isUpdate")) {
            //当前是修改支付密码
            vm.setBizType(1);
            binding.oldPasswordLayout.setVisibility(View.VISIBLE);
        } else {
            //当前是设置密码
            vm.setBizType(0);
            binding.oldPasswordLayout.setVisibility(View.GONE);
        }
    }

    private void initObserver() {
        vm.successTagLive.observe(PayPasswordActivity.this, integer -> {
            // Tag 0 gives the set message; every other value, including 1, gives the update
            // message.
            String msg = integer == 0 ? "设置支付密码成功！" : "修改支付密码成功！";
            // The page stays open until the dialog button is tapped.
            DialogUtils.successDialog(ctx, msg, "确定", sweetAlertDialog -> finish()).show();
        });
    }

    private void initLauncher() {
        forgotPwdLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // This closes the page after a successful reset, whose result is relayed
                        // by PayForgotPasswordActivity from ResetPayPasswordActivity. A cancelled
                        // or back-pressed forgot flow leaves the page open.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            // 重置成功后，直接关闭当前页
                            finish();
                        }
                    }
                }
        );
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        getBackBtn().setVisibility(View.VISIBLE);
        getTitleText().setText(getIntent().hasExtra("isUpdate") ? "修改支付密码" : "设置支付密码");
    }

    public void onForgotClick(View view) {
        forgotPwdLauncher.launch(new Intent(ctx, PayForgotPasswordActivity.class));
    }

    private void initShowPlaintext() {
        // 监听第一个密码CheckBox
        binding.cbShowFirstPlaintext.setOnCheckedChangeListener((buttonView, isChecked) -> {
            EditText editText = binding.tvNewPwd;
            if (isChecked) {
                // Visible-password mode is set with TYPE_CLASS_TEXT, as is the hidden mode below.
                editText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            } else {
                editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            }
            // Resetting the input type can move the cursor, so it is placed back after the last
            // character.
            editText.setSelection(editText.getText().length());
        });

        // 监听第二个密码CheckBox
        binding.cbShowPlaintext.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // This mirrors the first listener, but for the repeat field.
            EditText editText = binding.tvRePwd;
            if (isChecked) {
                editText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            } else {
                editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            }
            editText.setSelection(editText.getText().length());
        });
    }

    public void onSubmitClick(View view) {
        String newPwdStr = vm.newPwdLD.getValue();
        String oldPwdStr = vm.oldPwdLD.getValue();
        String rePwdStr = vm.rePwdLD.getValue();
        // The rule is exactly 6 characters: a 5- or 7-character entry sets the error and stops
        // before any request.
        if (newPwdStr.length() != 6) {
            binding.tvNewPwd.setError("请输入6位数字密码！");
            return;
        }
        if (rePwdStr.length() != 6) {
            binding.tvRePwd.setError("请输入6位数字密码！");
            return;
        }
        // This runs only after both lengths pass. For example, 123456 and 123457 fail here with
        // the mismatch error.
        if (!newPwdStr.equals(rePwdStr)) {
            binding.tvRePwd.setError("两次输入的密码不同！");
            return;
        }
        // The old password is checked only in update mode; in set mode its row is hidden and its
        // value is never read.
        if (vm.getBizType() == 1) {
            //修改支付密码
            if (oldPwdStr.length() != 6) {
                binding.tvNewPwd.setError("请输入6位数字密码！");
                return;
            }
            vm.reqUpdatePayPassword();
        } else {
            //设置支付密码
            vm.reqSavePayPassword();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_password;
    }

}
