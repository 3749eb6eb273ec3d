/*
 * Fetches the equipment list for one project, filtered by label, name, type name and
 * specification, and passes it to the view. getEquipmentList shows loading, puts the SPUtils uuid
 * and its five arguments in a map under the same key names, and enqueues the model's Call. The
 * reply is parsed as a ResultInfo with a list of EquipmentListBean. Code "200" goes to onSuccess,
 * other codes and read failures go to onFail("获取失败"), and a network failure goes to onError.
 */
package com.hzy.projectmanager.function.management.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.management.bean.EquipmentListBean;
import com.hzy.projectmanager.function.management.contract.EquipmentListContract;
import com.hzy.projectmanager.function.management.model.EquipmentListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EquipmentListPresenter extends BaseMvpPresenter<EquipmentListContract.View>
        implements EquipmentListContract.Presenter {

    private EquipmentListContract.Model mModel;

    public EquipmentListPresenter() {
        mModel = new EquipmentListModel();
    }

    @Override
    public void getEquipmentList(String projectId, String label, String name, String typeName, String specification) {
        if (!isViewAttached()){
            return;
        }
        mView.showLoading();
        try {
            // Keys match the parameter names one to one, and only uuid comes from SPUtils rather
            // than from the caller.
            Map<String, Object> map = new HashMap<>();
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("projectId",projectId);
            map.put("label",label);
            map.put("name",name);
            map.put("typeName",typeName);
            map.put("specification",specification);
            mModel.getEquipmentList(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Checked again on reply, since the request finishes asynchronously and the
                    // view may be detached by then.
                    if (!isViewAttached()){
                        return;
                    }
                    mView.hideLoading();
                    ResponseBody body = response.body();
                    // A null body, or a null parse result, ends the call after hideLoading with no
                    // result or error sent.
                    if (body != null) {
                        ResultInfo<List<EquipmentListBean>> result;
                        try {
                            result = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<EquipmentListBean>>>() {
                            }.getType());
                            if (result != null) {
                                // The list from getData is passed on as it is, with no null or
                                // empty check made here.
                                if (result.getCode().equals("200")) {
                                    if (mView != null) {
                                        List<EquipmentListBean> data = result.getData();
                                        mView.onSuccess(data);
                                    }
                                }else {
                                    mView.onFail("获取失败");
                                }
                            }

                        } catch (IOException e) {
                            // A read failure is printed and passed to the view. Loading has already
                            // been hidden.
                            e.printStackTrace();
                            mView.onFail("获取失败");
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()){
                        return;
                    }
                    // Unlike a read failure, a network failure goes to onError with the Throwable
                    // instead of to onFail.
                    mView.hideLoading();
                    mView.onError(t);
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while building the map or enqueueing end up here. Loading is
            // hidden and the exception is printed, with no callback to the view.
            if (!isViewAttached()){
                return;
            }
            mView.hideLoading();
            e.printStackTrace();
        }
    }
}
