/*
 * Fetches the equipment consumption list for one project, filtered by label, name, type name and
 * specification, and passes it to the view. getEquipmentConsumption shows loading, puts the
 * SPUtils uuid and the five arguments under keys of the same names, and enqueues the model's Call.
 * The reply is parsed as a ResultInfo holding a list of EquipmentConsumptionListBean. Code "200"
 * sends that list to onSuccess, other codes send onFail and a network failure sends onError, each
 * only after the view is checked to be still attached.
 */
package com.hzy.projectmanager.function.management.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.management.bean.EquipmentConsumptionListBean;
import com.hzy.projectmanager.function.management.contract.EquipmentConsumptionListContract;
import com.hzy.projectmanager.function.management.model.EquipmentConsumptionListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EquipmentConsumptionListPresenter extends BaseMvpPresenter<EquipmentConsumptionListContract.View>
        implements EquipmentConsumptionListContract.Presenter {

    private EquipmentConsumptionListContract.Model mModel;

    public EquipmentConsumptionListPresenter() {
        mModel = new EquipmentConsumptionListModel();
    }

    @Override
    public void getEquipmentConsumption(String projectId, String label, String name, String typeName, String specification) {
        if (!isViewAttached()){
            return;
        }
        mView.showLoading();
        try {
            // At the default load factor, an initial capacity of 6 gives a table of 8 with a
            // resize threshold of 6, so the six puts fit without a resize.
            Map<String, Object> map = new HashMap(6);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("projectId",projectId);
            map.put("label",label);
            map.put("name",name);
            map.put("typeName",typeName);
            map.put("specification",specification);
            mModel.getEquipmentConsumption(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // The reply arrives asynchronously, so attachment is checked again before any
                    // view call.
                    if (!isViewAttached()){
                        return;
                    }
                    mView.hideLoading();
                    ResponseBody body = response.body();
                    // When the body is null, the view receives only hideLoading and no result or
                    // error.
                    if (body != null) {
                        ResultInfo<List<EquipmentConsumptionListBean>> result;
                        try {
                            result = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<EquipmentConsumptionListBean>>>() {
                            }.getType());
                            if (result != null) {
                                if (result.getCode().equals("200")) {
                                    if (mView != null) {
                                        // The list from getData is passed on as it is, with no
                                        // null or empty check made here.
                                        List<EquipmentConsumptionListBean> data = result.getData();
                                        mView.onSuccess(data);
                                    }
                                }else {
                                    mView.onFail("获取失败");
                                }
                            }

                        } catch (IOException e) {
                            // A read failure is printed and passed to the view through onError.
                            e.printStackTrace();
                            mView.onError(e);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()){
                        return;
                    }
                    mView.hideLoading();
                    mView.onError(t);
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while building the map or enqueueing end up here. Loading is
            // hidden and the exception is printed, but the view gets no failure callback.
            if (!isViewAttached()){
                return;
            }
            mView.hideLoading();
            e.printStackTrace();
        }
    }
}
