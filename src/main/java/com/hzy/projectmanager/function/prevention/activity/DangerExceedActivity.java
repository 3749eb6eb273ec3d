/*
 * Opens the danger-exceed layout and attaches a presenter to it; every view callback, including
 * onSuccess, is empty, and unlike the other screens here it sets no title or back button.
 */
package com.hzy.projectmanager.function.prevention.activity;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.prevention.bean.DangerExceedBean;
import com.hzy.projectmanager.function.prevention.contract.DangerExceedContract;
import com.hzy.projectmanager.function.prevention.presenter.DangerExceedPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

public class DangerExceedActivity extends BaseMvpActivity<DangerExceedPresenter> implements DangerExceedContract.View {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_danger_exceed;
    }

    @Override
    protected void initView() {
        mPresenter = new DangerExceedPresenter();
        mPresenter.attachView(this);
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

    @Override
    public void onSuccess(DangerExceedBean bean) {

    }
}
