/*
 * Paged picker data: the presenter's request gives a page number, page size and content string.
 * The model's Retrofit call returns a raw body. The view is told of results as a
 * ChooseMaterielInfoBean list, or through an empty-result callback.
 */
package com.hzy.projectmanager.function.settlement.contract;

import com.hzy.projectmanager.function.settlement.bean.ChooseMaterielInfoBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ChooseMaterielInfoContract {
    interface Model {
        Call<ResponseBody> getBidProjectList(Map<String, Object> map);
    }

    interface View extends BaseMvpView {
        void onNoListSuccessful();

        /**
         * Overloads the no-argument form, so any implementer must define both, with and without a
         * message.
         */
        void onNoListSuccessful(String msg);

        void onSuccess(List<ChooseMaterielInfoBean> items);
    }

    interface Presenter {

        void getBidProjectList(int pageNo, int pageSize, String content);
    }
}
