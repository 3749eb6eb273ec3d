/*
 * MVP contract for listing discharge equipment on the history screen. The model returns a raw
 * Retrofit call built from a parameter map, and the view receives DischargeEquipmentBean records,
 * the same type the equipment screen uses.
 */
package com.hzy.projectmanager.function.discharge.contract;

import com.hzy.projectmanager.function.discharge.bean.DischargeEquipmentBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface DischargeHistoryContract {

    interface View extends BaseMvpView {

        void onSuccess(List<DischargeEquipmentBean> resultData);
    }

    interface Model {

        Call<ResponseBody> getUnloadingPlatformList(Map<String, Object> params);
    }

    interface Presenter {
    
        /**
         * Here projectIds comes before start and end, the reverse of
         * DischargeEquipmentContract.Presenter, so callers must match each contract's order.
         */
        void getUnloadingPlatformList(String unloaders, int pageNumber, String projectIds, String start, String end);

    }
}
