/*
 * Entry screen for tower crane functions: it shows the chosen project and opens the alarm record
 * list, a statistics web page or a web page of type 2. initView first loads the project list
 * behind a progress dialog. Only on success is the presenter created and the saved project name
 * shown; on failure a dialog offers to retry the whole of initView or to leave. The project picker
 * answers through onActivityResult under request code 0x1104, which saves the chosen project under
 * the function_TowerCrane key so that the statistics link can later read its id.
 */
package com.hzy.projectmanager.smartsite.tower.activity;

import android.app.Activity;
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
import com.hzy.projectmanager.smartsite.tower.contract.TowerCraneContract;
import com.hzy.projectmanager.smartsite.tower.presenter.TowerCranePresenter;

public class TowerCraneActivity extends BaseMvpActivity<TowerCranePresenter> implements TowerCraneContract.View {

    @BindView(R.id.projectName_tv)
    TextView mProjectNameTv;

    private SweetAlertDialog alertDialog;

    @Override
    protected void initView() {
        mTitleTv.setText(R.string.menu_tower);
        mBackBtn.setVisibility(View.VISIBLE);

        showLoading();
        new ProjectPresenter().getProjectList(isSuccess -> {
            hideLoading();
            if (!isSuccess) {
                try {
                    DialogUtils.showCheckProjectFailedDialog(ctx, new DialogUtils.CheckProjectFailedListener() {

                        @Override
                        public void onRefresh() {
                            // Retry re-runs initView, so the title, the loading dialog and the
                            // project request all start again.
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
                return;
            }

            // mPresenter is assigned only here, after the project list has loaded successfully.
            mPresenter = new TowerCranePresenter();
            mPresenter.attachView(this);
            FunctionProjectUtil.setProjectSimpleName(mProjectNameTv, "function_TowerCrane");
        }, "", "", "", "", false);
    }


    @OnClick(R.id.projectName_tv)
    public void onClickName() {
        Bundle bundle = new Bundle();
        // Opens the project screen in pick-only mode for the function_TowerCrane key; the answer
        // comes back in onActivityResult with the same request code.
        bundle.putBoolean("only_choose_project", true);
        bundle.putString("name", "function_TowerCrane");
        readyGoForResult(ProjectInfoActivity.class, 0x1104, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 0x1104 && data != null) {
            // The returned project id is saved under the function key first, then the name from
            // the w extra is shown.
            FunctionProjectUtil.saveFunctionProjectName("function_TowerCrane", data.getStringExtra("projectId"));

            String projectName = data.getStringExtra("w");
            mProjectNameTv.setText(projectName);
        }
    }


    @Override
    public void showLoading() {
        hideLoading();
        // A new dialog is built on each call after any old one is dismissed, and hideLoading drops
        // the reference so that a dismissed dialog is not kept.
        alertDialog = DialogUtils.progressDialog(this, "项目" + getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    @OnClick({R.id.alarm_tv, R.id.statistics})
    public void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.alarm_tv:
                readyGo(AlarmRecordActivity.class);
                break;
            case R.id.statistics:
                try {
                    // The web path ends with the id of the project saved for function_TowerCrane.
                    MenuBean menuBean = new MenuBean(getString(R.string.text_operation_data_statistics), 0, "",
                            "/smartconstruction/tower?projectId=" + FunctionProjectUtil.getFunctionProject("function_TowerCrane").getProjectId());
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("menu_bean", menuBean);
                    readyGo(SmartsiteH5Activity.class, bundle);
                } catch (Exception e) {
                    // Any failure while building the statistics link, such as no saved project, is
                    // logged and the statistics page is not opened.
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void function2Click() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "2");
        bundle.putString("name", getString(R.string.menu_tower));
        readyGo(InformationShoppingWebActivity.class, bundle);
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.tower_activity_main;
    }
}
