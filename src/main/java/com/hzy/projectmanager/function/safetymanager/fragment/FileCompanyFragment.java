/*
 * Sets up a fragment with the company-file layout and attaches a FileCompanyPresenter, but its
 * loading, error and success callbacks have empty bodies, and initView itself makes no request.
 */
package com.hzy.projectmanager.function.safetymanager.fragment;

import android.view.View;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.safetymanager.bean.FileCompanyBean;
import com.hzy.projectmanager.function.safetymanager.contract.FileCompanyContract;
import com.hzy.projectmanager.function.safetymanager.presenter.FileCompanyPresenter;
import com.hzy.projectmanager.mvp.BaseMvpFragment;

/**
 * @Description: 公司文件
 */

public class FileCompanyFragment extends BaseMvpFragment<FileCompanyPresenter> implements FileCompanyContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.safety_fragment_file_company;
    }

    @Override
    protected void initView(View view) {
        // The presenter is created and attached here rather than passed in, so it exists only
        // after initView has run.
        mPresenter = new FileCompanyPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onSuccess(FileCompanyBean bean) {

    }
}
