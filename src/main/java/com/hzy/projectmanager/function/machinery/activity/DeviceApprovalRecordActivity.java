/*
 * Shows the device approval record screen: it creates and attaches its own presenter in initView,
 * shows the back button and sets the title, supplies the layout resource, and gives the loading
 * and error callbacks no behaviour.
 */
package com.hzy.projectmanager.function.machinery.activity;

import android.view.View;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.machinery.contract.DeviceApprovalRecordContract;
import com.hzy.projectmanager.function.machinery.presenter.DeviceApprovalRecordPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

public class DeviceApprovalRecordActivity extends BaseMvpActivity<DeviceApprovalRecordPresenter> implements DeviceApprovalRecordContract.View {

    @Override
    protected void initView() {
        // Created here rather than passed in; attaching it gives the presenter this screen as its
        // view for callbacks.
        mPresenter = new DeviceApprovalRecordPresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("审批记录");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deviceapprovalrecord;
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
