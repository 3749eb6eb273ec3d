/*
 * Sets up the spray-gun detail screen. initView creates a SprayGunDetailPresenter, attaches this
 * view to it, sets the title and shows the back button. The loading, success and error callbacks
 * of the contract have empty bodies, so nothing the presenter reports changes what the screen
 * shows.
 */
package com.hzy.projectmanager.smartsite.environment.activity;

import android.view.View;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.smartsite.environment.bean.SprayGunDetailBean;
import com.hzy.projectmanager.smartsite.environment.contract.SprayGunDetailContract;
import com.hzy.projectmanager.smartsite.environment.presenter.SprayGunDetailPresenter;

/**
 * 雾化炮详情
 */
public class SprayGunDetailActivity extends BaseMvpActivity<SprayGunDetailPresenter> implements SprayGunDetailContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.environment_activity_spraygun_detail;
    }

    @Override
    protected void initView() {
        mPresenter = new SprayGunDetailPresenter();
        mPresenter.attachView(this);//注册
        mTitleTv.setText("雾化炮详情");
        mBackBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(SprayGunDetailBean SprayGunDetailBean) {

    }

    @Override
    public void onError(Throwable e) {

    }
}
