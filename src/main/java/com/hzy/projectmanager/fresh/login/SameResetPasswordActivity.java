/*
 * Screen that inflates the activity_same_reset_password layout through the base binding activity
 * and sets up no views of its own, since initView is empty.
 */
package com.hzy.projectmanager.fresh.login;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.databinding.ActivitySameResetPasswordBinding;
import com.hzy.projectmanager.mvp.BaseBindingActivity;

public class SameResetPasswordActivity extends BaseBindingActivity<ActivitySameResetPasswordBinding> {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_same_reset_password;
    }

    @Override
    protected void initView() {

    }
}
