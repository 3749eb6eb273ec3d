/*
 * Entry screen for discharge monitoring. It first loads the project list behind a progress dialog,
 * and only on success creates the presenter and shows the project saved for this function. On
 * failure, a dialog offers a retry, which reruns initView, or a way out through the back action.
 * Tapping the project name opens ProjectInfoActivity for a result with request code 4356, and the
 * returned project id is saved under the "function_DischargeMonitor" key. Three click handlers
 * open the device list, the same list in history mode, and the alarm-record web page.
 */
package com.hzy.projectmanager.smartsite.discharge.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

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
import com.hzy.projectmanager.smartsite.discharge.contract.DischargeMonitorContract;
import com.hzy.projectmanager.smartsite.discharge.presenter.DischargeMonitorPresenter;

/*
 * 功能：卸料监测
 */
public class DischargeMonitorActivity extends BaseMvpActivity<DischargeMonitorPresenter> implements DischargeMonitorContract.View {

    @BindView(R.id.projectName_tv)
    TextView mProjectNameTv;
    private SweetAlertDialog alertDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.discharge_activity_monitor;
    }

    @Override
    protected void initView() {
        mTitleTv.setText(getString(R.string.menu_discharge));
        mBackBtn.setVisibility(View.VISIBLE);
        // The dialog is shown before the request, and the callback hides it whatever the outcome.
        showLoading();
        new ProjectPresenter().getProjectList(success -> {
            hideLoading();
            if (!success) {
                try {
                    DialogUtils.showCheckProjectFailedDialog(ctx, new DialogUtils.CheckProjectFailedListener() {
                        @Override
                        public void onRefresh() {
                            // Retry reruns the whole setup, which shows the dialog and requests
                            // the project list again.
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
                // The presenter is created only after the project list loads, so mPresenter stays
                // unset while loading and after a failure.
                mPresenter = new DischargeMonitorPresenter();
                mPresenter.attachView(this);
                // The same key is used when picking a project and when saving the picked id, so
                // the three places must match.
                FunctionProjectUtil.setProjectSimpleName(mProjectNameTv, "function_DischargeMonitor");
            }
        }, "", "", "", "", false);
    }


    @Override
    protected void function2Click() {
        Bundle bundle = new Bundle();
        // The web screen receives type "2" and the menu name as plain strings.
        bundle.putString("type", "2");
        bundle.putString("name", getString(R.string.menu_discharge));
        readyGo(InformationShoppingWebActivity.class, bundle);

    }

    @Override
    public void onError(Throwable e) {

    }

    @OnClick(R.id.projectName_tv)
    public void onClickProjectName() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("from", true);
        bundle.putString("name", "function_DischargeMonitor");
        // onActivityResult must check this same request code, 4356.
        readyGoForResult(ProjectInfoActivity.class, 4356, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code is accepted as long as an intent came back; a picker closed without data
        // changes nothing.
        if (requestCode == 4356 && data != null) {
            String projectId = data.getStringExtra("projectId");
            // The project name is read from the extra "w", while the id comes from "projectId".
            String projectName = data.getStringExtra("w");
            mProjectNameTv.setText(projectName);
            FunctionProjectUtil.saveFunctionProjectName("function_DischargeMonitor", projectId);

        }
    }

    @Override
    public void showLoading() {
        // Any dialog still open is dismissed first, so a retry through initView never leaves an
        // orphan dialog.
        hideLoading();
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


    public void onClickEquipmentInfo(View view) {
        Bundle bundle = new Bundle();
        // With history false, the list screen sets no row click, so it only browses devices.
        bundle.putBoolean("history", false);
        bundle.putString("title", getString(R.string.txt_discharge_menu_equipment_title));
        readyGo(DischargeEquipmentActivity.class, bundle);
    }

    public void onClickHistoryRecord(View view) {
        Bundle bundle = new Bundle();
        // With history true, tapping a device opens its history detail screen.
        bundle.putBoolean("history", true);
        bundle.putString("title", getString(R.string.txt_discharge_menu_history_title));
        readyGo(DischargeEquipmentActivity.class, bundle);
    }

    public void onClickAlert(View view) {
        //报警记录
        MenuBean menuBean = new MenuBean(getString(R.string.text_alarm_warning_record), 0, "", "/smart-construction/dangerous-construction/unloading-platform/unloading-alarm-record-info");
        Bundle bundle = new Bundle();
        bundle.putParcelable("menu_bean", menuBean);
        readyGo(SmartsiteH5Activity.class, bundle);
    }
}
