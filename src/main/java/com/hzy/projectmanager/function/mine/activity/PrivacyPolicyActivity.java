/*
 * Shows the privacy policy under a titled screen with the back button visible. The text comes from
 * a fixed string resource set directly in initView, not from any presenter result. A presenter is
 * created and attached, but none of this view's contract callbacks change the screen.
 */
package com.hzy.projectmanager.function.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.mine.bean.PrivacyPolicyBean;
import com.hzy.projectmanager.function.mine.contract.PrivacyPolicyContract;
import com.hzy.projectmanager.function.mine.presenter.PrivacyPolicyPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

/**
 * 隐私政策
 */
public class PrivacyPolicyActivity extends BaseMvpActivity<PrivacyPolicyPresenter> implements PrivacyPolicyContract.View {

    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_privacy_policy;
    }

    @Override
    protected void initView() {
        // The presenter is created and attached before the title and text are set. No request is
        // made to it afterwards.
        mPresenter = new PrivacyPolicyPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.txt_privacy_policy);
        mBackBtn.setVisibility(View.VISIBLE);
        tvContent.setText(R.string.txt_privacy_policy_content);
    }

    @Override
    public void onSuccess(PrivacyPolicyBean bean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }
}
