/*
 * Shows a project's site on a Baidu map as a filled polygon, built from a coordinate string passed
 * in the launching intent under "pos". initView parses that string into LatLng points, centres the
 * map on the last point parsed and then draws the polygon. The presenter is attached, but its view
 * callbacks here do nothing. The MapView receives the activity's resume, pause and destroy events,
 * so initView must have run first to set mMapView.
 */
package com.hzy.projectmanager.function.projecthome.activity;

import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.projecthome.bean.ProjectMapBean;
import com.hzy.projectmanager.function.projecthome.contract.ProjectMapContract;
import com.hzy.projectmanager.function.projecthome.presenter.ProjectMapPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目地图位置
 */
public class ProjectMapActivity extends BaseMvpActivity<ProjectMapPresenter> implements ProjectMapContract.View {

    private MapView mMapView;
    BaiduMap mBaiduMap;
    private List<LatLng> points;
    /**
     * Centre of the map. After parsing it holds the last pair in the string, not an average of the
     * points.
     */
    private LatLng cenpt;

    @Override
    protected void initView() {
        mPresenter = new ProjectMapPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText("项目位置");
        mBackBtn.setVisibility(View.VISIBLE);
        String pos = getIntent().getStringExtra("pos");

        // 坐标格式：经度,纬度;经度,纬度;...
        String[] split = pos.split(";");
        points = new ArrayList<LatLng>();

        for (int i = 0; i < split.length; i++) {
            String[] split1 = split[i].split(",");
            // Each pair is written longitude first, so index 1 becomes latitude and index 0
            // becomes longitude; "116.4,39.9" gives LatLng(39.9, 116.4). A pair without a comma
            // throws ArrayIndexOutOfBoundsException, and a value that is not a number throws
            // NumberFormatException.
            LatLng point = new LatLng(Double.parseDouble(split1[1]), Double.parseDouble(split1[0]));
            cenpt  = new LatLng(Double.parseDouble(split1[1]), Double.parseDouble(split1[0]));
            points.add(point);
        }
        mMapView = (MapView) findViewById(R.id.bmapView);
        mBaiduMap = mMapView.getMap();
        // 定义地图状态
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(cenpt)
                .zoom(18)
                .build();
        // 定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        // 改变地图状态
        mBaiduMap.setMapStatus(mMapStatusUpdate);

        // This second update replaces the zoom of 18 set above with 14 and keeps the centre taken
        // from cenpt.
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(14);
        mBaiduMap.setMapStatus(msu);

        PolygonOptions polygonOption = new PolygonOptions();
        polygonOption.points(points);
        // The 0xAA alpha makes the fill and the 2-pixel outline partly transparent, both in the
        // same colour.
        polygonOption.fillColor(0xAAFFFF00);//填充颜色
        polygonOption.stroke(new Stroke(2, 0xAAFFFF00));//边框颜色
        mBaiduMap.addOverlay(polygonOption);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.project_activity_map;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(ProjectMapBean addResultDate) {

    }

    @Override
    public void onNoListSuccessful(String msg) {

    }

    @Override
    public void onNoListSuccessful() {

    }

    @Override
    public void onError(Throwable e) {

    }
}
