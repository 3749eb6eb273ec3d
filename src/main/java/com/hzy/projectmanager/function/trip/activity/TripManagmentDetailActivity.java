/*
 * Shows one vehicle GPS record that the list screen passes in as the serialized extra "bean",
 * copying its device number, name, plate, creator, updater, creation date and remarks into text
 * views. The two buttons open either the live video screen or the GPS map screen, each given the
 * record's device number under the key "deviceNo". A presenter is created and attached in
 * initView, but the record shown comes only from the Intent, not from a request.
 */
package com.hzy.projectmanager.function.trip.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.modulebase.utils.AppUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.trip.bean.TripManagmentDetailBean;
import com.hzy.projectmanager.function.trip.bean.TripManagmentListBean;
import com.hzy.projectmanager.function.trip.contract.TripManagmentDetailContract;
import com.hzy.projectmanager.function.trip.presenter.TripManagmentDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

public class TripManagmentDetailActivity extends BaseMvpActivity<TripManagmentDetailPresenter>
        implements TripManagmentDetailContract.View {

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


    // 数据
    private TripManagmentListBean.RecordsBean mBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tripmanagmentdetail;
    }

    @Override
    protected void initView() {
        // 初始化P层
        mPresenter = new TripManagmentDetailPresenter();
        // The presenter gets this activity as its view before anything else can call back into it.
        mPresenter.attachView(this);

        // 设置头布局
        mTitleTv.setText("设备详情");
        mBackBtn.setVisibility(View.VISIBLE);

        // 获取数据
        Intent mIntent = getIntent();
        // The key "bean" must match the key TripManagmentListActivity puts in its bundle; if the
        // extra is absent, mBean stays null and every text view keeps its layout text.
        mBean = (TripManagmentListBean.RecordsBean) mIntent.getSerializableExtra("bean");
        if (mBean != null) {
            // 设备编号
            mTvCodeNoSet.setText(mBean.getDeviceNo());
            // 设备名称
            mTvCodeNameSet.setText(mBean.getDeviceName());
            // 车牌号
            mTvCarNoSet.setText(mBean.getPlateNo());
            // 修改人
            if (mBean.getUpdateBy() != null) {
                // The updater is a nested object, so its real name is shown only when that object
                // exists; otherwise the text view is left as laid out.
                mTvChangePeopleSet.setText(mBean.getUpdateBy().getRealname());
            }
            // 创建日期
            mTvCreateDateSet.setText(AppUtils.getDateToString(mBean.getCreateDate()));
            // 创建人
            if (mBean.getCreateBy() != null) {
                // Same guard as for the updater: without a creator object the creator field is not
                // touched.
                mTvCreatePeopleSet.setText(mBean.getCreateBy().getRealname());
            }
            // 备注
            mTvRemarkSet.setText(mBean.getRemarks());
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(TripManagmentDetailBean bean) {

    }

    @Override
    public void onError(Throwable e) {

    }


    @OnClick({R.id.real_time_watch_btn, R.id.real_time_way_btn})
    public void onViewClicked(View view) {

        Bundle bundle = new Bundle();
        // The device number is the only value both target screens receive, so it is put in the
        // bundle once before choosing the screen.
        bundle.putString("deviceNo", mBean.getDeviceNo());
        switch (view.getId()) {
            // 实时视频监控
            case R.id.real_time_watch_btn:
                readyGo(VideoRootTripManamentActivity.class, bundle);
                break;
            // GPS监控
            case R.id.real_time_way_btn:
                readyGo(VideoGPSMapActivity.class, bundle);
                break;
            default:
                break;
        }
    }

}
