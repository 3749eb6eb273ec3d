/*
 * Declares the daily attendance roles: the presenter sends a date, the model sends the request
 * map, and the view shows the result or an error text.
 */
package com.hzy.projectmanager.function.realname.contract;

import com.hzy.modulebase.bean.realname.DailyInfo;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface DailyContract {

    interface Model{
        Call<ResponseBody> sendRequestDate(Map<String,Object> data);
    }

    interface View extends BaseMvpView {

        /**
         * The view receives the project id, date, detail rows, attendance count and a name
         * together.
         */
        void refreshView(String project_id, String date, List<DailyInfo.DetailBean> detailBeanList, String attendCount, String realName);

        void requestFailure(String errMsg);
    }

    interface Presenter {

        void sendRequestDate(String str);

    }

}
