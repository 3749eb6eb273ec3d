/*
 * Drives the edit screen for a returned-money record by turning view requests into model calls and
 * routing the replies back to the view. Each public method returns early when no view is attached.
 * Otherwise it builds a parameter map that starts with the stored "uuid", then enqueues a model
 * call with one of six Callback fields. Each callback hides loading and parses the body with
 * GsonParse into a ResultInfo of the expected type. On code "200" it hands the data to a matching
 * view method, and any other code sends the server message to onNoListSuccess. Transport failures
 * go to onError.
 */
package com.hzy.projectmanager.function.money.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.money.bean.FundsDetailBean;
import com.hzy.projectmanager.function.money.bean.ListContractBean;
import com.hzy.projectmanager.function.money.bean.ListMonryTypeBean;
import com.hzy.projectmanager.function.money.bean.ReturmMoneyDetail;
import com.hzy.projectmanager.function.money.bean.ReturnMoneyBean;
import com.hzy.projectmanager.function.money.contract.ReturnMoneyEditContract;
import com.hzy.projectmanager.function.money.model.ReturnMoneyEditModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReturnMoneyEditPresenter extends BaseMvpPresenter<ReturnMoneyEditContract.View> implements ReturnMoneyEditContract.Presenter {

    /**
     * Single model instance; every request in this presenter is issued through it.
     */
    private ReturnMoneyEditContract.Model mModel = new ReturnMoneyEditModel();

    @Override
    public void getinfo(String returnType, String billType) {
        // Without an attached view there is nothing to show a result on, so no request is sent.
        if (!isViewAttached()) {
            return;
        }
        try {
            // The capacity of 1 is only a sizing hint; the map still grows to hold the four
            // entries added here.
            Map<String, Object> map = new HashMap<>(1);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("returnType", returnType);
            map.put("billType", billType);
            // The reply is handled by the getinfo callback, which passes a list of
            // ListMonryTypeBean to onListTypeSuccess.
            mModel.getinfo(map).enqueue(getinfo);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getinfo(String fundsId) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(1);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("fundsId", fundsId);
            mModel.getFundsDetailInfo(map).enqueue(getinfoDetail);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getContract(String fundsReturnId,  String fundsId, String isInfo) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(1);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            // fundsReturnId is sent only when it is non-null and non-empty, so "" omits the key
            // entirely. fundsId and isInfo are put unconditionally, even when null.
            if (!TextUtils.isEmpty(fundsReturnId)){
                map.put("fundsReturnId", fundsReturnId);
            }
            map.put("fundsId", fundsId);
            map.put("isInfo", isInfo);
            // The getContract callback passes the parsed List<ListContractBean> to
            // onListContractSuccess.
            mModel.getContract(map).enqueue(getContract);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getContract(String fundsReturnId) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(1);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            if (!TextUtils.isEmpty(fundsReturnId)){
                map.put("fundsReturnId", fundsReturnId);
            }
            mModel.fundsReturnInfo(map).enqueue(getDetail);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void save(String id, String title, String selectIds, String applyDate, String remarks, String billType, String returnType,
                     String money, String applyBy, List<ReturnMoneyBean> list, String fundsId) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(1);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            // id is included only when non-empty; the other scalar fields are always put,
            // including null values.
            if (!TextUtils.isEmpty(id)) {
                map.put("id", id);
            }
            map.put("title", title);
            map.put("selectIds", selectIds);
            map.put("applyDate", applyDate);
            map.put("fundsId", fundsId);
            map.put("remarks", remarks);
            map.put("billType", billType);
            map.put("returnType", returnType);
            map.put("money", money);
            map.put("applyBy", applyBy);
            // The contract rows go as one JSON string rather than nested entries. Gson writes a
            // null list as the text "null" and an empty list as "[]".
            map.put("contractArray", new Gson().toJson(list));
            // The save callback forwards the returned data string to onSuccess only on code "200".
            mModel.save(map).enqueue(save);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void audio(String fundsId) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(1);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("fundsId", fundsId);
            mModel.audio(map).enqueue(audio);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other callbacks, this one treats code "400" as success as well as "200". It
     * passes the server message, not the data, to onAudioSuccess.
     */
    private Callback<ResponseBody> audio = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            // Loading is hidden before the body is inspected, so the indicator clears even when
            // the body is null or unreadable.
            mView.hideLoading();
            // Retrofit leaves body() null for non-2xx HTTP responses; in that case nothing is
            // reported beyond hiding loading.
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    // string() reads the whole body in one pass and may throw IOException, which
                    // is caught below.
                    ResultInfo<String> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<String>>() {
                    }.getType());
                    if (resultInfo != null) {
                        if (resultInfo.getCode().equals("200") || resultInfo.getCode().equals("400")) {
                            String info = resultInfo.getData();
                            if (mView!=null) {
                                mView.onAudioSuccess(resultInfo.getMessage());
                            }
                        } else {
                            // Any code other than "200" or "400" is shown as the server's message.
                            mView.onNoListSuccess(resultInfo.getMessage());
                        }
                    }
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            // Network or request-level errors reach the view as the raw Throwable.
            mView.onError(t);
        }
    };
    /**
     * Handles the reply to save; the returned data string, such as a record id, is passed on only
     * for code "200".
     */
    private Callback<ResponseBody> save = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfo<String> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<String>>() {
                    }.getType());
                    if (resultInfo != null) {
                        if (resultInfo.getCode().equals("200")) {
                            String info = resultInfo.getData();
                            if (mView!=null) {
                                mView.onSuccess(info);
                            }
                        } else {
                            mView.onNoListSuccess(resultInfo.getMessage());
                        }
                    }
                }
                catch (IOException e) {
                    e.printStackTrace();
                    // This is the only callback that tells the view when reading the body fails,
                    // using a fixed "save failed" message.
                    mView.onNoListSuccess("保存失败");
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.onError(t);
        }
    };
    /**
     * Handles fundsReturnInfo replies by parsing the data as a single ReturmMoneyDetail object.
     */
    private Callback<ResponseBody> getDetail = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfo<ReturmMoneyDetail> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<ReturmMoneyDetail>>() {
                    }.getType());
                    if (resultInfo != null) {
                        if (resultInfo.getCode().equals("200")) {
                            ReturmMoneyDetail info = resultInfo.getData();
                            if (mView!=null) {
                                mView.onDetailSuccess(info);
                            }
                        } else {
                            // A non-"200" code shows the server message instead of the detail.
                            mView.onNoListSuccess(resultInfo.getMessage());
                        }
                    }
                }
                catch (IOException e) {
                    // A body read failure is only logged; the view gets no callback besides
                    // hideLoading.
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.onError(t);
        }
    };

    /**
     * Handles contract-list replies; the data field is parsed as a JSON array of ListContractBean.
     */
    private Callback<ResponseBody> getContract = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfo<List<ListContractBean>> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<ListContractBean>>>() {
                    }.getType());
                    if (resultInfo != null) {
                        if (resultInfo.getCode().equals("200")) {
                            List<ListContractBean> info = resultInfo.getData();
                            if (mView!=null) {
                                // The list may be null if the server omits data; it is passed on
                                // unchanged.
                                mView.onListContractSuccess(info);
                            }
                        } else {
                            mView.onNoListSuccess(resultInfo.getMessage());
                        }
                    }
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.onError(t);
        }
    };

    /**
     * Handles the type-list request from getinfo(returnType, billType); the data is parsed as a
     * list of ListMonryTypeBean.
     */
    private Callback<ResponseBody> getinfo = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfo<List<ListMonryTypeBean>> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<ListMonryTypeBean>>>() {
                    }.getType());
                    if (resultInfo != null) {
                        if (resultInfo.getCode().equals("200")) {
                            List<ListMonryTypeBean> info = resultInfo.getData();
                            if (mView!=null) {
                                mView.onListTypeSuccess(info);
                            }
                        } else {
                            mView.onNoListSuccess(resultInfo.getMessage());
                        }
                    }
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.onError(t);
        }
    };
    /**
     * Handles the getinfo(fundsId) reply; the data is parsed as one FundsDetailBean and passed to
     * onListTypeInfoSuccess.
     */
    private Callback<ResponseBody> getinfoDetail = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfo<FundsDetailBean> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<FundsDetailBean>>() {
                    }.getType());
                    if (resultInfo != null) {
                        if (resultInfo.getCode().equals("200")) {
                            FundsDetailBean info = resultInfo.getData();
                            if (mView!=null) {
                                mView.onListTypeInfoSuccess(info);
                            }
                        } else {
                            mView.onNoListSuccess(resultInfo.getMessage());
                        }
                    }
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.onError(t);
        }
    };

}
