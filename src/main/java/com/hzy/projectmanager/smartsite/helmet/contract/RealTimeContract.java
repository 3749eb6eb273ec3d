/*
 * Defines the three roles for one helmet's live position: the presenter builds a request, the
 * model turns its parameter map into a Retrofit Call, and the view gets either the parsed location
 * or a failure message.
 */
package com.hzy.projectmanager.smartsite.helmet.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.smartsite.helmet.bean.RealTimeInfo;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface RealTimeContract {
    interface View extends BaseMvpView {

        /**
         * 刷新当前位置信息
         *
         * @param data
         */
        void refreshDeviceList(RealTimeInfo data);

        /**
         * 获取位置信息失败
         *
         * @param data 失败信息
         */
        void refreshfail(String data);

    }

    interface Presenter {
        /**
         * 获取单个实时位置信息
         *
         * @param helmetId
         * @param userId
         */
        void getDeviceLocation(String helmetId, String userId);

    }

    interface Model {


        /**
         * The map holds the query fields as built by the presenter, which enqueues the returned
         * Call itself.
         */
        Call<ResponseBody> getRealTimeLocation(Map<String, Object> map);
    }
}
