/*
 * Declares a detail lookup whose presenter takes four strings, demandType, queryType, isSelf and
 * id, while the model takes a single RequestBody, so all four must be packed into that body before
 * the call.
 */
package com.hzy.projectmanager.information.materials.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.information.materials.bean.SupplyDetailBean;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 供需详情
 *
 */

public interface SupplyDetailContract {

    interface View extends BaseMvpView {

        void onSuccess(SupplyDetailBean data);
    }

    interface Presenter {

        void getinfo(String demandType,String queryType,String isSelf,String id);
    }

    interface Model {

        Call<ResponseBody> getinfo(RequestBody id);
    }
}
