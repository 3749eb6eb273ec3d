/*
 * Runs the outside clock-in screen: it tracks the device position on a locked Baidu map, takes a
 * photo, compresses it, and hands position, address text, photo path and the chosen approval id to
 * the presenter. Location fixes arrive through mListener and fill recordX (latitude), recordY
 * (longitude) and the address text. The approval arrives as an EventBus event that sets the
 * approval text and mId. A clock-in runs takePhotoBtnClick, then onActivityResult with request
 * code 2, then LuBan compression, then sendOutsideCheckin. The presenter's onSuccess opens a
 * result dialog that reads mImageUri and mImgStr, and permission checks cast the host to
 * OutsideActivity.
 */
package com.hzy.projectmanager.function.outside.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.hzy.modulebase.bean.EventBusBean;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.GpsUtil;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.function.construction.activity.LookPhotoActivity;
import com.hzy.projectmanager.function.outside.activity.OutsideActivity;
import com.hzy.projectmanager.function.outside.activity.OutsideReasonChooseActivity;
import com.hzy.projectmanager.function.outside.bean.OutsideCheckinBean;
import com.hzy.projectmanager.function.outside.contract.OutsideCheckinContract;
import com.hzy.projectmanager.function.outside.presenter.OutsideCheckinPresenter;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.hzy.projectmanager.common.services.location.LocationService;
import com.hzy.projectmanager.utils.UserUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc : 外出打卡页面
 */

public class OutsideCheckinFragment extends BaseMvpFragment<OutsideCheckinPresenter> implements OutsideCheckinContract.View {

    /**
     * Views injected by ButterKnife from fragment_outsidecheckin. outsideApprovalTv also serves as
     * the check that an approval was picked before a photo is allowed.
     */
    @BindView(R.id.outsideApproval_tv)
    TextView outsideApprovalTv;
    @BindView(R.id.outsidePerson_tv)
    TextView outsidePersonTv;
    @BindView(R.id.outsideCurrentTime_tc)
    TextClock outsideCurrentTimeTc;
    @BindView(R.id.ll_out_going_click)
    LinearLayout mLlOutGoingClick;
    @BindView(R.id.outsideLocation_tv)
    TextView outsideLocationTv;

    @BindView(R.id.outside_bMap)
    MapView outsideMap;

    /**
     * Taken from outsideMap in initLocation; the location listener centres it on each fix that has
     * an address.
     */
    private BaiduMap mBaiduMap;
    /**
     * Holds latitude as text, set together with recordY. Both are cleared when a fix has no
     * address, which blocks taking a photo.
     */
    private String recordX="";       //外出打卡打卡记录的x坐标值
    private String recordY="";       //外出打卡打卡记录的y坐标值
    /**
     * Uri returned by Utils.takePhoto. onActivityResult compresses this image, and onClockSuccess
     * decodes it again for the dialog preview.
     */
    private Uri mImageUri;
    /**
     * Progress dialog created on the first showLoading call and reused afterwards.
     */
    private SweetAlertDialog mSelectDialog;
    /**
     * Approval id taken from the EventBus event's code and sent as the first argument of
     * sendOutsideCheckin. Only the approval text is checked before upload, not this value.
     */
    private String mId;

    /**
     * Creates the fragment with an empty argument Bundle; nothing in this class reads arguments.
     */
    public static OutsideCheckinFragment newInstance() {
        OutsideCheckinFragment outsideCheckinFragment = new OutsideCheckinFragment();
        Bundle bundle = new Bundle();
        outsideCheckinFragment.setArguments(bundle);
        return outsideCheckinFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_outsidecheckin;
    }

    /**
     * Attaches the presenter before anything can call it, then starts location and shows the user
     * name looked up by the stored uuid. It registers for EventBus so onShowStickyEventMessage can
     * receive the approval; onDestroy undoes that registration.
     */
    @Override
    protected void initView(View rootView) {
        mPresenter = new OutsideCheckinPresenter();
        mPresenter.attachView(this);
        initLocation();
        outsidePersonTv.setText(UserUtils.getUserName(SPUtils.getInstance().getString("uuid")));
        mLlOutGoingClick.setOnClickListener(v -> {
            readyGo(OutsideReasonChooseActivity.class);
        });
        EventBus.getDefault().register(this);
    }

    @Override
    public void showLoading() {
        // Built lazily once, so repeated loading calls show the same dialog instead of stacking
        // new ones.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(getActivity(),
                    getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing when the dialog was never built or is already closed.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    /**
     * The returned bean is not used; a successful clock-in only shows the result dialog.
     */
    @Override
    public void onSuccess(OutsideCheckinBean outsideCheckinBean) {
        onClockSuccess();
    }

    /**
     * Every failure reported by the presenter shows the same short clock-failure toast; the
     * throwable itself is not shown.
     */
    @Override
    public void onError(Throwable e) {
        Toast.makeText(getActivity(), R.string.text_clock_fail, Toast.LENGTH_SHORT).show();
    }

    /**
     * Application-wide location service, fetched in initLocation and null until then.
     */
    private LocationService locationService;

    /**
     * Receives each fix from locationService and turns it into the map position, the address text
     * and the coordinates sent on clock-in.
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // A null fix or location type 167 counts as failure and shows the error dialog; the
            // stored coordinates keep their previous values.
            if (bdLocation!=null && 167 != bdLocation.getLocType()){
                //设置我的位置
                if(TextUtils.isEmpty(bdLocation.getAddrStr())) {
                    recordX="";
                    recordY="";
                }else {
                    setPosition2Center(mBaiduMap, bdLocation, true);
                    outsideLocationTv.setTextColor(ContextCompat.getColor(outsideLocationTv.getContext(), R.color.black));
                    outsideLocationTv.setText(bdLocation.getAddrStr());
                    // Latitude goes into recordX and longitude into recordY. For example, a fix at
                    // 39.9, 116.4 gives recordX "39.9" and recordY "116.4".
                    recordX= bdLocation.getLatitude()+"";
                    recordY= bdLocation.getLongitude()+"";
                }
            }else {
                DialogUtils.errorDialog(getActivity(),getString(R.string.prompt_location_failure), getString(R.string.btn_confirm)).show();
            }
        }
    };

    /**
     * Locks the map so it cannot be panned, tilted, rotated or zoomed by hand; only
     * setPosition2Center moves it. It then asks for location permission, ignoring the result here,
     * and starts the service with its default options.
     */
    private void initLocation() {
        mBaiduMap = outsideMap.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        outsideMap.showZoomControls(false);
        UiSettings mapSetting = mBaiduMap.getUiSettings();
        mapSetting.setAllGesturesEnabled(false);
        mapSetting.setOverlookingGesturesEnabled(false);
        mapSetting.setRotateGesturesEnabled(false);
        mapSetting.setZoomGesturesEnabled(false);
        getLocaltionPermission();
        locationService = MyApplication.getIns().locationService;
        // Paired with unregisterListener in onDestroy.
        locationService.registerListener(mListener);
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        locationService.start();// 定位SDK
    }

    /**
     * locationService is assigned only in initLocation, which is why it is checked for null here.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (locationService != null)
            locationService.setStopLocationOnSuccess(false);
    }

    /**
     * Only events whose id is message_out_task_success_event are used: the name becomes the
     * approval text and the code becomes mId. Other EventBusBean events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowStickyEventMessage(EventBusBean event) {
        if ("message_out_task_success_event".equals(event.getId())) {
            outsideApprovalTv.setText(event.getName());
            mId = event.getCode();
        }
    }

    /**
     * 获得当前位置
     */
    @OnClick(R.id.iv_location)
    public void getCurrentLocation() {
        // Same gate order as takePhotoBtnClick: GPS on, then location permission. A refused step
        // returns without starting the service. onActivityResult restarts location for request
        // code 4358 once GPS is on.
        if (!GpsUtil.checkGpsIsOpen(Objects.requireNonNull(getActivity()))) {
            GpsUtil.openGps(getActivity());
            return;
        }
        if (!getLocaltionPermission()) {
            return;
        }
        locationService.start();
    }

    /**
     * Each check returns early on failure, in this order: GPS on, location permission, camera
     * permission, a located address, a chosen approval. Only after all of them is the camera
     * launched with request code 2, which onActivityResult matches.
     */
    @OnClick(R.id.hloutsiderTakePhoto_btn)
    public void takePhotoBtnClick() {
        if (!GpsUtil.checkGpsIsOpen(Objects.requireNonNull(getActivity()))) {
            GpsUtil.openGps(getActivity());
            return;
        }
        if (!getLocaltionPermission()) {
            return;
        }
        // Casts the host to OutsideActivity, so this fragment only works inside that activity.
        if (!((OutsideActivity) Objects.requireNonNull(getActivity())).checkCameraPermission()) {
            return;
        }


        // Empty coordinates mean either that no fix with an address has arrived yet or that the
        // last fix had none.
        if (TextUtils.isEmpty(recordX) || TextUtils.isEmpty(recordY)) {
            DialogUtils.errorDialog(getActivity(),
                    getString(R.string.prompt_location_first), getString(R.string.btn_confirm)).show();
            return;
        }
        // Checks the shown approval text rather than mId.
        if (TextUtils.isEmpty(outsideApprovalTv.getText().toString())) {
            DialogUtils.errorDialog(getActivity(),
                    getString(R.string.prompt_outside_approve_first), getString(R.string.btn_confirm)).show();
            return;
        }
        // onActivityResult and onClockSuccess both read mImageUri, so it is stored here before the
        // camera result comes back.
        mImageUri = Utils.takePhoto(this, 2);
    }

    /**
     * Path of the compressed photo. It is uploaded with the clock-in and passed to
     * LookPhotoActivity from the success dialog.
     */
    private String mImgStr;

    /**
     * Re-enters takePhotoBtnClick so every gate is checked again, rather than launching the camera
     * directly.
     */
    public void onCameraPermissionSuccess() {
        takePhotoBtnClick();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 2 matches the camera launch in takePhotoBtnClick; any result other than
        // RESULT_OK does nothing.
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                // The upload starts only from zoomSuccess, using the coordinates and address text
                // as they are when that callback runs. zoomFail shows a retry toast and sends
                // nothing.
                Utils.zoomWithLuBan(getActivity(), mImageUri, new Utils.ZoomLubanInterface() {
                    @Override
                    public void zoomSuccess(String path) {
                        mImgStr = path;
                        mPresenter.sendOutsideCheckin(mId, recordX, recordY, outsideLocationTv.getText().toString(), mImgStr);
                    }

                    @Override
                    public void zoomFail() {
                        ToastUtils.showShort("设置图片失败，请重试！");
                    }
                });
            }
        } else if (requestCode == 4358) {
            // 从GPS设置页返回
            if (GpsUtil.checkGpsIsOpen(Objects.requireNonNull(getContext()))) {
                // Location restarts only when GPS is now on and the service exists; otherwise
                // nothing happens.
                if (locationService != null)
                    locationService.start();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Releases what initView and initLocation set up: the listener, the running location
        // service and the EventBus registration.
        super.onDestroy();
        // 退出时销毁定位
        locationService.unregisterListener(mListener);
        locationService.stop();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Pushes the fix (accuracy radius, direction, latitude, longitude) into the map's my-location
     * layer. When isShowLoc is true, it also animates the camera to that point at zoom level 16;
     * the only caller passes true.
     */
    private void setPosition2Center(BaiduMap map, BDLocation bdLocation, Boolean isShowLoc) {
        // 构造定位数据
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(bdLocation.getRadius())
                .direction(bdLocation.getDirection())
                .latitude(bdLocation.getLatitude())
                .longitude(bdLocation.getLongitude()).build();
        map.setMyLocationData(locData);

        if (isShowLoc) {
            // 设置定位数据后，将此位置作为地图操作的中心点

            LatLng point = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
            //MapStatus.Builder------地图初始状态(位置、地图放大级别、旋转角度、俯视角度)
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(point).zoom(16.0f);
            //改变地图
            map.animateMapStatus(MapStatusUpdateFactory
                    .newMapStatus(builder.build()));
        }
    }

    /**
     * Result dialog from the latest onClockSuccess call; each call replaces it.
     */
    private Dialog dialog;

    /**
     * Builds and shows the success dialog with the current time in
     * Constants.Date.MM_DD_HH_MM_FORMAT, the address text and a preview decoded from mImageUri. It
     * depends on takePhotoBtnClick having set mImageUri and zoomSuccess having set mImgStr.
     */
    private void onClockSuccess() {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_outside_success,
                null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setView(v);
        dialog = alertDialogBuilder.create();
        dialog.show();
        TextView mTvTime = v.findViewById(R.id.tv_dialog_time);
        TextView mTvPaceName = v.findViewById(R.id.tv_dialog_location);

        mTvTime.setText(TimeUtils.date2String(new Date(), Constants.Date.MM_DD_HH_MM_FORMAT));
        mTvPaceName.setText(outsideLocationTv.getText().toString());
        // try-with-resources closes the stream. An IOException is only printed, and the dialog
        // stays open without a preview or a tap handler on the image.
        try (InputStream is = MyApplication.getContext().getContentResolver()
                .openInputStream(mImageUri)) {
            ImageView mTvImg = v.findViewById(R.id.tv_dialog_img);
            mTvImg.setImageBitmap(BitmapFactory.decodeStream(is));
            // Tapping the preview opens LookPhotoActivity with the compressed file path under the
            // url key, not the camera Uri.
            mTvImg.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putString("url", mImgStr);
                readyGo(LookPhotoActivity.class, bundle);
            });
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The confirm button only closes the dialog. Nothing is reset, so mId, the approval text
        // and the coordinates stay for the next clock-in.
        v.findViewById(R.id.bt_ture).setOnClickListener(v1 -> dialog.dismiss());
    }

    /**
     * 检查定位权限
     *
     * @return 是否有权限
     */
    private boolean getLocaltionPermission() {
        // Delegates to the host OutsideActivity; the cast fails for any other host activity.
        return ((OutsideActivity) Objects.requireNonNull(getActivity())).checkLocationPermission();
    }
}
