/*
 * The MVP contract for the device listing screen. The Presenter takes a keyword, a page number and
 * a city from a fragment. The Model returns unexecuted Retrofit calls for the banner and for
 * requirement lists. The View gets parsed beans back, one callback for banners and one for lists.
 */
package com.hzy.projectmanager.information.device.contract;

import com.hzy.modulebase.bean.main.BannerBean;
import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.information.device.bean.DeviceInfoBean;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface DeviceContract {

    interface View extends BaseMvpView {
        void onBannerSuccess(BannerBean data);

        void onDeviceRequirementSuccess(DeviceInfoBean deviceInfoBean);
    }


    interface Presenter {

        void getDeviceBanner();

        void getDeviceInfo(String title, int pageNum, String cityName);

        /**
         * Requirement and supply fragments both send the same three filters; a page number starts
         * at 1 and grows by one per load-more.
         */
        void getDeviceRequirement(String title, int pageNum, String cityName);
    }

    interface Model {


        Call<ResponseBody> getDeviceBanner();

        Call<ResponseBody> getDeviceRequirement(RequestBody requestBody);
    }
}
