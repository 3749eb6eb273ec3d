/*
 * Drives the return-money item screen through six request methods. Each request method puts the
 * session uuid from shared preferences and its arguments into a parameter map, gets a Retrofit
 * call from ReturnMoneyItemModel and enqueues it with one callback field. Each callback drops the
 * reply once the view has detached, hides loading, parses the raw body with GsonParse into a
 * ResultInfo of the expected type and, on code "200", hands the data to the matching view method.
 * Other codes pass the server message to onNoListSuccess, and transport failures go to onError.
 * The presenter never shows loading itself; it only hides it on a response.
 */
package com.hzy.projectmanager.function.money.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.money.bean.FundsDetailBean;
import com.hzy.projectmanager.function.money.bean.ListMonryTypeBean;
import com.hzy.projectmanager.function.money.bean.ReturmMoneyDetail;
import com.hzy.projectmanager.function.money.bean.ReturnMoneyBean;
import com.hzy.projectmanager.function.money.bean.ReturnMoneyItemBean;
import com.hzy.projectmanager.function.money.contract.ReturnMoneyItemContract;
import com.hzy.projectmanager.function.money.model.ReturnMoneyItemModel;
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
 * 回款
 */

public class ReturnMoneyItemPresenter extends BaseMvpPresenter<ReturnMoneyItemContract.View> implements ReturnMoneyItemContract.Presenter {


    /**
     * Callback for the money-type list request sent by getinfo(uuid, type). One shared instance
     * serves every such request, and the outcome reaches the view through onListTypeSuccess,
     * onNoListSuccess or onError.
     */
    private Callback<ResponseBody> getinfo = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // Replies that arrive after the view has detached are dropped before any view method
            // is called.
            if (!isViewAttached()) {
                return;
            }
            // Loading is hidden before the body is inspected, so it is cleared even when the body
            // is null or the ResultInfo is null; in those two cases no other view method is
            // called.
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    // body.string() reads the whole stream and can be called only once. An
                    // IOException here is printed and reported through onNoListSuccess.
                    ResultInfo<List<ListMonryTypeBean>> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<ListMonryTypeBean>>>() {
                    }.getType());
                    // A null ResultInfo is ignored without notifying the view.
                    if (resultInfo != null) {
                        // Success is the string code "200"; any other code, for example "500",
                        // sends the server's own message to onNoListSuccess.
                        if (resultInfo.getCode().equals("200")) {
                            List<ListMonryTypeBean> result = resultInfo.getData();
                            if (mView != null) {
                                mView.onListTypeSuccess(result);
                            }
                        } else {
                            mView.onNoListSuccess(resultInfo.getMessage());
                        }

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.onNoListSuccess("获取数据失败");
                }
            }

        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            // A transport failure passes the Throwable straight to onError; hideLoading is not
            // called on this path.
            mView.onError(t);
        }
    };

    /**
     * Callback for getinfo(fundsId): same flow as getinfo, but the payload is a single
     * FundsDetailBean delivered to onListTypeInfoSuccess.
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
                            FundsDetailBean result = resultInfo.getData();
                            if (mView != null) {
                                mView.onListTypeInfoSuccess(result);
                            }
                        } else {

                            mView.onNoListSuccess(resultInfo.getMessage());
                        }

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.onNoListSuccess("获取数据失败");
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
     * Callback for getContract(billType, uuid, type), delivering the list of ReturnMoneyItemBean
     * rows to onListContractSuccess; other codes and read errors share onNoListSuccess.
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
                    ResultInfo<List<ReturnMoneyItemBean>> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<ReturnMoneyItemBean>>>() {
                    }.getType());
                    if (resultInfo != null) {
                        if (resultInfo.getCode().equals("200")) {
                            List<ReturnMoneyItemBean> result = resultInfo.getData();
                            if (mView != null) {
                                mView.onListContractSuccess(result);
                            }
                        } else {
                            mView.onNoListSuccess(resultInfo.getMessage());
                        }

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.onNoListSuccess("获取数据失败");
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
     * Callback for save: the string in data goes to onSuccess, and a read error reports a fixed
     * save-failed text instead of the generic load-failed text.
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
                            String result = resultInfo.getData();
                            if (mView != null) {
                                mView.onSuccess(result);
                            }
                        } else {
                            mView.onNoListSuccess(resultInfo.getMessage());
                        }

                    }
                } catch (IOException e) {
                    e.printStackTrace();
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
     * Callback for getContract(tag): the single ReturmMoneyDetail is delivered to onDetailSuccess.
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
                            ReturmMoneyDetail result = resultInfo.getData();
                            if (mView != null) {
                                mView.onDetailSuccess(result);
                            }
                        } else {

                            mView.onNoListSuccess(resultInfo.getMessage());
                        }

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.onNoListSuccess("获取数据失败");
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
     * Model that builds each Retrofit call; it is created with the presenter and shared by all of
     * its requests.
     */
    private final ReturnMoneyItemContract.Model mModel = new ReturnMoneyItemModel();


    @Override
    public void getinfo(String uuid, String type) {
        if (!isViewAttached()) {
            return;
        }
        try {
            // The capacity of 1 is only a sizing hint; the map grows as the three entries are
            // added.
            Map<String, Object> params = new HashMap<>(1);

            // The uuid key is always read from shared preferences, not taken from the argument
            // named uuid, which is sent as returnType; type is sent as billType.
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            params.put("returnType", uuid);
            params.put("billType", type);
            // enqueue runs the call asynchronously; the result arrives later in the getinfo
            // callback.
            mModel.getinfo(params).enqueue(getinfo);
        } catch (Exception e) {

            // An exception while building or enqueuing is only printed, so the view gets no
            // callback and loading stays as the caller left it.
            e.printStackTrace();
        }
    }

    /**
     * Overload taking only a funds id; it calls getFundsDetailInfo and replies through
     * getinfoDetail.
     */
    @Override
    public void getinfo(String fundsId) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> params = new HashMap<>(1);

            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            params.put("fundsId", fundsId);
            mModel.getFundsDetailInfo(params).enqueue(getinfoDetail);
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    @Override
    public void getContract(String billType, String uuid, String type) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> params = new HashMap<>(1);

            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            // fundsReturnId is left out when billType is null or empty, so such a request carries
            // only uuid, fundsId and isInfo; the argument uuid goes out as fundsId and type as
            // isInfo.
            if (!TextUtils.isEmpty(billType)) {
                params.put("fundsReturnId", billType);
            }
            params.put("fundsId", uuid);
            params.put("isInfo", type);
            mModel.getContract(params).enqueue(getContract);
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Overload with one tag: it calls fundsReturnInfo rather than getContract and replies through
     * getDetail with a ReturmMoneyDetail.
     */
    @Override
    public void getContract(String tag) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> params = new HashMap<>(1);

            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            // With an empty tag the request carries only the session uuid.
            if (!TextUtils.isEmpty(tag)) {
                params.put("fundsReturnId", tag);
            }
            mModel.fundsReturnInfo(params).enqueue(getDetail);
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    @Override
    public void save(String id, String title, String selectIds, String applyDate, String remarks, String billType, String returnType, String money, String applyBy, List<ReturnMoneyBean> contractArray, String fundsId) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> params = new HashMap<>(1);

            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            // id is sent only when non-empty, so an empty id leaves the key out of the request
            // entirely.
            if (!TextUtils.isEmpty(id)) {
                params.put("id", id);
            }
            params.put("title", title);
            params.put("selectIds", selectIds);
            params.put("applyDate", applyDate);
            params.put("fundsId", fundsId);
            params.put("remarks", remarks);
            params.put("billType", billType);
            params.put("returnType", returnType);
            params.put("money", money);
            params.put("applyBy", applyBy);
            // The contract rows go out as one JSON array string built by Gson from the bean
            // fields; two beans give a text of the form [{...},{...}].
            params.put("contractArray", new Gson().toJson(contractArray));
            mModel.save(params).enqueue(save);
        } catch (Exception e) {

            e.printStackTrace();
        }
    }
    /**
     * Callback for audio: codes "200" and "400" both count as success, and the view receives the
     * server message, not data, through onAudioSuccess. Read errors report a fixed submit-failed
     * text.
     */
    private Callback<ResponseBody> audio = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    //没有data
                    ResultInfo<String> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<String>>() {
                    }.getType());
                    if (resultInfo != null) {
                        // Because "400" is grouped with "200" here, only other codes reach
                        // onNoListSuccess.
                        if (resultInfo.getCode().equals("200")||resultInfo.getCode().equals("400")) {
                            String result = resultInfo.getData();
                            if (mView != null) {
                                mView.onAudioSuccess(resultInfo.getMessage());
                            }
                        } else {
                            mView.onNoListSuccess(resultInfo.getMessage());
                        }

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.onNoListSuccess("送审失败");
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
    @Override
    public void audio(String fundsReturnId) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> params = new HashMap<>(1);

            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            // The argument named fundsReturnId is sent under the key fundsId.
            params.put("fundsId", fundsReturnId);
            mModel.audio(params).enqueue(audio);
        } catch (Exception e) {

            e.printStackTrace();
        }
    }
}
