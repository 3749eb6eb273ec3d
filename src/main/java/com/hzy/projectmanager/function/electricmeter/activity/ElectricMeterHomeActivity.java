/*
 * Shows the electric meter box home screen: a project label and three entries leading to
 * real-time, history and power trend screens. The project comes from the saved function_dbx entry,
 * or from the shared preferences, which are then saved as that entry. Tapping the label opens
 * project selection for a result, and the returned id is the one later passed to every entry
 * screen. The presenter is created and attached, but its callbacks leave the screen unchanged.
 */
package com.hzy.projectmanager.function.electricmeter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.electricmeter.bean.ElectricMeterHomeBean;
import com.hzy.projectmanager.function.electricmeter.contract.ElectricMeterHomeContract;
import com.hzy.projectmanager.function.electricmeter.presenter.ElectricMeterHomePresenter;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;
import com.hzy.projectmanager.function.project.bean.FunctionProjectBean;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.FunctionProjectUtil;

//电表箱首页
public class ElectricMeterHomeActivity extends BaseMvpActivity<ElectricMeterHomePresenter> implements ElectricMeterHomeContract.View {

    @BindView(R.id.projectName_tv)
    TextView mTvProjectName;
    /**
     * The project every entry screen receives; set in initView and replaced by a returned project
     * choice.
     */
    private String mProjectId;

    @Override
    protected void initView() {
        mPresenter = new ElectricMeterHomePresenter();
        mPresenter.attachView(this);

        mTitleTv.setText("电表箱");
        mBackBtn.setVisibility(View.VISIBLE);

        setProjectName();
    }

    /**
     * When no function_dbx entry exists, the current project from preferences is shown and also
     * saved under that key, so later visits read the saved entry instead.
     */
    private void setProjectName() {
        FunctionProjectBean function_dbx =
                FunctionProjectUtil.getFunctionProject("function_dbx");
        if (function_dbx == null) {
            mProjectId = SPUtils.getInstance().getString("project_id");
            String projectName = SPUtils.getInstance().getString("project_name");
            String projectStatus = SPUtils.getInstance().getString("project_status");
            mTvProjectName.setText(projectName);
            FunctionProjectUtil.saveFunctionProjectName("function_dbx", projectName, mProjectId, projectStatus);
        } else {
            mTvProjectName.setText(function_dbx.getProjectName());
            mProjectId = function_dbx.getProjectId();
        }
    }

    @OnClick(R.id.projectName_tv)
    public void onClickName() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("from", true);
        bundle.putString("name", "function_dbx");
        // The request code 4356 must match the check in onActivityResult, or the returned project
        // is ignored.
        readyGoForResult(ProjectActivity.class, 4356, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled selection or any other request leaves the current project as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == 4356) {
            if (data != null) {
                // Only the id and the label change here; this method writes nothing to
                // FunctionProjectUtil.
                mProjectId = data.getStringExtra("project_id");
                String mProjectName = data.getStringExtra("project_name");
                mTvProjectName.setText(mProjectName);
            }
        }
    }

    @OnClick({R.id.ll_project_new, R.id.ll_project_history, R.id.ll_project_trend})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        // Each target screen reads the project id under the key "projectId".
        bundle.putString("projectId", mProjectId);

        switch (view.getId()) {
            case R.id.ll_project_new:
                readyGo(RealTimeSituationActivity.class, bundle);
                break;
            case R.id.ll_project_history:
                readyGo(ElectricmeterHistoryActivity.class, bundle);
                break;
            case R.id.ll_project_trend:
                readyGo(PowerTrendsActivity.class, bundle);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_electricmeterhome;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onSuccess(ElectricMeterHomeBean bean) {

    }

    @Override
    public void onError(Throwable throwable) {

    }
}
