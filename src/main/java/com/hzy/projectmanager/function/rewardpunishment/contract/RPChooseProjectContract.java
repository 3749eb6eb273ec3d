/*
 * Contract linking the project-picker screen: the view receives the full list and search results,
 * the presenter loads, searches and updates stored projects, and the model builds the request.
 */
package com.hzy.projectmanager.function.rewardpunishment.contract;

import com.hzy.projectmanager.function.project.bean.ProjectBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;

public interface RPChooseProjectContract {

    interface View extends BaseMvpView {

        void onSuccess(List<ProjectBean> list);

        void onSearchByKey(List<ProjectBean> list);
    }

    interface Presenter {

        void getProjectList();

        void getProjectFromDb();

        void searchProjectWithKey(String key);

        void updateProjectStatu(ProjectBean bean);

        List<ProjectBean> getAllProject();
    }

    interface Model {
        /**
         * Returns an unexecuted Retrofit call whose map entries are sent as form fields.
         */
        Call<ResponseBody> request(@FieldMap Map<String, Object> map);
    }
}
