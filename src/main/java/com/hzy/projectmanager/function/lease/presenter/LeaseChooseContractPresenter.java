/*
 * Loads the contracts a user can pick from. getContractList builds a filter from the stored
 * "contract_type" preference, the caller's supplier, keyword and project, plus fixed audit and
 * status values, then enqueues it through the model and shows loading. The shared getContractList
 * handler hides loading on any response and passes the parsed list to onSuccess. A transport
 * failure hides loading and reports a fixed message through onFail.
 */
package com.hzy.projectmanager.function.lease.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.lease.bean.LeaseChooseContractBean;
import com.hzy.projectmanager.function.lease.contract.LeaseChooseContractContract;
import com.hzy.projectmanager.function.lease.model.LeaseChooseContractModel;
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
 * Description: 物资合同选择器 Presenter
 */
public class LeaseChooseContractPresenter extends BaseMvpPresenter<LeaseChooseContractContract.View> implements LeaseChooseContractContract.Presenter {

    private LeaseChooseContractContract.Model mModel;
    public LeaseChooseContractPresenter() {
        this.mModel = new LeaseChooseContractModel();
    }

    @Override
    public void getContractList(String keyword, String supplierId,String projectId) {
        if (!isViewAttached()) return;
        try {
            // Capacity 2 is only the starting size; the map grows to hold its six entries.
            Map<String, Object> map = new HashMap<>(2);
            map.put("type", SPUtils.getInstance().getString("contract_type"));
            map.put("supplierId", supplierId);
            map.put("keyword", keyword);
            // auditStatus 1 and status 5 are fixed filters sent on every request, and callers
            // cannot change them.
            map.put("auditStatus", 1);
            map.put("status", 5);
            map.put("projectId", projectId);
            Call<ResponseBody> call = mModel.getContractList(map);
            call.enqueue(getContractList);
            // Loading is shown only once the call has been queued; if building the map or the call
            // throws, the catch skips this line.
            mView.showLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Callback<ResponseBody> getContractList = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            ResponseBody body = response.body();
            mView.hideLoading();
            // The code field is never checked: data from any parsed reply reaches onSuccess. A
            // null body, a null parse or an IOException only hides loading, with no other view
            // call.
            if (body != null) {
                try {
                    ResultInfo<List<LeaseChooseContractBean>> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<LeaseChooseContractBean>>>() {}.getType());
                    if (resultInfo != null) {
                        List<LeaseChooseContractBean> data = resultInfo.getData();
                        mView.onSuccess(data);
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
            mView.onFail("服务器连接失败");
        }
    };
}
