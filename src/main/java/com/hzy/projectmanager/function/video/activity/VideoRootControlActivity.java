/*
 * Shows the cameras of one project's video surveillance and opens live view for a tapped camera.
 * On start it resolves the project. It first tries the choice saved for this function. Otherwise
 * it takes the app's current project and saves that for this function. It then asks the presenter
 * for the video root config. Presenter callbacks carry the flow on: the config goes to loginOpt,
 * root nodes arriving in getRootControlSucceed are matched against the project name so the match's
 * cameras can be requested, and getCameraListSucceed fills the list. Picking another project
 * through ProjectActivity clears the list and starts the requests again.
 */
package com.hzy.projectmanager.function.video.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hikvision.sdk.net.bean.SubResourceNodeBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;
import com.hzy.projectmanager.function.project.bean.FunctionProjectBean;
import com.hzy.projectmanager.function.video.adapter.VideoCameraRvAdapter;
import com.hzy.projectmanager.function.video.bean.VideoRootBean;
import com.hzy.projectmanager.function.video.contract.VideoRootControlContract;
import com.hzy.projectmanager.function.video.presenter.VideoRootControlPresenter;
import com.hzy.projectmanager.information.webview.activity.InformationShoppingWebActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.FunctionProjectUtil;
import com.hzy.projectmanager.utils.RecyclerViewUtils;

import java.util.List;

/**
 * 视频安防
 */
public class VideoRootControlActivity extends BaseMvpActivity<VideoRootControlPresenter> implements VideoRootControlContract.View {

    @BindView(R.id.camera_rv)
    RecyclerView mCameraRv;

    @BindView(R.id.projectName_tv)
    TextView mTvProjectName;

    private VideoCameraRvAdapter mVideoCameraRvAdapter;
    private String projectId;
    private String projectName;

    private SweetAlertDialog mLoginDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_videorootcontrol;
    }

    @Override
    protected void initView() {
        // The presenter must be attached here, before getAllVideRoot runs at the end of this
        // method.
        mPresenter = new VideoRootControlPresenter();
        mPresenter.attachView(this);

        mTitleTv.setText(R.string.menu_spjk);
        mBackBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setVisibility(View.GONE);
        mFunction2Btn.setVisibility(View.VISIBLE);
        mFunction2Btn.setImageResource(R.drawable.ic_shop_mark);

        RecyclerViewUtils.setLinearLayoutManager(this, mCameraRv, 20);
        mVideoCameraRvAdapter = new VideoCameraRvAdapter(R.layout.item_video);
        // A tap passes the row's item to goLive, which shows an error dialog instead of opening
        // live view when that item is null.
        mVideoCameraRvAdapter.setOnItemClickListener((adapter, view, position) -> goLive(mVideoCameraRvAdapter.getItem(position)));
        mCameraRv.setAdapter(mVideoCameraRvAdapter);
        mVideoCameraRvAdapter.setEmptyView(R.layout.layout_empty_view);

        // Must run before the request, because it sets projectId and projectName;
        // getRootControlSucceed later matches node names against projectName.
        getProjectName();
        mPresenter.getAllVideRoot(projectId);
    }

    private void getProjectName() {
        // The key "function_spjk" identifies this screen's saved project; the same key is passed
        // to ProjectActivity as "name".
        FunctionProjectBean bean = FunctionProjectUtil.getFunctionProject("function_spjk");
        if (bean != null) {
            projectId = bean.getProjectId();
            projectName = bean.getProjectName();
        } else {
            // Fallback to the app-wide current project, stored under this function's key so the
            // next visit takes the first branch.
            projectId = SPUtils.getInstance().getString("project_id");
            projectName = SPUtils.getInstance().getString("project_simple_name", "");
            String projectStatus = SPUtils.getInstance().getString("project_status", "");
            FunctionProjectUtil.saveFunctionProjectName("function_spjk", projectName, projectId, projectStatus);
        }
        mTvProjectName.setText(projectName);
    }

    @OnClick(R.id.projectName_tv)
    public void onClickProjectName() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("from", true);
        bundle.putString("name", "function_spjk");
        // Request code 4356 is the one onActivityResult checks for.
        readyGoForResult(ProjectActivity.class, 4356, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any intent returned for request 4356 is accepted; resultCode is not consulted.
        if (requestCode == 4356 && data != null) {
            projectId = data.getStringExtra("project_id");
            projectName = data.getStringExtra("project_name");
            mTvProjectName.setText(projectName);
            // Clears the previous project's cameras so they are not shown while the new project's
            // data loads.
            mVideoCameraRvAdapter.setNewData(null);
            mPresenter.getAllVideRoot(projectId);
        }
    }

    @Override
    protected void function2Click() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "2");
        bundle.putString("name", getString(R.string.menu_spjk));
        readyGo(InformationShoppingWebActivity.class, bundle);
    }


    /**
     * The node is handed to LiveActivity as the "Camera" extra.
     */
    private void goLive(SubResourceNodeBean rootBean) {
        if (null != rootBean) {
            Intent intent = new Intent(VideoRootControlActivity.this, LiveActivity.class);
            intent.putExtra("Camera", rootBean);
            startActivity(intent);
        } else {
            SweetAlertDialog errorDialog = DialogUtils.errorDialog(VideoRootControlActivity.this, getString(R.string.empty), getString(R.string.btn_confirm));
            errorDialog.show();
        }
    }

    @Override
    public void showLoading() {
        // Dismissing first means repeated calls leave only one progress dialog shown and
        // referenced.
        hideLoading();
        mLoginDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_be_logging_in));
        mLoginDialog.show();
    }

    @Override
    public void hideLoading() {
        // The null check lets this run when nothing is shown; clearing the field lets showLoading
        // and hideLoading be called any number of times.
        if (null != mLoginDialog) {
            mLoginDialog.dismiss();
            mLoginDialog = null;
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    public void getVideoRootSucceed(VideoRootBean videoRootBean) {

    }

    @Override
    public void getAllVideoRootSucceed(VideoRootBean videoRootBean) {
        // Hands the fetched config to the presenter's loginOpt, so that step runs only after the
        // config arrives.
        mPresenter.loginOpt(videoRootBean);
    }

    @Override
    public void getVideoRootFailure() {
        showErrorDialog();
    }


    @Override
    public void getRootControlSucceed(List<SubResourceNodeBean> rootBeans) {
        // The scan keeps the last node whose name equals projectName. For example, names [A, B, A]
        // with projectName A give i = 2. isLoop records whether any node matched, so an empty list
        // leads to the error dialog.
        boolean isLoop = false;
        int i = 0;
        for (int j = 0; j < rootBeans.size(); j++) {
            if (rootBeans.get(j).getName().equals(projectName)) {
                i = j;
                isLoop = true;
            }
        }
        if (isLoop) {
            mPresenter.getCameraList(rootBeans.get(i));
        } else {
            // The loading dialog is hidden here because no camera request follows this branch.
            hideLoading();
            SweetAlertDialog errorDialog = DialogUtils.errorDialog(VideoRootControlActivity.this, getString(R.string.prompt_no_project_vide),
                    getString(R.string.btn_confirm));
            errorDialog.show();
            // Non-cancelable, so only the confirm button closes the dialog.
            errorDialog.setCancelable(false);
        }
    }

    @Override
    public void getRootControlFailure() {
        showErrorDialog();
    }

    @Override
    public void getCameraListSucceed(List<SubResourceNodeBean> cameraBeans) {
        // An empty list shows the empty layout set in initView.
        hideLoading();
        mVideoCameraRvAdapter.setNewData(cameraBeans);
    }

    @Override
    public void getCameraListFailure() {
        showErrorDialog();
    }

    /**
     * Shared by the three failure callbacks; it shows the same message as the no-matching-project
     * case.
     */
    private void showErrorDialog() {
        hideLoading();
        SweetAlertDialog errorDialog = DialogUtils.errorDialog(VideoRootControlActivity.this, getString(R.string.prompt_no_project_vide),
                getString(R.string.btn_confirm));
        errorDialog.show();
        errorDialog.setCancelable(false);
    }
}
