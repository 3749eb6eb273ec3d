/*
 * Shows a list of camera entries for a vehicle in a RecyclerView. initView attaches the presenter,
 * fills the list with two fixed entries labeled for the car's left and right sides, and hands it
 * to VideoRootTripManamentAdapter with the video_item_video row layout. The presenter's callbacks
 * are empty and leave the screen unchanged.
 */
package com.hzy.projectmanager.smartsite.trip.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.RecyclerViewUtils;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.smartsite.trip.adapter.VideoRootTripManamentAdapter;
import com.hzy.projectmanager.smartsite.trip.bean.VideoRootTripManamentBean;
import com.hzy.projectmanager.smartsite.trip.contract.VideoRootTripManamentContract;
import com.hzy.projectmanager.smartsite.trip.presenter.VideoRootTripManamentPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:视频监控
 */
public class VideoRootTripManamentActivity extends BaseMvpActivity<VideoRootTripManamentPresenter> implements VideoRootTripManamentContract.View {

    @BindView(R.id.camera_rv)
    RecyclerView mCameraRv;
    //适配器
    private VideoRootTripManamentAdapter mAdapter;
    /**
     * Backing list passed to the adapter; it is built only in initView.
     */
    private List<VideoRootTripManamentBean> mList;

    @Override
    protected int getLayoutId() {
        return R.layout.gps_activity_video_root;
    }

    @Override
    protected void initView() {

        mPresenter = new VideoRootTripManamentPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText("实时监控");
        mBackBtn.setVisibility(View.VISIBLE);
        mList = new ArrayList<>();
        RecyclerViewUtils.setLinearLayoutManager(this, mCameraRv, 20);
        // The entries are fixed labels and are not loaded through the presenter.
        mList.add(new VideoRootTripManamentBean("汽车左边"));
        mList.add(new VideoRootTripManamentBean("汽车右边"));
        mAdapter = new VideoRootTripManamentAdapter(R.layout.video_item_video, mList);
        mCameraRv.setAdapter(mAdapter);
        // The empty-view layout takes the place of rows when the list holds no entries.
        mAdapter.setEmptyView(R.layout.base_layout_empty_view);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(VideoRootTripManamentBean bean) {

    }

    @Override
    public void onError(Throwable e) {

    }
}
