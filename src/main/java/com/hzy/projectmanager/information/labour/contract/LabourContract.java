/*
 * Contract for paged labour listings. Each Presenter method takes a keyword, a page number and a
 * city, and getLabour also takes a category, yet each matching Model method accepts only one
 * RequestBody, so those values have to be packed into it. The View has one success callback per
 * result type and a single onFailed shared by all of them.
 */
package com.hzy.projectmanager.information.labour.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.information.labour.bean.ClassBean;
import com.hzy.projectmanager.information.labour.bean.LabourBean;
import com.hzy.projectmanager.information.labour.bean.PeopleInfoBean;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface LabourContract {

    interface View extends BaseMvpView {

        void onSuccess(LabourBean data);

        void onClassSuccess(ClassBean data);

        void onPeopleSuccess(PeopleInfoBean data);

        void onFailed(String message);

    }

    interface Model {
        Call<ResponseBody> getLabour(RequestBody params);

        Call<ResponseBody> getClass(RequestBody params);

        Call<ResponseBody> getClassInfo(RequestBody params);

        Call<ResponseBody> getPeopleInfo(RequestBody params);
    }

    interface Presenter {
        void getLabour(String keyword, int pageNumber , String city, String category);

        void getClass(String keyword, int pageNumber , String city);

        void getClassInfo(String keyword, int pageNumber , String city);

        void getPeopleInfo(String keyword, int pageNumber , String city);
    }
}
