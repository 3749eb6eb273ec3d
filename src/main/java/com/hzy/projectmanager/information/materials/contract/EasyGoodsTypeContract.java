/*
 * Declares a three-level classification lookup: the presenter has one method per level, each
 * taking a parentCode and paired with its own view callback, while the model has a single
 * getClassifyList call, so all three levels share one request shape.
 */
package com.hzy.projectmanager.information.materials.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.information.materials.bean.PriceTypeChooseBean;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 简易供需发布
 *
 */

public interface EasyGoodsTypeContract {

    interface View extends BaseMvpView {

        void onGetClassifyList(PriceTypeChooseBean data);
        void onGetClassifyForTwo(PriceTypeChooseBean data);
        void onGetClassifyForThree(PriceTypeChooseBean data);

        void onFailed(String msg);
    }

    interface Presenter {

        void getClassifyList(String parentCode);
        void getClassifyForTwo(String parentCode);
        void getClassifyForThree(String parentCode);
    }

    interface Model {

        Call<ResponseBody> getClassifyList(String parentCode);
    }
}
