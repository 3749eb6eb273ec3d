/*
 * Declares the roles for a purchase analysis filtered by project, start and end month and material
 * name. The result reaches the view as PurchaseTypeListBean entries, or a failure message.
 */
package com.hzy.projectmanager.function.management.contract;

import com.hzy.projectmanager.function.management.bean.PurchaseTypeListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface PurchaseTypeListContract {

    interface View extends BaseMvpView {
        void onSuccess(List<PurchaseTypeListBean> list);

        void onFail(String msg);
    }


    interface Model {
        //按材料类别分析
        Call<ResponseBody> getItemTypePurchaseDesc(Map<String, Object> params);
    }


    interface Presenter {
        void getItemTypePurchaseDesc(String projectId, String startMonth, String endMonth,String materialName);
    }
}
