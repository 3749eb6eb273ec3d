/*
 * Runs the phone-number registration screen. initView puts a RegisterVM and this activity into the
 * layout binding, and onRegisterClick checks the input before asking the view model to send the
 * registration. The checks run in a fixed order (agreement checkbox, then phone, then verification
 * code) and stop at the first failure, so the user sees only one error at a time.
 */
package com.hzy.projectmanager.fresh.login;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.StrUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.databinding.ActivitySameRegisterBinding;
import com.hzy.projectmanager.fresh.login.vm.RegisterVM;
import com.hzy.projectmanager.mvp.BaseBindingActivity;

public class SameRegisterActivity extends BaseBindingActivity<ActivitySameRegisterBinding> {

    private RegisterVM vm;

    @Override
    protected void initView() {
        vm = new ViewModelProvider(this).get(RegisterVM.class);
        vm.setView(this);
        binding.setVm(vm);
        // Exposes this activity to the layout's binding expressions next to the view model.
        binding.setAty(this);

        initObserver();
    }

    private void initObserver() {

    }

    public void onRegisterClick(View view) {
        InputMethodUtil.hideSoftKeyboard(this);

        if (!binding.cbCheckAgreement.isChecked()) {
            TUtils.s("请勾选已阅读同意示例平台账号《用户协议》和《隐私政策》");
            return;
        }

        // The values come from the view model's LiveData, not from the EditText widgets directly.
        String phone = vm.phoneLive.getValue();
        String vfCode = vm.vfCodeLive.getValue();

        if (StrUtils.isEmpty(phone)) {
            // Focusing the field before setError makes the error popup appear on that field.
            binding.etInputPhone.requestFocus();
            binding.etInputPhone.setError("请输入手机号");
            return;
        }
        if (StrUtils.isEmpty(vfCode)) {
            binding.etInputCode.requestFocus();
            binding.etInputCode.setError("请输入验证码");
            return;
        }
        vm.onSendRegisterInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_same_register;
    }

}
