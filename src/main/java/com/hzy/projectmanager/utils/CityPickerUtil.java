/*
 * Lets the user pick a province and city, either from the CityPicker dialog or from a Baidu
 * location fix, and reports both through OnCitySelectListener. The constructor registers one
 * location listener on the application's LocationService. getLocation() and the picker's locate
 * button both start that service, and two flags record who asked. Each fix then goes to the direct
 * callback, to the picker's located-city row, or to both. The context must be a FragmentActivity,
 * and onDestory unregisters the listener and stops the service.
 */
package com.hzy.projectmanager.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.common.services.location.LocationService;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocateState;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市选择器
 */

public class CityPickerUtil {

    private Context mContext;
    private LocationService locationService;
    private OnCitySelectListener selectListener;
    /**
     * Set by getLocation() and cleared on the next usable fix, so that request reports once.
     */
    private boolean getLocation;
    /**
     * Set when the picker's locate button starts the service and cleared once the fix is handed
     * back to the picker.
     */
    private boolean isFromPicker;


    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Fixes that are null, a server error, or have no city are ignored and leave both
            // flags set, so the request stays pending for the next fix.
            if (bdLocation == null || bdLocation.getLocType() == BDLocation.TypeServerError) {
                return;
            }
            String city = bdLocation.getCity();
            String province = bdLocation.getProvince() ;
            if (TextUtils.isEmpty(city)) {
                return;
            }
            //去掉"市"
            city = city.replace(mContext.getString(R.string.txt_city), "");
            // The listener gets the stripped province, while the picker below receives
            // bdLocation.getProvince() unchanged, along with the ad code.
            province = province.replace(mContext.getString(R.string.txt_city), "");
            if (getLocation) {
                getLocation = false;
                if (selectListener != null) {
                    selectListener.onCitySelect(province, city);
                }
            }
            if (isFromPicker) {
                isFromPicker = false;
                CityPicker.from((FragmentActivity) mContext).locateComplete(new LocatedCity(city, bdLocation.getProvince(), bdLocation.getAdCode()), LocateState.SUCCESS);
            }
        }
    };

    public CityPickerUtil(Context context, OnCitySelectListener listener) {
        mContext = context;
        selectListener = listener;
        initLocation();
    }

    public void showPicker() {
        List<HotCity> hotCities = new ArrayList<>();
        hotCities.add(new HotCity("沈阳", "辽宁", "001001"));
        hotCities.add(new HotCity("北京", "北京", "101010100"));
        hotCities.add(new HotCity("上海", "上海", "101020100"));
        hotCities.add(new HotCity("广州", "广东", "101280101"));
        hotCities.add(new HotCity("深圳", "广东", "101280601"));
        // The cast makes a FragmentActivity context a precondition. The five hot cities are
        // rebuilt on each call.
        CityPicker.from((FragmentActivity) mContext)
                .enableAnimation(true)
                .setAnimationStyle(R.style.DefaultCityPickerAnimation)
                .setHotCities(hotCities)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City city) {
                        if (selectListener != null) {
                            String province = city.getProvince();
                            if (province != null)
                                province = city.getProvince().replace(mContext.getString(R.string.txt_city), "");
                            //去掉"市"
                            selectListener.onCitySelect(province, city.getName());
                        }
                    }

                    @Override
                    public void onLocate() {
                        if (locationService != null) {
                            // The flag is set before start() so the fix that follows is routed
                            // back to the picker.
                            isFromPicker = true;
                            locationService.start();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .show();
    }

    private void initLocation() {
        locationService = MyApplication.getIns().locationService;
        locationService.registerListener(mListener);
        // Options are reset to the service's default client option each time an instance is
        // constructed.
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
    }

    public void getLocation() {
        getLocation = true;
        locationService.start();
    }

    public void onDestory() {
        locationService.unregisterListener(mListener); //注销掉监听
        locationService.stop(); //停止定位服务
        // Do not use the instance after this, because the location callback and showPicker both
        // rely on mContext.
        mContext = null;
    }

    public interface OnCitySelectListener {
        void onCitySelect(String province, String city);
    }
}
