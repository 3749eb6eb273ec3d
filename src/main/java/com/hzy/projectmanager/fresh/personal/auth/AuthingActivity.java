/*
 * Shows the verification-in-progress screen with a back button, hiding tvAuthing unless the
 * launching intent carries an enterprise extra.
 */
package com.hzy.projectmanager.fresh.personal.auth;

import android.view.View;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.databinding.ActivityAuthingBinding;
import com.hzy.projectmanager.mvp.BaseBindingActivity;

/**
 * 功能：认证中
 */
public class AuthingActivity extends BaseBindingActivity<ActivityAuthingBinding> {

    @Override
    protected void initView() {
        binding.setAty(this);
        // Only the extra's presence is checked, not its value.
        if(!getIntent().hasExtra("enterprise")){
            binding.tvAuthing.setVisibility(View.GONE);
        }

        initTitle();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authing;
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        getBackBtn().setVisibility(View.VISIBLE);
        getTitleText().setText("认证中");
    }
}
