/*
 * Declares the roles behind a material dashboard with eight queries. Each query pairs a presenter
 * request with a like-named model call and has its own view callback, and onFail is the one shared
 * failure path. Requests are scoped by either a project id or a material id, and
 * getInnerStockDetailPriceCurve takes both.
 */
package com.hzy.projectmanager.function.management.contract;

import com.hzy.projectmanager.function.management.bean.MaterialKanBanBean;
import com.hzy.projectmanager.function.management.bean.MaterialPriceCurveBean;
import com.hzy.projectmanager.function.management.bean.MaterielListBean;
import com.hzy.projectmanager.function.management.bean.PurchaseCategoryBean;
import com.hzy.projectmanager.function.management.bean.PurchaseProjectBean;
import com.hzy.projectmanager.function.management.bean.TodayInnerMaterialBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface MaterialKanBanContract {

    interface View extends BaseMvpView {
        /**
         * This callback's name does not follow the pattern of any request name, unlike most in
         * this contract.
         */
        void onToadyInnerStock(List<TodayInnerMaterialBean> list);
        void onInnerStockDetailPriceCurve(List<MaterialPriceCurveBean> list);
        /**
         * Two pairs of callbacks share a type: onInnerStockDetailProject and onStockProject take
         * PurchaseProjectBean lists, while onStockSecondType and onPurchaseProject take
         * PurchaseCategoryBean lists. Only the callback identifies the query a list came from.
         */
        void onInnerStockDetailProject(List<PurchaseProjectBean> list);
        void onStockProject(List<PurchaseProjectBean> list);
        void onStockSecondType(List<PurchaseCategoryBean> list);
        void onPurchaseVolume(List<MaterialKanBanBean> list);
        void onPurchaseProject(List<PurchaseCategoryBean> list);
        /**
         * Takes the same MaterielListBean type as MaterityListChooseContract's view, but without a
         * page number.
         */
        void onMaterielList(List<MaterielListBean> list);

        void onFail(String msg);
    }


    interface Model {
        Call<ResponseBody> getTodayStockCount(Map<String, Object> params);
        Call<ResponseBody> getInnerStockDetailPriceCurve(Map<String, Object> params);
        Call<ResponseBody> getInnerStockDetailProject(Map<String, Object> params);
        Call<ResponseBody> getStockProject(Map<String, Object> params);
        Call<ResponseBody> getStockSecondType(Map<String, Object> params);
        Call<ResponseBody> getPurchaseProject(Map<String, Object> params);
        Call<ResponseBody> getPurchaseVolume(Map<String, Object> params);
        Call<ResponseBody> getMaterielList(Map<String, Object> params);
    }


    interface Presenter {
        void getTodayStockCount(String projectId);
        void getInnerStockDetailPriceCurve(String projectId, String materialId);
        void getInnerStockDetailProject(String materialId);
        void getStockProject(String materialId);
        void getStockSecondType(String projectId);
        void getPurchaseProject(String materialId);
        void getPurchaseVolume(String projectId);
        void getMaterielList(String projectId);
    }
}
