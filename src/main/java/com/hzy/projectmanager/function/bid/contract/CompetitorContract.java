/*
 * Defines the roles for a competitor list. getData passes paging plus name and time filters.
 * delSelData takes an id with a list position, and refrushViewAfterDel receives an int position.
 * The Model's delData takes the id and a type string rather than a map.
 */
package com.hzy.projectmanager.function.bid.contract;

import com.hzy.projectmanager.function.bid.bean.BaseCompetitorBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface CompetitorContract {
    interface View extends BaseMvpView {
        void onSuccess(BaseCompetitorBean bean);

        void refrushViewAfterDel(int position);
    }

    interface Model {
        Call<ResponseBody> getData(Map<String, Object> params);

        Call<ResponseBody> delData(String id,String type);
    }

    interface Presenter {
        void getData(int pageIndex, int pageSize, String name, String beginTime, String endTime);

        void delSelData(String id, int position);
    }
}
