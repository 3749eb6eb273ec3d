/*
 * Home screen of the helmet feature. It picks the project the feature works on, shows that
 * project's name, lets the user switch to another project, and opens the map, worker and device
 * screens. initView attaches the presenter and calls setProjectName. setProjectName fills
 * mProjectId from the project saved under the "function_aqm" key or, if there is none, from the
 * app-wide saved project. Tapping the name starts ProjectActivity for a result, and
 * onActivityResult overwrites mProjectId and the shown name with the project picked there.
 */
package com.hzy.projectmanager.function.helmet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.helmet.bean.HelmetBean;
import com.hzy.projectmanager.function.helmet.contract.HelmetContract;
import com.hzy.projectmanager.function.helmet.presenter.HelmetPresenter;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;
import com.hzy.projectmanager.function.project.bean.FunctionProjectBean;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.FunctionProjectUtil;

/**
 * description ：智能头盔
 */
public class HelmetActivity extends BaseMvpActivity<HelmetPresenter> implements HelmetContract.View {
    @BindView(R.id.projectName_tv)
    TextView mProjectNameTv;

    /**
     * Id of the project in use; set by setProjectName and replaced by onActivityResult.
     */
    private String mProjectId;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_helmet;
    }

    @Override
    protected void initView() {
        // The presenter is created and attached before the rest of the setup runs.
        mPresenter = new HelmetPresenter();
        mPresenter.attachView(this);

        mTitleTv.setText(R.string.title_helmet);
        mBackBtn.setVisibility(View.VISIBLE);

        setProjectName();
    }
    //设置项目名称
    private void setProjectName() {
        FunctionProjectBean functionProject = FunctionProjectUtil.getFunctionProject("function_aqm");
        // With no project saved for this feature yet, the app-wide project from SPUtils is shown
        // and also saved under "function_aqm", so the next visit takes the else branch.
        if(functionProject==null){
            mProjectId = SPUtils.getInstance().getString("project_id");
            String projectName = SPUtils.getInstance().getString("project_name");
            String projectStatus  = SPUtils.getInstance().getString("project_status");
            mProjectNameTv.setText(projectName);
            FunctionProjectUtil.saveFunctionProjectName("function_aqm",projectName,mProjectId,projectStatus);
        }else{
            mProjectNameTv.setText(functionProject.getProjectName());
            mProjectId = functionProject.getProjectId();
        }
    }
    //切换项目
    @OnClick(R.id.projectName_tv)
    public void onClickName(){
        //跳转至项目界面并等待返回结果
        Bundle bundle = new Bundle();
        // These extras tell ProjectActivity it was opened to pick a project for "function_aqm";
        // 4356 is the request code checked in onActivityResult.
        bundle.putBoolean("from",true);
        bundle.putString("name","function_aqm");
        readyGoForResult(ProjectActivity.class,4356,bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return for request 4356 that carries data changes the project; a
        // cancelled pick or a null intent keeps the current one.
        if(resultCode == RESULT_OK){
            if(requestCode == 4356){
                if(data==null) return;
                //获取项目id
                mProjectId = data.getStringExtra("project_id");
                String projectName = data.getStringExtra("project_name");
                mProjectNameTv.setText(projectName);
            }
        }
    }

    @OnClick({R.id.map_ll, R.id.worker_ll, R.id.device_ll})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.map_ll) {
            Bundle bundle = new Bundle();
            // The map screen gets this class name as its "from" extra.
            bundle.putString("from", getClass().getName());
            readyGo(PersonDistributionActivity.class,bundle);
        } else if (viewId == R.id.worker_ll) {
            readyGo(WorkerManagerActivity.class);
        } else if (viewId == R.id.device_ll) {
            readyGo(DeviceManagerActivity.class);
        }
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

    @Override
    public void onSuccess(HelmetBean functionBean) {

    }

}
