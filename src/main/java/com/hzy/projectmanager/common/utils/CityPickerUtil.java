/*
 * Connects a city-picker dialog to the application-wide location service so a province and city
 * can be chosen by hand or from a location fix. The constructor registers this object as a
 * location listener. showPicker opens the dialog, and getLocation asks for a direct fix. Two flags
 * remember who started the service, and the next usable fix serves both: a getLocation request is
 * answered through OnCitySelectListener, and a picker request through the picker's locateComplete.
 * onDestory must be called when the owner goes away to unregister, stop the service and drop the
 * context.
 */
package com.hzy.projectmanager.common.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.hzy.modulebase.bean.location.LocationDetailBean;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.common.services.location.LocationService;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

public class CityPickerUtil implements LocationService.ILocationListener {

    private final OnCitySelectListener selectListener;
    private LocationService locationService;
    private Context mContext;
    /**
     * Set when the picker's locate button starts the service; cleared by the next fix that has an
     * ad code and a city name.
     */
    private boolean isFromPicker;
    /**
     * Set by getLocation(); cleared under the same condition as isFromPicker.
     */
    private boolean getLocation;

    /**
     * The context must be a FragmentActivity, because showPicker and onReceiveVdrLocation cast it
     * to one.
     */
    public CityPickerUtil(Context context, OnCitySelectListener selectListener) {
        this.mContext = context;
        this.selectListener = selectListener;
        initLocation();
    }

    public void showPicker(){
        // Each hot city is given as name, province and code; the list is rebuilt on every call.
        List<HotCity> hotCities=new ArrayList<>();
        hotCities.add(new HotCity("沈阳","辽宁","001001"));
        hotCities.add(new HotCity("北京","北京","101010100"));
        hotCities.add(new HotCity("上海","上海","101020100"));
        hotCities.add(new HotCity("广州","广东","101280101"));
        hotCities.add(new HotCity("深圳","广东","101280601"));
        CityPicker.from(((FragmentActivity) mContext))
                .enableAnimation(true)	//启用动画效果
                .setAnimationStyle(R.style.DefaultCityPickerAnimation)	//自定义动画
                .setHotCities(hotCities)	//指定热门城市
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City data) {
                        if(selectListener!=null) {
                            String provinceName = data.getProvince();
                            // Strips the txt_city string from the province name before reporting
                            // it; a null province is passed through as null.
                            if(data.getProvince()!=null){
                                provinceName=data.getProvince().replace(mContext.getString(R.string.txt_city),"");
                            }
                            selectListener.onCitySelect(provinceName, data.getName());
                        }
                    }
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onLocate() {
                        if(locationService!=null){
                            isFromPicker=true;
                            locationService.start();
                        }
                    }
                })
                .show();
    }

    //初始化定位
    private void initLocation() {
        // Uses the single service held by MyApplication, so it is shared with any other registered
        // listener.
        locationService = MyApplication.getIns().locationService;
        locationService.registerListener(this);
    }

    public void getLocation(){
        getLocation=true;
        locationService.start();
    }

    public void onDestory(){
        // Unregisters before stopping so no further result reaches this object. After this call
        // mContext is null, so the picker and the location callbacks must not be used.
        locationService.unregisterListener(this);
        locationService.stop();
        mContext=null;
    }

    @Override
    public void onReceiveVdrLocation(LocationDetailBean locationDetailBean) {
        // Fixes without an ad code, or with an empty city name, are ignored and both flags stay
        // set, so a later fix can still serve the pending request.
        if(locationDetailBean!=null&&locationDetailBean.getAdCode()!=null){
            String locationCity = locationDetailBean.getCityName();
            String province = locationDetailBean.getAddressComponent().getProvince();
            if(TextUtils.isEmpty(locationCity)){
                return;
            }
            locationCity=locationCity.replace(mContext.getString(R.string.txt_city),"");
            province=province.replace(mContext.getString(R.string.txt_city),"");

            // Each flag is cleared before it is served, so one fix answers one request. If both
            // flags are set, the same fix serves both.
            if(getLocation){
                getLocation=false;
                if(selectListener!=null){
                    selectListener.onCitySelect(province,locationCity);
                }
            }
            if(isFromPicker){
                isFromPicker=false;
                // The located city gets the stripped city name but the unstripped province taken
                // straight from the bean.
                CityPicker.from(((FragmentActivity) mContext))
                        .locateComplete(new LocatedCity(locationCity, locationDetailBean.getAddressComponent().getProvince(), locationDetailBean.getAdCode()), 132);
            }
        }
    }

    public interface OnCitySelectListener{

        void onCitySelect(String province,String city);

    }
}
