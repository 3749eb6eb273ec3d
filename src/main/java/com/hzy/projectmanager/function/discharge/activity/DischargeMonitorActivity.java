/*
 * Hub screen for discharge monitoring that shows the project chosen for this function, lets the
 * user change it, and opens the equipment, history and shop pages. The project name is read from
 * the stored record for the key "function_xljc". If that record is missing, the name is seeded
 * from the current project saved in preferences. Picking another project goes through
 * ProjectActivity with request code 4356, and the name it returns is shown. The loading and error
 * callbacks of the View are left empty.
 */
package com.hzy.projectmanager.function.discharge.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.discharge.contract.DischargeMonitorContract;
import com.hzy.projectmanager.function.discharge.presenter.DischargeMonitorPresenter;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;
import com.hzy.projectmanager.function.project.bean.FunctionProjectBean;
import com.hzy.projectmanager.information.webview.activity.InformationShoppingWebActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.FunctionProjectUtil;

/**
 * 描述：智能放电监测页面
 */
public class DischargeMonitorActivity extends BaseMvpActivity<DischargeMonitorPresenter> implements DischargeMonitorContract.View {

    @BindView(R.id.projectName_tv)
    TextView mProjectNameTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discharge_monitor;
    }

    @Override
    protected void initView() {
        mPresenter = new DischargeMonitorPresenter();
        mPresenter.attachView(this);

        mTitleTv.setText(getString(R.string.txt_discharge_monitor_title));
        mBackBtn.setVisibility(View.VISIBLE);
        // Hides the first function button and shows the second one with a shop icon; taps on it
        // are handled in function2Click.
        mFunctionBtn.setVisibility(View.GONE);
        mFunction2Btn.setVisibility(View.VISIBLE);
        mFunction2Btn.setImageResource(R.drawable.ic_shop_mark);

        getProjectName();
    }

    @Override
    protected void function2Click() {
        Bundle bundle = new Bundle();
        // The web page receives type "2" and this screen's title as its name.
        bundle.putString("type", "2");
        bundle.putString("name", getString(R.string.txt_discharge_monitor_title));
        readyGo(InformationShoppingWebActivity.class, bundle);
    }

    /**
     * 获取工程名称
     */
    private void getProjectName() {
        // On a first visit there is no record, so the else branch copies the current project into
        // a record for this function, and later visits read that record.
        FunctionProjectBean functionProjectBean = FunctionProjectUtil.getFunctionProject("function_xljc");
        if (functionProjectBean != null) {
            mProjectNameTv.setText(functionProjectBean.getProjectName());
        } else {
            String projectId = SPUtils.getInstance().getString("project_id");
            String projectName = SPUtils.getInstance().getString("project_simple_name", "");
            String projectStatus = SPUtils.getInstance().getString("project_status", "");
            FunctionProjectUtil.saveFunctionProjectName("function_xljc", projectName, projectId, projectStatus);
            mProjectNameTv.setText(projectName);
        }
    }

    @OnClick(R.id.projectName_tv)
    public void onClickProjectName() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("from", true);
        bundle.putString("name", "function_xljc");
        // Request code 4356 must match the check in onActivityResult, or the chosen name will not
        // be shown.
        readyGoForResult(ProjectActivity.class, 4356, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null intent are checked, not resultCode, so any returned
        // intent replaces the label with its "project_name" extra.
        if (requestCode == 4356 && data != null) {
            String projectName = data.getStringExtra("project_name");
            mProjectNameTv.setText(projectName);
        }
    }

    /**
     * 设备信息
     */
    public void onClickEquipmentInfo(View view) {
        readyGo(DischargeEquipmentActivity.class);
    }

    /**
     * 历史监测记录
     */
    public void onClickHistoryRecord(View view) {
        readyGo(DischargeHistoryActivity.class);
    }

    /**
     * Empty because no code in this screen shows progress or errors.
     */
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
