/*
 * Presenter that turns supplier-home requests from the view into asynchronous calls on a
 * SupplierHomeModel and sends parsed results back to the attached view. Each public method returns
 * early when no view is attached. It builds its request parameters, enqueues a Retrofit call and,
 * in each callback, checks attachment again before touching the view. The list and delete replies
 * are parsed as ResultInfo and accepted on code "200"; the three address lookups share one model
 * endpoint, parse AddressBean and are accepted on success "0". Failures are reported through
 * onNoListSuccess with a message. Only the address methods call showLoading themselves; the list
 * and delete methods only hide it.
 */
package com.hzy.projectmanager.function.supplier.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.customer.bean.CustomerDeleteBean;
import com.hzy.projectmanager.function.supplier.bean.SupplierHomeBean;
import com.hzy.projectmanager.function.supplier.contract.SupplierHomeContract;
import com.hzy.projectmanager.function.supplier.model.SupplierHomeModel;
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

/**
 * @Description: 供货商首页Presenter
 */
public class SupplierHomePresenter extends BaseMvpPresenter<SupplierHomeContract.View>
        implements SupplierHomeContract.Presenter {

    /**
     * Created with the presenter; all five request methods go through this single model instance.
     */
    private SupplierHomeContract.Model mModel = new SupplierHomeModel();

    /**
     * Builds the filter map and loads the supplier list. The view result is onSuccess for code
     * "200", otherwise onNoListSuccess with the server message. A transport failure reaches
     * onFailure, which hides loading and reports onNoListSuccess.
     */
    @Override
    public void getCunstomerList(String searchTerms, String contactName, String customerName, String phoneNumber, String provinceCode, String cityCode, String areacode, String enterpriseType) {
        // Without an attached view there is nowhere to deliver a result, so no request is sent.
        if (!isViewAttached()) {
            return;
        }
        // 获取客户列表
        try {
            Map<String, Object> map = new HashMap<>(1);
            // The uuid is read from SPUtils on every call, so a value stored after this presenter
            // was created is still picked up by the next request.
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            // Arguments are stored exactly as given, including null, which HashMap accepts as a
            // value.
            map.put("searchTerms",searchTerms);
            map.put("contactName",contactName);
            map.put("customerName",customerName);
            map.put("phoneNumber",phoneNumber);
            map.put("provinceCode",provinceCode);
            map.put("cityCode",cityCode);
            map.put("areacode",areacode);
            map.put("enterpriseType",enterpriseType);
            // enqueue returns at once and the callbacks run later, possibly after the view has
            // detached, which is why both callbacks repeat the attachment check.
            mModel.getCunstomerList(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    // Retrofit gives a null body for a non-2xx HTTP status, so such replies take
                    // the else branch below and show the retry message.
                    ResponseBody body = response.body();
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    try {
                        if (body != null) {
                            // body.string() reads and consumes the stream, so it is called only
                            // once; a read failure throws IOException, which is caught below.
                            ResultInfo<List<SupplierHomeBean>> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<SupplierHomeBean>>>() {
                            }.getType());
                            // If parsing yields null, nothing is sent to the view; loading is
                            // already hidden, but no message is shown.
                            if (resultInfo != null) {
                                List<SupplierHomeBean> data = resultInfo.getData();
                                if (mView != null) {
                                    // Only code "200" counts as success; the data passed on may
                                    // still be null or an empty list.
                                    if (resultInfo.getCode().equals("200")) {
                                        mView.onSuccess(data);
                                    } else {
                                        mView.onNoListSuccess(resultInfo.getMessage());
                                    }
                                }
                            }

                        } else {
                            if (mView != null) {
                                mView.onNoListSuccess("网络错误请重试");
                            }
                        }
                    } catch (IOException e) {
                        // Only logged here: the loading indicator is gone but the view receives no
                        // error callback.
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Transport failures, such as no connection or a timeout, arrive here instead
                    // of onResponse.
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    mView.onNoListSuccess("服务器连接失败");
                }
            });

        } catch (Exception e) {
            // Covers only building the map and enqueuing; exceptions inside the callbacks happen
            // later and are not caught here.
            e.printStackTrace();
        }
    }

    /**
     * Sends a delete request for one id; on code "200" the parsed CustomerDeleteBean goes to
     * onDeleteSuccess, otherwise the server message goes to onNoListSuccess.
     */
    @Override
    public void delete(String id) {
        if (!isViewAttached()) {
            return;
        }
        //删除客户
        try {
            // Two entries: the stored uuid and the record id.
            Map<String, Object> map = new HashMap<>(2);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("id",id);//客户id
            mModel.delete(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    ResponseBody body = response.body();
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    try {
                        if (body != null) {
                            // The reply is parsed with the customer module's CustomerDeleteBean
                            // type.
                            ResultInfo<CustomerDeleteBean> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<CustomerDeleteBean>>() {
                            }.getType());
                            if (resultInfo != null) {
                                CustomerDeleteBean data = resultInfo.getData();
                                if (mView != null) {
                                    if (resultInfo.getCode().equals("200")) {
                                        mView.onDeleteSuccess(data);
                                    } else {
                                        // Delete errors use the same view callback as list errors,
                                        // so the message text is the only way to tell them apart.
                                        mView.onNoListSuccess(resultInfo.getMessage());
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
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    mView.onNoListSuccess("服务器连接失败");
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Province lookup: it shows loading, and each callback hides it again, so the two calls stay
     * paired on both the success and failure paths.
     */
    @Override
    public void getAddress(String code) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The same model endpoint serves provinces, cities and districts; only the code passed in
        // and the view callback that receives the result differ.
        mModel.getAddress(code).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) return;
                mView.hideLoading();
                ResponseBody body = response.body();
                // When the body is null, nothing beyond hideLoading happens, so the view gets
                // neither data nor a message.
                if (body != null) {
                    try {
                        AddressBean bean = GsonParse.parseJson(body.string(), new TypeToken <AddressBean>(){}.getType());
                        // Putting the constant first means a null success field falls to the
                        // failure message instead of throwing.
                        if (bean!=null && "0".equals(bean.getSuccess())){
                            mView.onProvince(bean);
                        }else {
                            mView.onNoListSuccess("获取省份失败");
                        }
                    }catch (Exception e){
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
     * Same request and handling as getAddress, but a good result goes to onCity with a
     * city-specific failure message.
     */
    @Override
    public void getCity(String code) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        mModel.getAddress(code).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) return;
                mView.hideLoading();
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        AddressBean bean = GsonParse.parseJson(body.string(), new TypeToken <AddressBean>(){}.getType());
                        if (bean!=null && "0".equals(bean.getSuccess())){
                            mView.onCity(bean);
                        }else {
                            mView.onNoListSuccess("获取城市失败");
                        }
                    }catch (Exception e){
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
     * Same request and handling as getAddress, but a good result goes to onCountry with a
     * district/county failure message.
     */
    @Override
    public void getCountry(String code) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        mModel.getAddress(code).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) return;
                mView.hideLoading();
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        AddressBean bean = GsonParse.parseJson(body.string(), new TypeToken <AddressBean>(){}.getType());
                        if (bean!=null && "0".equals(bean.getSuccess())){
                            mView.onCountry(bean);
                        }else {
                            mView.onNoListSuccess("获取区/县失败");
                        }
                    }catch (Exception e){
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
