/*
 * Contract for a reconciliation screen. A header is loaded by inoutId, and a filtered, paged
 * ReconciliationBean list is loaded by inoutId and uuid. Yes and no decisions are made per
 * objectId, with each outcome reported as a success flag and a message.
 */
package com.hzy.projectmanager.function.machinery.contract;

import com.hzy.projectmanager.function.machinery.bean.EquipmentInOutDetailBean;
import com.hzy.projectmanager.function.machinery.bean.ReconciliationBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ReconciliationContract {

    interface View extends BaseMvpView {
        /**
         * The parameter is named energyDetailBeans, but it holds ReconciliationBean items.
         */
        void onSuccess(List<ReconciliationBean> energyDetailBeans);

        void onHeadSuccess(EquipmentInOutDetailBean headBean);

        /**
         * A single callback covers both doYesOption and doNoOption, so the flag and the message
         * are all the View gets to tell the results apart.
         */
        void onOptionResult(boolean isSuccess, String message);
    }

    interface Presenter {
        void getData(String inoutId, String uuid, String keyword, String status, int page);

        void getHeadData(String inoutId);

        void doYesOption(String objectId);
        void doNoOption(String objectId);
    }

    interface Model {
        Call<ResponseBody> getData(Map<String, Object> map);

        Call<ResponseBody> getHeadData(Map<String, Object> map);

        Call<ResponseBody> doYesOption(Map<String, Object> map);
    }

}
