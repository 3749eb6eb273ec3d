/*
 * Declares the MVP roles for submitting a project entry. The Presenter loads the project-type
 * dictionary and packages form fields with file paths into a save. The Model exposes raw Retrofit
 * calls. The View receives the dictionary, a success bean or a failure message.
 */
package com.hzy.projectmanager.information.project.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.information.materials.bean.ProjectTypeDictBean;
import com.hzy.projectmanager.information.project.bean.ProjectSuccessBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface FindProjectInformationContract {

    interface View extends BaseMvpView {

        void onQueryDictForType(ProjectTypeDictBean bean);

        void onSuccess(ProjectSuccessBean bean);

        void onFail(String msg);

    }

    interface Presenter {

        void queryDictForType();

        /**
         * Every form value arrives as a separate String in this fixed order, so swapping two
         * arguments at a call site still compiles.
         */
        void packageSave(String projectName, String projectType, String companyName, String budgetAmount, String projectProvince, String projectCity, String projectCountry,
                         String projectAddress, String tenderTime, String publicityStartTime, String publicityEndTime, String otherInfo, String hksjytx, String otherNotice, List<String> filePathList);
    }

    interface Model {
        Call<ResponseBody> loginInformationRequest(RequestBody body);

        Call<ResponseBody> queryDictForType(RequestBody body);

        /**
         * Multipart upload to the given url: text fields go in the name-to-RequestBody map, and
         * each file is one MultipartBody.Part in the list.
         */
        Call<ResponseBody> send(String url, Map<String, RequestBody> map, List<MultipartBody.Part> fileName);
    }

}
