/*
 * Declares the three roles of the lease project picker: a model that issues one form-parameter
 * network call, a view fed project lists for normal loads and for keyword searches, and a
 * presenter driving both.
 */
package com.hzy.projectmanager.function.lease.contract;

import com.hzy.projectmanager.function.project.bean.ProjectBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;

public interface LeaseProjectChooseContract {
    interface Model {
        Call<ResponseBody> request(@FieldMap Map<String, Object> params);
    }

    interface View extends BaseMvpView {
        void onSuccess(List<ProjectBean> list);
        void onSearchByKey(List<ProjectBean> list);
    }

    interface Presenter {
        void getProjectList();
        void getProjectFromDb();
        void searchProjectWithKey(String key);
    }
}
