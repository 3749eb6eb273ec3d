/*
 * Loads paged equipment lists for the week-settlement add screen through
 * LeaseWeekMaterialAddModel, either by contract or by supplier. Both query methods put pageNo, a
 * fixed pageSize of 10 and the contract or supplier id into a map, enqueue the call and show
 * loading. They share mMaterialListCallback, so either query delivers rows and the server total
 * through onSuccess(list, total). Only a response whose code is "200" calls onSuccess, and a
 * transport failure passes the raw Throwable to onError.
 */
package com.hzy.projectmanager.function.lease.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfoForPage;
import com.hzy.projectmanager.function.lease.bean.LeaseWeekMaterialAddBean;
import com.hzy.projectmanager.function.lease.contract.LeaseWeekMaterialAddContract;
import com.hzy.projectmanager.function.lease.model.LeaseWeekMaterialAddModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description ：租赁模块周结设备添加的Presenter
 */
public class LeaseWeekMaterialAddPresenter extends BaseMvpPresenter<LeaseWeekMaterialAddContract.View> implements LeaseWeekMaterialAddContract.Presenter {
    /**
     * Created in the constructor. Its two list methods serve the contract query and the supplier
     * query.
     */
    private LeaseWeekMaterialAddContract.Model mModel;

    public LeaseWeekMaterialAddPresenter() {
        mModel = new LeaseWeekMaterialAddModel();
    }

    /**
     * 设备列表请求回调
     */
    private Callback<ResponseBody> mMaterialListCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // Responses for a detached view are dropped.
            if (!isViewAttached()) {
                return;
            }
            // Loading is hidden for every HTTP response, whatever the body holds.
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    // Reading the body may throw IOException, which is only logged.
                    ResultInfoForPage<List<LeaseWeekMaterialAddBean>> resultInfoForPage = GsonParse.parseJson(
                            body.string(), new TypeToken<ResultInfoForPage<List<LeaseWeekMaterialAddBean>>>() {
                            }.getType());
                    // Data reaches the view only when the result is non-null and its code is
                    // "200".
                    if (resultInfoForPage != null && "200".equals(resultInfoForPage.getCode())) {
                        List<LeaseWeekMaterialAddBean> list = resultInfoForPage.getData();
                        mView.onSuccess(list, resultInfoForPage.getTotal());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            // On network failure the loading indicator is hidden and the error reaches the view.
            mView.hideLoading();
            mView.onError(t);
        }
    };

    @Override
    public void getMaterialListByContract(String contractId, int page) {
        if (!isViewAttached()){
            return;
        }
        try{
            // The initial capacity of 3 matches the three parameters added below.
            Map<String, Object> map = new HashMap<String, Object>(3);
            map.put("pageNo", page);
            map.put("pageSize", 10);
            map.put("contractId", contractId);
            // Contract queries use getMaterialList. The supplier query uses a different model
            // method but the same callback.
            mModel.getMaterialList(map).enqueue(mMaterialListCallback);
            // Loading is shown after enqueueing, and the shared callback hides it on any outcome.
            mView.showLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getMaterialListBySupplier(String supplierId, int pageNo) {
        if (!isViewAttached()) {
            return;
        }
        try {
            // Same shape as the contract query, with supplierId in place of contractId.
            Map<String, Object> map = new HashMap<String, Object>(3);
            map.put("pageNo", pageNo);
            map.put("pageSize", 10);
            map.put("supplierId", supplierId);
            mModel.getMaterialListBySupplier(map).enqueue(mMaterialListCallback);
            mView.showLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
