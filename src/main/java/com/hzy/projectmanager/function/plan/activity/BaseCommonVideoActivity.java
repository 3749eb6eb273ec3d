/*
 * Plays one video, addressed by the "fileUrl" extra, in a platform VideoView with standard
 * playback controls. A progress dialog covers the wait until the player is prepared or fails, and
 * onDestroy closes the dialog or playback if either is still open. The presenter is attached, but
 * the view callbacks shown here do nothing.
 */
package com.hzy.projectmanager.function.plan.activity;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.plan.bean.BaseCommonVideoBean;
import com.hzy.projectmanager.function.plan.contract.BaseCommonVideoContract;
import com.hzy.projectmanager.function.plan.presenter.BaseCommonVideoPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

public class BaseCommonVideoActivity extends BaseMvpActivity<BaseCommonVideoPresenter> implements BaseCommonVideoContract.View {


    @BindView(R.id.vitamio)
    VideoView mVitamio;//视频播放


    private SweetAlertDialog alertDialog;

    @Override
    protected void initView() {
        mTitleTv.setText("视频详情");
        mBackBtn.setVisibility(View.VISIBLE);

        mPresenter = new BaseCommonVideoPresenter();
        mPresenter.attachView(this);

        String fileUrl = getIntent().getStringExtra("fileUrl");//接收值

        // The dialog is shown before playback starts and is dismissed by the prepared or error
        // listener below, or when the screen is destroyed.
        alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        alertDialog.show();
        MediaController mediaController = new MediaController(this);
        mVitamio.setMediaController(mediaController);
        // An unspecified orientation lets the system choose, so the video can follow device
        // rotation.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        Uri track = Uri.parse(fileUrl);
        mVitamio.setVideoURI(track);
        mVitamio.start();
        mVitamio.requestFocus();
        // Preparation runs asynchronously, so listeners registered right after start still receive
        // the callback, which arrives on a later main-thread turn.
        mVitamio.setOnPreparedListener(mp -> alertDialog.dismiss());
        mVitamio.setOnErrorListener((mp, what, extra) -> {
            alertDialog.dismiss();
            // Returning false lets VideoView fall back to its own error handling.
            return false;
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_activity_common_video;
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
    public void onSuccess(BaseCommonVideoBean baseCommonVideoBean) {

    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so that its window is not left attached
        // to a destroyed activity.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        super.onDestroy();
        // Playback is stopped only while it is actually playing.
        if (mVitamio != null && mVitamio.isPlaying()) {
            mVitamio.stopPlayback();
        }
    }
}
