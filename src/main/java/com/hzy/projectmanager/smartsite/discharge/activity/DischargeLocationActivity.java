/*
 * Shows the devices returned by the presenter on a Baidu map. onSuccess centers the map on the
 * first device. It then adds one marker for each device whose coordinates parse, drawing the
 * marker from an inflated layout rendered to a bitmap. The refresh button clears all overlays and
 * requests again. The map view is kept in step with the activity's pause, resume and destroy.
 */
package com.hzy.projectmanager.smartsite.discharge.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.smartsite.discharge.bean.DischargeDeviceBean;
import com.hzy.projectmanager.smartsite.discharge.contract.DischargeLocationContract;
import com.hzy.projectmanager.smartsite.discharge.presenter.DischargeLocationPresenter;

import java.util.List;

public class DischargeLocationActivity extends BaseMvpActivity<DischargeLocationPresenter> implements DischargeLocationContract.View {

    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.function3_btn)
    TextView tvRefrush;
    private BaiduMap mBaiduMap;
    private SweetAlertDialog alertDialog;
    @Override
    protected void initView() {

        // The presenter is created and attached here, before getDeviceLocation below, so it has a
        // view to report to.
        mPresenter = new DischargeLocationPresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setVisibility(View.GONE);
        tvRefrush.setVisibility(View.VISIBLE);
        tvRefrush.setText(R.string.text_refrush);
        mTitleTv.setText("卸料平台分布");
        // mBaiduMap is taken before the request so that onSuccess and the refresh handler can use
        // it.
        mBaiduMap = mMapView.getMap();
        mPresenter.getDeviceLocation();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.discharge_activity_device;
    }


    @Override
    public void showLoading() {
        // Dismissing any open dialog first keeps one progress dialog at a time. Two showLoading
        // calls in a row replace the first dialog rather than stacking a second.
        hideLoading();
        alertDialog= DialogUtils.progressDialog(this,getString(R.string.prompt_selecting));
        alertDialog.show();

    }

    @Override
    public void hideLoading() {
        if (null!=alertDialog){
            alertDialog.dismiss();
            alertDialog=null;
        }
    }

    @Override
    public void onError(Throwable throwable) {
        Toast.makeText(this, "获取设备位置失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(List<DischargeDeviceBean> date) {
        // An empty list leaves the map and its existing markers untouched.
        if (date.size() < 1)
            return;

        // Coordinates arrive as strings; a null or non-numeric value leaves the map where it is
        // and that device without a marker.
        LatLng cenpt = parseLatLng(date.get(0));
        if (cenpt != null) {
            MapStatus mMapStatus = new MapStatus.Builder().target(cenpt).zoom(18).build();

            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            mBaiduMap.setMapStatus(mMapStatusUpdate);
        }

        for (DischargeDeviceBean bean : date) {


            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.tower_maker_device, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.image_view);
            TextView textView = (TextView) view.findViewById(R.id.text_view);

            // Devices whose coordinates fail to parse are skipped. With three devices where the
            // second has latitude "abc", two markers are added.
            LatLng point = parseLatLng(bean);
            if (point == null)
                continue;

            //构建Marker图标
            if (1 == bean.getStatus()) {
                // Status 1 uses ic_sjj_small with the theme color. Any other value, for example 0
                // or 2, uses the _offline drawable with black text.
                imageView.setImageResource(R.drawable.ic_sjj_small);
                textView.setTextColor(ContextCompat.getColor(this, R.color.appThemeColor));
            } else {
                imageView.setImageResource(R.drawable.ic_sjj_small_offline);
                textView.setTextColor(ContextCompat.getColor(this, R.color.black));
            }
            textView.setText(bean.getName());


            Bundle mBundle = new Bundle();//构建Bundle对象
            mBundle.putSerializable("id", bean.getId());//在Bundle对象中保存 需要传递的内容
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(getBitmapFromView(view));
            //构建MarkerOption，用于在地图上添加Marker
            OverlayOptions option = new MarkerOptions()
                    .position(point)
                    .icon(bitmap)
                    .extraInfo(mBundle)
                    .zIndex(10)
                    .draggable(false);
            // Each marker carries the device id under "id" in its extra info, sits at zIndex 10
            // and cannot be dragged.
            mBaiduMap.addOverlay(option);
        }
    }

    /**
     * Reads latitude first, then longitude. For example, "31.2" and "121.5" give LatLng(31.2,
     * 121.5). A null or non-numeric value in either returns null instead of throwing.
     */
    private LatLng parseLatLng(DischargeDeviceBean bean) {
        try {
            return new LatLng(Double.parseDouble(bean.getLatitude()),
                    Double.parseDouble(bean.getLongitude()));
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

    private Bitmap getBitmapFromView(View view) {
        // The old cache is dropped first so the bitmap reflects this view's current content.
        view.destroyDrawingCache();
        // UNSPECIFIED in both directions lets the view take its natural size. Laying it out at
        // that size is needed before it can be drawn.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }

    @OnClick(R.id.function3_btn)
    public void onClickRefresh() {
        // Clearing removes all overlays so refreshed markers do not stack on the previous ones.
        mBaiduMap.clear();
        mPresenter.getDeviceLocation();
    }

    @Override
    protected void onPause() {
        // The MapView receives the activity's pause, resume and destroy calls so its rendering
        // follows the activity lifecycle.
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
