/*
 * Feeds ListOfVisaContract.View through three ListOfVisaModel requests: a lookup by id, a list
 * filtered by contract and project, and a type list. Each method checks that the view is attached,
 * builds a parameter map and enqueues a call. The callbacks check attachment again, hide loading,
 * parse the body with GsonParse and call the view. The last two requests use callback objects held
 * in fields and reused on every call, and they report only replies with code "200". The first
 * request also reports other codes and missing bodies.
 */
package com.hzy.projectmanager.function.settlement.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.settlement.bean.ListOfVisaBean;
import com.hzy.projectmanager.function.settlement.bean.SettlementListDetailBean;
import com.hzy.projectmanager.function.settlement.contract.ListOfVisaContract;
import com.hzy.projectmanager.function.settlement.model.ListOfVisaModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListOfVisaPresenter extends BaseMvpPresenter<ListOfVisaContract.View> implements ListOfVisaContract.Presenter {

    private ListOfVisaContract.Model mModel;

    public ListOfVisaPresenter() {
        mModel = new ListOfVisaModel();
    }

    /**
     * Sends projectId under the key id, together with the stored uuid. Code "200" passes the
     * ListOfVisaBean list to onSuccess, other codes pass the server message to onNoListSuccessful,
     * and a null body gives onSuccess(null).
     */
    @Override
    public void getBidFileBuyById(String projectId) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> mapParams = new HashMap<>(4);
            mapParams.put("uuid", SPUtils.getInstance().getString("uuid"));
            mapParams.put("id", projectId);
            // The callbacks run after this method returns, so the catch below covers only map
            // building and enqueueing.
            mModel.getBidFileBuyById(mapParams).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody body = response.body();
                    // The view may have detached during the request, so attachment is checked
                    // before mView is used.
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    try {
                        if (body != null) {
                            ResultInfo resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<ListOfVisaBean>>>() {
                            }.getType());
                            if (resultInfo != null) {
                                List<ListOfVisaBean> list = (List<ListOfVisaBean>) resultInfo.getData();
                                if (mView != null) {
                                    if (resultInfo.getCode().equals("200")) {
                                        mView.onSuccess(list);
                                    } else {
                                        mView.onNoListSuccessful(resultInfo.getMessage());
                                    }
                                }
                            }
                        } else {
                            if (mView != null) {
                                mView.onSuccess(null);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    mView.onError(t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the list filtered by contract and project, sending finalaccountId as contract_id
     * and projectId as project_id. This map carries no uuid. The reply goes to mCallback.
     */
    @Override
    public void getDataListAdd(String finalaccountId, String projectId) {
        if (!isViewAttached()) {
            return;

        }
        mView.showLoading();
        Map<String, Object> mapParams = new HashMap<>(1);
        mapParams.put("contract_id", finalaccountId);
        mapParams.put("project_id", projectId);
        mModel.getDataAdd(mapParams).enqueue(mCallback);
    }

    /**
     * Shared by all getDataListAdd calls. Only a non-null resultInfo with code "200" reaches
     * onSuccess. Any other code, a null body or a read error ends with loading hidden and no other
     * view call.
     */
    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            ResponseBody body = response.body();
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            if (body != null) {
                try {
                    ResultInfo resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<ListOfVisaBean>>>() {
                    }.getType());

                    // The null check comes first, so && stops before getCode would be called on a
                    // null resultInfo.
                    if (resultInfo != null && resultInfo.getCode().equals("200")) {
                        mView.onSuccess((List<ListOfVisaBean>) resultInfo.getData());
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
            mView.hideLoading();
            mView.onError(t);
        }
    };
    /**
     * Sends the contractId argument under the key type, with the uuid, and routes the reply to the
     * getDeviceTypeList field. The field shares the method's name, which Java allows because
     * fields and methods are looked up separately.
     */
    @Override
    public void getDeviceTypeList(String contractId) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> mapParams = new HashMap<>(2);
        mapParams.put("uuid", SPUtils.getInstance().getString("uuid"));
        mapParams.put("type", contractId);
        mModel.getTypeList(mapParams).enqueue(getDeviceTypeList);
    }

    /**
     * Parses data as a list of SettlementListDetailBean and passes it to onTypeSuccess, which
     * keeps type results apart from the list sent to onSuccess. Only code "200" is reported, and
     * other outcomes leave only loading hidden.
     */
    private Callback<ResponseBody> getDeviceTypeList = new Callback<ResponseBody>() {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            ResponseBody body = response.body();
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            if (body != null) {
                try {
                    ResultInfo resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<SettlementListDetailBean>>>() {
                    }.getType());

                    if (resultInfo != null && resultInfo.getCode().equals("200")) {
                        mView.onTypeSuccess((List<SettlementListDetailBean>) resultInfo.getData());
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
            mView.hideLoading();
            mView.onError(t);
        }
    };

}
