/*
 * Supports choosing a category in two levels: getCategoryList answers through onCategory, and
 * getCategoryForTwo takes a chosen id and answers through onCategoryForTwo. The Model offers a
 * single call, getCategoryList, and none of its calls takes an id.
 */
package com.hzy.projectmanager.information.labour.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.information.labour.bean.PositionTypeBean;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface PeopleChooseClassifyContract {

    interface View extends BaseMvpView {
        void onCategory (List<PositionTypeBean.ContentBean> data);

        void onCategoryForTwo (List<PositionTypeBean.ContentBean> data);

        void onFail(String msg);
    }

    interface Model {
        Call<ResponseBody> getCategoryList();
    }

    interface Presenter {
        void getCategoryList();

        void getCategoryForTwo(String id);
    }
}
