/*
 * Shows the forgot-password screen: getLayoutId gives the base binding activity its layout, and
 * initView adds no setup of its own.
 */
package com.hzy.projectmanager.fresh.login;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.databinding.ActivityForgotPasswordBinding;
import com.hzy.projectmanager.mvp.BaseBindingActivity;

public class ForgotPasswordActivity extends BaseBindingActivity<ActivityForgotPasswordBinding> {
    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgot_password;
    }
}
