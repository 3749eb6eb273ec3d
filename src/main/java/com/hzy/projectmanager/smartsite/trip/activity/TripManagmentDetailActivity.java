/*
 * Shows one vehicle GPS device record passed in by the list screen, with buttons that open live
 * video or live track pages for that device. The record arrives as a serializable intent extra
 * under "bean". initView copies its fields into the bound text views, and the click handler passes
 * on only the device number in a bundle. The presenter is created and attached, but its view
 * callbacks leave the screen unchanged, so all of the data shown comes from the intent.
 */
package com.hzy.projectmanager.smartsite.trip.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.modulebase.utils.AppUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.smartsite.trip.bean.TripManagmentDetailBean;
import com.hzy.projectmanager.smartsite.trip.bean.TripManagmentListBean;
import com.hzy.projectmanager.smartsite.trip.contract.TripManagmentDetailContract;
import com.hzy.projectmanager.smartsite.trip.presenter.TripManagmentDetailPresenter;

public class TripManagmentDetailActivity extends BaseMvpActivity<TripManagmentDetailPresenter> implements TripManagmentDetailContract.View {

    @BindView(R.id.tv_code_no_set)
    TextView mTvCodeNoSet;
    @BindView(R.id.tv_code_name_set)
    TextView mTvCodeNameSet;
    @BindView(R.id.tv_car_no_set)
    TextView mTvCarNoSet;
    @BindView(R.id.tv_create_date_set)
    TextView mTvCreateDateSet;
    @BindView(R.id.tv_create_people_set)
    TextView mTvCreatePeopleSet;
    @BindView(R.id.tv_remark_set)
    TextView mTvRemarkSet;
    @BindView(R.id.tv_change_people_set)
    TextView mTvChangePeopleSet;
    /**
     * Filled in initView from the intent extra, and read again by the click handler for its device
     * number.
     */
    private TripManagmentListBean.RecordsBean mBean;

    @Override
    protected int getLayoutId() {
        return R.layout.gps_activity_detail;
    }

    @Override
    protected void initView() {
        mPresenter = new TripManagmentDetailPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText("设备详情");
        mBackBtn.setVisibility(View.VISIBLE);

        mBean = (TripManagmentListBean.RecordsBean) getIntent().getSerializableExtra("bean");
        if (mBean != null) {
            mTvCodeNoSet.setText(mBean.getDeviceNo());
            mTvCodeNameSet.setText(mBean.getDeviceName());
            mTvCarNoSet.setText(mBean.getPlateNo());
            // Editor and creator are nested objects that may be absent, so their name views are
            // written only when the object is present.
            if (mBean.getUpdateBy()!=null){
                mTvChangePeopleSet.setText(mBean.getUpdateBy().getRealname());
            }
            mTvCreateDateSet.setText(AppUtils.getDateToString(mBean.getCreateDate()));
            if (mBean.getCreateBy()!=null){
                mTvCreatePeopleSet.setText(mBean.getCreateBy().getRealname());
            }
            mTvRemarkSet.setText(mBean.getRemarks());
        }
    }

    @OnClick({R.id.real_time_watch_btn, R.id.real_time_way_btn})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        // Both buttons pass the same "deviceNo" key, so both target screens look up the device the
        // same way.
        bundle.putString("deviceNo", mBean.getDeviceNo());
        switch (view.getId()) {
            case R.id.real_time_watch_btn: //实时视屏监控
                readyGo(VideoRootTripManamentActivity.class,bundle);
                break;
            case R.id.real_time_way_btn: //实时轨迹追踪
                readyGo(VideoGPSMapActivity.class,bundle);
                break;
        }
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
    public void onSuccess(TripManagmentDetailBean bean) {

    }
}
