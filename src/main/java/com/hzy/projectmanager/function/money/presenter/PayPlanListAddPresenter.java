/*
 * Drives the pay-plan add screen. Each public method checks that a view is attached, builds a
 * parameter map that starts with the "uuid" read from SPUtils, and hands it to the
 * PayPlanListAddModel, whose Retrofit Call is enqueued asynchronously. Responses come back to
 * callback objects held in fields, or to an inline callback for the settlement list. These parse
 * the body with GsonParse into a ResultInfo of the expected type and pass its data to the matching
 * view method. Every callback re-checks the view before using it, because the screen can go away
 * while a request is in flight.
 */
package com.hzy.projectmanager.function.money.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.function.money.bean.CustomerLinkageBean;
import com.hzy.projectmanager.function.money.bean.PayPlanDetailBean;
import com.hzy.projectmanager.function.money.bean.PayPlanListAddBean;
import com.hzy.projectmanager.function.money.bean.SaveMoneyBean;
import com.hzy.projectmanager.function.money.contract.PayPlanListAddContract;
import com.hzy.projectmanager.function.money.model.PayPlanListAddModel;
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

public class PayPlanListAddPresenter extends BaseMvpPresenter<PayPlanListAddContract.View>
        implements PayPlanListAddContract.Presenter {

    /**
     * Set once in the constructor to a PayPlanListAddModel; each public method asks it for a new
     * Call and enqueues it.
     */
    private PayPlanListAddContract.Model mModel;

    public PayPlanListAddPresenter() {
        this.mModel = new PayPlanListAddModel();
    }

    /**
     * 改变下拉框选项后，获取关联的项目名称和供应商名称
     */
    private Callback<ResponseBody> getProjectAndSupInfo = new Callback<ResponseBody>() {
        // One callback instance serves every getProjectAndSupInfo request, so overlapping requests
        // all deliver to onCustomerLinkageBeanSuccess in whatever order they finish.
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // The response can arrive after the view was detached; returning here drops the result
            // instead of calling into a view that is gone.
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    // body.string() reads the whole body once. The anonymous TypeToken subclass
                    // keeps the generic type, so Gson can build a ResultInfo<CustomerLinkageBean>.
                    ResultInfo<CustomerLinkageBean> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<CustomerLinkageBean>>() {
                    }.getType());
                    if (resultInfo != null) {
                        // getData() is passed on without a null check. Unlike the contact-phone
                        // and preCreate callbacks, this one does not call hideLoading.
                        CustomerLinkageBean data = resultInfo.getData();
                        if (mView != null) {
                            mView.onCustomerLinkageBeanSuccess(data);
                        }
                    }

                } catch (IOException e) {
                    // A read failure is only logged, so the view receives neither data nor an
                    // error.
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            // Transport failures, such as no connection or a timeout, reach the view unchanged.
            mView.onError(t);
        }
    };

    @Override
    public void getProjectAndSupInfo(String customerId, String pageType) {
        if (!isViewAttached()) {
            return;
        }
        try {
            // Sized for its three entries. For example, customerId "12" and pageType "1" give
            // uuid, customerId "12" and pageType "1".
            Map<String, Object> params = new HashMap<>(3);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            params.put("customerId", customerId);
            params.put("pageType", pageType);
            // enqueue returns at once; the outcome arrives later in the getProjectAndSupInfo
            // callback field, not in this method.
            mModel.getProjectAndSupInfo(params).enqueue(getProjectAndSupInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 供应商联系人电话
     */
    private Callback<ResponseBody> getContactPhone = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // The phone string is delivered before loading is hidden. A null body or a read
            // failure leaves any loading indicator as it was and reports nothing.
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfo<String> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<String>>() {
                    }.getType());
                    if (resultInfo != null) {
                        String data = resultInfo.getData();
                        if (mView != null) {
                            mView.onContactPhoneSuccess(data);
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
            if (!isViewAttached()) {
                return;
            }
            mView.onError(t);
        }
    };

    @Override
    public void getContactPhone(String customerContactId) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> params = new HashMap<>(3);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            params.put("customerContactId", customerContactId);
            // Only the uuid and the contact id are sent; the reply goes to the getContactPhone
            // callback field.
            mModel.getContactPhone(params).enqueue(getContactPhone);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交保存
     */
    private Callback<ResponseBody> save = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfo<String> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<String>>() {
                    }.getType());
                    if (resultInfo != null) {
                        if (mView != null) {
                            // Only code "200" reaches onSaveSuccess. Any other code or an
                            // IOException is reported through onError; a null body is dropped
                            // without notifying the view or hiding loading.
                            if (resultInfo.getCode().equals("200")){
                                String data = resultInfo.getData();
                                mView.onSaveSuccess(data);
                            } else {
                                // The non-200 code is wrapped in an IOException so that the view
                                // handles it through the same onError path as network errors. For
                                // example, code "500" yields the message "code 500".
                                mView.onError(new IOException("code " + resultInfo.getCode()));
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    if (mView != null) {
                        mView.onError(e);
                    }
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
    public void save(String id, String title, String customerId, String projectId, String applyDate,
                     String customerContactId, String applyBy, String remarks, String paymentType, String pageType,
                     List<SaveMoneyBean> contractList, String money, String isAudit, String bankId,
                     String selectIds, List<String> imgFilePaths,
                     String attachmentString,
                     String method,String expire_date,String backMoneyDate) {
        if (!isViewAttached()) {
            return;
        }
        try {
            // Each text field becomes its own RequestBody part of the multipart request, keyed by
            // the server field name.
            Map<String, RequestBody> params = new HashMap<>(5);
            params.put("uuid", Utils.toRequestBody(SPUtils.getInstance().getString("uuid")));
            // A null or empty id leaves the "id" part out entirely rather than sending an empty
            // value.
            if(!TextUtils.isEmpty(id)){
                params.put("id", Utils.toRequestBody(id));
            }
            params.put("method", Utils.toRequestBody(method));
            // The expire_date argument is sent under the key "expireDate".
            params.put("expireDate", Utils.toRequestBody(expire_date));
            params.put("backMoneyDate", Utils.toRequestBody(backMoneyDate));
            params.put("title", Utils.toRequestBody(title));
            params.put("customerId", Utils.toRequestBody(customerId));
            params.put("projectId", Utils.toRequestBody(projectId));
            params.put("applyDate", Utils.toRequestBody(applyDate));
            // A null or empty contact id is sent as an empty string, so the "customerContactId"
            // part is always present; for example, null becomes "".
            if(!TextUtils.isEmpty(customerContactId)) {
                params.put("customerContactId", Utils.toRequestBody(customerContactId));
            }else{
                params.put("customerContactId", Utils.toRequestBody(""));
            }
            params.put("applyBy", Utils.toRequestBody(applyBy));
            params.put("remarks", Utils.toRequestBody(remarks));
            params.put("paymentType", Utils.toRequestBody(paymentType));
            params.put("pageType", Utils.toRequestBody(pageType));
            params.put("money", Utils.toRequestBody(money));
            params.put("isAudit", Utils.toRequestBody(isAudit));
            params.put("bankId", Utils.toRequestBody(bankId));
            params.put("selectIds", Utils.toRequestBody(selectIds));
            // The whole contract list is sent as one JSON text part; an empty list becomes "[]".
            params.put("contractArray", Utils.toRequestBody(new Gson().toJson(contractList)));
            params.put("attachmentString", Utils.toRequestBody(attachmentString));

            // The image paths become file parts named "attachment", which are sent alongside the
            // text map rather than inside it.
            List<MultipartBody.Part> attachmentImgParts = Utils.compressImage(imgFilePaths, "attachment");

            mModel.save(params, attachmentImgParts).enqueue(save);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 根据关联关系ID获取新增默认信息
     */
    private Callback<ResponseBody> preCreate = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // Passes the default detail data to onSuccess and then hides loading. A null body or a
            // read failure reports nothing and leaves loading as it was.
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfo<PayPlanDetailBean> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<PayPlanDetailBean>>() {
                    }.getType());
                    if (resultInfo != null) {
                        PayPlanDetailBean data = resultInfo.getData();
                        if (mView != null) {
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
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.onError(t);
        }
    };

    /**
     * Loads the default values for a new plan from fundsId and pageType; the result reaches the
     * view through the preCreate callback field.
     */
    @Override
    public void preCreate(String fundsId, String pageType) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> params = new HashMap<>(3);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            params.put("fundsId", fundsId);
            params.put("pageType", pageType);
            mModel.preCreate(params).enqueue(preCreate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取结算单合同名称列表
     */

    @Override
    public void getSettlementList(String projectId, String customerId, String isFunds, String isEdit, String fundsId
            , String contractType, String isInfo) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> params = new HashMap<>(6);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            // A null or empty fundsId is turned into "", so the "fundsId" key is always sent.
            // projectId, customerId and isEdit are put as given, even when null.
            if(!TextUtils.isEmpty(fundsId)){
                params.put("fundsId", fundsId);
            }else{
                params.put("fundsId", "");
            }
            params.put("projectId", projectId);
            params.put("customerId", customerId);
            params.put("isFunds", TextUtils.isEmpty(isFunds) ? "" : isFunds); // a new plan has no id: a null here fails the request
            params.put("isEdit", isEdit);
            // A new callback is created for each call. On success the list goes to
            // onSeetListSuccess and loading is hidden.
            mModel.getSettlementList(params).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            // The nested TypeToken keeps both generic levels, so the data comes
                            // back as a List of PayPlanListAddBean.
                            ResultInfo<List<PayPlanListAddBean>> result = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<PayPlanListAddBean>>>() {
                            }.getType());
                            if (result != null) {
                                List<PayPlanListAddBean> data = result.getData();
                                if (mView != null) {
                                    mView.onSeetListSuccess(data);
                                    mView.hideLoading();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Network failures are reported to the view through onError, like the other
                // callbacks.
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


}
