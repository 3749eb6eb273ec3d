/*
 * Shows lifts as markers on a Baidu map and opens the detail screen for a tapped marker. initView
 * creates and attaches the presenter, then asks it for device locations. The presenter answers
 * through onSuccess, which centres the map on the first entry and adds one marker per entry, each
 * carrying its id in an extra bundle. The refresh button clears all overlays and asks again. The
 * map view's pause, resume and destroy calls follow the activity's lifecycle.
 */
package com.hzy.projectmanager.smartsite.elevator.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.smartsite.elevator.bean.ElevatorLocationBean;
import com.hzy.projectmanager.smartsite.elevator.contract.ElevatorDeviceContract;
import com.hzy.projectmanager.smartsite.elevator.presenter.ElevatorDevicePresenter;

import java.util.List;

/**
 * 升降机分布图
 */
public class ElevatorDeviceActivity extends BaseMvpActivity<ElevatorDevicePresenter> implements ElevatorDeviceContract.View {

    @BindView(R.id.bmapView)
    MapView mMapView;

    @BindView(R.id.function3_btn)
    TextView tvRefrush;

    /**
     * Taken from mMapView in initView; every later map call goes through it, so no map work can
     * happen before initView runs.
     */
    private BaiduMap mBaiduMap;

    @Override
    protected void initView() {
        mPresenter = new ElevatorDevicePresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setVisibility(View.GONE);
        tvRefrush.setVisibility(View.VISIBLE);
        tvRefrush.setText(R.string.text_refrush);
        mTitleTv.setText("升降机分布");
        // Fetched before getDeviceLocation so onSuccess has a map to draw on even if the presenter
        // answers at once.
        mBaiduMap = mMapView.getMap();
        mPresenter.getDeviceLocation();

        // Reads the id that onSuccess stored in each marker's extra bundle and passes it under the
        // same key to ElevatorDetailActivity.
        mBaiduMap.setOnMarkerClickListener(marker -> {
            Bundle bundle = marker.getExtraInfo();
            // The value was written with putSerializable from bean.getId(), and this cast expects
            // it to be a String.
            String id = (String) bundle.get("id");
            Bundle params = new Bundle();
            params.putString("id", id);
            readyGo(ElevatorDetailActivity.class, params);
            return false;
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.elevator_activity_device;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(List<ElevatorLocationBean> list) {
        // An empty list leaves the map as it is: the camera does not move and no markers are
        // added.
        if (list.size() < 1) {
            return;
        }
        //默认显示第一台升降机
        LatLng latlng = new LatLng(Double.parseDouble(list.get(0).getLatitude())
                , Double.parseDouble(list.get(0).getLongitude()));
        // Zoom level 18 is applied once, centred on the first lift; later entries do not move the
        // view.
        MapStatus mapStatus = new MapStatus.Builder().target(latlng).zoom(18).build();
        MapStatusUpdate msu = MapStatusUpdateFactory.newMapStatus(mapStatus);
        mBaiduMap.setMapStatus(msu);
        //循环添加标记
        for (ElevatorLocationBean bean : list) {
            // Each lift gets its own freshly inflated view, which is turned into a bitmap, so its
            // icon and label become part of the marker image.
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View itemView = inflater.inflate(R.layout.tower_maker_device, null);
            ImageView iv = itemView.findViewById(R.id.image_view);
            TextView tv = itemView.findViewById(R.id.text_view);
            // Coordinates arrive as strings. One that Double.parseDouble cannot read throws
            // NumberFormatException and ends the loop, keeping only the markers added before it.
            LatLng latLng = new LatLng(Double.parseDouble(bean.getLatitude())
                    , Double.parseDouble(bean.getLongitude()));

            // Status 1 gets the online icon and a theme-coloured label. Any other status,
            // including unexpected values, gets the offline icon and black text.
            if (1 == bean.getStatus()) {
                iv.setImageResource(R.drawable.ic_sjj_small);
                tv.setTextColor(ContextCompat.getColor(this, R.color.appThemeColor));
            } else {
                iv.setImageResource(R.drawable.ic_sjj_small_offline);
                tv.setTextColor(ContextCompat.getColor(this, R.color.black));
            }

            tv.setText(bean.getElevatorName());
            Bundle bundle = new Bundle();
            bundle.putSerializable("id", bean.getId());
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(getBitmapFromView(itemView));
            OverlayOptions option = new MarkerOptions()
                    .position(latLng)
                    .icon(bitmapDescriptor)
                    .extraInfo(bundle)
                    .zIndex(10)
                    .draggable(false);
            mBaiduMap.addOverlay(option);
        }
    }

    /**
     * 视图转换成Bitmap
     */
    private Bitmap getBitmapFromView(View view) {
        //释放视图缓存
        view.destroyDrawingCache();
        //确认视图的测量大小
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.UNSPECIFIED);
        //确定视图的大小和宽高
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // Enabling the drawing cache after layout makes getDrawingCache render the view at its
        // measured width and height.
        view.setDrawingCacheEnabled(true);
        return view.getDrawingCache();
    }


    @OnClick({R.id.function3_btn})
    public void onClickRefresh() {
        // Clearing every overlay first keeps the markers from the last request from showing twice
        // when onSuccess adds the new set.
        mBaiduMap.clear();
        mPresenter.getDeviceLocation();
    }

    @Override
    protected void onPause() {
        // MapView does not follow the activity lifecycle by itself, so each lifecycle callback
        // here is forwarded to it.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();

    }

    @Override
    public void onError(Throwable e) {

    }
}
