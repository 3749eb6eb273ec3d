/*
 * Pairs a view that shows a StandardBean list or a failure message with a model that turns a
 * parameter map into a Retrofit call; no presenter type is declared.
 */
package com.hzy.projectmanager.function.safetymanager.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.safetymanager.bean.StandardBean;

import java.util.List;
import java.util.Map;
import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * @Description:    安全管理--文档列表
 */

public interface CategoryFileContract {

    interface View extends BaseMvpView {

        void refreshView(List<StandardBean> list);

        void requestFailure(String message);
    }

    interface Model {
        Call<ResponseBody> request(Map<String, Object> params);
    }
}
