/*
 * Loads a paged, filterable list of engineering visas and runs delete, cancel-submission and
 * submit-for-approval actions for a view through Retrofit calls on one model. Each public method
 * checks that the view is attached, puts the session uuid from SPUtils and its arguments into a
 * map, and enqueues the model call with an inline callback. Each callback checks attachment again
 * and hides loading before it parses a ResultInfo reply. It then routes the outcome to a view
 * method by the reply code. Delete and cancel report their results through onAudioSuccess.
 * Submission also treats code "501" as a request to choose from a returned list.
 */
package com.hzy.projectmanager.function.settlement.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.settlement.bean.EngineeringVisaListBean;
import com.hzy.projectmanager.function.settlement.contract.EngineeringVisaListContract;
import com.hzy.projectmanager.function.settlement.model.EngineeringVisaListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EngineeringVisaListPresenter extends BaseMvpPresenter<EngineeringVisaListContract.View> implements EngineeringVisaListContract.Presenter {

    /**
     * Set once in the constructor and shared by all four requests.
     */
    private EngineeringVisaListContract.Model mModel;

    public EngineeringVisaListPresenter() {
        mModel = new EngineeringVisaListModel();
    }

    /**======================================工程签证列表=======================================**/
    @Override
    public void getBidProjectList(String keyword, int pageNumber, int pageSize, String projectId, String customerName,
                                  String auditStatus, String no, String name, String contractId,String listType) {
        // Without an attached view, no request is made and nothing is reported.
        if (!isViewAttached())
            return;
        try {
            Map<String, Object> map = new HashMap<>(4);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            // Paging values and keyword are always sent. keyword is put as given, even when null
            // or empty.
            map.put("pageNumber", pageNumber);
            map.put("pageSize", pageSize);
            map.put("keyword", keyword);
            map.put("listType", listType);
            // Each optional filter is added only when non-empty. For example, projectId "" with
            // auditStatus "1" sends auditStatus but no projectId.
            if(!TextUtils.isEmpty(projectId)){
                map.put("projectId", projectId);
            }
            if(!TextUtils.isEmpty(customerName)){
                map.put("customerName", customerName);
            }
            if(!TextUtils.isEmpty(auditStatus)){
                map.put("auditStatus", auditStatus);
            }
            if(!TextUtils.isEmpty(no)){
                map.put("no", no);
            }
            if(!TextUtils.isEmpty(name)){
                map.put("name", name);
            }
            if(!TextUtils.isEmpty(contractId)){
                map.put("contractId", contractId);
            }

            // The reply arrives asynchronously on the callback below.
            mModel.getBidProjectList(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody body = response.body();
                    // The view can detach while the request is pending, so attachment is checked
                    // before mView is used.
                    if (!isViewAttached())
                        return;
                    mView.hideLoading();
                    try {
                        if (body != null) {
                            ResultInfo<EngineeringVisaListBean> info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<EngineeringVisaListBean>>() {
                            }.getType());
                            if (info != null) {
                                EngineeringVisaListBean data = info.getData();
                                if (mView != null) {
                                    // Code "200" passes the page bean to onSuccess. Other codes
                                    // pass the server message to onNoListSuccessful. A reply that
                                    // parses to null triggers neither.
                                    if (info.getCode().equals("200")) {
                                        mView.onSuccess(data);
                                    }else{
                                        mView.onNoListSuccessful(info.getMessage());
                                    }
                                }
                            }
                        } else {
                            if (mView != null) {
                                // A reply with no body reaches onSuccess with null, so the view
                                // must handle a null page.
                                mView.onSuccess(null);
                            }
                        }
                    } catch (IOException e) {
                        // Here an unreadable body is passed to onError as well, unlike the action
                        // callbacks, which only print the trace.
                        e.printStackTrace();
                        if (mView != null) {
                            mView.onError(e);
                        }
                    }
                }

                // Failure hides loading and is reported to the view's onError, which also ends a
                // pending load-more.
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
     * 删除
     */
    @Override
    public void bidselfauditdel(String id) {
        // The delete request carries only the session uuid and the record id.
        if (!isViewAttached())
            return;
        try {
            Map<String, Object> map = new HashMap<>(4);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("id", id);
            mModel.bidselfauditdel(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody body = response.body();
                    if (!isViewAttached())
                        return;
                    mView.hideLoading();
                    try {
                        if (body != null) {
                            ResultInfo<String> info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<String>>() {
                            }.getType());
                            if (info != null) {
                                String data = info.getData();
                                if (mView != null) {
                                    // On code "200", the string data goes to onAudioSuccess, which
                                    // is the same callback that cancel-submission uses.
                                    if (info.getCode().equals("200")) {
                                        mView.onAudioSuccess(data);
                                    }else{
                                        mView.onNoListSuccessful(info.getMessage());
                                    }
                                }
                            }
                        } else {
                            if (mView != null) {
                                // An empty reply is reported as a success with null data.
                                mView.onAudioSuccess(null);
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
                    // Unlike the list call, network failures here pass only the Throwable's
                    // message to onNoListSuccessful, not to onError.
                    mView.onNoListSuccessful(t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 取消送审
     */
    @Override
    public void bidselfauditcancelact(String processInstanceId) {
        // With no attached view, the cancel request is not sent.
        if (!isViewAttached())
            return;
        try {
            Map<String, Object> map = new HashMap<>(4);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            // Cancelling is keyed by the process instance id, not by the record id.
            map.put("processInstanceId", processInstanceId);
            mModel.bidselfauditcancelact(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody body = response.body();
                    if (!isViewAttached())
                        return;
                    mView.hideLoading();
                    try {
                        if (body != null) {
                            ResultInfo<String> info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<String>>() {
                            }.getType());
                            if (info != null) {
                                String data = info.getData();
                                if (mView != null) {
                                    // Code "200" reports success through onAudioSuccess. Any other
                                    // code passes the server message on.
                                    if (info.getCode().equals("200")) {
                                        mView.onAudioSuccess(data);
                                    }else{
                                        mView.onNoListSuccessful(info.getMessage());
                                    }
                                }
                            }
                        } else {
                            if (mView != null) {
                                mView.onAudioSuccess(null);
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
                    // The failure message from the Throwable goes to onNoListSuccessful, which is
                    // the same path the delete action uses.
                    mView.onNoListSuccessful(t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 送审
     */
    @Override
    public void approval(String deploymentId, List<String> workflowTypes) {
        // Without an attached view, the submission is skipped.
        if (!isViewAttached())
            return;
        try {
            Map<String, Object> map = new HashMap<>(4);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            // The argument named deploymentId is sent under the key "id".
            map.put("id", deploymentId);
            Gson gson = new Gson();
            // The chosen workflow types go as one JSON array string under deploymentIds. For
            // example, ["a","b"] is sent as ["a","b"] in JSON text. An empty or null list leaves
            // the key out.
            if (!ListUtil.isEmpty(workflowTypes))
                map.put("deploymentIds", gson.toJson(workflowTypes));
            // The request goes through the model's getBidFileSongshen call.
            mModel.getBidFileSongshen(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody body = response.body();
                    if (!isViewAttached())
                        return;
                    mView.hideLoading();
                    // A null body here is reported to the view as a failed submission.
                    if (body != null) {
                        try {
                            ResultInfo<List<AudioListBean>> info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<AudioListBean>>>() {
                            }.getType());
                            if (info != null) {
                                List<AudioListBean> data = info.getData();
                                // Code "501" means the server returned a list of AudioListBean
                                // options, which goes to onAudioListSuccess so the view can choose
                                // and submit again with workflowTypes.
                                if (info.getCode().equals("501")) {
                                    if (mView != null) {
                                        mView.onAudioListSuccess(data);
                                        mView.hideLoading();
                                    }
                                } else if (info.getCode().equals("200")) {
                                    if (mView != null) {
                                        // On code "200", the view gets a fixed success text, not
                                        // the server message.
                                        mView.onapprvalSuccess("送审成功");
                                        mView.hideLoading();
                                    }
                                } else {
                                    if (mView != null) {
                                        // Any code other than "501" and "200" reports a fixed
                                        // failure text, and the server message is not shown.
                                        mView.onNoListSuccessful("送审失败");
                                        mView.hideLoading();
                                    }
                                }
                            }
                        } catch (IOException e) {
                            // If the body cannot be read, the trace is printed and the fixed
                            // failure text is still shown.
                            e.printStackTrace();
                            if (mView != null) {
                                mView.onNoListSuccessful("送审失败");
                            }
                        }
                    } else {
                        if (mView != null) {
                            // A reply with no body is treated as a failed submission.
                            mView.onNoListSuccessful("送审失败");
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached())
                        return;
                    mView.hideLoading();
                    // Network failure shows the same fixed failure text, and the Throwable is not
                    // passed to the view.
                    mView.onNoListSuccessful("送审失败");
                }
            });
        } catch (Exception e) {
            // Anything thrown while the map is built or the call is enqueued is printed, and no
            // request goes out.
            e.printStackTrace();
        }
    }
}
