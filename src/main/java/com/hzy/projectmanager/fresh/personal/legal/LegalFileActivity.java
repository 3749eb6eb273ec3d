/*
 * Settings sub-page that shows a titled header with a back button and opens either the privacy
 * policy screen or the service terms screen from its two click handlers.
 */
package com.hzy.projectmanager.fresh.personal.legal;

import android.view.View;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.databinding.ActivityLegalFileBinding;
import com.hzy.projectmanager.function.mine.activity.PrivacyPolicyActivity;
import com.hzy.projectmanager.function.mine.activity.ServiceClauseActivity;
import com.hzy.projectmanager.mvp.BaseBindingActivity;

/**
 * <p>
 * 页面描述：法律文件
 * </p>
 *
 **/
public class LegalFileActivity extends BaseBindingActivity<ActivityLegalFileBinding> {
    @Override
    protected void initView() {
        // Gives the generated binding this activity as its handler host, so the layout can reach
        // the click methods below.
        binding.setAty(this);
        initTitle();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        getTitleText().setText("法律文件");
        getBackBtn().setVisibility(View.VISIBLE);
    }

    public void onUserPrivacyClick(View view) {
        readyGo(PrivacyPolicyActivity.class);
    }

    public void onUserAgreementClick(View view) {
        readyGo(ServiceClauseActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_legal_file;
    }
}
