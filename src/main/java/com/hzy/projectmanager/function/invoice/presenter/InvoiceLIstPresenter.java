/*
 * Drives an invoice list screen: it pages through invoices with filters, and it deletes, withdraws
 * or submits a single invoice for approval. Each public method returns when no view is attached,
 * builds a parameter map (several add the uuid stored in SPUtils) and enqueues the model call with
 * one callback field. The three item actions call showLoading first, and their callbacks call
 * hideLoading on every outcome except transport failure. The list request shows no loading itself,
 * yet its callback hides loading before branching. Unsuccessful outcomes go to onNoListSuccessful,
 * with or without a message, and transport failures go to onError.
 */
package com.hzy.projectmanager.function.invoice.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.invoice.bean.InvoiceLIstBean;
import com.hzy.projectmanager.function.invoice.contract.InvoiceLIstContract;
import com.hzy.projectmanager.function.invoice.model.InvoiceLIstModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvoiceLIstPresenter extends BaseMvpPresenter<InvoiceLIstContract.View> implements InvoiceLIstContract.Presenter {
    /**
     * Built in the constructor and shared by all four requests.
     */
    private InvoiceLIstContract.Model mModel;

    public InvoiceLIstPresenter() {
        mModel = new InvoiceLIstModel();
    }

    /**
     * All ten arguments are passed through as given, and null values are still put into the map,
     * except for customerId. The reply goes to the getWorkplanbudgetList callback.
     */
    @Override
    public void getInvoiceList(String type, String dateBegin, String dateEnd, String projectId, String invoiceType, String sortColum
            , String searchCondition, String pageNumber, String pageSize, String customerId
    )
    {
        if (!isViewAttached()) {
            return;
        }
        try {
            // The capacity argument is only a sizing hint; the map grows as entries are added.
            Map<String, Object> params = new HashMap<>(7);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            params.put("projectId", projectId);
            params.put("dateBegin", dateBegin);
            params.put("dateEnd", dateEnd);
            params.put("type", type);
            // customerId is left out when it is null or empty, so an empty string never reaches
            // the server as a filter value.
            if(!TextUtils.isEmpty(customerId)) {
                params.put("customerId", customerId);
            }
            params.put("sortColum", sortColum);
            params.put("invoiceType", invoiceType);
            params.put("searchCondition", searchCondition);
            params.put("pageNumber", pageNumber);
            params.put("pageSize", pageSize);
            mModel.getInvoiceList(params).enqueue(getWorkplanbudgetList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Shows loading before the call; the delete callback chooses between onDeleteSuccess and a
     * fixed failure message.
     */
    @Override
    public void delete(String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        try {
            Map<String, Object> params = new HashMap<>(7);
            params.put("id", id);
            mModel.delete(params).enqueue(delete);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void cancelAct(String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        try {
            Map<String, Object> params = new HashMap<>(7);
            // The caller's id is sent as processInstanceId, not as id, together with the stored
            // uuid.
            params.put("processInstanceId", id);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            mModel.cancelAct(params).enqueue(cancelAct);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Submits one invoice for approval. addMethod and type are forwarded unchanged, and the
     * approval callback handles the reply.
     */
    @Override
    public void approval(String id, String type, List<String> audioIdlist,String addMethod) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        try {
            Map<String, Object> params = new HashMap<>(7);
            params.put("id", id);
            params.put("addMethod", addMethod);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            params.put("type", type);
            Gson gson = new Gson();
            // deploymentIds is sent only for a non-empty list, serialized as one JSON array
            // string; a list holding a and b is sent as the single text ["a","b"], not as two
            // parameters.
            if (!ListUtil.isEmpty(audioIdlist)) {
                params.put("deploymentIds", gson.toJson(audioIdlist));
            }
            mModel.approval(params).enqueue(approval);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Handles the list reply. A code of 200 passes the parsed InvoiceLIstBean to onSuccess, and
     * any other code passes the server message to onNoListSuccessful. An empty body, an unparsable
     * body or a read error calls onNoListSuccessful with no argument.
     */
    private Callback<ResponseBody> getWorkplanbudgetList = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            ResponseBody result = response.body();
            if (!isViewAttached()) {
                return;
            }
            // Loading is hidden before the body is inspected, so it is already cleared in every
            // branch below.
            mView.hideLoading();
            try {
                if (result != null) {
                    ResultInfo<InvoiceLIstBean> baseObject;
                    baseObject = GsonParse.parseJson(result.string(), new TypeToken<ResultInfo<InvoiceLIstBean>>() {
                    }.getType());

                    if (baseObject != null) {
                        if (baseObject.getCode().equals("200")) {
                            InvoiceLIstBean invoiceLIstBean = baseObject.getData();
                            if (mView != null) {
                                mView.onSuccess(invoiceLIstBean);
                            }
                        }else {
                            if (mView != null) {
                                mView.onNoListSuccessful(baseObject.getMessage());
                            }
                        }
                    } else {
                        if (mView != null) {
                            mView.onNoListSuccessful();
                        }

                    }
                }else {
                    if (mView != null) {
                        mView.onNoListSuccessful();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                mView.onNoListSuccessful();
            }
        }

        // A transport failure goes to onError only; the view is not asked to hide loading here,
        // even for the item actions that showed it.
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            //判断试图是否为空
            if (!isViewAttached()) {
                return;
            }
            mView.onError(t);
        }
    };

    /**
     * Maps the delete reply. Code 200 gives onDeleteSuccess with the returned string, and any
     * other code gives one fixed message. An empty, unparsable or unreadable body gives a second
     * fixed message. hideLoading follows each of these.
     */
    private Callback<ResponseBody> delete = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            //判断试图是否为空
            if (!isViewAttached()) {
                return;
            }
            ResponseBody result = response.body();
            ResultInfo<String> baseObject;
            if (result != null) {
                try {

                    baseObject = GsonParse.parseJson(result.string(), new TypeToken<ResultInfo<String>>() {
                    }.getType());
                    if (baseObject != null) {
                       String str = baseObject.getData();
                        if (baseObject.getCode().equals("200")) {
                            if (mView != null) {
                                mView.onDeleteSuccess(str);
                                mView.hideLoading();
                            }
                        }else {
                            if (mView != null) {
                                // A non-200 reply is reported with a fixed text instead of the
                                // server's own message, unlike in cancelAct.
                                mView.onNoListSuccessful("无权删除或者业务审批不存在");
                                mView.hideLoading();
                            }
                        }
                    } else {
                        mView.onNoListSuccessful("删除失败");
                        mView.hideLoading();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.onNoListSuccessful("删除失败");
                    mView.hideLoading();
                }
            } else {
                mView.onNoListSuccessful("删除失败");
                mView.hideLoading();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            //判断试图是否为空
            if (!isViewAttached()) {
                return;
            }
            mView.onError(t);
        }
    };
    /**
     * Maps the withdraw reply the same way as delete, except that a non-200 code forwards the
     * server message and success goes to oncancelActSuccess.
     */
    private Callback<ResponseBody> cancelAct = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            //判断试图是否为空
            if (!isViewAttached()) {
                return;

            }
            ResponseBody result = response.body();
            ResultInfo<String> baseObject;
            if (result != null) {
                try {

                    baseObject = GsonParse.parseJson(result.string(), new TypeToken<ResultInfo<String>>() {
                    }.getType());
                    // An unparsable body is reported to the view as a failure.
                    if (baseObject == null) {
                        mView.onNoListSuccessful("撤回失败");
                        mView.hideLoading();
                        return;
                    }
                    String finish = baseObject.getData();
                    if (baseObject.getCode().equals("200")) {
                        if (mView != null) {
                            mView.oncancelActSuccess(finish);
                            mView.hideLoading();
                        }
                    }else {
                        mView.onNoListSuccessful(baseObject.getMessage());
                        mView.hideLoading();

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.onNoListSuccessful("撤回失败");
                    mView.hideLoading();
                }
            } else {
                mView.onNoListSuccessful("撤回失败");
                mView.hideLoading();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            //判断试图是否为空
            if (!isViewAttached()) {
                return;
            }
            mView.onError(t);
        }
    };
    /**
     * Maps the approval reply by code. 501 hands the returned AudioListBean list to
     * onAudioSuccess, and 200 reports success with a fixed text. Any other code, an empty body or
     * an unparsable body reports a fixed failure text.
     */
    private Callback<ResponseBody> approval = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            //判断试图是否为空
            if (!isViewAttached()) {
                return;
            }
            ResponseBody result = response.body();
            ResultInfo<List<AudioListBean>> baseObject;
            if (result != null) {
                try {

                    baseObject = GsonParse.parseJson(result.string(), new TypeToken<ResultInfo<List<AudioListBean>>>() {
                    }.getType());
                    if (baseObject != null) {
                       List<AudioListBean> str = baseObject.getData();
                        // 501 is tested first and is not treated as an error; it is the only code
                        // whose list data reaches the view.
                        if (baseObject.getCode().equals("501")) {
                            if (mView != null) {
                                mView.onAudioSuccess(str);
                                mView.hideLoading();
                            }
                        }else if(baseObject.getCode().equals("200")) {
                            if (mView != null) {
                                // On 200 the returned data is ignored, and only a fixed text goes
                                // to the view.
                                mView.onapprvalSuccess("送审成功");
                                mView.hideLoading();
                            }
                        }else {
                            if (mView != null) {
                                mView.onNoListSuccessful("送审失败");
                                mView.hideLoading();
                            }
                        }
                    } else {
                        mView.onNoListSuccessful("送审失败");
                        mView.hideLoading();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // Read errors still clear the loading indicator.
                    mView.hideLoading();
                }
            } else {
                mView.onNoListSuccessful("送审失败");
                mView.hideLoading();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            //判断试图是否为空
            if (!isViewAttached()) {
                return;
            }
            mView.onError(t);
        }
    };


}
