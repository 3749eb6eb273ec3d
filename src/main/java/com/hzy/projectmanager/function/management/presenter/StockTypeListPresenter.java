/*
 * Loads a list of second-level stock types for a project and reports it to the view.
 * getStockSecondTypeList shows loading and sends the stored uuid with the project id, label and
 * specification through the model. The inline callback hides loading and parses a ResultInfo of
 * PurchaseTypeListBean. On code "200" it calls onSuccess, and on any other code it calls onFail.
 */
package com.hzy.projectmanager.function.management.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.management.bean.PurchaseTypeListBean;
import com.hzy.projectmanager.function.management.contract.StockTypeListContract;
import com.hzy.projectmanager.function.management.model.StockTypeListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StockTypeListPresenter extends BaseMvpPresenter<StockTypeListContract.View> implements
        StockTypeListContract.Presenter {

    /**
     * One model instance per presenter, created with it.
     */
    private StockTypeListContract.Model mModel = new StockTypeListModel();

    @Override
    public void getStockSecondTypeList(String projectId, String label, String specification, String level) {
        if (!isViewAttached()) return;
        mView.showLoading();
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("projectId", projectId);
            map.put("label", label);
            map.put("specification", specification);

            mModel.getStockSecondTypeList(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) return;
                    // Loading is hidden before any parsing, so every response that reaches an
                    // attached view clears the indicator.
                    mView.hideLoading();
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        try {
                            ResultInfo<List<PurchaseTypeListBean>> resultInfo = GsonParse.parseJson(
                                    responseBody.string(),
                                    new TypeToken<ResultInfo<List<PurchaseTypeListBean>>>() {
                                    }.getType());
                            // A null parse result returns silently; loading has already been
                            // hidden, but neither onSuccess nor onFail is called.
                            if(resultInfo==null) return;
                            if (resultInfo.getCode().equals("200")){
                                if(mView!=null){
                                    List<PurchaseTypeListBean> data = resultInfo.getData();
                                    mView.onSuccess(data);
                                }
                            }else{
                                mView.onFail("获取失败");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) return;

                    mView.hideLoading();
                    mView.onError(t);
                }
            });
        } catch (Exception e) {
            // Catches failures while building or enqueuing the call. Loading is hidden here so the
            // indicator does not stay up when no callback will run.
            if (!isViewAttached()) return;

            mView.hideLoading();
            e.printStackTrace();
        }

    }
}
