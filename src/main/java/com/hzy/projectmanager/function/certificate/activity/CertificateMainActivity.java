/*
 * Shows the certificate-management menu screen and opens either the record-management screen or
 * the usage-record screen on demand. initView creates and attaches its presenter, shows the back
 * button and sets the title. The loading and error hooks of the view contract do nothing here.
 */
package com.hzy.projectmanager.function.certificate.activity;

import android.view.View;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.certificate.contract.CertificateMainContract;
import com.hzy.projectmanager.function.certificate.presenter.CertificateMainPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

public class CertificateMainActivity extends BaseMvpActivity<CertificateMainPresenter>
        implements CertificateMainContract.View {

    @Override
    protected void initView() {
        mPresenter = new CertificateMainPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(getString(R.string.menu_zsgl));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certificatemain;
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

    /**
     * Each click handler only navigates through readyGo and passes no data to the next screen.
     */
    public void onClickRecordManager(View view) {
        readyGo(RecordManagerActivity.class);
    }

    public void onClickUseRecord(View view) {
        readyGo(UsageRecordActivity.class);
    }
}
