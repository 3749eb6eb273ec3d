/*
 * Drives a lease audit list screen by sending list, delete, withdraw and submit-for-approval
 * requests and reporting each result to the attached view. Each public request method builds a
 * parameter map with the stored "uuid" preference, gets a Retrofit call from the model and
 * enqueues it with one of four callback fields. Each callback reads the body as a ResultInfo,
 * branches on its string code and calls the matching view method: a success method,
 * onNoListSuccessful or onError. Every request method and callback first checks isViewAttached, so
 * nothing is sent without a view and late responses are dropped once it detaches. The callbacks
 * are created once with the presenter and reused for every request, so they keep no per-request
 * state.
 */
package com.hzy.projectmanager.function.lease.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.lease.bean.LeaseAudioListBean;
import com.hzy.projectmanager.function.lease.contract.LeaseAudioListContract;
import com.hzy.projectmanager.function.lease.model.LeaseAudioListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeaseAudioListPresenter extends BaseMvpPresenter<LeaseAudioListContract.View> implements LeaseAudioListContract.Presenter {
    /**
     * Set once in the constructor; all four request methods build their calls through it.
     */
    private LeaseAudioListContract.Model mModel;
    /**
     * List handler used by getInvoiceList. Unlike the other three handlers it hides loading once,
     * right after the attach check and before parsing, so the spinner clears on every response
     * path, including an IOException.
     */
    private Callback<ResponseBody> getWorkplanbudgetList = new Callback<ResponseBody>() {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            ResponseBody body = response.body();
            if (!isViewAttached()) return;
            mView.hideLoading();
            try {
                if (body != null) {
                    // body.string() can be read only once, and an IOException here reports
                    // "获取数据失败" through onNoListSuccessful.
                    ResultInfo<LeaseAudioListBean> resultInfo  = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<LeaseAudioListBean>>() {}.getType());
                    if (resultInfo != null) {
                        // The code is compared as a string, constant first, so a response with no
                        // code field takes the failure branch.
                        if ("200".equals(resultInfo.getCode())) {
                            // On code "200" the whole LeaseAudioListBean goes to onSuccess
                            // together with the server's message.
                            LeaseAudioListBean resultMap = resultInfo.getData();

                            if (mView != null) {
                                mView.onSuccess(resultInfo.getMessage(),resultMap);
                            }
                        } else {
                            // Any other code passes the server's own message on, while the
                            // null-parse and null-body branches below use the no-argument
                            // onNoListSuccessful overload.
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
                    mView.onNoListSuccessful("获取数据失败");
                }
            }
        }

        // Network or conversion failures pass the throwable to onError unchanged; hideLoading is
        // not called on this path.
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.onError(t);
        }
    };

    /**
     * Delete handler. Unlike the list handler, it hides loading inside each result branch rather
     * than before parsing. A null body, a null parse or an IOException reports "删除失败" through
     * onNoListSuccessful and hides loading.
     */
    private Callback<ResponseBody> delete = new Callback<ResponseBody>() {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfo<String> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<String>>() {}.getType());
                    if (resultInfo != null) {
                        String resultMap = resultInfo.getData();
                        // The data string is read before the code check but is delivered only on
                        // "200"; any other code shows a fixed message instead of the server's.
                        if ("200".equals(resultInfo.getCode())) {
                            if (mView != null) {
                                mView.onDeleteSuccess(resultMap);
                                mView.hideLoading();
                            }
                        } else {
                            if (mView != null) {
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
            if (!isViewAttached()) return;
            mView.onError(t);
        }
    };
    /**
     * Withdraw handler. A null body, an unparsable body or an IOException reports "撤回失败"
     * through onNoListSuccessful and hides loading.
     */
    private Callback<ResponseBody> cancelAct = new Callback<ResponseBody>() {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // Loading is hidden in every response branch below, including the early return, so
            // each outcome clears it along with its message.
            if (!isViewAttached()) return;
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfo<String> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<String>>() {}.getType());
                    // The early return stops the code check below from running on a null result.
                    if (resultInfo == null) {
                        mView.onNoListSuccessful("撤回失败");
                        mView.hideLoading();
                        return;
                    }
                    String resultMap = resultInfo.getData();
                    // On "200" the data string goes to oncancelActSuccess; any other code gets a
                    // fixed message rather than the server's.
                    if ("200".equals(resultInfo.getCode())) {
                        if (mView != null) {
                            mView.oncancelActSuccess(resultMap);
                            mView.hideLoading();
                        }
                    } else {
                        if (mView != null) {
                            mView.onNoListSuccessful("无权撤销或者业务审批不存在");
                            mView.hideLoading();
                        }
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
            if (!isViewAttached()) return;
            mView.onError(t);
        }
    };

    /**
     * Submit-for-approval handler with three outcomes keyed on the code: "501" means the data
     * holds a list of AudioListBean entries, which go to onAudioListSuccess; "200" reports a fixed
     * "送审成功"; any other code, a null body, a null parse or an IOException reports "送审失败". Every
     * branch of onResponse hides loading.
     */
    private Callback<ResponseBody> approval = new Callback<ResponseBody>() {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    // Data is parsed as a list for every code, because only the "501" branch uses
                    // it and the other branches ignore it.
                    ResultInfo<List<AudioListBean>> resultInfo  = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<AudioListBean>>>() {}.getType());
                    if (resultInfo != null) {
                        List<AudioListBean> resultMap = resultInfo.getData();
                        if ("501".equals(resultInfo.getCode())) {
                            if (mView != null) {
                                mView.onAudioListSuccess(resultMap);
                                mView.hideLoading();
                            }
                        }
                        else if ("200".equals(resultInfo.getCode())){
                            if (mView != null) {
                                mView.onapprvalSuccess("送审成功");
                                mView.hideLoading();
                            }
                        }
                        else {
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
                    mView.onNoListSuccessful("送审失败");
                    mView.hideLoading();
                }
            } else {
                mView.onNoListSuccessful("送审失败");
                mView.hideLoading();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.onError(t);
        }
    };

    /**
     * The model is built here rather than passed in, so each presenter owns its own
     * LeaseAudioListModel.
     */
    public LeaseAudioListPresenter() {
        this.mModel = new LeaseAudioListModel();
    }

    @Override
    public void getInvoiceList(String inoutId, int pageNumber, int pageSize) {
        // Returns before any request is built when no view is attached, so no callback fires for
        // this call.
        if (!isViewAttached()) return;
        try {
            // Capacity 7 covers the four entries. For example getInvoiceList("A1", 1, 10) sends
            // inoutId A1, pageNumber 1 and pageSize 10 as boxed Integers, plus the stored uuid.
            Map<String, Object> map = new HashMap<>(7);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("inoutId", inoutId);
            map.put("pageNumber", pageNumber);
            map.put("pageSize", pageSize);
            Call<ResponseBody> call = mModel.getInvoiceList(map);

            // The method returns at once and does not show loading itself; the shared handler
            // reports the result later.
            call.enqueue(getWorkplanbudgetList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void delete(String id) {
        if (!isViewAttached()) return;
        try {
            Map<String, Object> map = new HashMap<>(7);
            // The record id and the uuid are the only parameters of the delete request.
            map.put("id", id);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            Call<ResponseBody> call = mModel.delete(map);

            call.enqueue(delete);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancelAct(String processInstanceId) {
        if (!isViewAttached()) return;
        try {
            Map<String, Object> map = new HashMap<>(7);
            // The withdraw targets a process instance by its id, not the record id that delete
            // uses.
            map.put("processInstanceId", processInstanceId);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            Call<ResponseBody> call = mModel.cancelAct(map);

            call.enqueue(cancelAct);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void approval(String id,
                         List<String> deploymentIds)
    {
        // Same attach guard as the other request methods: without a view nothing is sent.
        if (!isViewAttached())
            return;
        try {
            Map<String, Object> map = new HashMap<>(7);
            map.put("id", id);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));

            Gson gson = new Gson();
            // The list goes out as one JSON array string, so ["d1","d2"] becomes the text value
            // ["d1","d2"] under deploymentIds. When ListUtil.isEmpty reports the list empty, the
            // key is left out of the map entirely.
            if (!ListUtil.isEmpty(deploymentIds)) {
                String jsonDeploymentIds = gson.toJson(deploymentIds);
                map.put("deploymentIds", jsonDeploymentIds);
            }
            Call<ResponseBody> call = mModel.approval(map);

            call.enqueue(approval);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
