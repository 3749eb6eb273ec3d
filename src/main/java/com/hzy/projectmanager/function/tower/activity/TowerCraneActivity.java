/*
 * Entry screen for tower-crane monitoring. It shows the project chosen for the "function_tdjc"
 * feature and opens the real-time, device, alarm and statistics screens. setProjectName reads the
 * stored feature project; when none is stored, it takes the app-wide project from SPUtils and
 * saves it under the feature key, where ConditionDetailActivity later reads it. Tapping the
 * project name opens ProjectActivity for a result with request code 0x1104, and the returned id
 * and name replace the shown project. The second title-bar button opens a shop web page.
 */
package com.hzy.projectmanager.function.tower.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;
import com.hzy.projectmanager.function.project.bean.FunctionProjectBean;
import com.hzy.projectmanager.function.tower.contract.TowerCraneContract;
import com.hzy.projectmanager.function.tower.presenter.TowerCranePresenter;
import com.hzy.projectmanager.information.webview.activity.InformationShoppingWebActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.FunctionProjectUtil;

/**
 * Description:塔机管理Activity
 */
public class TowerCraneActivity extends BaseMvpActivity<TowerCranePresenter> implements TowerCraneContract.View {

    @BindView(R.id.projectName_tv)
    TextView mProjectNameTv;

    /**
     * Set by setProjectName and onActivityResult; it is not passed to any screen opened from here.
     */
    private String mProjectId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_towercrane;
    }

    @Override
    protected void initView() {
        mPresenter = new TowerCranePresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.menu_tdjc);
        mBackBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setVisibility(View.GONE);
        mFunction2Btn.setVisibility(View.VISIBLE);
        mFunction2Btn.setImageResource(R.drawable.ic_shop_mark);
        setProjectName();
    }

    private void setProjectName() {
        FunctionProjectBean functionProject = FunctionProjectUtil.getFunctionProject("function_tdjc");
        // First use of the feature: the app-wide project is copied into the feature store so the
        // project stays the same on later visits.
        if (functionProject == null) {
            mProjectId = SPUtils.getInstance().getString("project_id");
            String name = SPUtils.getInstance().getString("project_name");
            String status = SPUtils.getInstance().getString("project_status");
            mProjectNameTv.setText(name);
            FunctionProjectUtil.saveFunctionProjectName("function_tdjc", name, mProjectId, status);
        } else {
            mProjectNameTv.setText(functionProject.getProjectName());
            mProjectId = functionProject.getProjectId();
        }
    }

    @OnClick(R.id.projectName_tv)
    public void onClickName() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("from", true);
        bundle.putString("name", "function_tdjc");
        // The request code 0x1104 must match the check in onActivityResult, or the chosen project
        // is ignored.
        readyGoForResult(ProjectActivity.class, 0x1104, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Results other than RESULT_OK, other request codes and a null intent leave the
            // current project unchanged.
            if (requestCode == 0x1104 && data != null) {
                mProjectId = data.getStringExtra("project_id");
                String project_name = data.getStringExtra("project_name");
                mProjectNameTv.setText(project_name);
            }
        }
    }

    @OnClick({R.id.real_time_tv, R.id.device_tv, R.id.alarm_tv, R.id.statistics})
    public void onClickListener(View view) {
        // Each listed id opens one screen; any other id falls through and nothing happens.
        switch (view.getId()) {
            case R.id.real_time_tv://实时工作状况
                readyGo(ConditionListActivity.class);
                break;
            case R.id.device_tv://塔机设备信息
                readyGo(TowerDeviceActivity.class);
                break;
            case R.id.alarm_tv://实时报警记录
                readyGo(AlarmRecordActivity.class);
                break;
            case R.id.statistics://统计图表
                readyGo(TowerStatisticActivity.class);
                break;
        }
    }

    @Override
    protected void function2Click() {
        //塔机购物
        Bundle bundle = new Bundle();
        // The type "2" and the feature title are passed as extras to the web screen.
        bundle.putString("type", "2");
        bundle.putString("name", getString(R.string.menu_tdjc));
        readyGo(InformationShoppingWebActivity.class,bundle);
    }

    /**
     * These callbacks are empty because nothing in this class sends a presenter request.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }
}
