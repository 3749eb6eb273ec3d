/*
 * Landing screen of the utility-monitoring feature: it shows the project chosen for this feature
 * and opens the electric-meter or water-meter list. The project name and id come from a saved
 * record kept for the key "function_sdjc". If that record is missing, the values fall back to the
 * shared-preference project, which is then saved under that key. Picking another project opens
 * ProjectActivity, and the choice comes back through onActivityResult with request code 4356. The
 * presenter is attached, but the contract callbacks are empty, so its results change nothing on
 * screen.
 */
package com.hzy.projectmanager.function.water.activity;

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
import com.hzy.projectmanager.function.water.bean.WaterHomeBean;
import com.hzy.projectmanager.function.water.contract.WaterHomeContract;
import com.hzy.projectmanager.function.water.presenter.WaterHomePresenter;
import com.hzy.projectmanager.information.webview.activity.InformationShoppingWebActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.FunctionProjectUtil;

/**
 * 水电监测
 */

public class WaterHomeActivity extends BaseMvpActivity<WaterHomePresenter> implements WaterHomeContract.View{


    @BindView(R.id.projectName_tv)
    TextView mProjectNameTv;

    /**
     * Set by setProjectName and replaced when a project is picked in ProjectActivity.
     */
    private String mProjectId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_waterhome;
    }

    @Override
    protected void initView() {
        mPresenter = new WaterHomePresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);

        mTitleTv.setText(R.string.menu_sdjc);
        setProjectName();
    }


    /**
     * 获取或设置项目名称
     */
    private void setProjectName() {
        FunctionProjectBean projectBean = FunctionProjectUtil.getFunctionProject("function_sdjc");
        // On the first visit, the shared-preference project is copied into this feature's own
        // record, so later visits read it from there.
        if (projectBean == null){
            mProjectId = SPUtils.getInstance().getString("project_id");
            String projectName = SPUtils.getInstance().getString("project_name");
            String projectStatus = SPUtils.getInstance().getString("project_status");
            mProjectNameTv.setText(projectName);
            FunctionProjectUtil.saveFunctionProjectName("function_sdjc", projectName, mProjectId, projectStatus);
        }else {
            mProjectNameTv.setText(projectBean.getProjectName());
            mProjectId = projectBean.getProjectId();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(WaterHomeBean data) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void functionClick() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "2");
        bundle.putString("name",getString(R.string.menu_sdjc));
        readyGo(InformationShoppingWebActivity.class, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 4356 that carries data updates the id and the
        // shown name.
        if (resultCode == RESULT_OK && requestCode == 4356 && data != null){
            mProjectId = data.getStringExtra("project_id");
            String projectName = data.getStringExtra("project_name");
            mProjectNameTv.setText(projectName);
        }
    }

    @OnClick({R.id.projectName_tv, R.id.menu_one, R.id.menu_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.projectName_tv:
                Bundle bundleN = new Bundle();
                bundleN.putBoolean("from", true);
                bundleN.putString("name", "function_sdjc"); //区分功能，避免共用
                // The request code 4356 must match the check in onActivityResult.
                readyGoForResult(ProjectActivity.class, 4356, bundleN);
                break;
            case R.id.menu_one:         //电表

                readyGo(ElectricListActivity.class);
                break;
            case R.id.menu_two:         //水表

                readyGo(WaterListActivity.class);
                break;

        }
    }
}
