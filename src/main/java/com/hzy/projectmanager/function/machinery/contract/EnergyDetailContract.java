/*
 * Contract for an energy detail screen. It loads a header by inoutId and a filtered, paged detail
 * list by inoutId and uuid, and it deletes single entries by id. Results come back through three
 * View callbacks.
 */
package com.hzy.projectmanager.function.machinery.contract;

import com.hzy.projectmanager.function.machinery.bean.EnergyDetailBean;
import com.hzy.projectmanager.function.machinery.bean.EquipmentInOutDetailBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface EnergyDetailContract {

    interface View extends BaseMvpView {
        void onSuccess(List<EnergyDetailBean> dataBeans);

        void onHeadSuccess(EquipmentInOutDetailBean headBean);

        /**
         * Echoes back the position given to delEnergy, so the View can match the result to the row
         * it belongs to, for example removing index 3 once isSuccess is true.
         */
        void onDelReturn(boolean isSuccess, String message, int position);
    }

    interface Presenter {
        void getEnergyDetailId(String inoutId, String uuid, String keyword, String status, int page);

        void getHeadData(String inoutId);

        /**
         * Position is not sent to the server; it only travels through so the View can find the row
         * again in onDelReturn.
         */
        void delEnergy(String id, int position);
    }

    interface Model {

        Call<ResponseBody> getDetailData(Map<String, Object> map);

        Call<ResponseBody> getHeadData(Map<String, Object> map);

        Call<ResponseBody> doDel(Map<String, Object> map);

        Call<ResponseBody> saveEnergy(RequestBody requestBody);

        Call<ResponseBody> getEnergyData();
    }

}
