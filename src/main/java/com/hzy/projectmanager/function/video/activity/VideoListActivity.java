/*
 * Lists the cameras under one resource node and opens LiveActivity for the camera the user taps.
 * initView sets the title from the node, builds a vertical list with dividers, and then asks the
 * presenter for the node's cameras. The presenter answers through refreshActivity, which fills the
 * adapter, or through getCameraListFailure, which shows an error dialog.
 */
package com.hzy.projectmanager.function.video.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hikvision.sdk.net.bean.SubResourceNodeBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.video.adapter.VideoCameraRvAdapter;
import com.hzy.projectmanager.function.video.contract.VideoListContract;
import com.hzy.projectmanager.function.video.presenter.VideoListPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;

public class VideoListActivity extends BaseMvpActivity<VideoListPresenter> implements VideoListContract.View {

    @BindView(R.id.camera_rv)
    RecyclerView mCameraRv;

    private VideoCameraRvAdapter mVideoCameraRvAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_videolist;
    }

    @Override
    protected void initView() {
        mPresenter = new VideoListPresenter();
        // The view is attached before getCameraList runs, so the presenter's reply has a view to
        // reach.
        mPresenter.attachView(this);

        SubResourceNodeBean subResourceNodeBean = (SubResourceNodeBean) getIntent().getSerializableExtra("subResourceNodeBean");
        // The title shows the name of the node passed as the "subResourceNodeBean" extra.
        mTitleTv.setText(subResourceNodeBean.getName());
        mBackBtn.setVisibility(View.VISIBLE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        mVideoCameraRvAdapter = new VideoCameraRvAdapter(R.layout.item_video);
        mVideoCameraRvAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item is looked up by its adapter position, and goLive handles the
                // case where the item is null.
                goLive(mVideoCameraRvAdapter.getItem(position));
            }
        });
        mCameraRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mCameraRv.setLayoutManager(linearLayoutManager);
        mCameraRv.setAdapter(mVideoCameraRvAdapter);

        // The request is made last, after the adapter is attached, so refreshActivity always has a
        // list to fill.
        mPresenter.getCameraList(subResourceNodeBean);
    }

    @Override
    public void refreshActivity(List<SubResourceNodeBean> list) {
        // setNewData replaces the whole list rather than appending to it.
        mVideoCameraRvAdapter.setNewData(list);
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
    public void getCameraListFailure() {
        // On failure the list is left as it was, and only a dialog with a confirm button is shown.
        DialogUtils.errorDialog(this, getString(R.string.prompt_video_camera_failure),
                getString(R.string.btn_confirm)).show();
    }

    /**
     * 进入直播
     */
    private void goLive(SubResourceNodeBean subResourceNodeBean) {
        // A null camera shows the "empty" message dialog and opens nothing.
        if (subResourceNodeBean == null) {
            DialogUtils.errorDialog(this, getString(R.string.empty),
                    getString(R.string.btn_confirm)).show();
            return;
        }
        Intent intent = new Intent(this, LiveActivity.class);
        // The key "Camera" is the one LiveActivity.initView reads. The bean travels as a
        // Serializable extra.
        intent.putExtra("Camera", subResourceNodeBean);
        startActivity(intent);
    }
}
