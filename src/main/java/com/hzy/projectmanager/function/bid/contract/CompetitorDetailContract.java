/*
 * Defines the roles for one competitor record. The Presenter loads a record by id and saves a
 * SaveCompetitorBean.BidCompetitionCompany. The Model fetches with an id and type string and saves
 * a single RequestBody. The View has only success callbacks.
 */
package com.hzy.projectmanager.function.bid.contract;

import com.hzy.projectmanager.function.bid.bean.CompetitorDetailBean;
import com.hzy.projectmanager.function.bid.bean.SaveCompetitorBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface CompetitorDetailContract {
    interface View extends BaseMvpView {
        void onSuccess(CompetitorDetailBean result);

        void onSaveSuccess();
    }

    interface Model {
        Call<ResponseBody> getData(String id, String type);

        Call<ResponseBody> saveData(RequestBody body);
    }

    interface Presenter {
        void getDetailData(String id);

        void saveData(SaveCompetitorBean.BidCompetitionCompany bean);

    }
}
