/*
 * Loads one final-balance detail record by id, saves edited amounts along with three lists passed
 * as strings, and fetches the two kinds of bond lists for a relation and contract. Each public
 * method returns early when no view is attached, builds a parameter map and asks mModel for a
 * Retrofit Call, then enqueues it. Each callback checks the view again, hides loading and parses
 * the body into ResultInfo with GsonParse. A code of "200" sends the data to the matching view
 * method. The two bond callbacks are fields, so every bond request of the same type shares one
 * callback instance.
 */
package com.hzy.projectmanager.function.settlement.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.settlement.bean.BondBean;
import com.hzy.projectmanager.function.settlement.bean.FinalBalanceDetailBean;
import com.hzy.projectmanager.function.settlement.contract.FinalBalanceDetailContract;
import com.hzy.projectmanager.function.settlement.model.FinalBalanceDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FinalBalanceDetailPresenter extends BaseMvpPresenter<FinalBalanceDetailContract.View> implements FinalBalanceDetailContract
        .Presenter {

    /**
     * Created once in the constructor and used by every request method to obtain the Call it
     * enqueues.
     */
    private FinalBalanceDetailContract.Model mModel;

    public FinalBalanceDetailPresenter() {
        this.mModel = new FinalBalanceDetailModel();
    }


    @Override
    public void getBidFileBuyById(String id) {
        // When no view is attached, no request is sent at all, so hideLoading and the result
        // methods are never reached for this call.
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> paramsMap = new HashMap<>(2);
            // The uuid stored in SPUtils goes with the id in both the load and the edit requests.
            paramsMap.put("uuid", SPUtils.getInstance().getString("uuid"));
            paramsMap.put("id", id);
            Call<ResponseBody> call = this.mModel.getBidFileBuyById(paramsMap);
            // enqueue is asynchronous, so this method returns at once and the result arrives later
            // through the callback below.
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Retrofit gives a null body when the HTTP response is unsuccessful, which
                    // leads to the else branch below.
                    ResponseBody body = response.body();
                    // The view may have detached while the request was in flight, so it is checked
                    // again before mView is touched.
                    if (!isViewAttached()) return;

                    // Loading is hidden before parsing, so it stays hidden even when parsing fails
                    // or no result method is called.
                    mView.hideLoading();
                    try {
                        if (body != null) {
                            //json to bean
                            ResultInfo<FinalBalanceDetailBean> resultInfo = GsonParse.parseJson(body.string(), new
                                    TypeToken<ResultInfo<FinalBalanceDetailBean>>() {
                                    }.getType());
                            // A null parse result ends the callback with nothing reported beyond
                            // the hidden loading.
                            if (resultInfo != null) {
                                FinalBalanceDetailBean templateList = resultInfo.getData();
                                if (mView != null) {
                                    // For example, code "200" passes the bean, which may itself be
                                    // null, to onSuccess, while code "500" passes the server
                                    // message to onNoListSuccessful.
                                    if (resultInfo.getCode().equals("200")) {
                                        mView.onSuccess(templateList);
                                    } else {
                                        mView.onNoListSuccessful(resultInfo.getMessage());
                                    }
                                }
                            }
                        } else {
                            if (mView != null) {
                                // An unsuccessful HTTP response reaches the view as a success with
                                // a null bean, so onSuccess must accept null.
                                mView.onSuccess(null);
                            }
                        }
                    } catch (IOException e) {
                        // A failure while reading the body is only printed, and the view receives
                        // no result call.
                        e.printStackTrace();
                    }
                }

                // Network failures hide the loading state and are reported through onError.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    mView.onError(t);
                }
            });
        } catch (Exception e) {
            // Exceptions raised while building or enqueueing the call are printed, and the view is
            // not told.
            e.printStackTrace();
        }
    }

    @Override
    public void edit(String id, String aftMoney, String aftThisSumMoney, String aftLastSumMoney, String
            aftPayMoney, String zkBondListArray, String fhBondListArray, String contractListArray) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> paramsMap = new HashMap<>(2);
            paramsMap.put("uuid", SPUtils.getInstance().getString("uuid"));
            paramsMap.put("id", id);
            paramsMap.put("aftMoney", aftMoney);
            paramsMap.put("aftThisSumMoney", aftThisSumMoney);
            paramsMap.put("aftLastSumMoney", aftLastSumMoney);
            paramsMap.put("aftPayMoney", aftPayMoney);
            // The bond and contract lists arrive as already-serialized strings and are sent
            // unchanged, with no checking here.
            paramsMap.put("zkBondListArray", zkBondListArray);
            paramsMap.put("fhBondListArray", fhBondListArray);
            paramsMap.put("contractListArray", contractListArray);
            Call<ResponseBody> call = this.mModel.edit(paramsMap);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody body = response.body();
                    if (!isViewAttached()) return;

                    mView.hideLoading();
                    try {
                        if (body != null) {
                            //json to bean
                            ResultInfo<String> resultInfo = GsonParse.parseJson(body.string(), new
                                    TypeToken<ResultInfo<String>>() {
                                    }.getType());
                            if (resultInfo != null) {
                                String templateList = resultInfo.getData();
                                if (mView != null) {
                                    // Code "200" passes the returned data string to onEditSuccess,
                                    // and any other code passes the message to onNoListSuccessful.
                                    if (resultInfo.getCode().equals("200")) {
                                        mView.onEditSuccess(templateList);
                                    } else {
                                        mView.onNoListSuccessful(resultInfo.getMessage());
                                    }
                                }
                            }
                        } else {
                            if (mView != null) {
                                // An empty body on save is reported through onError.
                                mView.onError(new IOException("Empty response: " + response.code()));
                            }
                        }
                    } catch (IOException e) {
                        // A body read failure here is printed only, after loading has already been
                        // hidden.
                        e.printStackTrace();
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
            e.printStackTrace();
        }
    }

    @Override
    public void getBondDetail(String relationId, String contractId) {
        // Two independent requests follow. Their responses can arrive in either order, and each
        // one calls hideLoading on its own.
        if (!isViewAttached()) return;

        // 扣留
        getBond(relationId, "0", contractId);
        // 返还
        getBond(relationId, "1", contractId);
    }

    /**
     * initFlag is always 1. For example, type "0" is enqueued with mBondZkCallback and "1" with
     * mBondFhCallback, while any other type builds the map but sends nothing.
     */
    private void getBond(String relationId, String type, String contractId) {
        Map<String, Object> paramsMap = new HashMap<>(4);
        paramsMap.put("relationId", relationId);
        paramsMap.put("initFlag", 1);
        paramsMap.put("type", type);
        paramsMap.put("contractId", contractId);
        if ("0".equals(type)) {
            mModel.getData(paramsMap).enqueue(mBondZkCallback);
        } else if ("1".equals(type)) {
            mModel.getData(paramsMap).enqueue(mBondFhCallback);
        }
    }


    /**
     * Handles every type "0" bond response. A null body, a null parse result or any code other
     * than "200" leads to no view call apart from hideLoading.
     */
    private Callback<ResponseBody> mBondZkCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                try {
                    ResultInfo<ArrayList<BondBean>> resultInfo = GsonParse.parseJson(responseBody.string(), new
                            TypeToken<ResultInfo<ArrayList<BondBean>>>() {
                            }.getType());
                    if (resultInfo != null) {
                        // Comparing from the literal side means a null code counts as not "200"
                        // here.
                        if ("200".equals(resultInfo.getCode())) {
                            mView.onZkSuccess(resultInfo.getData());
                        }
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
            // As with the load and edit requests, bond request failures are reported to the view.
            mView.onError(t);
        }
    };

    /**
     * The type "1" counterpart, which delivers its list through onFhSuccess and otherwise behaves
     * the same as mBondZkCallback.
     */
    private Callback<ResponseBody> mBondFhCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                try {
                    ResultInfo<ArrayList<BondBean>> resultInfo = GsonParse.parseJson(responseBody.string(), new
                            TypeToken<ResultInfo<ArrayList<BondBean>>>() {
                            }.getType());
                    if (resultInfo != null) {
                        if ("200".equals(resultInfo.getCode())) {
                            mView.onFhSuccess(resultInfo.getData());
                        }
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
    };


}
