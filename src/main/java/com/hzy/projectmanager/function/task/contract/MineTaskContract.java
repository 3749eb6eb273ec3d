/*
 * Declares the MVP roles for the user's own task list. It has the same paged getData as the
 * all-tasks contract but without a user id. A second request, doCban on the presenter and dpCban
 * on the model, reports its outcome to the view as a boolean through onCuiSuccess.
 */
package com.hzy.projectmanager.function.task.contract;

import com.hzy.projectmanager.function.task.bean.WorkTaskBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface MineTaskContract {
    interface Model {
        Call<ResponseBody> getData(Map<String, Object> bodyMap);

        Call<ResponseBody> dpCban(Map<String, Object> bodyMap);
    }

    interface View extends BaseMvpView {
        void onSuccess(List<WorkTaskBean> list);

        void onCuiSuccess(boolean succ);
    }

    interface Presenter {

        void getData(int page, String keyword, String exigency, String status);

        void doCban(String box);
    }
}
