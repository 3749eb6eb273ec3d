/*
 * Declares the roles for a paged material picker searched by keyword. The view receives each
 * page's MaterielListBean list together with that page number, or a failure message.
 */
package com.hzy.projectmanager.function.management.contract;

import com.hzy.projectmanager.function.management.bean.MaterielListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface MaterityListChooseContract {

    interface View extends BaseMvpView {
        void onMaterielList(List<MaterielListBean> beans,int page);

        void onFail(String msg);
    }


    interface Model {

        Call<ResponseBody> getMaterielList(Map<String, Object> params);
    }


    interface Presenter {
        void getMaterielList(String keyword, int page);
    }
}
