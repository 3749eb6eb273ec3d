/*
 * Entry screen for patrol management: it shows the project chosen for this feature and sends taps
 * to the task, record and exception screens or to project selection. The name comes from the
 * feature record stored under the key function_xggl, and falls back to the app-wide current
 * project kept in SPUtils. A new project picked in ProjectActivity comes back through
 * onActivityResult.
 */
package com.hzy.projectmanager.function.keepwatch.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.widget.MenuBgLayout;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.keepwatch.bean.WatchHomeBean;
import com.hzy.projectmanager.function.keepwatch.contract.WatchHomeContract;
import com.hzy.projectmanager.function.keepwatch.presenter.WatchHomePresenter;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;
import com.hzy.modulebase.bean.project.FunctionProjectBean;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.FunctionProjectUtil;

/**
 * 巡更管理首页：巡更任务、巡更记录、异常处理
 */
public class WatchHomeActivity extends BaseMvpActivity<WatchHomePresenter> implements WatchHomeContract.View {

    @BindView(R.id.projectName_tv)
    TextView mProjectNameTv;
    @BindView(R.id.mlayout_error)
    MenuBgLayout menuBgLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_watch_home;
    }

    @Override
    protected void initView() {
        mPresenter = new WatchHomePresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("巡更管理");
        // Runs once during initView, so the name reflects the stored choice at the time the screen
        // opens.
        getProjectName();
    }

    /**
     * 显示巡更管理所选项目，未选过时取当前项目并保存
     */
    private void getProjectName() {
        FunctionProjectBean functionProject = FunctionProjectUtil.getFunctionProject("function_xggl");
        if (functionProject != null) {
            mProjectNameTv.setText(functionProject.getProjectName());
        } else {
            // No saved choice yet: the current project's id, short name and status are saved under
            // the feature key, so the next visit takes the first branch; missing name and status
            // default to empty strings.
            String projectId = SPUtils.getInstance().getString("project_id");
            String projectSimpleName = SPUtils.getInstance().getString("project_simple_name", "");
            String status = SPUtils.getInstance().getString("project_status", "");
            FunctionProjectUtil.saveFunctionProjectName("function_xggl", projectSimpleName, projectId, status);
            mProjectNameTv.setText(projectSimpleName);
        }
    }

    /**
     * Dispatches on the tapped view's id; ids other than the four checked here are ignored.
     */
    public void onClickMenu(View view) {
        int id = view.getId();
        if (id == R.id.projectName_tv) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("from", true);
            bundle.putString("name", "function_xggl");
            // Passes from=true and the feature key; 4356 must match the request code checked in
            // onActivityResult.
            readyGoForResult(ProjectActivity.class, 4356, bundle);
        } else if (id == R.id.mlayout_task) {
            readyGo(WatchTaskActivity.class);
        } else if (id == R.id.mlayout_record) {
            readyGo(WatchRecordActivity.class);
        } else if (id == R.id.mlayout_error) {
            readyGo(WatchErrorActivity.class);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the displayed name changes here; nothing else is reloaded after a new project is
        // picked.
        if (requestCode == 4356 && resultCode == RESULT_OK && data != null) {
            mProjectNameTv.setText(data.getStringExtra("project_name"));
        }
    }

    @Override
    public void onSuccess(WatchHomeBean object) {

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
