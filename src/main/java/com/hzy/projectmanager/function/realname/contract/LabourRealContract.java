/*
 * Declares the roles for loading class, roster and credit data. Each presenter call takes a user
 * name and matches one model request; the view receives one combined bean.
 */
package com.hzy.projectmanager.function.realname.contract;

import com.hzy.modulebase.bean.realname.LabourRealBean;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface LabourRealContract {

    interface Model{
        Call<ResponseBody> getClassRequest(Map<String,Object> data);
        Call<ResponseBody> getRosterRequest(Map<String,Object> data);
        Call<ResponseBody> getCreditRequest(Map<String,Object> data);

    }

    interface View extends BaseMvpView {

        void onSuccess(LabourRealBean labourRealBean);
    }

    interface Presenter {
        /**
         * Each request is keyed by the user name passed in.
         */
        void sendClassRequest(String userName);
        void sendRosterRequest(String userName);
        void sendCreditRequest(String userName);
    }

}
