/*
 * Declares the search screen's MVP roles. The model returns a Retrofit call for a request body,
 * the presenter takes paging, keyword and shelf-status arguments, and the view receives the parsed
 * project bean.
 */
package com.hzy.projectmanager.information.search.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.information.project.bean.InformationProjectBean;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface SearchProjectContract {
    interface Model {
        Call<ResponseBody> getProject(RequestBody requestBody);
    }

    interface View extends BaseMvpView {

        void onProjectSuccess(InformationProjectBean bean);

    }

    interface Presenter {

        void getProject(int pageNumber,int pageSize,String keyWord, String isOnShelves);
    }
}
