/*
 * Declares the three roles for picking a price category: the model hands back raw HTTP calls, the
 * presenter asks for a category list, and the view gets the parsed list or an error text.
 */
package com.hzy.projectmanager.information.materials.contract;

import com.hzy.projectmanager.information.materials.bean.PriceTypeChooseBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface PriceTypeChooseContract {
    interface Model {
        Call<ResponseBody> getClassifyList(String path);
        /**
         * Only the model offers this code-based lookup; the presenter interface exposes the list
         * request alone.
         */
        Call<ResponseBody> getClassifyListForCode(String path);
    }

    interface View extends BaseMvpView {

        void onGetClassifyList(PriceTypeChooseBean priceTypeChooseBean);

        void onFailed(String error);
    }

    interface Presenter {

        void getClassifyList(String path);
    }
}
