/*
 * Shows tower-crane devices as markers on a Baidu map and opens a detail screen for a tapped
 * marker. initView attaches the presenter and asks it for device locations. The presenter answers
 * through onSuccess, which centres the camera on the first device and adds one marker per device.
 * Each marker icon is an inflated layout rendered to a bitmap, and the marker carries the device's
 * black box id in its extras. A marker tap reads that id back and passes it on, while the refresh
 * button clears all overlays and asks for the locations again.
 */
package com.hzy.projectmanager.function.tower.activity;

import android.annotation.SuppressLint;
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
import com.hzy.modulebase.widget.BubbleLayout;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.tower.bean.TowerDeviceBean;
import com.hzy.projectmanager.function.tower.contract.TowerDeviceContract;
import com.hzy.projectmanager.function.tower.presenter.TowerDevicePresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;

public class TowerDeviceActivity extends BaseMvpActivity<TowerDevicePresenter> implements TowerDeviceContract.View {
    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.function3_btn)
    TextView tvRefrush;
    /**
     * Taken from mMapView in initView and used by every later map call; the location request and
     * the click listener both come after it is assigned.
     */
    private BaiduMap mBaiduMap;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_towerdevice;
    }

    @Override
    protected void initView() {
        mPresenter = new TowerDevicePresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setVisibility(View.GONE);
        tvRefrush.setVisibility(View.VISIBLE);
        tvRefrush.setText(R.string.text_refrush);
        mTitleTv.setText(R.string.title_map_tower_manager);
        mBaiduMap = mMapView.getMap();

        // Runs only after mBaiduMap is set, because the result arrives in onSuccess, which calls
        // setMapStatus and addOverlay on it.
        mPresenter.getDeviceLocation();
        mBaiduMap.setOnMarkerClickListener(marker -> {
            // The key must match the one onSuccess puts in each marker's extras, and the cast
            // expects the stored value to be a String.
            String blackId = (String) marker.getExtraInfo().get("INTENT_KEY_ID");
            Bundle bundle1 = new Bundle();
            // The detail screen receives the id under "blackId", not under the marker's own key.
            bundle1.putString("blackId", blackId);
            readyGo(ConditionDetailActivity.class,bundle1);
            return false;
        });
    }


    @Override
    public void onSuccess(List<TowerDeviceBean> dataList) {

        // The first device sets the camera; an empty list leaves the map as it is, with no
        // markers.
        if (dataList.isEmpty()) {
            return;
        }
        // CenterY is read as latitude and CenterX as longitude; a non-numeric string throws
        // NumberFormatException.
        LatLng latLng = new LatLng(Double.valueOf(dataList.get(0).getCenterY()),Double.valueOf(dataList.get(0).getCenterX()));
        // Zoom level 18 is fixed, so the camera always lands close in on the first device whatever
        // the spread of the others.
        MapStatusUpdate mapStatusUpdateCenter = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(18).build());
        mBaiduMap.setMapStatus(mapStatusUpdateCenter);
        for (TowerDeviceBean mTowerDeviceBean:dataList) {
            // A fresh view is inflated for every device because each marker's bitmap is read from
            // its own view's drawing cache.
            LayoutInflater inflator = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // There is no parent, so the view is sized only by the measure and layout done in
            // getBitmapFromView.
            @SuppressLint("InflateParams") View view = inflator.inflate(R.layout.maker_device, null);
            BubbleLayout bubbleLayout = view.findViewById(R.id.button_pop);
            ImageView mImageView = view.findViewById(R.id.image_view);
            TextView mTextView = view.findViewById(R.id.text_view);
            LatLng llA = new LatLng(Double.valueOf(mTowerDeviceBean.getCenterY()),Double.valueOf(mTowerDeviceBean.getCenterX()));
            // Status "0" gets the img_tower icon with theme-coloured text; any other status, null
            // included, gets the distribution icon with black text.
            if ("0".equals(mTowerDeviceBean.getStatus())){
                mImageView.setImageResource(R.drawable.img_tower);
                mTextView.setTextColor(ContextCompat.getColor(this,R.color.appThemeColor));
            }else {
                mImageView.setImageResource(R.drawable.img_tower_distribution);
                mTextView.setTextColor(ContextCompat.getColor(this,R.color.black));
            }
            mTextView.setText(mTowerDeviceBean.getTowerCraneName());
            Bundle bundle = new Bundle();
            // Stored under the same key the marker click listener reads.
            bundle.putSerializable("INTENT_KEY_ID", mTowerDeviceBean.getBlackBoxId());
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(getBitmapFromView(view));
            // Markers are fixed in place and drawn at z-index 10.
            OverlayOptions ooA = new MarkerOptions().position(llA).icon(bitmap).extraInfo(bundle)
                    .zIndex(10).draggable(false);
            mBaiduMap.addOverlay(ooA);
        }
    }

    /**
     * Renders a view that is not attached to any window. Measuring with UNSPECIFIED lets it take
     * its wrap size, and layout at 0,0 gives it that size. The drawing cache is then rebuilt and
     * returned as the bitmap, after destroyDrawingCache has dropped anything left from before.
     */
    private Bitmap getBitmapFromView(View view) {
        view.destroyDrawingCache();
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.UNSPECIFIED);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;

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

    @OnClick(R.id.function3_btn)
    public void onClickRefrush() {
        // Removes every overlay before reloading, so old markers do not stay under the new ones.
        mBaiduMap.clear();
        mPresenter.getDeviceLocation();
    }

    /**
     * Each lifecycle step is forwarded to the MapView, which needs these calls to pause, resume
     * and free its map.
     */
    @Override
    protected void onPause() {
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
}
