/*
 * Shows the cameras of the project chosen for the video-monitoring function and opens live
 * playback for a tapped camera. initView resolves the project, then asks the presenter for all
 * video roots, and the presenter's callbacks drive the rest in order. The roots go back to
 * loginOpt, the second-level node whose name equals the project name goes to getCameraList, and
 * the camera list fills the adapter. Tapping the project name opens ProjectInfoActivity, and its
 * result swaps the project and restarts the same chain. Each failure callback hides the progress
 * dialog and shows an error dialog.
 */
package com.hzy.projectmanager.smartsite.video.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hikvision.sdk.net.bean.SubResourceNodeBean;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.project.FunctionProjectBean;
import com.hzy.modulebase.db.helper.ProjectInfoHelper;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.common.utils.RecyclerViewUtils;
import com.hzy.projectmanager.function.project.activity.ProjectInfoActivity;
import com.hzy.projectmanager.information.webview.activity.InformationShoppingWebActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.smartsite.video.adapter.VideoCameraRvAdapter;
import com.hzy.projectmanager.smartsite.video.bean.VideoRootBean;
import com.hzy.projectmanager.smartsite.video.contract.VideoRootControlContract;
import com.hzy.projectmanager.smartsite.video.presenter.VideoRootControlPresenter;

import java.util.List;

/**
 * <pre>
 *     类描述      : 视频界面（主菜单）
 * </pre>
 */
public class VideoRootControlActivity extends BaseMvpActivity<VideoRootControlPresenter> implements VideoRootControlContract.View {
    @BindView(R.id.camera_rv)
    RecyclerView mCameraRv;
    @BindView(R.id.projectName_tv)
    TextView mTvProjectName;
    /**
     * Holds the cameras returned by getCameraListSucceed, and is cleared whenever the project
     * changes.
     */
    private VideoCameraRvAdapter mVideoCameraRvAdapter;
    /**
     * Progress dialog shown during loading; it is null whenever no dialog is showing.
     */
    private SweetAlertDialog mLoginDialog;
    /**
     * Both fields are set by getProjectName or by the ProjectInfoActivity result; projectName is
     * also the key used to pick the matching node in getRootControlSucceed.
     */
    private String projectId;
    private String projectName;

    /**
     * 获取布局文件
     * @return 布局文件
     */
    @Override
    protected int getLayoutId() {
        return R.layout.video_activity_main;
    }

    /**
     * 初始化View
     */
    @Override
    protected void initView() {
        // The presenter is created and attached before the first request at the end of this
        // method, which relies on it.
        mPresenter = new VideoRootControlPresenter();
        mPresenter.attachView(this);

        mTitleTv.setText(R.string.menu_video);
        mBackBtn.setVisibility(View.VISIBLE);
        //设置摄像列表
        RecyclerViewUtils.setLinearLayoutManager(this, mCameraRv, 20);
        mVideoCameraRvAdapter = new VideoCameraRvAdapter(R.layout.video_item_video);
        // The clicked item is passed straight to goLive, which shows an error dialog if it is
        // null.
        mVideoCameraRvAdapter.setOnItemClickListener((adapter, view, position) -> goLive(mVideoCameraRvAdapter.getItem(position)));
        mCameraRv.setAdapter(mVideoCameraRvAdapter);
        // The empty view shows until getCameraListSucceed supplies data, and again after a project
        // change clears the list.
        mVideoCameraRvAdapter.setEmptyView(R.layout.base_layout_empty_view);
        //获取项目名称
        getProjectName();
        // This must follow getProjectName, which sets projectId; the presenter's callbacks then
        // chain through login, the project node and the camera list.
        mPresenter.getAllVideRoot(projectId);
    }

    /**
     * 获取项目名称
     */
    private void getProjectName() {
        // A project saved for this function key takes priority; its short name is read from the
        // stored projects, so it stays null only when that project is no longer stored.
        FunctionProjectBean functionProject = FunctionProjectUtil.getFunctionProject("function_VideoMonitor");
        if (functionProject != null) {
            projectId = functionProject.getProjectId();
            projectName = ProjectInfoHelper.getInstance().getProjectSimpleNameById(projectId);
        } else {
            // Fallback: the globally stored current project is used and saved under the same
            // function key that the first branch reads.
            projectId = SPUtils.getInstance().getString("projectId");
            projectName = SPUtils.getInstance().getString("project_simple_name","");
            //是否是平台项目
            String status = SPUtils.getInstance().getString("project_status","");
            FunctionProjectUtil.saveFunctionProjectName("function_VideoMonitor",projectId);
        }
        mTvProjectName.setText(projectName);
    }

    /**
     * 跳转项目信息
     */
    @OnClick(R.id.projectName_tv)
    public void onClickProjectName() {
        // The bundle carries the flag "from" and this function's key, and request code 4356 is the
        // one that onActivityResult checks.
        Bundle bundle = new Bundle();
        bundle.putBoolean("from", true);
        bundle.putString("name", "function_VideoMonitor");
        readyGoForResult(ProjectInfoActivity.class, 4356, bundle);
    }

    /**
     * 获取项目信息返回
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4356) {
            // Without data, the current project and camera list are kept as they are.
            if (data == null)
                return;
            projectId = data.getStringExtra("projectId");
            // The name is read from the "w" extra and shown at once, before any cameras load.
            projectName = data.getStringExtra("w");
            mTvProjectName.setText(projectName);
            //重置摄像头数据
            mVideoCameraRvAdapter.setNewData(null);
            // Restarts the whole chain for the new project id, and the new projectName is what
            // getRootControlSucceed will match.
            mPresenter.getAllVideRoot(projectId);
        }
    }

    /**
     * 播放视频返回LiveActivity
     *
     * @param item 监控点
     */
    private void goLive(SubResourceNodeBean item) {
        // A null item gets an error dialog instead of starting LiveActivity.
        if (item != null) {
            // The camera node travels as the "Camera" extra, so the live screen receives the whole
            // node.
            Intent intent = new Intent(this, LiveActivity.class);
            intent.putExtra("Camera", item);
            startActivity(intent);
        } else {
            DialogUtils.errorDialog(this, getString(R.string.empty), getString(R.string.btn_confirm)).show();
        }
    }

    /*---------------------------以下为MVP实现-----------------------------*/

    /**
     * 展示加载
     */
    @Override
    public void showLoading() {
        // Dismissing any earlier dialog first keeps only one progress dialog open if showLoading
        // runs twice.
        hideLoading();
        mLoginDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_be_logging_in));
        mLoginDialog.show();
    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {
        // Clearing the reference makes a second hideLoading call do nothing.
        if (mLoginDialog != null) {
            mLoginDialog.dismiss();
            mLoginDialog = null;
        }
    }

    /**
     * 出错
     *
     * @param e 错误
     */
    @Override
    public void onError(Throwable e) {
        TUtils.showShort(R.string.prompt_service_exception);
    }

    /**
     * 获取视频根节点成功
     *
     * @param videoRootBean 根节点
     */
    @Override
    public void getVideoRootSucceed(VideoRootBean videoRootBean) {

    }

    /**
     * 获取视频所有根节点成功
     *
     * @param rootBean 所有根节点
     */
    @Override
    public void getAllVideoRootSucceed(VideoRootBean rootBean) {
        //拿到根节点id后进行登录
        mPresenter.loginOpt(rootBean);
    }

    /**
     * 获取视频根节点失败
     */
    @Override
    public void getVideoRootFailure() {
        showErrorDialog();
    }

    /**
     * 获取二级根节点成功
     *
     * @param secondRootList 二级根节点
     */
    @Override
    public void getRootControlSucceed(List<SubResourceNodeBean> secondRootList) {
        //判断当前所选项目节点是否存在
        boolean isHaveUnitProject = false;
        // The loop does not stop at the first match, so when names repeat the last one wins: for
        // names [A, B, A] and projectName A, location ends at 2. A null projectName matches
        // nothing.
        int location = 0;
        for (int i = 0; i < secondRootList.size(); i++) {
            if (secondRootList.get(i).getName().equals(projectName)) {
                isHaveUnitProject = true;
                location = i;
            }
        }
        //判断当前项目是否有监控点
        if (isHaveUnitProject)
            mPresenter.getCameraList(secondRootList.get(location));
        else {
            // No matching node means this project has no cameras here, so loading stops and an
            // error dialog is shown.
            hideLoading();
            //显示项目没有当前摄像头
            SweetAlertDialog sweetAlertDialog = DialogUtils.errorDialog(this, getString(R.string.prompt_no_project_vide), getString(R.string.btn_confirm));
            sweetAlertDialog.show();
            // Because it is not cancelable, the back key cannot close the dialog; only its confirm
            // button does.
            sweetAlertDialog.setCancelable(false);
        }
    }

    /**
     * 获取二级根节点失败
     */
    @Override
    public void getRootControlFailure() {
        showErrorDialog();
    }

    /**
     * 获取摄像头列表成功
     *
     * @param cameraList 摄像头列表
     */
    @Override
    public void getCameraListSucceed(List<SubResourceNodeBean> cameraList) {
        // On success, loading ends only here, once the last step of the chain has returned.
        hideLoading();
        //显示数据
        mVideoCameraRvAdapter.setNewData(cameraList);
    }

    /**
     * 获取摄像头列表失败
     */
    @Override
    public void getCameraListFailure() {
        showErrorDialog();
    }

    /**
     * 展示错误弹窗
     */
    private void showErrorDialog() {
        // Shared by the three failure callbacks; it ends loading and shows the same no-camera
        // message as a missing project node.
        hideLoading();
        //显示项目没有当前摄像头
        SweetAlertDialog sweetAlertDialog = DialogUtils.errorDialog(this, getString(R.string.prompt_no_project_vide), getString(R.string.btn_confirm));
        sweetAlertDialog.show();
        sweetAlertDialog.setCancelable(false);
    }

    /**
     * function2 按钮点击事件
     */
    @Override
    protected void function2Click() {
        // Opens the purchasing web page with type "2" and this screen's title.
        Bundle bundle = new Bundle();
        bundle.putString("type", "2");
        bundle.putString("name", getString(R.string.menu_video));
        //跳转至资讯采购
        readyGo(InformationShoppingWebActivity.class, bundle);
    }
}
