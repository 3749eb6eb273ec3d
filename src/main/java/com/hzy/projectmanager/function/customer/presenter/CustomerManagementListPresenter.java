/*
 * Drives a customer list screen: each public method checks that a view is attached, hands a
 * request to the model, and routes the asynchronous Retrofit reply back to the view. List and
 * delete requests carry the stored uuid and parse a ResultInfo wrapper in which code "200" means
 * success. The three region lookups parse an AddressBean in which the success flag "0" means
 * success. Every callback re-checks attachment before touching the view, because the view may
 * detach while a request is in flight. One model instance, created in the constructor, serves all
 * requests.
 */
package com.hzy.projectmanager.function.customer.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.customer.bean.CustomerDeleteBean;
import com.hzy.projectmanager.function.customer.bean.CustomerManagementListBean;
import com.hzy.projectmanager.function.customer.contract.CustomerManagementListContract;
import com.hzy.projectmanager.function.customer.model.CustomerManagementListModel;
import com.hzy.projectmanager.information.device.bean.AddressBean;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerManagementListPresenter extends BaseMvpPresenter<CustomerManagementListContract.View> implements CustomerManagementListContract.Presenter{

    /**
     * Created once in the constructor and shared by the list, delete and region requests.
     */
    private CustomerManagementListContract.Model mModel;
    public CustomerManagementListPresenter() {
        mModel = new CustomerManagementListModel();
    }

    /**
     * Sends every filter value exactly as given, so a null argument becomes a null map value and
     * the server decides how to treat it. The callbacks hide loading, but this method does not
     * call showLoading itself.
     */
    @Override
    public void getCunstomerList(String searchTerms, String contactName, String customerName,
                                 String phoneNumber, String provinceCode, String cityCode,
                                 String areacode, String enterpriseType) {

        if (!isViewAttached()) return;
        try {
            Map<String, Object> params = new HashMap<>(1);
            // The uuid is read from SPUtils on every call, so each request sends the currently
            // stored value.
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            params.put("searchTerms", searchTerms);
            params.put("contactName", contactName);
            params.put("customerName", customerName);
            params.put("phoneNumber", phoneNumber);
            params.put("provinceCode", provinceCode);
            params.put("cityCode", cityCode);
            params.put("areacode", areacode);
            params.put("enterpriseType", enterpriseType);

            mModel.getCunstomerList(params).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Retrofit returns a null body for non-2xx HTTP statuses, so those responses
                    // take the fixed-message branch below rather than the code check.
                    ResponseBody body = response.body();
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    try {
                        if (body != null) {
                            // string() consumes the body and can throw IOException, which is
                            // reported to the view through onError.
                            String body1 = body.string();
                            ResultInfo<List<CustomerManagementListBean>> bean = GsonParse.parseJson(body1, new TypeToken<ResultInfo<List<CustomerManagementListBean>>>() {
                            }.getType());

                            if (bean != null) {
                                List<CustomerManagementListBean> list = bean.getData();
                                if (mView != null) {
                                    // Only code "200" delivers the list. Any other code passes the
                                    // server message to onNoListSuccess. A null parse result
                                    // reaches no view callback beyond hideLoading.
                                    if (bean.getCode().equals("200")) {
                                        mView.onSuccess(list);
                                    } else {
                                        mView.onNoListSuccess(bean.getMessage());
                                    }
                                }
                            }
                        } else {
                            if (mView != null) {
                                mView.onNoListSuccess("网络错误请重试");
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        mView.onError(e);
                    }
                }

                // A failed connection hides loading and reports the error to the view.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Attachment is checked again because the failure may arrive after the view
                    // has gone.
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    mView.onError(t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes one customer by id with the same flow as the list request. Success goes to
     * onDeleteSuccess, while a non-200 code or a null body reuses onNoListSuccess, so the view
     * shows one error path for both operations.
     */
    @Override
    public void delete(String id) {

        if (!isViewAttached()) return;
        try {
            Map<String, Object> params = new HashMap<>(2);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            params.put("id", id);

            mModel.delete(params).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody body = response.body();
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    try {
                        if (body != null) {
                            String body1 = body.string();
                            ResultInfo<CustomerDeleteBean> bean = GsonParse.parseJson(body1, new TypeToken<ResultInfo<CustomerDeleteBean>>() {
                            }.getType());

                            if (bean != null) {
                                CustomerDeleteBean list = bean.getData();
                                if (mView != null) {
                                    if (bean.getCode().equals("200")) {
                                        mView.onDeleteSuccess(list);
                                    } else {
                                        mView.onNoListSuccess(bean.getMessage());
                                    }
                                }
                            }
                        } else {
                            if (mView != null) {
                                mView.onNoListSuccess("网络错误请重试");
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        mView.onError(e);
                    }
                }

                // A failed delete hides loading and reports the error to the view.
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

    /**
     * Unlike the list and delete calls, the three region lookups show loading themselves and send
     * connection failures to onNoListSuccess with a fixed message instead of onError. getAddress,
     * getCity and getCountry all call the same model method with the given id and differ only in
     * which view callback receives the AddressBean.
     */
    @Override
    public void getAddress(String id) {
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.getAddress(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) return;
                mView.hideLoading();
                ResponseBody body = response.body();
                // A null body, as with a non-2xx status, produces no message; only loading is
                // hidden.
                if (body != null) {
                    try {
                        String string = body.string();
                        AddressBean bean = GsonParse.parseJson(string, new TypeToken<AddressBean>() {
                        }.getType());
                        if (bean != null && "0".equals(bean.getSuccess())) {
                            mView.onProvince(bean);
                        } else {
                            mView.onNoListSuccess("获取省份失败");
                        }
                    } catch ( Exception e ) {
                        e.printStackTrace();
                        mView.onNoListSuccess("获取省份失败");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) return;
                mView.hideLoading();
                mView.onNoListSuccess("服务器连接失败");
            }
        });
    }

    /**
     * Sends the same request as getAddress, but the parsed result goes to onCity.
     */
    @Override
    public void getCity(String id) {
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.getAddress(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) return;
                mView.hideLoading();
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        String string = body.string();
                        AddressBean bean = GsonParse.parseJson(string, new TypeToken<AddressBean>() {
                        }.getType());
                        if (bean != null && "0".equals(bean.getSuccess())) {
                            mView.onCity(bean);
                        } else {
                            mView.onNoListSuccess("获取城市失败");
                        }
                    } catch ( Exception e ) {
                        e.printStackTrace();
                        mView.onNoListSuccess("获取城市失败");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) return;
                mView.hideLoading();
                mView.onNoListSuccess("服务器连接失败");
            }
        });
    }

    /**
     * Sends the same request again, and the parsed result goes to onCountry.
     */
    @Override
    public void getCountry(String id) {
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.getAddress(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) return;
                mView.hideLoading();
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        String string = body.string();
                        AddressBean bean = GsonParse.parseJson(string, new TypeToken<AddressBean>() {
                        }.getType());
                        if (bean != null && "0".equals(bean.getSuccess())) {
                            mView.onCountry(bean);
                        } else {
                            mView.onNoListSuccess("获取区/县失败");
                        }
                    } catch ( Exception e ) {
                        e.printStackTrace();
                        mView.onNoListSuccess("获取区/县失败");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) return;
                mView.hideLoading();
                mView.onNoListSuccess("服务器连接失败");
            }
        });
    }

}
