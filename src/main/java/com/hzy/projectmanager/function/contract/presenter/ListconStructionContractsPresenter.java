/*
 * Loads one page of contract results for a view. constructionList gathers the filter and paging
 * arguments plus the stored uuid into a map, gets a Retrofit call from the model and enqueues it
 * with the constructionList callback field. That callback hides loading and parses the body as
 * ResultInfo<ListconStructionContractsBean>. It then passes the bean to onSuccess on code "200",
 * or the server message to onNoListSuccess otherwise.
 */
package com.hzy.projectmanager.function.contract.presenter;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.contract.bean.ListconStructionContractsBean;
import com.hzy.projectmanager.function.contract.contract.ListconStructionContractsContract;
import com.hzy.projectmanager.function.contract.model.ListconStructionContractsModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListconStructionContractsPresenter extends BaseMvpPresenter<ListconStructionContractsContract.View> implements
        ListconStructionContractsContract.Presenter {
    private ListconStructionContractsContract.Model mModel = new ListconStructionContractsModel();
    private Callback<ResponseBody> constructionList = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            // Loading is hidden before the body is checked, so it is cleared even for a null body
            // or a read error.
            if (mView != null) {
                mView.hideLoading();
            }
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfo info = GsonParse.parseJson(body.string(), new
                            TypeToken<ResultInfo<ListconStructionContractsBean>>() {
                            }.getType());
                    if (info != null) {
                        if (info.getCode().equals("200")) {
                            ListconStructionContractsBean data = (ListconStructionContractsBean) info.getData();
                            if (mView != null)
                                mView.onSuccess(data);
                        } else {
                            mView.onNoListSuccess(info.getMessage());
                        }
                    }
                } catch (IOException e) {
                    // Of the presenters in this package, only this one also reports a body read
                    // failure to the view through onError.
                    e.printStackTrace();
                    if (mView != null) {
                        mView.onError(e);
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            // The failure path hides loading before reporting, just as the response path does.
            if (mView != null) {
                mView.hideLoading();
                mView.onError(t);
            }
        }
    };

    /**
     * Only type, contractType and customerId are left out when null or empty; every other argument
     * is always put. For example, customerId "" leaves that key out, while a null keyword is
     * stored as a null value.
     */
    @Override
    public void constructionList(String projectId, String type, String contractType, String status, String auditStatus,
                                 String keyword, String customerId, String pageNumber, String pageSize) {
        if (!isViewAttached()) return;
        try {
            Map<String, Object> requestMap = new HashMap<>(8);
            requestMap.put("uuid", SPUtils.getInstance().getString("uuid"));
            requestMap.put("projectId", projectId);
            if (!TextUtils.isEmpty(type))
                requestMap.put("type", type);
            if (!TextUtils.isEmpty(contractType))
                requestMap.put("contractType", contractType);
            requestMap.put("status", status);
            requestMap.put("auditStatus", auditStatus);
            requestMap.put("keyword", keyword);
            if (!TextUtils.isEmpty(customerId))
                requestMap.put("customerId", customerId);
            requestMap.put("pageNumber", pageNumber);
            requestMap.put("pageSize", pageSize);
            // The request is asynchronous, and the page arrives later through the constructionList
            // callback field.
            mModel.constructionList(requestMap).enqueue(constructionList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
