/*
 * Entry screen for whole-process control: it shows the current project name and opens the stage
 * screen for the early, middle or closing stage. The project id in mProjectId first comes from a
 * project saved for the key "function_qgcgk". If none is saved, it falls back to the globally
 * saved project and stores it under that key. The user can replace it by picking another project
 * through ProjectActivity. Each stage click passes the current id plus a type "1", "2" or "3" to
 * WholeProcessEarlyActivity. The presenter is attached, but its callbacks here are empty.
 */
package com.hzy.projectmanager.function.whole.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;
import com.hzy.modulebase.bean.project.FunctionProjectBean;
import com.hzy.projectmanager.function.whole.bean.WholeProcessListBean;
import com.hzy.projectmanager.function.whole.contract.WholeProcessListContract;
import com.hzy.projectmanager.function.whole.presenter.WholeProcessListPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.FunctionProjectUtil;

/**
 * 全过程管控
 */
public class WholeProcessHomeActivity extends BaseMvpActivity<WholeProcessListPresenter> implements WholeProcessListContract.View {
    @BindView(R.id.projectName_tv)
    TextView mTvProjectName;
    /**
     * Shared by setProjectName, onActivityResult and onViewClicked; the stage screen receives
     * whatever value it holds at click time.
     */
    private String mProjectId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_wholeprocess_home;
    }

    @Override
    protected void initView() {
        mPresenter = new WholeProcessListPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText("全过程管控");
        mBackBtn.setVisibility(View.VISIBLE);
        setProjectName();
    }

    private void setProjectName() {
        FunctionProjectBean projectName_bean = FunctionProjectUtil.getFunctionProject("function_qgcgk");
        // No project saved for this function yet. The code uses the values stored under
        // project_id, project_name and project_status, then saves them under the function key so
        // later visits take the else branch.
        if (projectName_bean == null) {
            mProjectId = SPUtils.getInstance().getString("project_id");
            String projectName = SPUtils.getInstance().getString("project_name");
            String projectStatus = SPUtils.getInstance().getString("project_status");
            mTvProjectName.setText(projectName);
            FunctionProjectUtil.saveFunctionProjectName("function_qgcgk", projectName, mProjectId, projectStatus);
        } else {
            mTvProjectName.setText(projectName_bean.getProjectName());
            mProjectId = projectName_bean.getProjectId();
        }
    }

    /**
     * Opens the project picker with "from" set to true and this function's key. Request code 4356
     * must match the check in onActivityResult.
     */
    @OnClick(R.id.projectName_tv)
    public void onClickName() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("from", true);
        bundle.putString("name", "function_qgcgk");
        readyGoForResult(ProjectActivity.class, 4356, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick that returns data updates the id and the name label; a cancelled
        // pick keeps the current project.
        if (resultCode == RESULT_OK) {
            if (requestCode == 4356 && data != null) {
                mProjectId = data.getStringExtra("project_id");
                String name = data.getStringExtra("project_name");
                mTvProjectName.setText(name);
            }
        }
    }


    @OnClick({R.id.ll_project_early, R.id.ll_project_mid, R.id.ll_project_boom})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("id", mProjectId);
        // Each stage row maps to the type code that WholeProcessEarlyActivity switches on: early
        // is "1", mid is "2", boom is "3".
        switch (view.getId()) {
            case R.id.ll_project_early:
                bundle.putString("type", "1");
                readyGo(WholeProcessEarlyActivity.class, bundle);
                break;
            case R.id.ll_project_mid:
                bundle.putString("type", "2");
                readyGo(WholeProcessEarlyActivity.class, bundle);
                break;
            case R.id.ll_project_boom:
                bundle.putString("type", "3");
                readyGo(WholeProcessEarlyActivity.class, bundle);
                break;
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onSuccess(WholeProcessListBean bean) {

    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void hideLoading() {
    }
}
