/*
 * Declares a category lookup by categoryName and parentCode. The model takes only a RequestBody,
 * so both values travel in the body, and the view gets either onGetClassifyList or onFailed.
 */
package com.hzy.projectmanager.information.materials.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.information.materials.bean.SupplyTypeChooseBean;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 采购清单发布
 *
 */

public interface SupplyTypeChooseContract {

    interface View extends BaseMvpView {

        void onGetClassifyList(SupplyTypeChooseBean data);
        void onFailed(String msg);
    }

    interface Presenter {

        void getClassifyList(String categoryName,String parentCode);
    }

    interface Model {

        Call<ResponseBody> getClassifyList(RequestBody body);
    }
}
