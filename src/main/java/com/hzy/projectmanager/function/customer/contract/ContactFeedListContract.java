/*
 * Splits viewing follow-up records into view, presenter and model. The presenter's look takes a
 * customer id and a follow-up id. The model issues one Retrofit call from a parameter map, and the
 * view gets a parsed bean or a string.
 */
package com.hzy.projectmanager.function.customer.contract;

import com.hzy.projectmanager.function.customer.bean.ContactFeedListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Describe:跟进记录查看（界面展示）功能的契约类（View、Presenter、Model）
 **/

public interface ContactFeedListContract {

    /**
     * 查看跟进记录页面具有的功能
     */
    interface View extends BaseMvpView {
        //成功获取到跟进记录查看的数据
        void onSuccess(ContactFeedListBean result);
        //客户无跟进记录
        void onNoListSuccess(String result);
    }

    /**
     * 展示跟进记录列表功能
     */
    interface Presenter {
        //展示跟进记录列表界面
        void look(String customerId,String customerfeedId);
    }
    /**
     * 获取跟进记录列表（网络请求框架）数据接口
     */
    interface Model {
        /**
         * Returns an unexecuted Call, so the caller chooses when to enqueue or execute it.
         */
        Call<ResponseBody> look(Map<String, Object> requestBody);
    }
}
