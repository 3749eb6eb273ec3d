/*
 * Turns each list or banner query into a request, sends it through MaterialsModel and routes the
 * parsed result to the matching view callback. Every request goes through one callback factory: it
 * drops the reply once the view has detached, hides loading, parses the body with Gson into the
 * given type and hands the bean to a per-request lambda. The model is created in the constructor
 * and lives as long as the presenter. getDemandList is the exception that delivers to a view
 * passed in by the caller rather than mView.
 */
package com.hzy.projectmanager.information.materials.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.main.BannerBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.projectmanager.information.materials.bean.DemandListResponse;
import com.hzy.projectmanager.information.materials.bean.MaterialRequestBean;
import com.hzy.projectmanager.information.materials.bean.MaterialsBean;
import com.hzy.projectmanager.information.materials.bean.SupplyResponse;
import com.hzy.projectmanager.information.materials.contract.MaterialsContract;
import com.hzy.projectmanager.information.materials.model.MaterialsModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 找材料：材料列表、供应列表、需求（易货）列表与轮播图
 */
public class MaterialsPresenter extends BaseMvpPresenter<MaterialsContract.View> implements MaterialsContract.Presenter {

    /**
     * Built once in the constructor and used by every request method.
     */
    private final MaterialsContract.Model mModel;

    public MaterialsPresenter() {
        mModel = new MaterialsModel();
    }

    /**
     * 解析返回内容后交给onResult；失败时隐藏加载并交给onError
     */
    private <T> Callback<ResponseBody> callback(Type type, ResultListener<T> onResult) {
        // A new callback per request, so each call carries its own result type and lambda.
        return new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Checked first so a reply arriving after the screen detached touches no view, not
                // even hideLoading.
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                // body() is null on a non-success HTTP status, and then the method ends with
                // loading hidden but neither onResult nor onError called.
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        // body.string() reads the whole stream once; a parse or read failure falls
                        // into the catch and reaches onError, and so does an exception thrown
                        // inside onResult.
                        T bean = GsonParse.parseJson(body.string(), type);
                        onResult.onResult(bean);
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.onError(e);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Same detach check as onResponse, so a network failure after the screen closes is
                // dropped.
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                mView.onError(t);
            }
        };
    }

    /**
     * Lets each request pass a lambda typed to its own bean; the generic parse result is assigned
     * to T without an explicit cast at the call site.
     */
    private interface ResultListener<T> {
        void onResult(T bean);
    }

    @Override
    public void getMaterials(String searchKey, String city, String context, String industry, String priceType, int page, int rows, String areaType) {
        // Arguments go into the constructor in field order, with sortType fixed at 0 between
        // priceType and page.
        MaterialRequestBean bean = new MaterialRequestBean(searchKey, city, context, industry, priceType, 0, page, rows, areaType);
        mModel.getMaterials(GsonParse.jsonToBody(bean)).enqueue(callback(new TypeToken<MaterialsBean>() {
        }.getType(), (MaterialsBean result) -> mView.onSuccess(result)));
    }

    @Override
    public void getRecommendProduct(int pageNum, String keyWord, String priceType) {
        // Sent as a JSON map rather than a bean; keys must match the server's names exactly.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        // Page size is fixed at 10 whatever the caller wants; only pageNum comes from the caller.
        params.put("pageSize", 10);
        params.put("keyWord", keyWord);
        params.put("priceType", priceType);
        mModel.getRecommendProduct(GsonParse.jsonToBody(params)).enqueue(callback(new TypeToken<SupplyResponse>() {
        }.getType(), (SupplyResponse result) -> mView.onSupplyListSuccess(result)));
    }

    /**
     * 需求列表；type为"1"时是易货列表，结果交给onEasyOutSuccess
     */
    @Override
    public void getDemandList(MaterialsContract.View view, int page, int pageSize, String keyword, String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", page);
        params.put("pageSize", pageSize);
        params.put("keyWord", keyword);
        params.put("type", type);
        // Both branches parse into DemandListResponse, so one type token serves both.
        Type resultType = new TypeToken<DemandListResponse>() {
        }.getType();
        // Example: type "1" calls getEasy and ends in onEasyOutSuccess; "0" or null calls
        // getDemandList and ends in onDemandListSuccess. The result goes to the view argument,
        // while the attach check and hideLoading still use mView.
        if ("1".equals(type)) {
            mModel.getEasy(GsonParse.jsonToBody(params)).enqueue(callback(resultType, (DemandListResponse result) -> view.onEasyOutSuccess(result)));
        } else {
            mModel.getDemandList(GsonParse.jsonToBody(params)).enqueue(callback(resultType, (DemandListResponse result) -> view.onDemandListSuccess(result)));
        }
    }

    @Override
    public void getMaterialsBanner() {
        // The banner request takes no body.
        mModel.getMaterialsBanner().enqueue(callback(new TypeToken<BannerBean>() {
        }.getType(), (BannerBean result) -> mView.onBannerSuccess(result)));
    }
}
