/*
 * Defines MVP roles for choosing a project by keyword; the Model returns a Retrofit call whose
 * parameter map carries Retrofit's FieldMap annotation, and the View gets the project list.
 */
package com.hzy.projectmanager.function.bid.contract;

import com.hzy.projectmanager.function.bid.bean.BidChooseProjectBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;

public interface BidChooseProjectContract {
    interface Presenter {
        void getProjectList(String keyword);
    }

    interface Model {
        Call<ResponseBody> request(@FieldMap Map<String, Object> params);
    }

    interface View extends BaseMvpView {
        void onSuccess(List<BidChooseProjectBean> data);
    }
}
