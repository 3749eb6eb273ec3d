/*
 * Loads two lists for the supplier contact feedback screen: feedback entries for one record id,
 * and customers matching a search text. Both requests attach the "uuid" string stored in SPUtils,
 * run asynchronously through the model, and parse the body as a ResultInfo JSON envelope. A code
 * of "200" delivers the data to the view. Any other code, or an empty body, goes to
 * onNoListSuccess. Each method checks twice that a view is attached: before building the request
 * and again in each callback, because the view may detach while the call is in flight.
 */
package com.hzy.projectmanager.function.supplier.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.customer.bean.CustomerManagementListBean;
import com.hzy.projectmanager.function.supplier.bean.SupplierContactFeedAddBean;
import com.hzy.projectmanager.function.supplier.contract.SupplierContactFeedAddContract;
import com.hzy.projectmanager.function.supplier.model.SupplierContactFeedAddModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SupplierContactFeedAddPresenter extends BaseMvpPresenter<SupplierContactFeedAddContract.View> implements SupplierContactFeedAddContract.Presenter {
    /**
     * Created in the instance initializer, so it exists before any presenter method runs; both
     * requests go through this one model.
     */
    private SupplierContactFeedAddContract.Model mModel;

    {
        mModel = new SupplierContactFeedAddModel();
    }


    @Override
    public void ContantList(String id) {
        // With no attached view there is nobody to report to, so no request is sent at all.
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> parms = new HashMap<>(2);
            // The saved "uuid" string is sent with every request; the value is read fresh at each
            // call, so a changed uuid takes effect on the next request.
            parms.put("uuid", SPUtils.getInstance().getString("uuid"));
            parms.put("id", id);

            // enqueue returns at once; the callback below runs later, after this method and its
            // try block have finished.
            mModel.ContantList(parms).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody responseBody = response.body();
                    // The body is taken before this check, but if the view detached meanwhile
                    // nothing is parsed and nothing is shown.
                    if (!isViewAttached()) {
                        return;
                    }
                    // Loading is hidden before parsing, so every later branch, success or error,
                    // runs with the spinner already gone.
                    mView.hideLoading();
                    try {
                        if (responseBody != null) {
                            // string() reads the whole body and can throw IOException, which lands
                            // in the catch below.
                            ResultInfo<List<SupplierContactFeedAddBean>> resultInfo = GsonParse.parseJson(responseBody.string(), new TypeToken<ResultInfo<List<SupplierContactFeedAddBean>>>() {
                            }.getType());
                            if (resultInfo != null) {
                                if (mView != null) {
                                    // The code is compared as the string "200", not as a number;
                                    // for example "200" goes to onSuccess, while "500" passes the
                                    // server's message to onNoListSuccess.
                                    if (resultInfo.getCode().equals("200")) {
                                        List<SupplierContactFeedAddBean> data = resultInfo.getData();
                                        mView.onSuccess(data);
                                    } else
                                        mView.onNoListSuccess(resultInfo.getMessage());
                                }
                            }
                        } else if (mView != null) {
                            // Retrofit gives a null body for a non-2xx HTTP status, so such
                            // responses reach the view only as this fixed message.
                            mView.onNoListSuccess("网络错误请重试");
                        }
                    } catch (IOException e) {
                        // A read error is only printed; the view gets no callback, although
                        // loading was already hidden above.
                        e.printStackTrace();
                    }

                }

                // On network failure loading is hidden and the error goes to the view.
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
            // This catch covers only errors raised while building the parameters or enqueuing.
            // Errors inside the callbacks happen later and are handled there.
            e.printStackTrace();
        }
    }

    @Override
    public void getCunstomerList(String searchTerms) {
        // Same attachment guard as ContantList: with no view, the search is not sent.
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> parms = new HashMap<>(1);
            parms.put("uuid",SPUtils.getInstance().getString("uuid"));
            // The search text is sent as given; the server does the filtering, and the full reply
            // list goes to the view unchanged.
            parms.put("searchTerms",searchTerms);
            mModel.getCunstomerList(parms).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody responseBody = response.body();
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    try {
                        if (responseBody != null) {
                            ResultInfo<List<CustomerManagementListBean>> resultInfo = GsonParse.parseJson(responseBody.string(), new TypeToken<ResultInfo<List<CustomerManagementListBean>>>() {
                            }.getType());
                            if (resultInfo != null) {
                                // The data is read before the code is checked, but it reaches
                                // onListSuccess only when the code is "200".
                                List<CustomerManagementListBean> data = resultInfo.getData();
                                if (mView != null) {
                                    if (resultInfo.getCode().equals("200"))
                                        mView.onListSuccess(data);
                                    else
                                        mView.onNoListSuccess(resultInfo.getMessage());
                                }
                            }
                        } else if (mView != null) {
                            mView.onNoListSuccess("网络错误请重试");
                        }
                    } catch (IOException e) {
                        // As in ContantList, a body read failure is only printed and the view
                        // receives no result.
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    // Transport failures such as a timeout or no connection reach the view as the
                    // raw Throwable.
                    mView.onError(t);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
