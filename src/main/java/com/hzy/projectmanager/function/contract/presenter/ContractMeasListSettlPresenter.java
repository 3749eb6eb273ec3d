/*
 * Fetches a paged list of contract settlement records and hands the parsed result to the attached
 * view. constructionList puts the filter and paging arguments and a stored uuid into a request
 * map. It asks the model for a Retrofit call and enqueues it with the one shared callback field.
 * That callback hides the loading indicator, parses the raw body with Gson into a ResultInfo
 * wrapper, and routes it to onSuccess, onNoListSuccess or onError. Each entry point returns early
 * when no view is attached.
 */
package com.hzy.projectmanager.function.contract.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.contract.bean.ContractMeasListSettlBean;
import com.hzy.projectmanager.function.contract.contract.ContractMeasListSettlContract;
import com.hzy.projectmanager.function.contract.model.ContractMeasListSettlModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description: 合同计量列表
 */
public class ContractMeasListSettlPresenter extends BaseMvpPresenter<ContractMeasListSettlContract.View> implements ContractMeasListSettlContract.Presenter {


    /**
     * Builds the Retrofit calls; it is set once in the constructor and never reassigned.
     */
    private ContractMeasListSettlContract.Model mModel;

    public ContractMeasListSettlPresenter() {
        this.mModel = new ContractMeasListSettlModel();
    }


    /**
     * Shared by every list request; the result reaches the view only when the response code is
     * "200", other codes pass the server message to the view's onNoListSuccess.
     */
    private Callback<ResponseBody> getSettlementList = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // The body is taken before the attachment check, but a detached view makes the method
            // return without reading it.
            ResponseBody body = response.body();
            if (!isViewAttached()) {
                return;
            }
            // Loading is hidden before parsing, so it is dismissed even when the body is null or
            // the read throws.
            mView.hideLoading();
            if (body != null) {
                try {
                    // body.string() consumes the whole stream once; the anonymous TypeToken
                    // subclass keeps the full generic type ResultInfo<ContractMeasListSettlBean>
                    // for Gson, which a plain class literal would erase.
                    ResultInfo<ContractMeasListSettlBean> resultInfo = GsonParse.parseJson(body.string(),
                            new TypeToken<ResultInfo<ContractMeasListSettlBean>>() {

                            }.getType());
                    // When parsing yields null, neither branch runs and the view gets no result
                    // callback, only the hidden loading.
                    if (resultInfo != null&&resultInfo.getCode().equals("200")) {
                        ContractMeasListSettlBean bean = resultInfo.getData();
                        if (null != mView) {
                            mView.onSuccess(bean);
                        }
                    } else if (resultInfo != null) {
                        mView.onNoListSuccess(resultInfo.getMessage());
                    }
                } catch (IOException e) {
                    // A failed body read is only printed; the view receives no error callback in
                    // this path.
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            // Transport or conversion failures reach the view as the raw Throwable.
            mView.onError(t);
        }
    };

    /**
     * Each of the ten arguments is stored unchanged, nulls included, under a key with the same
     * name, plus the uuid from shared preferences, for eleven entries; HashMap grows past its
     * initial capacity of 8 on its own.
     */
    @Override
    public void constructionList(String projectId, String contractId, String name, String beginDate, String endDate, String auditStatus, String keyword, String status, String pageNumber, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(8);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("contractId", contractId);
            map.put("projectId", projectId);
            map.put("name", name);
            map.put("beginDate", beginDate);
            map.put("endDate", endDate);
            map.put("auditStatus", auditStatus);
            map.put("keyword", keyword);
            map.put("status", status);
            map.put("pageNumber", pageNumber);
            map.put("pageSize", pageSize);
            // The request runs asynchronously, and its outcome arrives later through
            // getSettlementList rather than as a return value.
            mModel.getSettlementList(map).enqueue(getSettlementList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
