/*
 * Entry screen of the elevator feature: it shows the currently chosen project's name, lets the
 * user pick another project, and opens either the condition list or a shop web page. initView
 * creates and attaches the presenter, sets up the title bar, then resolves the project. A choice
 * saved for this feature under the key "function_sjj" wins; otherwise the globally saved project
 * is shown and saved as this feature's choice. Tapping the name opens ProjectActivity for a result
 * with request code 0x1104. An OK result carrying data replaces mProjectId and the shown name. The
 * presenter callbacks have empty bodies.
 */
package com.hzy.projectmanager.function.elevator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.elevator.bean.ElevatorMainBean;
import com.hzy.projectmanager.function.elevator.contract.ElevatorMainContract;
import com.hzy.projectmanager.function.elevator.presenter.ElevatorMainPresenter;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;
import com.hzy.projectmanager.function.project.bean.FunctionProjectBean;
import com.hzy.projectmanager.information.webview.activity.InformationShoppingWebActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.FunctionProjectUtil;

public class ElevatorMainActivity extends BaseMvpActivity<ElevatorMainPresenter>
        implements ElevatorMainContract.View {
    @BindView(R.id.projectName_tv)
    TextView mProjectNameTv;
    /**
     * Set in setProjectName from the saved choice or the global fallback, and overwritten by a
     * picker result.
     */
    private String mProjectId;

    @Override
    protected void initView() {
        // Attaching here gives the presenter this view for its onSuccess and onError callbacks
        // before anything else on the screen runs.
        mPresenter = new ElevatorMainPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.menu_sjjjc);
        mFunctionBtn.setVisibility(View.GONE);
        // Second title button becomes the shop entry; its taps arrive in function2Click.
        mFunction2Btn.setVisibility(View.VISIBLE);
        mFunction2Btn.setImageResource(R.drawable.ic_shop_mark);
        setProjectName();
    }

    @Override
    protected void function2Click() {
        Bundle bundle = new Bundle();
        // The web screen receives a type value and this feature's title string as its name.
        bundle.putString("type", "2");
        bundle.putString("name", getString(R.string.menu_sjjjc));
        readyGo(InformationShoppingWebActivity.class, bundle);
    }

    private void setProjectName() {
        //获取保存在本地的工程项目
        FunctionProjectBean localProject =
                FunctionProjectUtil.getFunctionProject("function_sjj");
        // No feature-specific choice yet, so the project stored under the global keys is used
        // instead.
        if (localProject == null) {
            mProjectId = SPUtils.getInstance().getString("project_id");
            String projectName = SPUtils.getInstance().getString("project_name");
            String status = SPUtils.getInstance().getString("project_status");
            mProjectNameTv.setText(projectName);
            // Saving it here means the next visit takes the else branch and reads the feature's
            // own choice.
            FunctionProjectUtil.saveFunctionProjectName("function_sjj",
                    projectName, mProjectId, status);
        } else {
            mProjectNameTv.setText(localProject.getProjectName());
            // The saved feature choice is used as is; the global keys are not read in this branch.
            mProjectId = localProject.getProjectId();
        }
    }

    @OnClick(R.id.projectName_tv)
    public void onClickName() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("from", true);
        // Same feature key that setProjectName reads and writes.
        bundle.putString("name", "function_sjj");
        // The request code must match the check in onActivityResult or the pick is ignored.
        readyGoForResult(ProjectActivity.class, 0x1104, bundle);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Other request codes, a cancelled pick or a null Intent leave the current project
            // unchanged; nothing is saved locally here.
            if (requestCode == 0x1104 && data != null) {
                mProjectId = data.getStringExtra("project_id");
                String projectName = data.getStringExtra("project_name");
                mProjectNameTv.setText(projectName);
            }
        }
    }

    /**
     * Public with a single View parameter, the form a layout onClick handler needs; opens the
     * condition list without extras.
     */
    public void onClickElevatorDetail(View view) {
        readyGo(ElevatorConditionListActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_elevatormain;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(ElevatorMainBean bean) {

    }

    @Override
    public void onError(Throwable e) {

    }
}
