/*
 * Shows a real-time monitoring screen that lists two fixed camera entries in a RecyclerView.
 * initView builds the list and hands it to VideoRootTripManamentAdapter with item_video rows. The
 * presenter is attached, but all of its callbacks are empty, and nothing in this class changes the
 * list after setup.
 */
package com.hzy.projectmanager.function.trip.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.trip.adapter.VideoRootTripManamentAdapter;
import com.hzy.projectmanager.function.trip.bean.VideoRootTripManamentBean;
import com.hzy.projectmanager.function.trip.contract.VideoRootTripManamentContract;
import com.hzy.projectmanager.function.trip.presenter.VideoRootTripManamentPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoRootTripManamentActivity extends BaseMvpActivity<VideoRootTripManamentPresenter> implements VideoRootTripManamentContract.View {
    private List<VideoRootTripManamentBean> mList;
    private VideoRootTripManamentAdapter mAdapter;
    @BindView(R.id.camera_rv)
    RecyclerView mCameraRv;

    @Override
    protected void initView() {
        mPresenter = new VideoRootTripManamentPresenter();
        mPresenter.attachView(this);

        mTitleTv.setText("实时监控");
        mBackBtn.setVisibility(View.VISIBLE);
        mList = new ArrayList<>();
        RecyclerViewUtils.setLinearLayoutManager(this,mCameraRv,20);

        // Both entries are hard-coded labels, so the list starts non-empty. The empty view set
        // below appears only if the adapter's data becomes empty.
        mList.add(new VideoRootTripManamentBean("汽车左边"));
        mList.add(new VideoRootTripManamentBean("汽车右边"));
        mAdapter = new VideoRootTripManamentAdapter(R.layout.item_video,mList);
        mCameraRv.setAdapter(mAdapter);

        mAdapter.setEmptyView(R.layout.layout_empty_view);

    }

    /**
     * The loading, success and error callbacks do nothing, so presenter results do not reach the
     * screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(VideoRootTripManamentBean data) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_videoroottripmanament;
    }
}
