/*
 * Shows one device's recorded driving track for a chosen date as a line on a Baidu map. The device
 * number comes from the launching intent's "deviceNo" extra. initView asks ProjectMapPresenter for
 * the track of the initial date, and later queries come from the search button using the date
 * label's text. Replies arrive through the ProjectMapContract.View callbacks: onSuccess draws the
 * points as a red polyline, while the no-list callbacks hide the map and show the empty layout
 * plus a warning dialog. All these paths share the progress dialog mSelectDialog, which is created
 * lazily and dismissed by whichever callback ends the query.
 */
package com.hzy.projectmanager.smartsite.trip.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.checking.unitl.CheckIsInWorkWeekUnitl;
import com.hzy.projectmanager.function.projecthome.bean.ProjectMapBean;
import com.hzy.projectmanager.function.projecthome.contract.ProjectMapContract;
import com.hzy.projectmanager.function.projecthome.presenter.ProjectMapPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Describe:地图轨迹
 */
public class VideoGPSMapActivity extends BaseMvpActivity<ProjectMapPresenter> implements ProjectMapContract.View {

    @BindView(R.id.bmapView)
    MapView mBmapView;
    /**
     * Not bound from the layout; it is reassigned from mBmapView.getMap() on each successful
     * query, so it stays null until the first track arrives.
     */
    BaiduMap mBaiduMap;
    @BindView(R.id.tvDate)
    TextView mTvDate;
    @BindView(R.id.empty_ll)
    LinearLayout mEmptyLl;
    /**
     * Date string sent with each query; it is set from the helper at start and from the label text
     * on search.
     */
    private String mNewDate;
    private SweetAlertDialog mSelectDialog;
    /**
     * Read once in initView; a missing extra leaves it null, and that null is passed to the
     * presenter.
     */
    private String mDeviceNo;

    @Override
    protected int getLayoutId() {
        return R.layout.gps_activity_map;
    }

    @Override
    protected void initView() {
        // The presenter is attached before any query so its callbacks can reach this view.
        mPresenter = new ProjectMapPresenter();
        mPresenter.attachView(this);
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();

        mTitleTv.setText("行驶轨迹");
        mBackBtn.setVisibility(View.VISIBLE);

        // The initial date fills the label and is used for the first query, so the label and the
        // first result match.
        mNewDate = CheckIsInWorkWeekUnitl.InitNewDate();
        mTvDate.setText(mNewDate);

        mDeviceNo=getIntent().getStringExtra("deviceNo");
        mPresenter.getList(mDeviceNo,mNewDate);
    }

    @Override
    public void showLoading() {
        // An existing dialog is dismissed and shown again, so a single dialog instance stays in
        // use.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        } else {
            mSelectDialog.dismiss();
        }
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    /**
     * A non-null but empty point list is treated like no data and shows the empty view.
     */
    @Override
    public void onSuccess(ProjectMapBean bean) {
        if (bean != null&&bean.getPts()!=null&&!bean.getPts().isEmpty()) {
            mEmptyLl.setVisibility(View.GONE);
            if (mSelectDialog != null && mSelectDialog.isShowing()) {
                mSelectDialog.dismiss();
            }
            // The map is made visible again because an earlier empty result may have hidden it.
            mBmapView.setVisibility(View.VISIBLE);
            mBaiduMap = mBmapView.getMap();
            LatLng latLng = null;
            List<LatLng> points = new ArrayList<LatLng>();
            MapStatusUpdate mapStatusUpdate;
            // Each point's lat and lng strings are parsed into doubles, and a non-numeric value
            // throws NumberFormatException. After the loop latLng holds the last point, so with
            // three points the camera centers on the third.
            for (int i = 0; i < bean.getPts().size(); i++) {
                latLng = new LatLng(Double.parseDouble(bean.getPts().get(i).getLat()), Double.parseDouble(bean.getPts().get(i).getLng()));
                points.add(new LatLng(Double.parseDouble(bean.getPts().get(i).getLat()), Double.parseDouble(bean.getPts().get(i).getLng())));
            }
            // The map is first centered at zoom 18, then the next update zooms to 15 and keeps
            // that center.
            mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(
                    new MapStatus.Builder().target(latLng).zoom(18f).build());
            mBaiduMap.setMapStatus(mapStatusUpdate);
            mapStatusUpdate = MapStatusUpdateFactory.zoomTo(15f);
            mBaiduMap.setMapStatus(mapStatusUpdate);
            // The line is 10 wide, and the ARGB color 0xAAFF0000 has alpha AA over full red,
            // giving a semi-transparent red line.
            PolylineOptions ooPolyline = new PolylineOptions().width(10)
                    .color(0xAAFF0000).points(points);
            // Each successful query clears earlier tracks before adding its overlay.
            mBaiduMap.clear();
            mBaiduMap.addOverlay(ooPolyline);
            mBmapView.showZoomControls(false);
        } else {
            mEmptyLl.setVisibility(View.VISIBLE);
            mBmapView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onNoListSuccessful(String info) {
        // The presenter's message appears in a warning dialog whose handler only dismisses it.
        mBmapView.setVisibility(View.GONE);
        mEmptyLl.setVisibility(View.VISIBLE);
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        DialogUtils.warningDialog(this, info, getString(R.string.btn_cancel), getString(R.string.btn_confirm),
                SweetAlertDialog::dismiss)
                .show();
    }

    @Override
    public void onNoListSuccessful() {
        mBmapView.setVisibility(View.GONE);
        mEmptyLl.setVisibility(View.VISIBLE);
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        // Same steps as the overload above, but with a fixed network-error message.
        DialogUtils.warningDialog(this, "网络异常,请稍后重试!", getString(R.string.btn_cancel), getString(R.string.btn_confirm),
                SweetAlertDialog::dismiss)
                .show();
    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Search re-queries with the date the label shows.
     */
    @OnClick({R.id.tvDate, R.id.search_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_btn:
                // The dialog shown here is dismissed by whichever callback handles the reply.
                if (mSelectDialog == null) {
                    mSelectDialog = DialogUtils.progressDialog(VideoGPSMapActivity.this, getString(R.string.prompt_selecting));
                }
                mSelectDialog.show();
                mNewDate = mTvDate.getText().toString();
                mPresenter.getList(mDeviceNo, mNewDate);
                break;
            case R.id.tvDate:
                Calendar calendar2 = Calendar.getInstance();
                BaseCompareUtil.showDatePickers(calendar2, VideoGPSMapActivity.this, mTvDate);
                // This reads the text before the user has picked a date; search reads it again.
                mNewDate = mTvDate.getText().toString();
                break;
        }
    }
}
