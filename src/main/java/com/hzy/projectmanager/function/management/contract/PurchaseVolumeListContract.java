/*
 * Declares the roles for a purchase volume list filtered by project id and company name. The
 * result reaches the view as PurchaseVolumeListBean entries, or a failure message.
 */
package com.hzy.projectmanager.function.management.contract;

import com.hzy.projectmanager.function.management.bean.PurchaseVolumeListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface PurchaseVolumeListContract {

    interface View extends BaseMvpView {
        void onSuccess(List<PurchaseVolumeListBean> list);

        void onFail(String msg);
    }


    interface Model {
        //按月份分析采购量
        Call<ResponseBody> getMonthPurchaseDesc(Map<String, Object> params);
    }


    interface Presenter {
        void getMonthPurchaseDesc(String projectId,String companyName);
    }
}
