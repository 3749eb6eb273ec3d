/*
 * MVP contract for a paged joint-purchasing list filtered by type, keyword and city. The View gets
 * the parsed JointPurchasingBean through onSuccess.
 */
package com.hzy.projectmanager.information.materials.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.information.materials.bean.JointPurchasingBean;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface JointPurchasingContract {

    /**
     * count is passed as a String beside the int paging values.
     */
    interface Presenter {
        //获取数据
        void getData(String type, String searchKey, String city, int pageNumber, int pageSize, String count);

    }

    interface View extends BaseMvpView {
        void onSuccess(JointPurchasingBean jointPurchasingBean);

    }

    interface Model {
        /**
         * All filter and paging values are folded into this one RequestBody.
         */
        Call<ResponseBody> getData(RequestBody body);
    }
}
