/*
 * Declares the MVP contract for the project management list: the Presenter takes an sid, a page
 * size and search text, the Model returns a Retrofit call for a parameter map, and the View
 * receives a list of ProJectHomeManagementBean.
 */
package com.hzy.projectmanager.function.projecthome.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.projecthome.bean.ProJectHomeManagementBean;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ProJectHomeManagementContract {
    interface Model {
        Call<ResponseBody> projectManagement(Map<String, Object> params);
    }

    interface View extends BaseMvpView {
        //获取数据
        void onSuccess(List<ProJectHomeManagementBean> data);

    }

    interface Presenter {
        void projectManagement(String sid, int pageSize, String searchContent);
    }

}
