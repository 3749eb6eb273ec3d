/*
 * Requests two lists from the model and passes the results to the view: an id-keyed list through
 * constantList, and a customer list filtered by search terms through getCunstomerList. Both
 * methods take the same path. They check that the view is attached, build a parameter map that
 * includes the uuid stored in SPUtils, and enqueue the call. In the callback they check attachment
 * again, hide loading and parse the JSON into ResultInfo. A code of "200" sends the data to a
 * success callback, and anything else goes to onNoListSuccess. The only state the methods share is
 * mModel and the view held by BaseMvpPresenter.
 */
package com.hzy.projectmanager.function.customer.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.customer.bean.ContactFeedAddBean;
import com.hzy.projectmanager.function.customer.bean.CustomerManagementListBean;
import com.hzy.projectmanager.function.customer.contract.ContactFeedAddContract;
import com.hzy.projectmanager.function.customer.model.ContactFeedAddModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactFeedAddPresenter extends BaseMvpPresenter<ContactFeedAddContract.View> implements ContactFeedAddContract.Presenter {
    /**
     * One model instance is created with the presenter and serves both requests; it is never
     * replaced.
     */
    private ContactFeedAddContract.Model mModel = new ContactFeedAddModel();

    @Override
    public void constantList(String id) {
        // With no attached view, no request is sent at all, so nothing is waiting on a callback.
        if (!isViewAttached()) return;
        try {
            Map<String, Object> map = new HashMap<String, Object>(2);
            // The uuid is read from preferences on every call, so a value stored after login is
            // picked up by the next request without rebuilding the presenter.
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("id", id);
            // enqueue returns at once, and Retrofit delivers the callback later, so the view may
            // have detached by the time the response arrives.
            mModel.getConstantList(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody body = response.body();
                    // The second attachment check covers a view that left while the request was in
                    // flight; reading the body reference does not consume it.
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    try {
                        if (body != null) {
                            // body.string() consumes the stream and can be read only once; an
                            // IOException there gets the generic retry message.
                            ResultInfo resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<ContactFeedAddBean>>>() {
                            }.getType());
                            if (resultInfo != null && mView != null) {
                                // Only the exact string "200" counts as success. For example, a
                                // code of "500" passes the server's message to onNoListSuccess. A
                                // null parse result updates nothing beyond hiding loading.
                                if (resultInfo.getCode().equals("200")) {
                                    // The unchecked cast holds because the TypeToken made Gson
                                    // build a List<ContactFeedAddBean> as the data.
                                    List<ContactFeedAddBean> data = (List<ContactFeedAddBean>) resultInfo.getData();
                                    mView.onSuccess(data);
                                } else {
                                    mView.onNoListSuccess(resultInfo.getMessage());
                                }
                            }
                        } else if (mView != null) {
                            // Retrofit leaves body() null for non-2xx HTTP statuses, so those
                            // responses also end in the generic retry message.
                            mView.onNoListSuccess("网络错误请重试");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        mView.onNoListSuccess("网络错误请重试");
                    }
                }

                // A transport failure hides the loading state and gives the view the generic
                // retry message.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    mView.onNoListSuccess("网络错误请重试");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *  @Param: [searchTerms 查询条件]
     *  @desc: 获取客户下拉列表
     */
    @Override
    public void getCunstomerList(String searchTerms) {
        if (!isViewAttached()) return;
        try {
            Map<String, Object> map = new HashMap<String, Object>(1);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));

            // The search terms are sent unchanged, so trimming or empty-string handling is left to
            // the caller or the server.
            map.put("searchTerms", searchTerms);
            mModel.getCustomerList(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody body = response.body();
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    try {
                        if (body != null) {
                            ResultInfo resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<CustomerManagementListBean>>>() {
                            }.getType());
                            if (resultInfo != null) {
                                // The data is cast before the code is checked, but it reaches the
                                // view only when the code is "200".
                                List<CustomerManagementListBean> data = (List<CustomerManagementListBean>) resultInfo.getData();
                                if (mView != null) {
                                    if (resultInfo.getCode().equals("200")) {
                                        // Success goes to onListSuccess rather than onSuccess, so
                                        // the view can tell the customer list from constantList's
                                        // result; both methods share onNoListSuccess for errors.
                                        mView.onListSuccess(data);
                                    } else {
                                        mView.onNoListSuccess(resultInfo.getMessage());
                                    }
                                }
                            }


                        } else if (mView != null) {
                            mView.onNoListSuccess("网络错误请重试");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        mView.onNoListSuccess("网络错误请重试");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    mView.onNoListSuccess("网络错误请重试");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
