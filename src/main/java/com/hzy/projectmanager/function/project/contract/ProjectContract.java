/*
 * MVP contract for the project list screen. The view receives full lists and search results, the
 * model builds a Retrofit call from a parameter map, and the presenter loads, searches and updates
 * projects.
 */
package com.hzy.projectmanager.function.project.contract;

import com.hzy.modulebase.bean.project.ProjectInfoPO;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ProjectContract {
    interface View extends BaseMvpView {
        void onSuccess(List<ProjectInfoPO> data);

        void onSearchByKey(List<ProjectInfoPO> data);
    }

    interface Model {
        Call<ResponseBody> request(Map<String, Object> map);
    }

    interface Presenter {
        void getProjectList(boolean isHelmet);

        void getProjectFromDb(String name);

        /**
         * 按项目名称/ 或者 按项目状态} 搜索项目
         * keyword 为null,status必填
         */
        void searchProjectWithKey(String keyword, String status);

        //更新项目状态
        void updateProjectStatus(ProjectInfoPO bean);

        List<ProjectInfoPO> getAllProject();

        /**
         * Told whether a load ended with a non-empty set of projects.
         */
        interface OnProjectInfoResultListener {
            void hasData(boolean hasData);
        }
    }
}
