/*
 * Shows one helmet wearer's position on a Baidu map. initView reads the helmet and user ids from
 * the launching intent and asks RealTimePresenter for the device location. The presenter answers
 * through refreshDeviceList or refreshfail, and brackets the request with showLoading and
 * hideLoading. refreshDeviceList draws each area polygon with its name label, centres the map at
 * zoom 17 on the reported centre, and places a marker that opens an info window with the user name
 * when tapped. The activity forwards its pause, resume and destroy calls to the MapView.
 */
package com.hzy.projectmanager.smartsite.helmet.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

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
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.smartsite.helmet.bean.RealTimeInfo;
import com.hzy.projectmanager.smartsite.helmet.contract.RealTimeContract;
import com.hzy.projectmanager.smartsite.helmet.presenter.RealTimePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备点名 位置信息
 */
public class RealTimeActivity extends BaseMvpActivity<RealTimePresenter> implements RealTimeContract.View {

    /**
     * The map view and its BaiduMap controller are set in initView and used by every drawing step
     * in refreshDeviceList.
     */
    private MapView mMapView;
    private BaiduMap mBaiduMap;
    /**
     * Both ids come from the "helmet_id" and "user_id" intent extras and are passed unchanged to
     * the presenter; either is null if its extra is absent.
     */
    private String mHelmetId;
    private String mId;

    // 加载框
    private SweetAlertDialog mSelectDialog;

    @Override
    protected void initView() {
        // The presenter is attached before the request below so that its callbacks have a view to
        // reach.
        mPresenter = new RealTimePresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.title_personal_real_time_location);
        mBackBtn.setVisibility(View.VISIBLE);

        mMapView = findViewById(R.id.bmapView);
        mBaiduMap = mMapView.getMap();

        //获取传递数据
        Intent intent = getIntent();
        mHelmetId = intent.getStringExtra("helmet_id");
        mId = intent.getStringExtra("user_id");

        //获取点名数据
        mPresenter.getDeviceLocation(mHelmetId, mId);
    }

    @Override
    public void refreshfail(String message) {
        // An empty message is ignored, so no blank toast appears.
        if (message.isEmpty()) {
            return;
        } else {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void refreshDeviceList(RealTimeInfo message) {
        if (message == null) { // 判定是否有数据
            return;
        }
        List<RealTimeInfo.AreaListBean> area_list = message.getArea_list();

        if (area_list != null) {
            for (RealTimeInfo.AreaListBean areaListBean : area_list) {
                //面积
                String[] split = areaListBean.getLattice().split(";");
                // Lattice text is a ';'-separated list of "lng,lat" pairs, and the second field
                // becomes the latitude: "116.40,39.91;116.41,39.92" gives LatLng(39.91, 116.40)
                // then LatLng(39.92, 116.41).
                List<LatLng> polyList = new ArrayList<>();
                for (String item : split) {
                    String[] latlgn = item.split(",");
                    LatLng latLng = new LatLng(Double.parseDouble(latlgn[1]), Double.parseDouble(latlgn[0]));
                    polyList.add(latLng);
                }

                // Replacing "#" with "#66" prepends an alpha byte, so "#FF8800" becomes
                // "#66FF8800" at 0x66/0xFF opacity (about 40%) for both the border and the fill.
                OverlayOptions polygonOption = new PolygonOptions()
                        .points(polyList)// 设置多边形坐标点列表，不能少于3个点,如果不足3个点，draw不会绘制任何内容
                        .stroke(new Stroke(5, Color.parseColor(areaListBean.getColor().replace("#", "#66"))))//设置多边形边框信息
                        .fillColor(Color.parseColor(areaListBean.getColor().replace("#", "#66"))); //设置多边形填充颜色
                mBaiduMap.addOverlay(polygonOption);


                // The label is anchored at the area's centre, reading centerY as latitude and
                // centerX as longitude, and is drawn in white.
                LatLng llText = new LatLng(Double.parseDouble(areaListBean.getCenterY()), Double.parseDouble(areaListBean.getCenterX()));
                TextOptions textOptions = new TextOptions()
                        .bgColor(Color.TRANSPARENT) //文字背景颜色
                        .fontSize(36)//字号,单位:像素
                        .fontColor(0xFFFFFFFF)//字体颜色
                        .text(areaListBean.getName())
                        .rotate(0)//逆时针旋转角度,单位:°
                        .position(llText);//文字位置
                mBaiduMap.addOverlay(textOptions);
            }
        }
        // 判断中心点
        if (TextUtils.isEmpty(message.getCentery())) {
            // Missing centre fields default to "0" so that Double.valueOf below does not throw on
            // an empty string; the map then centres on latitude 0, longitude 0.
            message.setCentery("0");
        }
        if (TextUtils.isEmpty(message.getCenterx())) {
            message.setCenterx("0");
        }
        //定位屏幕
        LatLng latlgnGo = new LatLng(Double.valueOf(message.getCentery()), Double.valueOf(message.getCenterx()));
        MapStatus ms = new MapStatus.Builder().target(latlgnGo).zoom(17).build();
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(ms);
        mBaiduMap.setMapStatus(mapStatusUpdate);


        LatLng latLng = new LatLng(Double.valueOf(message.getCentery()), Double.valueOf(message.getCenterx()));
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.img_current_location);
        Bundle bundle = new Bundle();
        // The user name travels in the marker's extra bundle under "INTENT_KEY_LIDINFO", so the
        // click listener below can read it back from whichever marker was tapped.
        bundle.putSerializable("INTENT_KEY_LIDINFO", message.getUserName() );

        OverlayOptions overlay = new MarkerOptions()
                .position(latLng)
                .icon(bitmap)
                .extraInfo(bundle) //或传递信息到覆盖物上
                .zIndex(10)
                .draggable(false);

        mBaiduMap.addOverlay(overlay);

        //给覆盖物添加点击监听
        mBaiduMap.setOnMarkerClickListener(marker -> {
            String mArg0 = (String) marker.getExtraInfo().get("INTENT_KEY_LIDINFO");
            Button button = new Button(getApplicationContext());
            button.setBackgroundResource(R.drawable.popup);
            button.setText(mArg0);
            button.setTextColor(Color.BLACK);
            button.setWidth(300);
            //创建InfoWindow展示的view
            //定义用于显示该InfoWindow的坐标点
            LatLng pt = marker.getPosition();
            //创建InfoWindow的点击事件监听者
            InfoWindow.OnInfoWindowClickListener listener = () -> {
                //隐藏InfoWindow
                mBaiduMap.hideInfoWindow();
            };
            // The -90 y offset lifts the window above the marker icon. Tapping the window hides
            // it, and returning true marks the marker click as handled.
            InfoWindow mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(button), pt, -90, listener);
            mBaiduMap.showInfoWindow(mInfoWindow);
            return true;
        });

        //点名成功，需要设置中心点位置，位置图标和名称
    }

    @Override
    protected void onPause() {
        // The MapView must receive the activity's pause, resume and destroy calls so that map
        // rendering stops and resumes with the activity.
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
    public void onError(Throwable throwable) {

    }

    @Override
    public void showLoading() {
        // The first call creates the dialog. Later calls dismiss the existing dialog before
        // showing it again, so repeated requests reuse one dialog.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        } else {
            mSelectDialog.dismiss();
        }
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        // This guard makes hideLoading do nothing before the first showLoading or when the dialog
        // is already dismissed.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.helmet_activity_real_time;
    }
}
