/*
 * Shows the register-password screen and ties it to a PasswordVM. initView gets the view model,
 * gives it this activity, and sets it on the binding so the layout's expressions can read its
 * LiveData fields.
 */
package com.hzy.projectmanager.fresh.login;

import androidx.lifecycle.ViewModelProvider;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.databinding.ActivityRegisterPasswordBinding;
import com.hzy.projectmanager.fresh.login.vm.PasswordVM;
import com.hzy.projectmanager.mvp.BaseBindingActivity;

public class RegisterPasswordActivity extends BaseBindingActivity<ActivityRegisterPasswordBinding> {
    PasswordVM vm;

    @Override
    protected void initView() {
        // A ViewModelProvider scoped to this activity returns the same PasswordVM instance across
        // configuration changes such as rotation.
        vm = new ViewModelProvider(this).get(PasswordVM.class);
        vm.setView(this);
        binding.setVm(vm);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_password;
    }
}
