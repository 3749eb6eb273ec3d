/*
 * Contract for a filtered list of off-site energy records. The Presenter takes a keyword, a page
 * and five string filters. The Model takes a map. The View gets EnergyBean items.
 */
package com.hzy.projectmanager.function.machinery.contract;

import com.hzy.projectmanager.function.machinery.bean.EnergyBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface EnergyOfflineContract {

    interface View extends BaseMvpView {
        void onSuccess(List<EnergyBean> itemBeanList);

    }

    interface Presenter {
        /**
         * Unlike the audit contract, this call has no totalPage and no inType argument, and no
         * page number comes back to the View.
         */
        void getEnergyData(String keyword, int page, String equipType, String equipName, String status, String startDate, String endDate);
    }

    interface Model {
        Call<ResponseBody> getEnergyData(Map<String, Object> map);

    }

}
