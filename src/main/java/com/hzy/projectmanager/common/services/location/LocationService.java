/*
 * Wraps one Baidu LocationClient and sends each location fix to two kinds of subscribers: raw
 * BDAbstractLocationListener objects, and ILocationListener objects that receive a
 * LocationDetailBean. One internal listener is attached to the client when the first subscriber
 * registers, and detached once both lists are empty. start and start(AttendanceInfoDTO) restart
 * the client; with attendance info, each detail bean also records whether the fix lies inside an
 * attendance area. By default the client stops itself after the first fix that carries an address.
 */
package com.hzy.projectmanager.common.services.location;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.hzy.modulebase.bean.checking.AttendanceInfoDTO;
import com.hzy.modulebase.bean.location.LocationDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 定位信息服务（百度定位）：MyApplication持有一个，多个页面共用。
 * 页面可以注册百度原始的定位监听，也可以注册ILocationListener接收整理后的定位详情
 */
public class LocationService {

    /**
     * 定位详情回调
     */
    public interface ILocationListener {
        void onReceiveVdrLocation(LocationDetailBean locationDetailBean);
    }

    /**
     * Lock held while the client is created, started or stopped.
     */
    private final Object objLock = new Object();
    private LocationClient client;
    private LocationClientOption mOption;
    /**
     * True while locationListener is attached to the client, so it is attached at most once.
     */
    private boolean hasRegister;
    /**
     * 定位成功（有地址）后自动停止定位；stop()后恢复为true
     */
    private boolean stopLocationOnSuccess = true;
    private final List<BDAbstractLocationListener> listenerList = new ArrayList<>();
    private final List<ILocationListener> detailListenerList = new ArrayList<>();
    /**
     * 考勤信息：通过start(AttendanceInfoDTO)定位时，用其考勤地点判断是否在考勤范围内
     */
    private AttendanceInfoDTO attendanceInfo;

    /**
     * The only listener given to the client: it passes each fix to the raw listeners first, then
     * builds one detail bean that every detail listener receives.
     */
    private final BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Iterates over a copy, so a listener may register or unregister itself during the
            // callback without a ConcurrentModificationException.
            for (BDAbstractLocationListener listener : new ArrayList<>(listenerList)) {
                listener.onReceiveLocation(bdLocation);
            }
            LocationDetailBean detailBean = toDetailBean(bdLocation);
            for (ILocationListener listener : new ArrayList<>(detailListenerList)) {
                listener.onReceiveVdrLocation(detailBean);
            }
            //有地址信息则定位成功，停止定位
            if (bdLocation.hasAddr() && stopLocationOnSuccess) {
                // Runs inside the client callback; when auto-stop is turned off, fixes keep
                // arriving until stop() is called.
                stop();
            }
        }
    };

    /**
     * Applies the default option at construction, so start() works without a call to
     * setLocationOption.
     */
    public LocationService(Context locationContext) {
        synchronized (objLock) {
            client = new LocationClient(locationContext);
            client.setLocOption(getDefaultLocationClientOption());
        }
    }

    /**
     * 注册百度定位监听
     */
    public boolean registerListener(BDAbstractLocationListener listener) {
        // Returns true only when the listener is newly added; null or a duplicate returns false,
        // but the client listener is still attached if other subscribers exist.
        boolean isSuccess = false;
        if (listener != null && !listenerList.contains(listener)) {
            listenerList.add(listener);
            isSuccess = true;
        }
        registerClientListener();
        return isSuccess;
    }

    /**
     * 注册定位详情监听
     */
    public boolean registerListener(ILocationListener listener) {
        boolean isSuccess = false;
        if (listener != null && !detailListenerList.contains(listener)) {
            detailListenerList.add(listener);
            isSuccess = true;
        }
        registerClientListener();
        return isSuccess;
    }

    /**
     * Removing a listener that is not registered leaves the list unchanged; the client listener is
     * detached only when both lists are empty.
     */
    public void unregisterListener(BDAbstractLocationListener listener) {
        listenerList.remove(listener);
        unregisterClientListener();
    }

    public void unregisterListener(ILocationListener listener) {
        detailListenerList.remove(listener);
        unregisterClientListener();
    }

    private void registerClientListener() {
        if (!hasRegister && (listenerList.size() > 0 || detailListenerList.size() > 0)) {
            hasRegister = true;
            client.registerLocationListener(locationListener);
        }
    }

    private void unregisterClientListener() {
        if (hasRegister && listenerList.isEmpty() && detailListenerList.isEmpty()) {
            hasRegister = false;
            client.unRegisterLocationListener(locationListener);
        }
    }

    /**
     * 设置配置信息
     */
    public boolean setLocationOption(LocationClientOption option) {
        // Any call re-enables auto-stop, even when option is null and false is returned.
        stopLocationOnSuccess = true;
        if (option != null) {
            // A running client is stopped before the option is swapped and is not restarted here,
            // so start() must be called afterwards.
            if (client.isStarted()) {
                client.stop();
            }
            client.setLocOption(option);
            return true;
        }
        return false;
    }

    /**
     * 默认配置：高精度、百度经纬度坐标、需要地址信息
     */
    public LocationClientOption getDefaultLocationClientOption() {
        // Built once and cached; every call returns the same object, so a caller that changes it
        // changes the shared default.
        if (mOption == null) {
            mOption = new LocationClientOption();
            mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            mOption.setCoorType("bd09ll");
            // Asks for a new fix every 2000 ms until the client is stopped.
            mOption.setScanSpan(2000);
            mOption.setLocationNotify(false);
            mOption.setIgnoreKillProcess(true);
            mOption.SetIgnoreCacheException(false);
            mOption.setIsNeedAddress(true);
            mOption.setIsNeedLocationDescribe(true);
            mOption.setNeedDeviceDirect(false);
            mOption.setOpenGps(true);
            mOption.setIsNeedLocationPoiList(true);
            mOption.setIsNeedAltitude(false);
        }
        return mOption;
    }

    /**
     * 开始定位
     */
    public void start() {
        synchronized (objLock) {
            // Clears the attendance info from an earlier attendance run so plain fixes carry no
            // range flag.
            attendanceInfo = null;
            restartClient();
        }
    }

    /**
     * 考勤打卡定位：结果中标出是否在该考勤的范围内
     */
    public void start(AttendanceInfoDTO attendanceInfoDTO) {
        synchronized (objLock) {
            // Set before the restart so the fixes of this run are checked against these areas.
            attendanceInfo = attendanceInfoDTO;
            restartClient();
        }
    }

    private void restartClient() {
        // Stops a running client first, so each start begins a new run with the current
        // attendanceInfo.
        if (client.isStarted()) {
            client.stop();
        }
        client.start();
    }

    /**
     * 停止定位
     */
    public void stop() {
        synchronized (objLock) {
            // Resets auto-stop, so setStopLocationOnSuccess(false) lasts only until the next stop.
            stopLocationOnSuccess = true;
            if (client.isStarted()) {
                client.stop();
            }
        }
    }

    /**
     * 设置定位成功后是否自动停止定位
     */
    public void setStopLocationOnSuccess(boolean stop) {
        this.stopLocationOnSuccess = stop;
    }

    /**
     * 百度定位结果整理为定位详情；没有地址时只带经纬度（adCode为空即定位失败）
     */
    private LocationDetailBean toDetailBean(BDLocation bdLocation) {
        // The plain and bd09 coordinate fields get the same values, in the client's coordinate
        // type (bd09ll with the default option).
        LocationDetailBean bean = new LocationDetailBean();
        bean.setLat(bdLocation.getLatitude());
        bean.setLng(bdLocation.getLongitude());
        bean.setBd09Lat(bdLocation.getLatitude());
        bean.setBd09Lng(bdLocation.getLongitude());
        if (bdLocation.hasAddr()) {
            bean.setFormattedAddress(bdLocation.getAddrStr());
            bean.setCityName(bdLocation.getCity());
            bean.setAdCode(bdLocation.getAdCode());
            LocationDetailBean.AddressComponentDTO component = new LocationDetailBean.AddressComponentDTO();
            component.setAddress(bdLocation.getAddrStr());
            component.setProvince(bdLocation.getProvince());
            component.setCity(bdLocation.getCity());
            bean.setAddressComponent(component);
        }
        // isContains stays unset for runs started with plain start().
        if (attendanceInfo != null) {
            bean.setIsContains(isInAttendanceRange(bdLocation.getLatitude(), bdLocation.getLongitude()));
        }
        return bean;
    }

    /**
     * 是否在任一考勤地点（中心点centerY纬度、centerX经度，半径radius米）范围内
     */
    private boolean isInAttendanceRange(double lat, double lng) {
        // Checks the areas in list order and returns on the first match; an area missing its
        // center or radius is skipped.
        List<AttendanceInfoDTO.AddressRecordVOListDTO> records = attendanceInfo.getAddressRecordVOList();
        if (records == null) {
            return false;
        }
        float[] distance = new float[1];
        for (AttendanceInfoDTO.AddressRecordVOListDTO record : records) {
            if (TextUtils.isEmpty(record.getCenterX()) || TextUtils.isEmpty(record.getCenterY()) || TextUtils.isEmpty(record.getRadius())) {
                continue;
            }
            // The center is parsed as latitude from centerY and longitude from centerX; a value
            // that is not a number throws NumberFormatException out of the callback.
            Location.distanceBetween(lat, lng, Double.parseDouble(record.getCenterY()), Double.parseDouble(record.getCenterX()), distance);
            // Example: a fix 80 m from a center with radius "100" is inside, and a distance
            // exactly equal to the radius also counts.
            if (distance[0] <= Double.parseDouble(record.getRadius())) {
                return true;
            }
        }
        return false;
    }
}
