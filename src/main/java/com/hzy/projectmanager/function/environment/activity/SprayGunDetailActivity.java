/*
 * Sets up the spray gun detail screen by attaching its presenter and showing the title and back
 * button. Its view callbacks do not change the screen.
 */
package com.hzy.projectmanager.function.environment.activity;

import android.view.View;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.environment.bean.SprayGunDetailBean;
import com.hzy.projectmanager.function.environment.contract.SprayGunDetailContract;
import com.hzy.projectmanager.function.environment.presenter.SprayGunDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

/**
 * @Description 雾化炮详情
 */
public class SprayGunDetailActivity extends BaseMvpActivity<SprayGunDetailPresenter> implements SprayGunDetailContract.View {





    @Override
    protected int getLayoutId() {
        return R.layout.activity_spraygundetail;
    }

    @Override
    protected void initView() {

        // The presenter is attached here, before any presenter callback can reach this view.
        mPresenter = new SprayGunDetailPresenter();
        mPresenter.attachView(this);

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
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(SprayGunDetailBean bean) {

    }
}
