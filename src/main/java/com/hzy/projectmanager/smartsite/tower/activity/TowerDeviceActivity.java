/*
 * Shows the tower cranes as markers on a Baidu map; tapping a marker opens the live condition
 * screen for that crane. initView gets the map from the MapView, registers the marker click
 * handler and requests the device locations. The presenter calls onSuccess, which centres the map
 * on the first device. It then adds one marker per device, drawn from an inflated layout that is
 * turned into a bitmap, and stores the black-box id and id in the marker's extras. The refresh
 * button clears the overlays and requests the locations again, and the activity's pause, resume
 * and destroy are passed on to the MapView.
 */
package com.hzy.projectmanager.smartsite.tower.activity;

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
import com.baidu.mapapi.model.LatLng;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.smartsite.tower.bean.TowerDeviceBean;
import com.hzy.projectmanager.smartsite.tower.contract.TowerDeviceContract;
import com.hzy.projectmanager.smartsite.tower.presenter.TowerDevicePresenter;

import java.util.List;

/**
 * @Description 塔吊设备分布
 **/
public class TowerDeviceActivity extends BaseMvpActivity<TowerDevicePresenter> implements TowerDeviceContract.View {
    /**
     * The title bar's third button, reused here as the refresh button.
     */
    @BindView(R.id.function3_btn)
    TextView tvRefrush;
    @BindView(R.id.bmapView)
    MapView mMapView;
    /**
     * Obtained from mMapView in initView; every marker is added to it.
     */
    private BaiduMap mBaiduMap;

    @Override
    protected int getLayoutId() {
        return R.layout.tower_activity_device;
    }

    @Override
    protected void initView() {
        mPresenter = new TowerDevicePresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        // Hides the default function button so that only the refresh button shows.
        mFunctionBtn.setVisibility(View.GONE);
        tvRefrush.setVisibility(View.VISIBLE);
        tvRefrush.setText(R.string.text_refrush);
        mTitleTv.setText(R.string.title_map_tower_manager);

        mBaiduMap = mMapView.getMap();

        mPresenter.getDeviceLocation();
        mBaiduMap.setOnMarkerClickListener(marker -> {

            // Reads the extras keys "blackBoxId" and "id" set in onSuccess; "id" is passed on as
            // "towerId", the key the detail screen reads.
            String blackBoxId = (String) marker.getExtraInfo().get("blackBoxId");
            String towerId = (String) marker.getExtraInfo().get("id");

            Bundle bundle = new Bundle();
            bundle.putString("blackBoxId", blackBoxId);
            bundle.putString("towerId", towerId);
            readyGo(ConditionDetailActivity.class, bundle);
            return false;
        });
    }

    @Override
    public void onSuccess(List<TowerDeviceBean> bean) {
        // With no devices the map is not moved and no markers are added.
        if (bean.size() < 1) {
            return;
        }
        //移动到某个位置
        LatLng cenpt = new LatLng(Double.parseDouble(bean.get(0).getLatitude()), Double.parseDouble(bean.get(0).getLongitude()));
        // Zoom 18 centred on the first device in the list.
        MapStatus mMapStatus = new MapStatus.Builder().target(cenpt).zoom(18).build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        mBaiduMap.setMapStatus(mMapStatusUpdate);

        //定义Maker坐标点
        for (TowerDeviceBean device : bean) {
            // A new view is inflated for each device so that each marker gets its own bitmap.
            View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.tower_maker_device, null);
            ImageView ivIcon = view.findViewById(R.id.image_view);
            TextView tvName = view.findViewById(R.id.text_view);

            // Latitude and longitude arrive as strings; text that is not a number makes
            // parseDouble throw.
            LatLng point = new LatLng(Double.parseDouble(device.getLatitude()), Double.parseDouble(device.getLongitude()));
            //设置图标
            if ("1".equals(device.getOnLine())) {
                ivIcon.setImageResource(R.drawable.img_tower);
                tvName.setTextColor(ContextCompat.getColor(this, R.color.appThemeColor));
            } else {
                ivIcon.setImageResource(R.drawable.img_tower_distribution);
                tvName.setTextColor(ContextCompat.getColor(this, R.color.black));
            }
            tvName.setText(device.getTowerCraneName());
            Bundle bundle = new Bundle();
            bundle.putSerializable("blackBoxId", device.getBlackBoxId());
            bundle.putSerializable("id", device.getId());
            // Snapshots the filled view, so later changes to the view do not change the marker.
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(getBitmapFromView(view));
            //构建MarkerOption，用于在地图上添加Marker
            MarkerOptions option = new MarkerOptions()
                    .position(point)
                    .icon(bitmap)
                    .extraInfo(bundle)
                    .zIndex(10)
                    .draggable(false);
            //在地图上添加Marker，并显示
            mBaiduMap.addOverlay(option);
        }
    }

    /**
     * Measures the view at its natural size with no constraints, lays it out at the origin and
     * returns the drawing cache as a bitmap. The old cache is destroyed first so that a stale
     * image is not returned.
     */
    private Bitmap getBitmapFromView(View view) {
        view.destroyDrawingCache();
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }

    @OnClick(R.id.function3_btn)
    public void onClickRefresh() {
        // Removes all existing markers before the new fetch adds them again, so refreshing does
        // not stack duplicate markers.
        mBaiduMap.clear();
        mPresenter.getDeviceLocation();
    }

    @Override
    protected void onPause() {
        // The map pauses before the activity's own onPause runs.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // The map resumes before the activity's own onResume runs.
        mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before the activity's own onDestroy runs.
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable throwable) {

    }
}
