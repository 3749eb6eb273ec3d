/*
 * Screen that inflates the activity_auth_state layout through the base binding activity; initView
 * is empty, so no views are wired here.
 */
package com.hzy.projectmanager.fresh.personal.auth;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.databinding.ActivityAuthStateBinding;
import com.hzy.projectmanager.mvp.BaseBindingActivity;

public class AuthStateActivity extends BaseBindingActivity<ActivityAuthStateBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_state;
    }

    @Override
    protected void initView() {
    }


}
