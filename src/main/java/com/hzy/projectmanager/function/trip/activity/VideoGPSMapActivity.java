/*
 * Shows one device's travel track for a single day as a polyline on a Baidu map. initView attaches
 * a ProjectMapPresenter, shows a progress dialog and requests points for the intent's device
 * number and the initial date. The presenter answers through onSuccess or one of the two
 * onNoListSuccessful callbacks. Each of these switches between the map and the empty layout, and
 * all but one branch of onSuccess close the dialog. The search button sends a new request with the
 * same mDeviceNo and the date text currently in the date field, so these shared fields drive every
 * query.
 */
package com.hzy.projectmanager.function.trip.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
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

public class VideoGPSMapActivity extends BaseMvpActivity<ProjectMapPresenter> implements ProjectMapContract.View {


    @BindView(R.id.bmapView)
    MapView mBmapView;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.empty_ll)
    LinearLayout mEmptyLl;
    /**
     * Created lazily by whichever of initView, showLoading or the search click runs first; the
     * result callbacks dismiss it only if it exists and is showing.
     */
    private SweetAlertDialog mSelectDialog;
    private String mDeviceNo;
    BaiduMap mBaiduMap;
    private String mNewDate;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trip_gps_map;
    }

    @Override
    protected void initView() {
        // The presenter has to be attached before the getList call at the end of this method,
        // because its results come back through this activity's view callbacks.
        mPresenter = new ProjectMapPresenter();
        mPresenter.attachView(this);
        if (null == mSelectDialog) {
            mSelectDialog = DialogUtils.progressDialog(VideoGPSMapActivity.this, getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();
        mTitleTv.setText("行驶轨迹");
        mBackBtn.setVisibility(View.VISIBLE);
        mNewDate = CheckIsInWorkWeekUnitl.InitNewDate();
        mTvDate.setText(mNewDate);

        // Read only once here and reused by every later search; getStringExtra gives null if the
        // intent carries no "deviceNo" extra.
        mDeviceNo = getIntent().getStringExtra("deviceNo");

        mPresenter.getList(mDeviceNo, mNewDate);
    }

    @Override
    public void showLoading() {
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(VideoGPSMapActivity.this, getString(R.string.prompt_selecting));
        } else {
            // An existing dialog is dismissed and then shown again, so a second call never stacks
            // a new dialog.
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

    @Override
    public void onSuccess(ProjectMapBean bean) {
        // A null bean or a null point list counts as no data and shows the empty layout. An empty
        // but non-null list still takes the drawing branch, which leaves the dialog open.
        if (bean != null && bean.getPts() != null) {
            mEmptyLl.setVisibility(View.GONE);
            if (mSelectDialog != null && mSelectDialog.isShowing()) {
                mSelectDialog.dismiss();
            }
            mBmapView.setVisibility(View.VISIBLE);
            mBaiduMap = mBmapView.getMap();
            LatLng latLng;
            latLng = null;
            List<LatLng> latLngs = new ArrayList<>();
            // Each point's lat and lng strings go through Double.parseDouble, which throws
            // NumberFormatException on non-numeric text. latLng ends up holding the last point, so
            // the camera centres on the end of the track.
            for (int x = 0; x < bean.getPts().size(); x++) {
                latLng = new LatLng(Double.parseDouble(bean.getPts().get(x).getLat()), Double.parseDouble(bean.getPts().get(x).getLng()));
                latLngs.add(new LatLng(Double.parseDouble(bean.getPts().get(x).getLat()), Double.parseDouble(bean.getPts().get(x).getLng())));
            }
            //设置中心点
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(18f).build());
            mBaiduMap.setMapStatus(mapStatusUpdate);
            //设置缩放比例
            MapStatusUpdate u = MapStatusUpdateFactory.zoomTo(15);
            // This replaces the zoom of 18 set with the centre, so the map settles at level 15
            // around the last point.
            mBaiduMap.setMapStatus(u);

            // 0xAAFF0000 is ARGB, a red line with alpha 0xAA (about 67% opaque). Each success
            // clears earlier overlays before adding the new one.
            PolylineOptions option = new PolylineOptions()
                    .width(10)
                    .color( 0xAAFF0000).points(latLngs);
            mBaiduMap.clear();
            mBaiduMap.addOverlay(option);
            mBmapView.showZoomControls(false);
        } else {
            mEmptyLl.setVisibility(View.VISIBLE);
            mBmapView.setVisibility(View.GONE);
        }

    }

    /**
     * Runs when the presenter passes a message for an empty result: the map is hidden, the empty
     * layout is shown and the message appears in a warning whose two buttons only dismiss it.
     */
    @Override
    public void onNoListSuccessful(String msg) {
        mBmapView.setVisibility(View.GONE);
        mEmptyLl.setVisibility(View.VISIBLE);
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        DialogUtils.warningDialog(VideoGPSMapActivity.this, msg,
                getString(R.string.btn_cancel),
                getString(R.string.btn_confirm),
                SweetAlertDialog::dismiss)
                .show();
    }

    /**
     * Same handling as the overload above, but the warning always shows the fixed network-error
     * text.
     */
    @Override
    public void onNoListSuccessful() {
        mBmapView.setVisibility(View.GONE);

        mEmptyLl.setVisibility(View.VISIBLE);
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        DialogUtils.warningDialog(VideoGPSMapActivity.this, "网络异常,请稍后重试!",
                getString(R.string.btn_cancel),
                getString(R.string.btn_confirm),
                SweetAlertDialog::dismiss)
                .show();
    }

    /**
     * Errors leave the dialog and both views as they are.
     */
    @Override
    public void onError(Throwable e) {

    }

    @OnClick({R.id.search_btn, R.id.tv_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_btn:
                if (null == mSelectDialog) {
                    mSelectDialog = DialogUtils.progressDialog(VideoGPSMapActivity.this, getString(R.string.prompt_selecting));
                }
                mSelectDialog.show();
                // The query date comes from the field's text, not from mNewDate, so it uses
                // whatever was last written into the field.
                mNewDate = mTvDate.getText().toString();
                mPresenter.getList(mDeviceNo, mNewDate);
                break;
            case R.id.tv_date:
                // The picker is given mTvDate to write the chosen date into. mNewDate is copied
                // from the field's text as soon as this call returns.
                BaseCompareUtil.showDatePickers(Calendar.getInstance(), this, mTvDate);
                mNewDate = mTvDate.getText().toString();
                break;
        }
    }
}
