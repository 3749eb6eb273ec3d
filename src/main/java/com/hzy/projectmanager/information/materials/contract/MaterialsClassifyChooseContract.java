/*
 * MVP contract for choosing a material category across three levels, each requested by the id of
 * its parent. Each level reports through its own View callback, but all three deliver the same
 * PriceTypeChooseBean type. onFailed carries errors for any level.
 */
package com.hzy.projectmanager.information.materials.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.information.materials.bean.PriceTypeChooseBean;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface MaterialsClassifyChooseContract {
    interface Presenter {
        void getClassifyList(String parentId);
        void getClassifyForTwo(String parentId);
        void getClassifyForThree(String parentId);
    }

    interface View extends BaseMvpView {
        void onGetClassifyList(PriceTypeChooseBean classifyList);
        void onGetClassifyForTwo(PriceTypeChooseBean classifyList);
        void onGetClassifyForThree(PriceTypeChooseBean classifyList);

        void onFailed(String msg);
    }

    interface Model {
        /**
         * The Model has this single parentId call, so all three levels can be served by it, with
         * only the parentId and the View callback receiving the result changing.
         */
        Call<ResponseBody>  getClassifyList(String parentId);
    }
}
