/*
 * Shows the user agreement (terms of service) as fixed text from a string resource, under a title
 * and with the back button visible. The content view is looked up with findViewById inside
 * initView instead of being held in a bound field, so it exists only as a local there. The
 * presenter is attached, but the contract callbacks leave the screen unchanged.
 */
package com.hzy.projectmanager.function.mine.activity;

import android.view.View;
import android.widget.TextView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.mine.bean.ServiceClauseBean;
import com.hzy.projectmanager.function.mine.contract.ServiceClauseContract;
import com.hzy.projectmanager.function.mine.presenter.ServiceClausePresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

/**
 * 用户协议（服务条款）
 */
public class ServiceClauseActivity extends BaseMvpActivity<ServiceClausePresenter> implements ServiceClauseContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_service_clause;
    }

    @Override
    protected void initView() {
        mPresenter = new ServiceClausePresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.txt_service_clause);
        mBackBtn.setVisibility(View.VISIBLE);
        TextView tvContent = findViewById(R.id.tv_content);
        tvContent.setText(R.string.txt_service_clause_content);
    }

    @Override
    public void onSuccess(ServiceClauseBean data) {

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
