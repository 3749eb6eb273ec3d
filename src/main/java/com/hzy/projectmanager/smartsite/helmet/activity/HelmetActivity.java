/*
 * Drives the smart helmet screen. It first loads the project list, and only when that succeeds
 * does it create the HelmetPresenter, fill in the title and project name, and request the helmet
 * person list for the project saved under function_Helmet. Tapping the project name opens
 * ProjectInfoActivity for a result, and the chosen project id then replaces the current one and
 * the list is reloaded. Tapping the person entry opens a web page listing the saved project's
 * people. One progress dialog is created on demand and dropped after it is hidden.
 */
package com.hzy.projectmanager.smartsite.helmet.activity;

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
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.smartsite.SmartsiteH5Activity;
import com.hzy.projectmanager.smartsite.helmet.bean.HelmetPersonBean;
import com.hzy.projectmanager.smartsite.helmet.bean.SipCallInfo;
import com.hzy.projectmanager.smartsite.helmet.contract.HelmetContract;
import com.hzy.projectmanager.smartsite.helmet.presenter.HelmetPresenter;

import java.util.List;

public class HelmetActivity extends BaseMvpActivity<HelmetPresenter> implements HelmetContract.View {

    @BindView(R.id.projectName_tv)
    TextView mProjectNameTv;
    private SweetAlertDialog mLoadingDialog;
    /**
     * Id of the current helmet project. It is read from the saved project in initView and replaced
     * when a project is picked.
     */
    private String mProjectId;
    /**
     * 初始化操作
     */
    @Override
    protected void initView() {
        ProjectPresenter projectPresenter = new ProjectPresenter();
        // The outcome arrives through this callback, and any loading dialog is hidden first,
        // whether or not the load succeeded.
        projectPresenter.getProjectList(isSuccess -> {
            hideLoading();
            if (!isSuccess) {
                try {
                    DialogUtils.showCheckProjectFailedDialog(ctx, new DialogUtils.CheckProjectFailedListener() {
                        @Override
                        public void onRefresh() {
                            // Refresh reruns the whole of initView, so the project list is fetched
                            // again.
                            initView();
                        }

                        @Override
                        public void onFinish() {
                            onBackClick();
                        }
                    });
                } catch (Exception ignored) {
                    // A failure while showing the dialog is only logged.
                    ignored.printStackTrace();
                }
            } else {
                // 获取数据
                mPresenter = new HelmetPresenter();
                mPresenter.attachView(this);
                mTitleTv.setText(R.string.title_helmet);
                mBackBtn.setVisibility(View.VISIBLE);

                FunctionProjectUtil.setProjectSimpleName(mProjectNameTv, "function_Helmet");
                mProjectId = FunctionProjectUtil.getFunctionProjectId("function_Helmet");

                mPresenter.getHelmetPersonList(mProjectId);
            }
        }, "", "", "", "", true);
    }

    @OnClick({R.id.projectName_tv, R.id.person_tv})
    public void onClickListener(View view) {
        int id = view.getId();
        if (id == R.id.projectName_tv) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("from", true);
            bundle.putBoolean("isHelmet", true);
            bundle.putString("name", "function_Helmet");
            // Request code 0x1104 must match the check in onActivityResult. The bundle sends from
            // and isHelmet as true and name as function_Helmet.
            readyGoForResult(ProjectInfoActivity.class, 0x1104, bundle);
        } else if (id == R.id.person_tv) {
            try {
                // The page path carries the saved helmet project's id as its query, and the entry
                // is handed to SmartsiteH5Activity as the menu_bean parcel.
                MenuBean menuBean = new MenuBean("人员列表", 0, "",
                        "/smart-construction/smart-monitor/smart-helmet/person-list?projectId=" + FunctionProjectUtil.getFunctionProject("function_Helmet").getProjectId());
                Bundle bundle = new Bundle();
                bundle.putParcelable("menu_bean", menuBean);
                readyGo(SmartsiteH5Activity.class, bundle);
            } catch (Exception e) {
                // A failure building the menu entry, such as no saved project, is logged and the
                // person list is not opened.
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only an OK result for request 0x1104 that carries data is used. Any other result
            // leaves the current project and list unchanged.
            if (requestCode == 0x1104) {
                if (data != null) {
                    mProjectId = data.getStringExtra("projectId");
                    // The extra w holds the text shown as the project name.
                    String w = data.getStringExtra("w");

                    mProjectNameTv.setText(w);
                    // Stores the new id under function_Helmet, then reloads the person list for
                    // it.
                    FunctionProjectUtil.saveFunctionProjectName("function_Helmet", mProjectId);
                    mPresenter.getHelmetPersonList(mProjectId);
                }
            }
        }
    }

    @Override
    public void showLoading() {
        // The dialog is built once and reused until hideLoading drops it.
        if (mLoadingDialog == null)
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        try {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                // Cancelling and clearing the field makes the next showLoading build a new dialog.
                // Errors while cancelling are only logged.
                mLoadingDialog.cancel();
                mLoadingDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(List<HelmetPersonBean> helmetPersonBean) {

    }

    @Override
    public void onSipSuccess(SipCallInfo sipCallInfo, String startTime, String endTime) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.helmet_activity_main;
    }

    @Override
    public void onError(Throwable e) {

    }
}
