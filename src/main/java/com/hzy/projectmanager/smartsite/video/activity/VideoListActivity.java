/*
 * Shows the cameras under one resource node in a vertical list and opens live playback for a
 * tapped camera. initView attaches a new VideoListPresenter, reads the node from the intent extra
 * "subResourceNodeBean" and shows its name as the title. It then sets up the list and asks the
 * presenter for that node's cameras. The camera list reaches the screen through refreshActivity,
 * while getCameraListFailure shows an error dialog. A tap goes through goLive, which hands the
 * chosen node to LiveActivity.
 */
package com.hzy.projectmanager.smartsite.video.activity;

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
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.smartsite.video.adapter.VideoCameraRvAdapter;
import com.hzy.projectmanager.smartsite.video.contract.VideoListContract;
import com.hzy.projectmanager.smartsite.video.presenter.VideoListPresenter;

import java.io.Serializable;
import java.util.List;

public class VideoListActivity extends BaseMvpActivity<VideoListPresenter> implements VideoListContract.View {

    @BindView(R.id.camera_rv)
    RecyclerView mCameraRv;

    /**
     * Created in initView before the camera request is made, so refreshActivity, which
     * dereferences it, finds it set.
     */
    private VideoCameraRvAdapter mVideoCameraRvAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.video_activity_video_list;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    protected void initView() {
        mPresenter = new VideoListPresenter();
        mPresenter.attachView(this);

        // The extra must hold a SubResourceNodeBean; the cast below throws ClassCastException for
        // any other Serializable type.
        Serializable data = getIntent().getSerializableExtra("subResourceNodeBean");

        SubResourceNodeBean subResourceNodeBean = (SubResourceNodeBean) data;

        mTitleTv.setText(subResourceNodeBean.getName());
        mBackBtn.setVisibility(View.VISIBLE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mVideoCameraRvAdapter = new VideoCameraRvAdapter(R.layout.video_item_video);
        mVideoCameraRvAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The item is read from the adapter's current data at tap time. goLive handles a
                // null result by showing a dialog instead of navigating.
                SubResourceNodeBean subResourceNodeBean = mVideoCameraRvAdapter.getItem(position);

                goLive(subResourceNodeBean);
            }
        });
        mCameraRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mCameraRv.setLayoutManager(layoutManager);
        mCameraRv.setAdapter(mVideoCameraRvAdapter);

        // Issued last, after the adapter is attached to the RecyclerView, so data delivered to
        // refreshActivity has a list to fill.
        mPresenter.getCameraList(subResourceNodeBean);
    }

    @Override
    public void refreshActivity(List<SubResourceNodeBean> cameraBeanList) {

        // setNewData replaces the whole list rather than appending, so each delivery shows only
        // the cameras passed in.
        mVideoCameraRvAdapter.setNewData(cameraBeanList);
    }

    @Override
    public void getCameraListFailure() {

        DialogUtils.errorDialog(this, getString(R.string.prompt_video_camera_failure), getString(R.string.btn_confirm)).show();
    }

    private void goLive(SubResourceNodeBean subResourceNodeBean) {
        // A null node shows an error dialog instead of starting LiveActivity.
        if (subResourceNodeBean != null) {
            Intent intent = new Intent(this, LiveActivity.class);
            // The key "Camera" must match the key the receiving activity reads the node under.
            intent.putExtra("Camera", subResourceNodeBean);
            startActivity(intent);
        } else {
            DialogUtils.errorDialog(this, getString(R.string.empty), getString(R.string.btn_confirm)).show();
        }
    }

}
