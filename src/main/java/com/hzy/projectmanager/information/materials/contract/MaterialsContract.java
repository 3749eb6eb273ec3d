/*
 * MVP contract for the materials home screen, covering a filtered materials list, recommended
 * supply products, a demand list and a banner. Presenter methods take typed filters and paging,
 * while Model calls take a RequestBody, except the banner call, which takes nothing. Each result
 * returns to the View as a parsed bean through a dedicated callback.
 */
package com.hzy.projectmanager.information.materials.contract;

import com.hzy.modulebase.bean.main.BannerBean;
import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.information.materials.bean.DemandListResponse;
import com.hzy.projectmanager.information.materials.bean.MaterialsBean;
import com.hzy.projectmanager.information.materials.bean.SupplyResponse;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface MaterialsContract {

    /**
     * getDemandList also receives the View it should report to, unlike the other methods here.
     */
    interface Presenter {
        //获取数据
        void getMaterials(String searchKey, String city, String context, String industry, String priceType,  int page, int rows, String areaType);
        //获取供应列表
        void getRecommendProduct( int pageNum, String keyWord, String priceType);
        //获取需求采购数据
        void getDemandList(View view,int page,int pageSize,String keyword,String type);
        void getMaterialsBanner();

    }

    interface View extends BaseMvpView {
        void onSuccess(MaterialsBean list);

        /**
         * Uses the same DemandListResponse type as onDemandListSuccess, so which callback fires is
         * what tells the screen which list arrived.
         */
        void onEasyOutSuccess(DemandListResponse list);

        void onSupplyListSuccess(SupplyResponse list);
        void onDemandListSuccess(DemandListResponse list);

        void onBannerSuccess(BannerBean banner);
    }

    interface Model {

        Call<ResponseBody> getRecommendProduct(RequestBody body);

        Call<ResponseBody> getDemandList(RequestBody body);
        Call<ResponseBody> getMaterials(RequestBody body);
        /**
         * No Presenter method shares this name; it is the Model call beside getDemandList that
         * also takes only a body.
         */
        Call<ResponseBody> getEasy(RequestBody body);

        /**
         * Takes no arguments, so the banner request carries no filters.
         */
        Call<ResponseBody> getMaterialsBanner();

    }
}
