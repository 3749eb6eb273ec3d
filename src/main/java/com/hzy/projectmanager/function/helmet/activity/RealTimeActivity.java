/*
 * Shows a worker's latest position on a Baidu map. initView sets up the map and asks
 * RealTimePresenter for the location using the "helmet_id" and "user_id" extras; the presenter
 * answers through refreshDeviceList or refreshfail. refreshDeviceList draws each area as a tinted
 * polygon labeled with its name, then centers the camera on the reported point at zoom 17. It also
 * places a marker there whose click shows the user name in an info window. The map view is passed
 * the activity's pause, resume and destroy calls.
 */
package com.hzy.projectmanager.function.helmet.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.TextOptions;
import com.baidu.mapapi.model.LatLng;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.helmet.bean.RealTimeInfo;
import com.hzy.projectmanager.function.helmet.contract.RealTimeContract;
import com.hzy.projectmanager.function.helmet.presenter.RealTimePresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class RealTimeActivity extends BaseMvpActivity<RealTimePresenter> implements RealTimeContract.View {

    /**
     * Both are set in initView and used by every later callback and lifecycle method.
     */
    private MapView mMapView;
    private BaiduMap mBaiduMap;

    private String mHelmetId;
    private String mId;
    /**
     * Created on the first showLoading call and reused on later calls.
     */
    private SweetAlertDialog mSelectDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_time;
    }

    @Override
    protected void initView() {
        mPresenter = new RealTimePresenter();
        mPresenter.attachView(this);

        mTitleTv.setText(R.string.title_personal_real_time_location);
        mBackBtn.setVisibility(View.VISIBLE);

        mMapView = findViewById(R.id.bmapView);

        // The BaiduMap from this view receives every overlay and listener added below.
        mBaiduMap = mMapView.getMap();

        Intent intent = getIntent();
        mHelmetId = intent.getStringExtra("helmet_id");
        mId = intent.getStringExtra("user_id");
        // The map is obtained before the request starts because the response draws directly onto
        // it.
        mPresenter.getDeviceLocation(mHelmetId, mId);
    }

    //刷新失败
    @Override
    public void refreshfail(String failinfo) {
        // An empty failure message is skipped, so no blank toast appears.
        if (failinfo.isEmpty()) {
            return;
        }
        Toast.makeText(this, failinfo, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void refreshDeviceList(RealTimeInfo info) {
        // A null result leaves the map unchanged.
        if (info == null) {
            return;
        }

        // Area overlays are added on top of whatever the map already shows.
        List<RealTimeInfo.AreaListBean> area_list = info.getArea_list();
        if (area_list != null) {
            for (RealTimeInfo.AreaListBean area_list_bean : area_list) {
                //根据分号分割各个经纬度点
                String lattice = area_list_bean.getLattice();
                String[] split = lattice.split(";");
                List<LatLng> points = new ArrayList<>();
                for (String s : split) {
                    String[] lat_lngs = s.split(",");
                    // Index 0 is the longitude and index 1 the latitude, so a pair such as
                    // "116.40,39.90" becomes LatLng(39.90, 116.40).
                    points.add(new LatLng(Double.parseDouble(lat_lngs[1]), Double.parseDouble(lat_lngs[0])));
                }
                //多边形区域，颜色加上透明度66
                OverlayOptions polygonOption = new PolygonOptions()
                        .points(points)
                        .stroke(new Stroke(5, Color.parseColor(area_list_bean.getColor().replace("#", "#66"))))
                        .fillColor(Color.parseColor(area_list_bean.getColor().replace("#", "#66")));
                // Replacing "#" with "#66" turns a six-digit color such as "#FF0000" into the ARGB
                // value "#66FF0000". That is about 40% opaque, and it is used for both the outline
                // and the fill.
                mBaiduMap.addOverlay(polygonOption);

                //在区域中心用文本表示区域名字
                LatLng llText = new LatLng(Double.parseDouble(area_list_bean.getCenterY()),
                        Double.parseDouble(area_list_bean.getCenterX()));
                // Center Y is used as the latitude and center X as the longitude. The area name is
                // drawn there in white, font size 36, on a transparent background, without
                // rotation.
                OverlayOptions options = new TextOptions()
                        .bgColor(Color.TRANSPARENT)
                        .fontSize(36)
                        .fontColor(0xFFFFFFFF)
                        .text(area_list_bean.getName())
                        .rotate(0)
                        .position(llText);
                mBaiduMap.addOverlay(options);
            }
        }

        // Missing center coordinates default to "0", so the parsing below does not fail on an
        // empty string. The camera and marker then sit at latitude 0, longitude 0.
        if (TextUtils.isEmpty(info.getCentery())) {
            info.setCentery("0");
        }
        if (TextUtils.isEmpty(info.getCenterx())) {
            info.setCenterx("0");
        }

        LatLng ll = new LatLng(Double.valueOf(info.getCentery()), Double.valueOf(info.getCenterx()));
        // The camera is centered on the reported point at zoom level 17.
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(ll)
                .zoom(17)
                .build();

        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        mBaiduMap.setMapStatus(mMapStatusUpdate);

        LatLng point = new LatLng(Double.valueOf(info.getCentery()), Double.valueOf(info.getCenterx()));
        //构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.img_current_location);

        //构建MarkerOption，用于在地图上添加Marker
        Bundle bundle = new Bundle();
        // The user name is stored in the marker's extra-info Bundle so the click listener can read
        // it back from whichever marker is tapped.
        bundle.putSerializable("INTENT_KEY_LIDINFO", info.getUserName());
        OverlayOptions option = new MarkerOptions()
                .position(point)
                .icon(bitmap)
                .extraInfo(bundle)
                .zIndex(10)
                .draggable(false);
        //在地图上添加Marker，并显示
        mBaiduMap.addOverlay(option);

        // On a tap, the listener reads the name from the marker and renders it as a button bitmap.
        // It shows that bitmap as an info window at the marker's position with a y offset of -90.
        // Tapping the window hides it again.
        mBaiduMap.setOnMarkerClickListener(marker -> {
            String userName = (String) marker.getExtraInfo().get("INTENT_KEY_LIDINFO");
            //创建InfoWindow展示的view
            Button button = new Button(getApplicationContext());
            button.setBackgroundResource(R.drawable.popup);
            button.setText(userName);
            button.setTextColor(Color.BLACK);
            button.setWidth(300);
            //定义用于显示该InfoWindow的坐标点
            LatLng pt = marker.getPosition();//获得marker的位置
            // 为弹出的InfoWindow添加点击事件
            InfoWindow.OnInfoWindowClickListener listener = () -> mBaiduMap.hideInfoWindow();

            //创建InfoWindow , 传入 view， 地理坐标， y 轴偏移量
            InfoWindow mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(button), pt, -90, listener);
            //显示InfoWindow
            mBaiduMap.showInfoWindow(mInfoWindow);
            // Returning true marks the marker click as handled.
            return true;
        });

    }

    /**
     * Errors passed here are ignored.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    protected void onPause() {
        // The MapView is passed each activity pause, resume and destroy so it can manage its own
        // rendering and resources.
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
    public void showLoading() {
        // The dialog is built only once. If it already exists it is dismissed and shown again, so
        // repeated calls still leave a single visible dialog.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        } else {
            mSelectDialog.dismiss();
        }
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        // Only a dialog that exists and is on screen is dismissed, so calling this before
        // showLoading, or twice in a row, does nothing.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }


}
