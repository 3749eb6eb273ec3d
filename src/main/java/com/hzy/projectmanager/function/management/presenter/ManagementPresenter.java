/*
 * Loads the figures for a management dashboard and hands each result to the attached view. Each
 * request method reads the stored "uuid" from SPUtils, puts it in a parameter map
 * (getSmartProgress also adds a project id), and enqueues a Retrofit call from the model. Each
 * callback re-checks that the view is attached, parses the body as JSON into a ResultInfo of the
 * matching bean type, and passes the data on when the code is "200", or null for any other code.
 * Transport failures go to the view's onError. The only state shared across requests is the model
 * and the reusable income-proportion callback.
 */
package com.hzy.projectmanager.function.management.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.management.bean.ManagementBean;
import com.hzy.projectmanager.function.management.bean.ManagementIncomeContractSigned;
import com.hzy.projectmanager.function.management.bean.ManagementIncomeMoneyBean;
import com.hzy.projectmanager.function.management.bean.ManagementRankingCustomerBean;
import com.hzy.projectmanager.function.management.bean.ManagementRankingOfRegionsBean;
import com.hzy.projectmanager.function.management.bean.ManagementZhiHuiProgressBean;
import com.hzy.projectmanager.function.management.bean.ShouRuContractZhanBiBean;
import com.hzy.projectmanager.function.management.contract.ManagementContract;
import com.hzy.projectmanager.function.management.model.ManagementModel;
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
 * Works only while a view is attached through BaseMvpPresenter; every method and callback returns
 * early otherwise, so calls made before attachment or after detachment do nothing.
 */
public class ManagementPresenter extends BaseMvpPresenter<ManagementContract.View> implements ManagementContract.Presenter {

    /**
     * Source of every Call enqueued here; set once in the constructor and never replaced.
     */
    private ManagementContract.Model mModel;

    /**
     * Builds its own ManagementModel, so every presenter instance issues its requests through a
     * fresh model rather than one passed in.
     */
    public ManagementPresenter() {
        this.mModel = new ManagementModel();
    }

    /**
     * Fetches the cost comparison and reports it through onGetCostComparison. This is the one
     * method that also sends null when parsing yields no ResultInfo at all.
     */
    @Override
    public void getCostComparison() {
        // Skips the request entirely when no view is attached, so no network traffic happens for a
        // detached screen.
        if (!isViewAttached()) {
            return;
        }
        try {
            // Only the user's uuid is sent; it comes from the shared preference store on every
            // call, so a changed uuid takes effect on the next request.
            Map<String, Object> params = new HashMap<>(1);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            // The call runs asynchronously; the result arrives later in onResponse or onFailure,
            // not in this method.
            mModel.getCostComparison(params).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // The view may have detached while the request was in flight, so attachment is
                    // checked again before touching mView.
                    if (!isViewAttached()) {
                        return;
                    }
                    // For a non-2xx HTTP status Retrofit leaves body() null, so such a response
                    // skips this block and the view is not called at all.
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            // body.string() reads and closes the whole body, so it can be read
                            // only once; the TypeToken keeps the generic
                            // ResultInfo<ManagementBean> type for Gson.
                            ResultInfo<ManagementBean> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<ManagementBean>>() {
                            }.getType());
                            if (resultInfo != null) {
                                // The code is compared as a string, so a server code such as "500"
                                // takes the else branch and the view receives null.
                                if (resultInfo.getCode().equals("200")) {
                                    ManagementBean data = resultInfo.getData();
                                    mView.onGetCostComparison(data);
                                } else {
                                    mView.onGetCostComparison(null);
                                }
                            } else {
                                // A null parse result is also reported as null here, so the view
                                // gets exactly one callback for every non-null body.
                                mView.onGetCostComparison(null);
                            }
                        } catch (IOException e) {
                            // A read failure is logged and reported to the view through onError.
                            e.printStackTrace();
                            mView.onError(e);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    // Reached for failures such as a timeout or no connection; the Throwable is
                    // passed to the view unchanged.
                    mView.onError(t);
                }
            });
        } catch (Exception e) {
            // Catches exceptions thrown while building the parameters or enqueueing; these are
            // only printed and the view is not told.
            e.printStackTrace();
        }
    }

    /**
     * Fetches the income-contract proportion. Unlike the other methods it enqueues the shared
     * getProjectTypeCount field instead of a new anonymous callback.
     */
    @Override
    public void getShouRuContractProportion() {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> params = new HashMap<>(1);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            // The field is initialised when the presenter is constructed, so it is ready before
            // any request is sent, and the same callback object serves every repeat call.
            mModel.getShouRuContractProportion(params).enqueue(getProjectTypeCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the expenditure-contract proportion. It parses the same ShouRuContractZhanBiBean
     * list type as the income proportion but reports through onZhiChuContractProportion.
     */
    @Override
    public void getZhiChuContractProportion() {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> params = new HashMap<>(1);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            mModel.getZhiChuContractProportion(params).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            ResultInfo<List<ShouRuContractZhanBiBean>> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<ShouRuContractZhanBiBean>>>() {
                            }.getType());
                            // If parsing yields no ResultInfo, no view method is called.
                            if (resultInfo != null) {
                                if (resultInfo.getCode().equals("200")) {
                                    List<ShouRuContractZhanBiBean> data = resultInfo.getData();
                                    // Data is forwarded only when mView is non-null; the list may
                                    // itself be null if the server sent no data field.
                                    if (mView != null) {
                                        mView.onZhiChuContractProportion(data);
                                    }
                                } else {
                                    mView.onZhiChuContractProportion(null);
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A failure while reading the body is reported to the view as well as
                            // printed.
                            mView.onError(e);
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
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the income amounts and reports them through onGetIncomeMoney. It uses the same bean
     * type as getPayMoney.
     */
    @Override
    public void getIncomeMoney() {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> params = new HashMap<>(1);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            mModel.getIncomeMoney(params).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            ResultInfo<ManagementIncomeMoneyBean> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<ManagementIncomeMoneyBean>>() {
                            }.getType());
                            if (resultInfo != null) {
                                // A "200" code passes the data on; any other code sends null, and
                                // a null ResultInfo sends nothing.
                                if (resultInfo.getCode().equals("200")) {
                                    ManagementIncomeMoneyBean data = resultInfo.getData();
                                    if (mView != null) {
                                        mView.onGetIncomeMoney(data);
                                    }
                                } else {
                                    mView.onGetIncomeMoney(null);
                                }
                            }
                        } catch (IOException e) {
                            // In this method a read failure is only printed; onError is not
                            // called, so the view receives no callback in that case.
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
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the payment amounts as a ManagementIncomeMoneyBean and reports them through
     * onGetPayMoney.
     */
    @Override
    public void getPayMoney() {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> params = new HashMap<>(1);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            mModel.getPayMoney(params).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            ResultInfo<ManagementIncomeMoneyBean> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<ManagementIncomeMoneyBean>>() {
                            }.getType());
                            if (resultInfo != null) {
                                // Same rule as the income request: "200" forwards the data, other
                                // codes forward null, and a missing ResultInfo forwards nothing.
                                if (resultInfo.getCode().equals("200")) {
                                    ManagementIncomeMoneyBean data = resultInfo.getData();
                                    if (mView != null) {
                                        mView.onGetPayMoney(data);
                                    }
                                } else {
                                    mView.onGetPayMoney(null);
                                }
                            }
                        } catch (IOException e) {
                            // Read failures are printed only, with no view callback.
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
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the list of signed income contracts and reports it through
     * onGetIncomeContractSigned.
     */
    @Override
    public void getIncomeContractSigned() {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> params = new HashMap<>(1);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            mModel.getIncomeContractSigned(params).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            ResultInfo<List<ManagementIncomeContractSigned>> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<ManagementIncomeContractSigned>>>() {
                            }.getType());
                            if (resultInfo != null) {
                                // The list is forwarded as parsed, so an empty list and a null
                                // list both reach the view as they are.
                                if (resultInfo.getCode().equals("200")) {
                                    List<ManagementIncomeContractSigned> data = resultInfo.getData();
                                    if (mView != null) {
                                        mView.onGetIncomeContractSigned(data);
                                    }
                                } else {
                                    mView.onGetIncomeContractSigned(null);
                                }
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
                    mView.onError(t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the customer ranking list and reports it through onGetRankingOfCustomer.
     */
    @Override
    public void getRankingOfCustomer() {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> params = new HashMap<>(1);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            mModel.getRankingOfCustomer(params).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            ResultInfo<List<ManagementRankingCustomerBean>> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<ManagementRankingCustomerBean>>>() {
                            }.getType());
                            if (resultInfo != null) {
                                // A non-"200" code gives the view null, which lets it tell a
                                // failed request apart from an empty ranking.
                                if (resultInfo.getCode().equals("200")) {
                                    List<ManagementRankingCustomerBean> data = resultInfo.getData();
                                    if (mView != null) {
                                        mView.onGetRankingOfCustomer(data);
                                    }
                                } else {
                                    mView.onGetRankingOfCustomer(null);
                                }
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
                    mView.onError(t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the region ranking list and reports it through onGetRankingOfRegions.
     */
    @Override
    public void getRankingOfRegions() {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> params = new HashMap<>(1);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            mModel.getRankingOfRegions(params).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            ResultInfo<List<ManagementRankingOfRegionsBean>> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<ManagementRankingOfRegionsBean>>>() {
                            }.getType());
                            if (resultInfo != null) {
                                // As with the customer ranking, only code "200" delivers data;
                                // other codes deliver null.
                                if (resultInfo.getCode().equals("200")) {
                                    List<ManagementRankingOfRegionsBean> data = resultInfo.getData();
                                    if (mView != null) {
                                        mView.onGetRankingOfRegions(data);
                                    }
                                } else {
                                    mView.onGetRankingOfRegions(null);
                                }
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
                    mView.onError(t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches progress data for one project and reports it through onGetSmartProgress. It is the
     * only request that sends more than the uuid.
     */
    @Override
    public void getSmartProgress(String projectId) {
        if (!isViewAttached()) {
            return;
        }
        try {
            // The map starts with capacity 1 but holds two entries; HashMap resizes as needed, so
            // both keys are kept.
            Map<String, Object> params = new HashMap<>(1);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            // projectId is stored as given; HashMap accepts a null value, so a null id is sent on
            // to the model unchanged.
            params.put("projectId", projectId);
            mModel.getSmartProgress(params).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            ResultInfo<ManagementZhiHuiProgressBean> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<ManagementZhiHuiProgressBean>>() {
                            }.getType());
                            if (resultInfo != null) {
                                // Code "200" passes the parsed progress bean on; any other code
                                // passes null.
                                if (resultInfo.getCode().equals("200")) {
                                    ManagementZhiHuiProgressBean data = resultInfo.getData();
                                    if (mView != null) {
                                        mView.onGetSmartProgress(data);
                                    }
                                } else {
                                    mView.onGetSmartProgress(null);
                                }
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
                    // Network failures for the progress request go to the same onError as every
                    // other request, so the view cannot tell from the callback which request
                    // failed.
                    mView.onError(t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared callback for the income-contract proportion request. As an inner-class field it reads
     * the presenter's current mView each time it runs, so one instance serves every call of
     * getShouRuContractProportion.
     */
    private Callback<ResponseBody> getProjectTypeCount = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // Responses can arrive after the view detaches, so attachment is checked before any
            // view call.
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            // A null body, as for a non-2xx status, produces no view callback.
            if (body != null) {
                try {
                    ResultInfo<List<ShouRuContractZhanBiBean>> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<ShouRuContractZhanBiBean>>>() {
                    }.getType());
                    if (resultInfo != null) {
                        // Code "200" forwards the proportion list through
                        // onShouRuContractProportion; other codes forward null; a null ResultInfo
                        // forwards nothing.
                        if (resultInfo.getCode().equals("200")) {
                            List<ShouRuContractZhanBiBean> data = resultInfo.getData();
                            if (mView != null) {
                                mView.onShouRuContractProportion(data);
                            }
                        } else {
                            mView.onShouRuContractProportion(null);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // Unlike most of the other request callbacks, a body read failure here is also
                    // sent to the view's onError.
                    mView.onError(e);
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            // Transport failures for the income proportion reach the view the same way as every
            // other request.
            mView.onError(t);
        }
    };
}
