/*
 * Elevator home screen that lets the user pick a project before any elevator feature is used. On
 * start it shows a progress dialog and checks the project list. Only when that check passes does
 * it create the presenter and show the project name saved for "function_Elevator". Picking another
 * project goes through ProjectInfoActivity, and its result updates both the label and the saved
 * project. That saved project's id is then used to build the statistics page link.
 */
package com.hzy.projectmanager.smartsite.elevator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.function.project.activity.ProjectInfoActivity;
import com.hzy.projectmanager.function.project.presenter.ProjectPresenter;
import com.hzy.projectmanager.information.webview.activity.InformationShoppingWebActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.smartsite.SmartsiteH5Activity;
import com.hzy.projectmanager.smartsite.elevator.bean.ElevatorMainBean;
import com.hzy.projectmanager.smartsite.elevator.contract.ElevatorMainContract;
import com.hzy.projectmanager.smartsite.elevator.presenter.ElevatorMainPresenter;

public class ElevatorMainActivity extends BaseMvpActivity<ElevatorMainPresenter> implements ElevatorMainContract.View {

    @BindView(R.id.projectName_tv)
    TextView mProjectNameTv;
    private SweetAlertDialog alertDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.elevator_activity_main;
    }

    @Override
    protected void initView() {
        mTitleTv.setText(R.string.menu_elevator);
        mBackBtn.setVisibility(View.VISIBLE);
        showLoading();
        // The callback gets whether the project check passed. On failure the dialog offers a
        // retry, which runs initView again from the start (loading dialog and check), or finishing
        // the screen.
        new ProjectPresenter().getProjectList(isChecked -> {
            hideLoading();
            if (!isChecked) {
                try {
                    DialogUtils.showCheckProjectFailedDialog(ctx, new DialogUtils.CheckProjectFailedListener() {
                        @Override
                        public void onRefresh() {
                            initView();
                        }

                        @Override
                        public void onFinish() {
                            onBackClick();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // mPresenter stays unset until the project check passes, so presenter calls made
                // before then have no presenter to reach.
                mPresenter = new ElevatorMainPresenter();
                mPresenter.attachView(this);
                FunctionProjectUtil.setProjectSimpleName(mProjectNameTv, "function_Elevator");
            }
        }, "", "", "", "", false);

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onSuccess(ElevatorMainBean elevatorMainBean) {

    }

    @Override
    protected void function2Click() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "2");
        bundle.putString("name", getString(R.string.menu_elevator));
        readyGo(InformationShoppingWebActivity.class, bundle);
    }

    @OnClick(R.id.projectName_tv)
    public void onClickName() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("from", true);
        bundle.putString("name", "function_Elevator");
        // The request code 0x1104 is the one onActivityResult matches to read the chosen project.
        readyGoForResult(ProjectInfoActivity.class, 0x1104, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or unrelated results are ignored, as is a result with no data.
        if (resultCode == RESULT_OK && requestCode == 0x1104) {
            if (data != null) {
                String result = data.getStringExtra("projectId");
                // The text under key "w" becomes the label, and the id under "projectId" is stored
                // as the elevator's project.
                String info = data.getStringExtra("w");
                mProjectNameTv.setText(info);
                FunctionProjectUtil.saveFunctionProjectName("function_Elevator", result);
            }
        }
    }

    @Override
    public void showLoading() {
        hideLoading();
        // A new dialog is built on each call, after the previous one is dismissed.
        alertDialog = DialogUtils.progressDialog(this, "项目" + getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            // Clearing the field makes repeat calls harmless, and the next showLoading builds a
            // fresh dialog.
            alertDialog = null;
        }
    }

    /**
     * Takes a View so it matches the form of an XML onClick handler; nothing in this class calls
     * it.
     */
    public void onClickElevatorAlarmRecord(View view) {
        readyGo(ElevatorAlarmRecordActivity.class);
    }

    public void onClickElevatorStatistic(View view) {
        try {
            // The page path carries the saved elevator project's id as its projectId query
            // parameter.
            MenuBean menuBean = new MenuBean(getString(R.string.text_operation_data_statistics), 0, "", "/smartconstruction/lift" + "?" + "projectId=" + FunctionProjectUtil.getFunctionProject("function_Elevator").getProjectId());
            Bundle bundle = new Bundle();
            bundle.putParcelable("menu_bean", menuBean);
            readyGo(SmartsiteH5Activity.class, bundle);
        } catch (Exception e) {
            // Any failure building the menu or reading the project, such as no saved project, is
            // logged and the statistics page is not opened.
            e.printStackTrace();
        }
    }
}
