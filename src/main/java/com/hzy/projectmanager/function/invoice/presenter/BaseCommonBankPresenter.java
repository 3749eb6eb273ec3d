/*
 * Loads, adds, edits and deletes bank-account records for either a customer or a supplier. Each
 * request method returns at once if no view is attached; otherwise it builds a parameter map
 * holding the stored "uuid", picks the customer endpoint when costtype is "1" and the supplier
 * endpoint otherwise, and enqueues the call on the model. The list query shares one callback,
 * which parses a list of BaseCommonBankBean; add, edit and delete share another, which parses a
 * single BaseBankAddBean. Both callbacks hide loading and report to the view through onSuccess or
 * onAddSuccess on code "200", onNoListSuccessful otherwise, or onError when reading fails.
 */
package com.hzy.projectmanager.function.invoice.presenter;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.invoice.bean.BaseBankAddBean;
import com.hzy.projectmanager.function.invoice.bean.BaseCommonBankBean;
import com.hzy.projectmanager.function.invoice.contract.BaseCommonBankContract;
import com.hzy.projectmanager.function.invoice.model.BaseCommonBankModel;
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
 * @description 基础信息设置-银行信息 业务层接口实现
 */
public class BaseCommonBankPresenter extends BaseMvpPresenter<BaseCommonBankContract.View>
        implements BaseCommonBankContract.Presenter {

    /**
     * Created once in the constructor, and every request below goes through it, so it is non-null
     * whenever a request method runs.
     */
    private BaseCommonBankContract.Model mModel;

    public BaseCommonBankPresenter() {
        mModel = new BaseCommonBankModel();
    }

    /**
     * "1".equals(costtype) is false for null or any other value, so only exactly "1" selects the
     * customer list and everything else selects the supplier list.
     */
    @Override
    public void getInvoiceList(String userId, String costtype) {

        if (!isViewAttached()) {
            return;
        }

        try {
            Map<String, Object> params = new HashMap<>(7);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            if ("1".equals(costtype)) {

                // A null or empty userId leaves the filter key out entirely, so the request
                // carries only uuid.
                if (!TextUtils.isEmpty(userId)) {
                    params.put("customerId", userId);
                }
                mModel.getInvoiceList(params).enqueue(getWorkplanbudgetList);
            } else {

                if (!TextUtils.isEmpty(userId)) {
                    params.put("supplierId", userId);
                }
                // The supplier branch sends the same id under the key "supplierId" instead of
                // "customerId", and its results go through the same list callback.
                mModel.getGInvoiceList(params).enqueue(getWorkplanbudgetList);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * When id is null or empty only uuid, accountName, bankNo and bankName are sent; the three
     * account fields are put even when null.
     */
    @Override
    public void add(String id, String accountName, String bankNo, String bankName, String costtype) {

        if (!isViewAttached()) {
            return;
        }

        try {
            Map<String, Object> params = new HashMap<>(7);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            if (!TextUtils.isEmpty(id)) {
                params.put("id", id);
            }
            params.put("accountName", accountName);
            params.put("bankNo", bankNo);
            params.put("bankName", bankName);
            // Customer records go to add and every other costtype goes to addgys, and both report
            // through the add callback.
            if ("1".equals(costtype)) {
                mModel.add(params).enqueue(add);
            } else {
                mModel.addgys(params).enqueue(add);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void edit(String customerId, String id, String accountName, String bankNo, String bankName, String costtype) {

        if (!isViewAttached()) {
            return;
        }

        try {
            Map<String, Object> params = new HashMap<>(7);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            if (!TextUtils.isEmpty(id)) {
                params.put("id", id);
            }
            // Unlike add, edit also sends the owner's id, under the key "customerId" on both the
            // customer and supplier branches.
            params.put("customerId", customerId);
            params.put("accountName", accountName);
            params.put("bankNo", bankNo);
            params.put("bankName", bankName);
            if ("1".equals(costtype)) {
                mModel.edit(params).enqueue(add);
            } else {
                mModel.editgys(params).enqueue(add);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Delete results are parsed as a BaseBankAddBean and reach the view through onAddSuccess, just
     * like add and edit.
     */
    @Override
    public void del(String id, String costtype) {

        if (!isViewAttached()) {
            return;
        }

        try {
            Map<String, Object> params = new HashMap<>(7);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            if (!TextUtils.isEmpty(id)) {
                params.put("id", id);
            }
            if ("1".equals(costtype)) {
                mModel.del(params).enqueue(add);
            } else {
                mModel.delgys(params).enqueue(add);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by add, edit and del, so the view cannot tell from the callback alone which of the
     * three operations finished.
     */
    private Callback<ResponseBody> add = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            ResponseBody body = response.body();
            // If the view has detached, the response is dropped without touching the UI.
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            try {
                if (body != null) {
                    // body.string() reads the whole stream once and can throw the IOException
                    // handled below.
                    ResultInfo resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<BaseBankAddBean>>() {
                    }.getType());
                    if (resultInfo != null) {
                        // The server code is compared as a string, so only the literal "200"
                        // counts as success.
                        if (resultInfo.getCode().equals("200")) {
                            // ResultInfo is used raw here, so this cast is unchecked and relies on
                            // the TypeToken above having produced a BaseBankAddBean.
                            BaseBankAddBean retrun = (BaseBankAddBean) resultInfo.getData();

                            if (mView != null) {
                                mView.onAddSuccess(retrun);
                            }
                        } else {
                            if (mView != null) {
                                mView.onNoListSuccessful(resultInfo.getMessage());
                            }
                        }
                    } else {
                        if (mView != null) {
                            // The no-argument overload covers a body that parsed to null, and the
                            // branch below covers an absent body.
                            mView.onNoListSuccessful();
                        }
                    }
                } else {
                    if (mView != null) {
                        mView.onNoListSuccessful();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                if (mView != null) {
                    mView.onError(e);
                }
            }


        }

        // Network failures and cancelled calls hand the throwable straight to the view, provided
        // it is still attached.
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.onError(t);
        }
    };


    /**
     * Used only by getInvoiceList, for both the customer and the supplier list.
     */
    private Callback<ResponseBody> getWorkplanbudgetList = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            ResponseBody body = response.body();
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            try {
                if (body != null) {
                    // The TypeToken keeps the generic List element type, so Gson builds
                    // BaseCommonBankBean objects rather than untyped maps.
                    ResultInfo resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<BaseCommonBankBean>>>() {
                    }.getType());
                    if (resultInfo != null) {
                        if (resultInfo.getCode().equals("200")) {
                            // This unchecked cast relies on that type token; a non-"200" code
                            // skips it and the message goes to the view instead.
                            List<BaseCommonBankBean> retrun = (List<BaseCommonBankBean>) resultInfo.getData();

                            if (mView != null) {
                                mView.onSuccess(retrun);
                            }
                        } else {
                            if (mView != null) {
                                mView.onNoListSuccessful(resultInfo.getMessage());
                            }
                        }

                    } else {
                        if (mView != null) {
                            mView.onNoListSuccessful();
                        }
                    }

                } else {
                    if (mView != null) {
                        mView.onNoListSuccessful();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                if (mView != null) {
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
    };


}
