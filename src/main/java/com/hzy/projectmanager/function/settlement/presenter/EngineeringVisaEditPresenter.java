/*
 * Creates, edits and loads engineering visa records for a view by sending Retrofit calls through
 * the model and passing parsed results back to the view. Detail, contract-type and flow-list
 * lookups each use their own inline callback, and every save call shares one callback field. Each
 * public method checks that the view is attached before it sends anything, and each callback
 * checks again when the reply arrives. Loading is hidden before a reply is parsed, except in the
 * save callback, which hides it per outcome.
 */
package com.hzy.projectmanager.function.settlement.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.function.customer.bean.ContractTypeByProjectIdBean;
import com.hzy.projectmanager.function.settlement.bean.EngineeringVisaDetailBean;
import com.hzy.projectmanager.function.settlement.bean.ListOfVisaBean;
import com.hzy.projectmanager.function.settlement.contract.EngineeringVisaEditContract;
import com.hzy.projectmanager.function.settlement.model.EngineeringVisaEditModel;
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

/**
 * 功能:工程签证添加编辑
 */
public class EngineeringVisaEditPresenter extends BaseMvpPresenter<EngineeringVisaEditContract.View> implements EngineeringVisaEditContract.Presenter {
    /**
     * Created once in the constructor and used for every request, so each call in this presenter
     * goes through the same model instance.
     */
    private EngineeringVisaEditContract.Model mModel;

    public EngineeringVisaEditPresenter() {
        mModel = new EngineeringVisaEditModel();
    }

    /**
     * 获取工程签证修改信息
     */
    @Override
    public void getBidFileBuyById(String pvId,String listType) {
        // With no view attached there is nothing to report to, so no request is sent.
        if (!isViewAttached())
            return;
        try {
            // The session uuid read from SPUtils goes with the record id and listType, so a detail
            // request is tied to the stored login.
            Map<String, Object> map = new HashMap<>(4);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("id", pvId);
            map.put("listType", listType);
            // enqueue returns at once, and the callback runs later when the reply arrives.
            mModel.getBidFileBuyById(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody body = response.body();
                    // The view may have detached while the request was in flight, so attachment is
                    // checked again before mView is used.
                    if (!isViewAttached())
                        return;
                    // Loading is hidden before parsing, so it is cleared even when the body cannot
                    // be read or parses to null.
                    mView.hideLoading();
                    try {
                        if (body != null) {
                            // body.string() reads the whole body and can throw IOException, which
                            // the catch below handles.
                            ResultInfo<EngineeringVisaDetailBean> info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<EngineeringVisaDetailBean>>() {
                            }.getType());
                            if (info != null) {
                                EngineeringVisaDetailBean data = info.getData();
                                if (mView != null) {
                                    // Only code "200" counts as success and passes the detail to
                                    // onDelSuccess. Any other code sends the server message to
                                    // onNoListSuccessful. If info parses to null, neither is
                                    // called.
                                    if (info.getCode().equals("200")) {
                                        mView.onDelSuccess(data);
                                    }else{
                                        mView.onNoListSuccessful(info.getMessage());
                                    }
                                }
                            }
                        } else {
                            if (mView != null) {
                                // A reply with no body is reported as a success with null data, so
                                // the view must accept a null detail.
                                mView.onDelSuccess(null);
                            }
                        }
                    } catch (IOException e) {
                        // If the body cannot be read, the trace is printed and no result callback
                        // runs.
                        e.printStackTrace();
                    }
                }

                // Network failures hide loading and are passed to the view through onError.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached())
                        return;
                    mView.hideLoading();
                    mView.onError(t);
                }
            });
        } catch (Exception e) {
            // Catches anything thrown while the request is built or enqueued. The trace is printed
            // and nothing is sent.
            e.printStackTrace();
        }
    }

    /**
     * 功能：获取合同类型
     */
    @Override
    public void getContractTypeByProjectId(String project_id, String openType,String listType) {
        if (!isViewAttached())
            return;
        try {
            // Unlike the other lookups, no uuid is sent here. Only project_id, openType and
            // listType are sent.
            Map<String, Object> map = new HashMap<>(1);
            map.put("project_id", project_id);//项目id
            map.put("openType", openType);
            map.put("listType", listType);
            mModel.getContractTypeByProjectId(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody body = response.body();
                    if (!isViewAttached())
                        return;
                    mView.hideLoading();
                    try {
                        if (body != null) {
                            ResultInfo<List<ContractTypeByProjectIdBean>> info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<ContractTypeByProjectIdBean>>>() {
                            }.getType());
                            if (info != null) {
                                List<ContractTypeByProjectIdBean> data = info.getData();
                                if (mView != null) {
                                    // Code "200" passes the contract type list to
                                    // onContractTypeSuccess. Any other code sends the server
                                    // message to onNoListSuccessful.
                                    if (info.getCode().equals("200")) {
                                        mView.onContractTypeSuccess(data);
                                    }else{
                                        mView.onNoListSuccessful(info.getMessage());
                                    }
                                }
                            }
                        } else {
                            if (mView != null) {
                                // An empty reply is passed on as a null list, not as an error.
                                mView.onContractTypeSuccess(null);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached())
                        return;
                    // Only network-level failures reach here, and the Throwable goes to onError
                    // unchanged.
                    mView.hideLoading();
                    mView.onError(t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存
     */
    @Override
    public void save(String id,String projectId, String name, String contractId, String money, String applyDate,
                     String submitActFlag, List<ListOfVisaBean> list, String type, String attachmentPaths, List<String> attachmentList,String contractEndDate,String listType) {
        if (!isViewAttached())
            return;
        try {
            // Every field is wrapped as a multipart RequestBody, so the save goes out as a
            // multipart form together with the attachment parts.
            Map<String, RequestBody> map = new HashMap<>(13);
            map.put("uuid", Utils.toRequestBody(SPUtils.getInstance().getString("uuid")));
            // An empty or null id leaves the key out, which sends a new record. A non-empty id
            // sends an edit of that record.
            if (!TextUtils.isEmpty(id))
                map.put("id", Utils.toRequestBody(id));//修改时传id
            map.put("projectId", Utils.toRequestBody(projectId));
            map.put("name", Utils.toRequestBody(name));
            map.put("listType", Utils.toRequestBody(listType));
            map.put("contractId", Utils.toRequestBody(contractId));
            // A blank amount is sent as "0". For example, money "" is sent as "0", while "1200.50"
            // is sent unchanged.
            if(!TextUtils.isEmpty(money)){
                map.put("money", Utils.toRequestBody(money));
            }else{
                map.put("money", Utils.toRequestBody("0"));
            }
            map.put("applyDate", Utils.toRequestBody(applyDate));
            map.put("submitActFlag", Utils.toRequestBody(submitActFlag));
            map.put("type", Utils.toRequestBody(type));
            map.put("contractEndDate", Utils.toRequestBody(contractEndDate));
            // attachmentPaths goes as one string under attachmentString, separate from the files
            // in attachmentList.
            map.put("attachmentString", Utils.toRequestBody(attachmentPaths));

            Gson gson = new Gson();
            // Gson serializes the visa flow rows to a JSON array string. An empty or null list
            // leaves projectvisaFlows out entirely.
            if (!ListUtil.isEmpty(list))
                map.put("projectvisaFlows", Utils.toRequestBody(gson.toJson(list)));

            // Utils.compressImage turns the local file paths into multipart parts under the form
            // name "attachment".
            List<MultipartBody.Part> attPart = Utils.compressImage(attachmentList, "attachment");

            // Replies go to the shared save callback below, not to an inline one.
            mModel.save(map, attPart).enqueue(save);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 获取文件流程列表信息
    @Override
    public void getBidFileBuyByList(String projectId, String listType) {
        if (!isViewAttached())
            return;
        try {
            Map<String, Object> map = new HashMap<>(4);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("id", projectId);
            map.put("listType", listType);
            mModel.getBidFileBuyByList(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody body = response.body();
                    if (!isViewAttached())
                        return;
                    mView.hideLoading();
                    try {
                        if (body != null) {
                            ResultInfo<List<ListOfVisaBean>> info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<ListOfVisaBean>>>() {
                            }.getType());
                            if (info != null) {
                                List<ListOfVisaBean> data = info.getData();
                                if (mView != null) {
                                    if (info.getCode().equals("200")) {
                                        mView.onListSuccess(data);
                                    }else{
                                        mView.onNoListSuccessful(info.getMessage());
                                    }
                                }
                            }
                        } else {
                            if (mView != null) {
                                mView.onListSuccess(null);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached())
                        return;
                    mView.hideLoading();
                    mView.onError(t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shared by every save call. It hides loading on success and on an empty or null-parsed
     * reply, and reports network failure through onError.
     */
    private Callback<ResponseBody> save = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // As in the other callbacks, the view may have detached before the reply arrived.
            if (!isViewAttached()) {
                return;
            }
            // A null body hides loading and reports the HTTP message through onNoSuccess.
            ResponseBody body = response.body();
            if (body == null) {
                mView.hideLoading();
                mView.onNoSuccess(response.message());
            } else {
                try {
                    // The reply data is expected as a plain string, which is passed to onSuccess
                    // on code "200".
                    ResultInfo<String> info = GsonParse.parseJson(body.string(),
                            new TypeToken<ResultInfo<String>>() {
                            }.getType());
                    if (mView != null) {
                        // A body that parses to null is reported through onNoSuccess.
                        if (info == null) {
                            mView.hideLoading();
                            mView.onNoSuccess(response.message());
                        } else if (info.getCode().equals("200")) {
                            mView.onSuccess(info.getData());
                            mView.hideLoading();
                        }else{
                            // Any code other than "200" passes the server message to onNoSuccess.
                            mView.onNoSuccess(info.getMessage());
                        }
                    }
                } catch (IOException e) {
                    // A body that cannot be read only prints its trace, and the view gets no
                    // callback.
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // A failure that arrives after the view detaches is dropped.
            if (!isViewAttached()) {
                return;
            }
            // Passes the Throwable to the view, as the other failure paths do.
            mView.onError(t);
        }
    };
}
