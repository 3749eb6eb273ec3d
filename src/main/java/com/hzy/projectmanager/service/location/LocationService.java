/*
 * Wraps one location client so several screens can share one stream of fixes. Callers register
 * their own listeners, and one internal listener is attached to the client once the list is
 * non-empty and detached again when it empties. Each fix is passed to every listener in a
 * copy-on-write list. Options come from a lazily built default or from setLocationOption, which
 * stops a running client before applying the new option. start() restarts the client and stop()
 * halts it. While stopLocationOnSuccess is set, the first fix that carries an address stops the
 * client.
 */
package com.hzy.projectmanager.service.location;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 定位信息服务，获取和设置定位信息，支持百度地图
 */
public class LocationService {
    /**
     * Last option applied through setLocationOption; getOption returns it, or creates and keeps an
     * empty option if none was applied.
     */
    private LocationClientOption DiyOption;
    private LocationClient client = null;
    /**
     * Guards construction, start and stop, so a start and a stop on different threads cannot
     * interleave.
     */
    private final Object objLock = new Object();
    /**
     * True while locationListener is attached to the client; stops registerListener from attaching
     * it twice.
     */
    private boolean hasRegister;
    /**
     * Default option, built once by getDefaultLocationClientOption and then reused.
     */
    private LocationClientOption mOption;
    private List<BDAbstractLocationListener> listenerList;//工具类可能被多个页面同时调用
    /**
     * setLocationOption and stop() both set this to true, so a caller that wants continuous
     * updates must call setStopLocationOnSuccess(false) after them.
     */
    private boolean stopLocationOnSuccess;//定位成功后，自动停止定位
    private BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // The loop runs over a snapshot of the copy-on-write list, so a listener that
            // unregisters itself inside its callback does not disturb it.
            for (BDAbstractLocationListener listener : listenerList) {
                if (listener != null) {
                    // Exceptions from one listener are caught and printed, so the remaining
                    // listeners still receive the fix.
                    try {
                        listener.onReceiveLocation(bdLocation);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (bdLocation.hasAddr() && stopLocationOnSuccess) {//如果有地址信息，则定位成功，停止定位
                stop();
            }
        }
    };

    public LocationService(Context locationContext) {
        synchronized (objLock) {
            // The listener list is created here, so it exists before registerListener or
            // unregisterListener use it.
            if (client == null) {
                client = new LocationClient(locationContext);
                // The client starts with the default option; setLocationOption can replace it
                // later.
                client.setLocOption(getDefaultLocationClientOption());
                listenerList = new CopyOnWriteArrayList<>();
            }
        }
    }


    /**
     * 注册监听函数
     *
     * @param listener
     * @return 是否注册成功
     */
    public boolean registerListener(BDAbstractLocationListener listener) {
        boolean isSuccess = false;
        // A null or already-present listener is rejected and the method returns false, but the
        // attach step below still runs.
        if (listener != null && !listenerList.contains(listener)) {
            listenerList.add(listener);
            isSuccess = true;
        }

        // The internal dispatcher is attached once; later calls only grow listenerList.
        if (listenerList.size() > 0 && !hasRegister) {
            if (client != null) {
                hasRegister = true;
                client.registerLocationListener(locationListener);
            }
        }
        return isSuccess;
    }

    /**
     * 注销监听函数
     */
    public void unregisterListener(BDAbstractLocationListener listener) {
        if (listener != null && listenerList.contains(listener)) {
            listenerList.remove(listener);
        }
        // Removing an absent or null listener does nothing, but the internal listener is detached
        // whenever the list is empty, and no fixes are delivered until a listener is registered
        // again.
        if (listenerList.size() == 0) {
            if (client != null) {
                hasRegister = false;
                client.unRegisterLocationListener(locationListener);
            }
        }
    }

    /**
     * 设置配置信息
     *
     * @param option
     */
    public boolean setLocationOption(LocationClientOption option) {
        // Each call turns auto-stop back on, even when option is null and nothing else changes.
        stopLocationOnSuccess = true;
        boolean isSuccess = false;
        if (option != null) {
            // A running client is stopped before the swap and is not restarted here, so the caller
            // must call start() again.
            if (client.isStarted()) {
                client.stop();
            }
            DiyOption = option;
            client.setLocOption(option);
            isSuccess = true;
        }
        // This returns true only when a non-null option was applied.
        return isSuccess;
    }


    /**
     * 默认配置
     */
    public LocationClientOption getDefaultLocationClientOption() {
        // Only the first call builds the option; later calls return the same mutable instance, so
        // changes a caller makes to it change the shared default.
        if (mOption == null) {
            mOption = new LocationClientOption();
            //可选，设置定位模式，默认高精度
            //LocationMode.Hight_Accuracy：高精度；
            //LocationMode. Battery_Saving：低功耗；
            //LocationMode. Device_Sensors：仅使用设备；
            mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            //可选，设置返回经纬度坐标类型，默认 gcj02
            //gcj02：国测局坐标；
            //bd09ll：百度经纬度坐标；
            //bd09：百度墨卡托坐标；
            //海外地区定位，无需设置坐标类型，统一返回 wgs84 类型坐标
            mOption.setCoorType("bd09ll");
            //可选，设置发起定位请求的间隔，int 类型，单位 ms
            //如果设置为 0，则代表单次定位，即仅定位一次，默认为 0
            //如果设置非 0，需设置 1000ms 以上才有效
            mOption.setScanSpan(2000);
            //可选，设置是否当 GPS 有效时按照 1S1 次频率输出 GPS 结果，默认 false
            mOption.setLocationNotify(false);
            //可选，定位SDK内部是一个service，并放到了独立进程。
            //设置是否在 stop 的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
            mOption.setIgnoreKillProcess(true);
            mOption.SetIgnoreCacheException(false);
            //可选，设置是否需要地址信息，默认不需要
            mOption.setIsNeedAddress(true);
            //可选，设置是否需要地址描述
            mOption.setIsNeedLocationDescribe(true);
            //可选，设置是否需要设备方向结果
            mOption.setNeedDeviceDirect(false);
            //可选，设置是否开启Gps定位
            mOption.setOpenGps(true);
            //可选，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到
            mOption.setIsNeedLocationDescribe(true);
            //可选，设置是否需要POI结果，可以在BDLocation.getPoiList里得到
            mOption.setIsNeedLocationPoiList(true);
            //可选，设置是否需要海拔高度信息，默认不需要
            mOption.setIsNeedAltitude(false);
        }
        return mOption;
    }

    /**
     * Unlike getDefaultLocationClientOption, this returns the last custom option, or a new empty
     * one that is then kept.
     */
    public LocationClientOption getOption() {
        if (DiyOption == null) {
            DiyOption = new LocationClientOption();
        }
        return DiyOption;
    }

    /**
     * 开始定位
     */
    public void start() {
        synchronized (objLock) {
            if (client != null) {
                // Stopping first makes start() act as a restart when the client is already
                // running, which triggers a fresh request.
                if (client.isStarted()) {
                    client.stop();
                }
                client.start();
            }
        }
    }

    /**
     * 停止定位
     */
    public void stop() {
        synchronized (objLock) {
            // Turns auto-stop back on, so the next session ends on its first fix with an address
            // unless setStopLocationOnSuccess(false) is called again.
            stopLocationOnSuccess = true;
            if (client != null && client.isStarted()) {
                client.stop();
            }
        }
    }


    /**
     * 是否开启定位
     */
    public boolean isStart() {
        return client.isStarted();
    }


    /**
     * 请求热点状态信息接口
     *
     * @return 是否成功请求wifi
     */
    public boolean requestHotSpotState() {
        return client.requestHotSpotState();
    }

    /**
     * 设置定位成功后，是否自动停止定位
     *
     * @param stop
     */
    public void setStopLocationOnSuccess(boolean stop) {
        this.stopLocationOnSuccess = stop;
    }

}
