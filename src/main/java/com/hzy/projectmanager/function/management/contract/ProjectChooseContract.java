/*
 * Declares the roles for a project picker. It fetches the project list, reads projects through
 * getProjectFromDb, searches by key and updates a project's status. The view receives full lists
 * and search results through separate callbacks.
 */
package com.hzy.projectmanager.function.management.contract;

import com.hzy.projectmanager.function.project.bean.ProjectBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;

public interface ProjectChooseContract {
   interface  View extends BaseMvpView {
       void onSuccess(List<ProjectBean> projects);
       void onSearchByKey(List<ProjectBean> datas);
   }

   interface  Model {
       Call<ResponseBody> request(@FieldMap Map<String, Object> params);
   }

   interface  Presenter {
       void getProjectList();
       void getProjectFromDb();
       void updateProjectStatu(ProjectBean projectBean);
       /**
        * Returns a list directly, unlike the other presenter methods, which all return void.
        */
       List<ProjectBean> getAllProject();
       void   searchProjectWithKey(String key);
   }
}
