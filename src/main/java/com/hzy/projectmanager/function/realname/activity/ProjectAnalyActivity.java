/*
 * Menu screen for project analysis: four text entries each start LaborActivity, DailyActivity,
 * MonthActivity or EmployActivity with a plain Intent and no extras. The presenter is attached in
 * initView but no request is made, and every contract callback is empty.
 */
package com.hzy.projectmanager.function.realname.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.hzy.modulebase.bean.realname.ProjectAnalyBean;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.realname.contract.ProjectAnalyContract;
import com.hzy.projectmanager.function.realname.presenter.ProjectAnalyPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

public class ProjectAnalyActivity extends BaseMvpActivity<ProjectAnalyPresenter> implements ProjectAnalyContract.View {

    @Override
    protected void initView() {
        mPresenter = new ProjectAnalyPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.txt_project_analysis_title);
        mBackBtn.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.labor_tv)
    public void laborClick() {
        // No project id or other extras are passed, so each opened screen must obtain its own
        // data.
        Intent intent = new Intent(this, LaborActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.recorder_tv)
    public void recorderClick() {
        Intent intent = new Intent(this, DailyActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.month_tv)
    public void monthClick() {
        Intent intent = new Intent(this, MonthActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.employ_tv)
    public void employClick() {
        Intent intent = new Intent(this, EmployActivity.class);
        startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(ProjectAnalyBean projectAnalyBean) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.labourreal_activity_project_analy;
    }
}
