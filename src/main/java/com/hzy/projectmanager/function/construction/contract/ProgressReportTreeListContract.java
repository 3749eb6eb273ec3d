/*
 * MVP contract for the progress report tree. The presenter starts a plan request for a week period
 * ID, and the model issues it as a Retrofit call with a raw response body. The view then gets
 * either the tree nodes with their project data or a no-data callback.
 */
package com.hzy.projectmanager.function.construction.contract;

import com.hzy.library.treelist.Node;
import com.hzy.modulebase.bean.construction.ProgressReportTreeListBean;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ProgressReportTreeListContract {
    interface Model {

        Call<ResponseBody> scheduleRequest(Map<String, Object> params);
    }

    interface View extends BaseMvpView {
        /***
         * 成功请求到列表数据回调
         * @param nodes
         * @param projectMapBean
         */
        void onSuccess(List<Node> nodes, ProgressReportTreeListBean.ProjectMapBean projectMapBean);

        /**
         * 无数据回调
         */
        void onNoListSuccess();
    }

    interface Presenter {

        /**
         * 发起计划请求
         * @param weekDatetimeId
         */
        void setPlanRequest(String weekDatetimeId);
    }
}
