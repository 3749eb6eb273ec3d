/*
 * Handles the requests behind a create-or-edit form for a money record: customer linkage, contact
 * phone, contract list, save with images, preloading existing data, and a list keyed by contract.
 * Each public method returns at once when no view is attached, reads the stored uuid from SPUtils,
 * builds a parameter map and enqueues a Call from mModel. The reply arrives asynchronously in the
 * Callback field of the same name, which parses the body with GsonParse into a ResultInfo and
 * hands the data to mView. Every callback except getCbsList's rechecks isViewAttached, because the
 * view can detach while a request is in flight.
 */
package com.hzy.projectmanager.function.money.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.function.money.bean.ContractListForBean;
import com.hzy.projectmanager.function.money.bean.CustomerLinkageBean;
import com.hzy.projectmanager.function.money.bean.PayPlanDetailBean;
import com.hzy.projectmanager.function.money.bean.SaveMoneyBean;
import com.hzy.projectmanager.function.money.bean.SubJectChooseBean;
import com.hzy.projectmanager.function.money.contract.PayPlanAddContract;
import com.hzy.projectmanager.function.money.model.PayPlanAddModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayPlanAddPresenter extends BaseMvpPresenter<PayPlanAddContract.View> implements PayPlanAddContract.Presenter {

    /**
     * Built in the constructor, so it is non-null for every request; every Call this presenter
     * enqueues comes from it.
     */
    private PayPlanAddContract.Model mModel;

    public PayPlanAddPresenter() {
        this.mModel = new PayPlanAddModel();
    }

    @Override
    public void getProjectAndSupInfo(String customerId, String pageType) {
        // With no attached view no request is sent, so no callback runs and the view hears
        // nothing.
        if (!isViewAttached()) return;
        try {
            Map<String, Object> map = new HashMap<>(3);
            // The uuid is read from SPUtils on each call, so a request carries whatever value is
            // stored at that moment.
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("customerId", customerId);
            map.put("pageType", pageType);
            // enqueue returns at once; the result reaches the view only through the
            // getProjectAndSupInfo Callback field below. Java keeps fields and methods in separate
            // namespaces, so this name refers to the field.
            mModel.getProjectAndSupInfo(map).enqueue(getProjectAndSupInfo);
        } catch (Exception e) {
            // A failure while building or enqueueing the request is only printed; the view gets no
            // error callback.
            e.printStackTrace();
        }
    }

    private Callback<ResponseBody> getProjectAndSupInfo = new Callback<ResponseBody>() {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // Rechecked here because the view may have detached between sending and receiving.
            if (!isViewAttached()) return;
            ResponseBody body = response.body();
            // Retrofit leaves body() null for non-2xx replies, so such a reply is dropped without
            // telling the view.
            if (null != body) {
                try {
                    // string() reads and consumes the stream once; a read failure lands in the
                    // IOException catch and is only printed.
                    String string = body.string();
                    ResultInfo<CustomerLinkageBean> resultInfo = GsonParse.parseJson(string, new TypeToken<ResultInfo<CustomerLinkageBean>>() {
                    }.getType());
                    if (null != resultInfo) {
                        CustomerLinkageBean data = resultInfo.getData();
                        if (null != mView) {
                            // The data may be null and is passed through unchanged. Unlike the
                            // other success paths in this file, loading is not hidden here.
                            mView.onCustomerLinkageBeanSuccess(data);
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
            // The network failure is forwarded as is; hideLoading is not called on this path.
            mView.onError(t);
        }
    };

    @Override
    public void getContactPhone(String customerContactId) {
        if (!isViewAttached()) return;
        try {

            Map<String, Object> map = new HashMap<>(3);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            // A null or empty customerContactId is sent unchanged; nothing is normalised here.
            map.put("customerContactId", customerContactId);
            mModel.getContactPhone(map).enqueue(getContactPhone);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Callback<ResponseBody> getContactPhone = new Callback<ResponseBody>() {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            ResponseBody body = response.body();
            if (null != body) {
                try {
                    String string = body.string();
                    ResultInfo<String> resultInfo = GsonParse.parseJson(string, new TypeToken<ResultInfo<String>>() {
                    }.getType());
                    if (null != resultInfo) {
                        String data = resultInfo.getData();
                        if (null != mView) {
                            mView.onContactPhoneSuccess(data);
                            // Loading is hidden only after the phone string has been delivered. A
                            // null body or a parse failure leaves it shown.
                            mView.hideLoading();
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
            mView.onError(t);
        }
    };


    @Override
    public void getContractListForInfo(String fundsId, String contractType, String supplierId, String projectId) {
        if (!isViewAttached()) return;
        try {

            Map<String, Object> map = new HashMap<>(5);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));

            //进入修改
            if (!TextUtils.isEmpty(fundsId)) {
                map.put("fundsId", fundsId);
            } else {
                // A null or empty fundsId becomes "", so the key is always present. For example, a
                // null fundsId sends "fundsId":"" rather than a null value.
                map.put("fundsId", "");
            }
            map.put("contractType", contractType);

            // supplierId and projectId go in as given, even when null or empty.
            map.put("supplierId", supplierId);
            map.put("projectId", projectId);
            mModel.getContractListForInfo(map).enqueue(getContractListForInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Callback<ResponseBody> getContractListForInfo = new Callback<ResponseBody>() {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            ResponseBody body = response.body();
            if (null != body) {
                try {
                    String string = body.string();
                    ResultInfo<List<ContractListForBean>> resultInfo = GsonParse.parseJson(string, new TypeToken<ResultInfo<List<ContractListForBean>>>() {
                    }.getType());
                    if (null != resultInfo) {
                        List<ContractListForBean> data = resultInfo.getData();
                        if (null != mView) {
                            mView.onConSuccess(data);
                            mView.hideLoading();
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
            mView.onError(t);
        }
    };


    @Override
    public void save(String id, String title, String customerId, String projectId, String applyDate,
                     String customerContactId, String applyBy, String remarks, String paymentType,
                     String pageType, List<SaveMoneyBean> contractList,
                     String money, String isAudit, String bankId, String selectIds,
                     List<String> imgList, String attachmentString, String method,String expireDate,String backMoneyDate) {
        if (!isViewAttached()) return;
        try {
            // Every value is wrapped as a text RequestBody for a multipart upload. The initial
            // capacity is only a hint; the map grows past 5 entries.
            Map<String, RequestBody> map = new HashMap<>(5);
            map.put("uuid", Utils.toRequestBody(SPUtils.getInstance().getString("uuid")));
            // The id part is left out entirely when it is null or empty. By contrast,
            // customerContactId below is always sent, falling back to an empty string.
            if (!TextUtils.isEmpty(id)) {
                map.put("id", Utils.toRequestBody(id));
            }
            map.put("title", Utils.toRequestBody(title));
            map.put("method", Utils.toRequestBody(method));
            map.put("expireDate", Utils.toRequestBody(expireDate));
            map.put("backMoneyDate", Utils.toRequestBody(backMoneyDate));
            map.put("customerId", Utils.toRequestBody(customerId));
            map.put("projectId", Utils.toRequestBody(projectId));
            map.put("applyDate", Utils.toRequestBody(applyDate));
            if (!TextUtils.isEmpty(customerContactId)) {
                map.put("customerContactId", Utils.toRequestBody(customerContactId));
            } else {
                map.put("customerContactId", Utils.toRequestBody(""));
            }
            map.put("applyBy", Utils.toRequestBody(applyBy));
            map.put("remarks", Utils.toRequestBody(remarks));
            map.put("paymentType", Utils.toRequestBody(paymentType));
            map.put("pageType", Utils.toRequestBody(pageType));
            map.put("money", Utils.toRequestBody(money));
            map.put("bankId", Utils.toRequestBody(bankId));
            map.put("selectIds", Utils.toRequestBody(selectIds));
            // isAudit is sent only when paymentType is exactly "1". For example, with paymentType
            // "2" no isAudit part exists, whatever value was passed in.
            if ("1".equals(paymentType)){
                map.put("isAudit", Utils.toRequestBody(isAudit));
            }
            // The whole contract list goes as one JSON text part. Gson serialises a null list as
            // the text null.
            map.put("contractArray", Utils.toRequestBody(new Gson().toJson(contractList)));
            map.put("attachmentString", Utils.toRequestBody(attachmentString));
            // The image paths become multipart parts named "attachment", which are sent alongside
            // the text map in the same save call.
            List<MultipartBody.Part> imageParts = Utils.compressImage(imgList, "attachment");
            mModel.save(map, imageParts).enqueue(save);
        } catch (Exception e) {
            e.printStackTrace();
            // Unlike the other request builders, a failure here hides loading and reports the
            // exception. This works because the view was confirmed attached at the start of the
            // method.
            mView.hideLoading();
            mView.onError(e);
        }
    }

    private Callback<ResponseBody> save = new Callback<ResponseBody>() {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            ResponseBody body = response.body();
            if (null != body) {
                try {
                    String string = body.string();
                    ResultInfo<String> resultInfo = GsonParse.parseJson(string, new TypeToken<ResultInfo<String>>() {
                    }.getType());
                    if (null != resultInfo) {
                        if (null != mView) {
                            String code = resultInfo.getCode();
                            // Only code "200" reaches onSaveSuccess. Any other code hides loading
                            // and is reported through onError, and a null code throws a
                            // NullPointerException.
                            if (code.equals("200")) {
                                String data = resultInfo.getData();
                                // On success the view receives the data string; loading is not
                                // hidden on this path.
                                mView.onSaveSuccess(data);
                            } else {
                                mView.hideLoading();
                                // The non-200 code string becomes the exception message passed to
                                // onError.
                                mView.onError(new Exception(code));
                            }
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
            mView.onError(t);
        }
    };


    @Override
    public void preCreate(String fundsId, String pageType) {
        if (!isViewAttached()) return;
        try {
            Map<String, Object> map = new HashMap<>(3);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            // fundsId is sent exactly as given here, without the empty-string substitution used in
            // getContractListForInfo.
            map.put("fundsId", fundsId);
            map.put("pageType", pageType);
            mModel.preCreate(map).enqueue(preCreate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Callback<ResponseBody> preCreate = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            ResponseBody body = response.body();
            if (null != body) {
                try {
                    String string = body.string();
                    ResultInfo<PayPlanDetailBean> resultInfo = GsonParse.parseJson(string, new TypeToken<ResultInfo<PayPlanDetailBean>>() {
                    }.getType());
                    if (null != resultInfo) {
                        PayPlanDetailBean data = resultInfo.getData();
                        if (null != mView) {
                            // The parsed detail is delivered before loading is hidden. A null body
                            // or a read failure leaves loading shown.
                            mView.onSuccess(data);
                            mView.hideLoading();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable throwable) {
            if (!isViewAttached()) return;
            mView.onError(throwable);
        }
    };

    @Override
    public void getCbsList(String contractId) {
        if (!isViewAttached()) return;
        try {
            Map<String, Object> map = new HashMap<>(3);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("contractId", contractId);
            mModel.getCbsList(map).enqueue(getCbsList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This callback never calls isViewAttached; on the response path it guards only with null
     * checks on mView.
     */
    private Callback<ResponseBody> getCbsList = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            ResponseBody body = response.body();
            try {
                if (null != body) {
                    String string = body.string();
                    ResultInfo<List<SubJectChooseBean>> resultInfo = GsonParse.parseJson(string, new TypeToken<ResultInfo<List<SubJectChooseBean>>>() {
                    }.getType());
                    if (null != resultInfo) {
                        List<SubJectChooseBean> data = resultInfo.getData();
                        if (null != mView) {
                            // Only code "200" delivers the list, which may be null. Any other
                            // code, like a null body below, is reported through onNoListSuccess
                            // rather than onError.
                            if (resultInfo.getCode().equals("200")) {
                                mView.onSuccess(data);
                            } else {
                                mView.onNoListSuccess();
                            }
                        }
                    }
                } else {
                    // A missing body is treated the same as a non-200 code, not as an error.
                    if (null != mView) {
                        mView.onNoListSuccess();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable throwable) {
            // The failure is forwarded without an attachment check and without hiding loading.
            mView.onError(throwable);
        }
    };
}
