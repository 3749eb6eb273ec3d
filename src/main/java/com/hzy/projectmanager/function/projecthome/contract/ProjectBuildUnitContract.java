/*
 * Declares the MVP contract for the paged build-unit list: the Presenter takes a project name,
 * page number, user id, book name and state, the Model returns a Retrofit call for a parameter
 * map, and the View receives a list of ProjectBuildUnitBean.
 */
package com.hzy.projectmanager.function.projecthome.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.projecthome.bean.ProjectBuildUnitBean;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ProjectBuildUnitContract {
    interface Model {
        Call<ResponseBody> getProjectBuildUnit(Map<String, Object> params);
    }

    interface View extends BaseMvpView {
        //获取数据
        void onSuccess(List<ProjectBuildUnitBean> data);
    }

    interface Presenter {
        void getProjectBuildUnit(String projectName, int pageNum, String userID ,String bookName ,String state);
    }

}
