/*
 * Sends four kinds of request for one record list: a page of the list, a delete, a cancellation of
 * an approval process, and a submission for approval. Each request carries the uuid stored in
 * SPUtils. Each public method returns without sending anything when no view is attached. Otherwise
 * it builds a parameter map and enqueues the model's Call with its own callback field. When a
 * reply arrives, the callback checks again that a view is attached, parses the body with GsonParse
 * into a ResultInfo typed for that request, and calls the view according to the code string.
 */
package com.hzy.projectmanager.function.machinery.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.machinery.bean.MachineryAudioListBean;
import com.hzy.projectmanager.function.machinery.contract.MachineryAudioListContract;
import com.hzy.projectmanager.function.machinery.model.MachineryAudioListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MachineryAudioListPresenter extends BaseMvpPresenter<MachineryAudioListContract.View>
        implements MachineryAudioListContract.Presenter {
    /**
     * One model instance serves all four requests. Each model call returns a Retrofit Call that is
     * enqueued, so results come back later through the callback fields below. Those fields are set
     * by their initializers while the presenter is built, so they already exist before any public
     * method can run.
     */
    private MachineryAudioListContract.Model mModel = new MachineryAudioListModel();

    /**
     * Requests one page of the list for inoutId. The page number and size are sent as given, and
     * the reply is handled by getWorkplanbudgetList. If no view is attached, no request is made at
     * all.
     */
    @Override
    public void getInvoiceList(String inoutId, int pageNumber, int pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // An exception while building or enqueuing the request is only printed, so in that case
        // the view never hears back.
        try {
            Map<String, Object> params = new HashMap<>(7);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            params.put("inoutId", inoutId);
            params.put("pageNumber", pageNumber);
            params.put("pageSize", pageSize);

            mModel.getInvoiceList(params).enqueue(getWorkplanbudgetList);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Asks the server to delete the record with this id. The outcome reaches the view only through
     * the delete callback.
     */
    @Override
    public void delete(String id) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> params = new HashMap<>(7);
            params.put("id", id);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            mModel.delete(params).enqueue(delete);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels the approval process identified by processInstanceId. The reply is handled by the
     * cancelAct callback.
     */
    @Override
    public void cancelAct(String processInstanceId) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> params = new HashMap<>(7);
            params.put("processInstanceId", processInstanceId);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            mModel.cancelAct(params).enqueue(cancelAct);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Submits the record for approval. A non-empty deploymentIds list is sent as one JSON array
     * string, so a list holding d1 and d2 goes out as the text ["d1","d2"]. When ListUtil reports
     * the list empty, the deploymentIds key is left out of the map entirely.
     */
    @Override
    public void approval(String id, List<String> deploymentIds) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> params = new HashMap<>(7);
            params.put("id", id);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            Gson gson = new Gson();
            if (!ListUtil.isEmpty(deploymentIds)) {
                String content = gson.toJson(deploymentIds);
                params.put("deploymentIds", content);
            }
            mModel.approval(params).enqueue(approval);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the page reply. Loading is hidden before any parsing, so it is hidden on every
     * response that arrives while a view is attached, whatever the body holds. An empty body or an
     * unparsed result calls onNoListSuccessful with no message.
     */
    private Callback<ResponseBody> getWorkplanbudgetList = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            ResponseBody body = response.body();
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            // An IOException from reading the body is only printed. In that case the view gets no
            // call after hideLoading.
            try {
                if (body != null) {
                    Type type = new TypeToken<ResultInfo<MachineryAudioListBean>>() {
                    }.getType();
                    ResultInfo<MachineryAudioListBean> result = GsonParse.parseJson(body.string(), type);

                    if (result != null) {
                        // The code is compared constant first, so a result with a null code takes
                        // the failure branch.
                        if ("200".equals(result.getCode())) {
                            MachineryAudioListBean data = result.getData();
                            if (mView != null) {
                                mView.onSuccess(result.getMessage(), data);
                            }
                        } else {
                            if (mView != null) {
                                mView.onNoListSuccessful(result.getMessage());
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
     * On delete, loading is hidden once a response arrives; an empty body or unparsed result
     * reports failure without a message.
     */
    private Callback<ResponseBody> delete = new Callback<ResponseBody>() {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    Type type = new TypeToken<ResultInfo<String>>() {
                    }.getType();
                    ResultInfo<String> result = GsonParse.parseJson(body.string(), type);
                    if (result != null) {
                        String data = result.getData();
                        // Only code 200 counts as deleted, and the reply's string data is handed
                        // to onDeleteSuccess. Any other code shows the fixed message, not the
                        // server's own message. Loading is hidden after the result call in both
                        // branches.
                        if ("200".equals(result.getCode())) {
                            if (mView != null) {
                                mView.onDeleteSuccess(data);
                                mView.hideLoading();
                            }
                        } else {
                            if (mView != null) {
                                mView.onNoListSuccessful("无权删除或者业务审批不存在");
                                mView.hideLoading();
                            }
                        }
                    } else if (mView != null) {
                        mView.hideLoading();
                        mView.onNoListSuccessful();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (mView != null) {
                mView.hideLoading();
                mView.onNoListSuccessful();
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
     * An unparsed body hides loading and reports failure without a message.
     */
    private Callback<ResponseBody> cancelAct = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    Type type = new TypeToken<ResultInfo<String>>() {
                    }.getType();
                    ResultInfo<String> result = GsonParse.parseJson(body.string(), type);
                    // An unparsed result returns early, so the code checks below can rely on
                    // result being non-null.
                    if (result == null) {
                        if (mView != null) {
                            mView.hideLoading();
                            mView.onNoListSuccessful();
                        }
                        return;
                    }

                    String data = result.getData();

                    // Code 200 passes the reply data to onCancelActSuccess. Any other code reports
                    // the fixed message instead of the server's message.
                    if ("200".equals(result.getCode())) {
                        if (mView != null) {
                            mView.onCancelActSuccess(data);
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
     * Handles the approval reply with three outcomes keyed on the code. Code 501 passes the
     * returned AudioListBean list to onAudioListSuccess. Code 200 reports a fixed text through
     * onApprovalSuccess. Any other code reports a fixed failure text through onNoListSuccessful.
     * The codes are compared for exact string equality, so checking 501 first does not change
     * which branch runs.
     */
    private Callback<ResponseBody> approval = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    Type type = new TypeToken<ResultInfo<List<AudioListBean>>>() {
                    }.getType();
                    ResultInfo<List<AudioListBean>> result = GsonParse.parseJson(body.string(), type);

                    if (result != null) {
                        List<AudioListBean> data = result.getData();

                        if ("501".equals(result.getCode())) {
                            if (mView != null) {
                                mView.onAudioListSuccess(data);
                                mView.hideLoading();
                            }
                        } else if ("200".equals(result.getCode())) {
                            if (mView != null) {
                                mView.onApprovalSuccess("送审成功");
                                mView.hideLoading();

                            }
                        } else {
                            if (mView != null) {
                                mView.onNoListSuccessful("送审失败");
                                mView.hideLoading();
                            }
                        }
                    } else if (mView != null) {
                        mView.hideLoading();
                        mView.onNoListSuccessful();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (mView != null) {
                mView.hideLoading();
                mView.onNoListSuccessful();
            }
        }

        // A transport failure, where no response came back, is passed to onError as it is.
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.onError(t);
        }
    };
}
