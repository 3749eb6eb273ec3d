/*
 * Defines the roles for loading one record's detail entries by project and record id. The model
 * sends the ids as a parameter map, and the view gets either the entries or a message.
 */
package com.hzy.projectmanager.function.whole.contract;

import com.hzy.projectmanager.function.whole.bean.WholeProcessListDetailBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface WholeProcessListDetailContract {
    interface View extends BaseMvpView {
        void onSuccess(List<WholeProcessListDetailBean> response);

        void onNoListSuccess(String msg);
    }

    interface Presenter {
        void getInfo(String project_id, String id);

    }

    /**
     * Returns an unexecuted call; the caller decides when and how to run it.
     */
    interface Model {
        Call<ResponseBody> getInfo(Map<String, Object> data);

    }
}
