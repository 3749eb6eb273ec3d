/*
 * Menu screen for the machinery section. It shows the back button and title and opens one of four
 * screens from its click handlers. The presenter is attached, but the success, loading and error
 * callbacks do nothing here.
 */
package com.hzy.projectmanager.function.machinery.activity;

import android.view.View;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.machinery.bean.MachineryMainBean;
import com.hzy.projectmanager.function.machinery.contract.MachineryMainContract;
import com.hzy.projectmanager.function.machinery.presenter.MachineryMainPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

public class MachineryMainActivity extends BaseMvpActivity<MachineryMainPresenter> implements MachineryMainContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_machinerymain;
    }

    @Override
    protected void initView() {
        mPresenter = new MachineryMainPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(getString(R.string.menu_jxsb));
    }

    /**
     * Each handler has the public View-parameter signature Android requires for onClick handlers
     * named in a layout, and only starts its target activity.
     */
    public void onClickPlanUsed(View view) {
        readyGo(UsePlanActivity.class);
    }



    public void onClickPowerManager(View view) {
        readyGo(EnergyActivity.class);
    }

    public void onClickInOut(View view) {
        readyGo(EquipmentLeaveActivity.class);
    }

    public void onClickPowerAudio(View view) {
        readyGo(EnergyAudioActivity.class);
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
    public void onSuccess(MachineryMainBean machineryMainBean) {

    }
}
