/*
 * Declares the MVP roles for the paged project list. The Presenter fetches a page by its current
 * page number, a title and a type, and it also fetches banner data. The Model returns raw Retrofit
 * calls. The View receives a parsed InformationProjectBean or BannerBean, and no failure callback
 * is declared.
 */
package com.hzy.projectmanager.information.project.contract;

import com.hzy.modulebase.bean.main.BannerBean;
import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.information.project.bean.InformationProjectBean;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface InformationProjectContract {

    interface View extends BaseMvpView {

        void onSuccess(InformationProjectBean informationMaterialsListBean);

        void onBannerSuccess(BannerBean informationMaterialsListBean);
    }

    interface Presenter {
        void getProject(int current, String title, String type);

        void getProjectBanner();
    }

    interface Model {
        Call<ResponseBody> getProject(RequestBody body);

        Call<ResponseBody> getProjectBanner();
    }

}
