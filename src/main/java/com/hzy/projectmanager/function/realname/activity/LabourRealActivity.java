/*
 * Shows the project chosen for the labour real-name feature and four image tiles that open further
 * screens once that project's data has loaded. initView resolves projectId through getProjectName
 * and then calls getData, which asks LabourRealPresenter for roster, class and credit data.
 * Picking another project in ProjectInfoActivity comes back through onActivityResult and reloads
 * the same way. Tile taps go through checkLoadFinish, and hideLoading carries out a deferred tap,
 * so requestCount and targetClass are the state both paths share.
 */
package com.hzy.projectmanager.function.realname.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.project.FunctionProjectBean;
import com.hzy.modulebase.bean.realname.LabourRealBean;
import com.hzy.modulebase.db.helper.ProjectInfoHelper;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.function.project.activity.ProjectInfoActivity;
import com.hzy.projectmanager.function.realname.contract.LabourRealContract;
import com.hzy.projectmanager.function.realname.presenter.LabourRealPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

/**
 * Hub screen for labour real-name data. On load or project change it fires three requests and
 * counts them down in requestCount; a tile tapped before all pending requests finish is remembered
 * in targetClass and opened once the count reaches zero.
 */
public class LabourRealActivity extends BaseMvpActivity<LabourRealPresenter> implements LabourRealContract.View {


    @BindView(R.id.projectName_tv)
    TextView mProjectNameTv;

    private SweetAlertDialog mSelectDialog;

    private String projectId;
    /**
     * Pending request count: raised by 3 by getData and lowered once per hideLoading call; zero
     * means every request has finished.
     */
    private int requestCount = 0;
    /**
     * Screen chosen by the last tile tap, held until requestCount reaches zero; null means no
     * screen is waiting.
     */
    private Class targetClass;

    @Override
    protected void initView() {
        mPresenter = new LabourRealPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.title_labour_real);
        mBackBtn.setVisibility(View.VISIBLE);

        //获取当前项目名称与ID
        getProjectName();

        //请求数据
        getData();
    }

    /**
     * 获取当前项目页面的项目名称项目ID
     */
    private void getProjectName() {
        // A project saved under the key "function_lwsm" is used first; otherwise the app-wide
        // projectId and simple name from SPUtils are used and saved under that key, so the next
        // visit takes the first branch.
        FunctionProjectBean functionProject = FunctionProjectUtil.getFunctionProject("function_lwsm");
        if (functionProject != null) {
            projectId = functionProject.getProjectId();
            mProjectNameTv.setText(ProjectInfoHelper.getInstance().getProjectSimpleNameById(projectId));
        } else {
            projectId = SPUtils.getInstance().getString("projectId");
            String projectName = SPUtils.getInstance().getString("project_simple_name", "");
            SPUtils.getInstance().getString("project_status", "");
            FunctionProjectUtil.saveFunctionProjectName("function_lwsm", projectId);
            mProjectNameTv.setText(projectName);
        }
    }

    @OnClick(R.id.projectName_tv)
    public void onClickProjectName() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("from", true);
        bundle.putString("name", "function_lwsm");
        // 4356 must stay equal to the code checked in onActivityResult, or the chosen project is
        // ignored.
        readyGoForResult(ProjectInfoActivity.class, 4356, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent is ignored, so the current project and its data stay as they are.
        if (requestCode == 4356 && data != null) {
            String projectId = data.getStringExtra("projectId");
            this.projectId = projectId;
            // The picker returns the name under the extra "w"; the new id replaces projectId
            // before getData, so the new requests use it.
            String projectName = data.getStringExtra("w");
            mProjectNameTv.setText(projectName);
            // Dropping the pending tile keeps a tap made for the old project from opening once the
            // new project's requests finish.
            targetClass = null;
            getData();
        }
    }

    @Override
    public void showLoading() {
        // The dialog is built once and reused; a dialog already on screen is dismissed before
        // show, so repeated taps re-show one dialog instead of stacking new ones.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        } else {
            mSelectDialog.dismiss();
        }
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        // Only the call that brings the count to zero closes the dialog and opens the waiting
        // tile. Example: getData sets the count to 3, and a tap on the credit tile sets
        // targetClass; the third hideLoading brings the count to 0 and opens CreditActivity.
        requestCount--;
        if (requestCount == 0) {
            if (mSelectDialog != null && mSelectDialog.isShowing()) {
                mSelectDialog.dismiss();
            }
            if (targetClass != null) {
                readyGo(targetClass);
            }
        }
    }

    @Override
    public void onSuccess(LabourRealBean labourRealBean) {

    }

    @Override
    public void onError(Throwable e) {
        // Shows only a toast; requestCount is not changed here.
        TUtils.showShort(R.string.prompt_service_exception);
    }

    @OnClick(R.id.roster_img)
    public void rosterClick() {
        checkLoadFinish(RosterActivity.class);
    }

    @OnClick(R.id.credit_img)
    public void creditClick() {
        checkLoadFinish(CreditActivity.class);
    }

    @OnClick(R.id.project_analysis_img)
    public void projectAnalysisClick() {
        checkLoadFinish(RosterAllActivity.class);
    }

    @OnClick(R.id.enterprise_analysis_img)
    public void enterpriseAnalysisClick() {
        checkLoadFinish(EnterpriseAnalyNewActivity.class);
    }

    private void getData(){
        // The count is raised rather than set, so a reload started while 2 requests are still
        // pending leaves 5 to wait for; 3 matches the three sends below.
        requestCount += 3;
        mPresenter.sendRosterRequest(projectId);
        mPresenter.sendClassRequest(projectId);
        mPresenter.sendCreditRequest(projectId);
    }

    private void checkLoadFinish(Class targetClass) {
        this.targetClass = targetClass;
        // While requests are pending, the tap is only remembered and the loading dialog is shown;
        // with none pending, the screen opens at once.
        if (requestCount != 0) {
            showLoading();
        } else {
            readyGo(targetClass);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.labourreal_activity_main;
    }
}
