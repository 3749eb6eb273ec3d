/*
 * Loads a paged list of ReconciliationBean records and the header record for one invoice, and
 * sends a yes or no decision on that invoice. Each public method returns without sending anything
 * when no view is attached. Otherwise it builds a parameter map and enqueues the model's Call with
 * a callback field. Each callback checks again that a view is attached and parses the body with
 * GsonParse into a typed ResultInfo. Unlike the other requests, the yes and no decisions share one
 * private request method and one callback.
 */
package com.hzy.projectmanager.function.machinery.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.machinery.bean.EquipmentInOutDetailBean;
import com.hzy.projectmanager.function.machinery.bean.ReconciliationBean;
import com.hzy.projectmanager.function.machinery.contract.ReconciliationContract;
import com.hzy.projectmanager.function.machinery.model.ReconciliationModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReconciliationPresenter extends BaseMvpPresenter<ReconciliationContract.View>
        implements ReconciliationContract.Presenter {
    private ReconciliationContract.Model mModel = new ReconciliationModel();

    /**
     * Builds the list query. state, startTime and endTime are passed as given. The page size is
     * fixed at 10 and sort at "0", so page 3 is sent as pageNum 3 with pageSize 10. No uuid is
     * added here.
     */
    @Override
    public void getData(String inoutId,String state,String startTime,String endTime,int page){
        if (!isViewAttached()){
            return;
        }

        Map<String, Object> params = new HashMap<>(7);
        params.put("inoutId", inoutId);
        params.put("state", state);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("pageNum",page);
        params.put("pageSize",10);
        params.put("sort","0");

        mModel.getData(params)
                .enqueue(mCallback);
    }

    /**
     * Hides loading first. On code 200 it passes the parsed list to onSuccess. Any other code
     * passes a new empty ArrayList, so the view always gets a list rather than a failed reply's
     * data. An unparsed result makes no view call, and an IOException while reading the body goes
     * to onError.
     */
    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()){
                return;
            }
            mView.hideLoading();

            ResponseBody body = response.body();
            if (body != null){
                try {
                    Type type = new TypeToken<ResultInfo<List<ReconciliationBean>>>(){}.getType();
                    ResultInfo<List<ReconciliationBean>> result = GsonParse.parseJson(body.string(),type);
                    if (result != null){
                        String code = result.getCode();
                        if ("200".equals(code)){
                            List<ReconciliationBean> data = result.getData();
                            mView.onSuccess(data);
                        }else {
                            mView.onSuccess(new ArrayList<ReconciliationBean>());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.onError(e);
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // On a transport failure, loading is hidden before the error is reported, so the view
            // is not left showing progress.
            if (isViewAttached()){
                mView.hideLoading();
                mView.onError(t);
            }
        }
    };

    /**
     * Sends only the invoice id. This request neither shows nor hides a loading indicator.
     */
    @Override
    public void getHeadData(String invoiceId) {
        if (!isViewAttached()) {
            return;
        }

        Map<String, Object> params = new HashMap<>(1);
        params.put("id", invoiceId);

        mModel.getHeadData(params)
                .enqueue(mHeadCallback);
    }

    /**
     * Only code 200 reaches onHeadSuccess. Other codes, an empty body, an unparsed result or a
     * read error make no view call.
     */
    private Callback<ResponseBody> mHeadCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }

            ResponseBody body = response.body();
            if (body != null) {
                try {
                    Type type = new TypeToken<ResultInfo<EquipmentInOutDetailBean>>() {
                    }.getType();
                    ResultInfo<EquipmentInOutDetailBean> result = GsonParse.parseJson(body.string(), type);
                    if (result != null) {
                        String code = result.getCode();
                        if ("200".equals(code)) {
                            EquipmentInOutDetailBean data = result.getData();
                            mView.onHeadSuccess(data);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (isViewAttached()) {
                mView.onError(t);
            }
        }
    };

    /**
     * Shows loading before sending, and mYesCallback hides it on both a response and a failure.
     * This path sends state "2", while doNoOption sends "1" through the same request.
     */
    @Override
    public void doYesOption(String invoiceId) {
        if (!isViewAttached()) {
            return;
        }

        mView.showLoading();
        doOption(invoiceId,"2");
    }

    @Override
    public void doNoOption(String invoiceId) {
        if (!isViewAttached()) {
            return;
        }

        mView.showLoading();
        doOption(invoiceId,"1");
    }

    /**
     * Both decisions go through mModel.doYesOption with mYesCallback and differ only in the state
     * value. The callback is given no record of which state was sent.
     */
    private void doOption(String invoiceId ,String state) {
        Map<String, Object> params = new HashMap<>(2);
        params.put("id", invoiceId);
        params.put("state", state);

        mModel.doYesOption(params)
                .enqueue(mYesCallback);
    }

    /**
     * Code 200 reports onOptionResult(true, "") with an empty message. Any other code reports
     * false together with the server's message. An unparsed result makes no view call after
     * loading is hidden.
     */
    private Callback<ResponseBody> mYesCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    Type type = new TypeToken<ResultInfo<String>>() {
                    }.getType();
                    ResultInfo<String> result = GsonParse.parseJson(body.string(), type);

                    if (result != null) {
                        String code = result.getCode();
                        if ("200".equals(code)) {
                            mView.onOptionResult(true,"");
                        }else {
                            mView.onOptionResult(false,result.getMessage());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.onError(e);
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (isViewAttached()) {
                mView.hideLoading();

                mView.onError(t);
            }

        }
    };
}
