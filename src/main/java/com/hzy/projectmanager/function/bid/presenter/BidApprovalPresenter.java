/*
 * Drives a paged approval list screen and three actions on its rows: delete, cancel and submit for
 * approval. Each public method returns at once when no view is attached, builds a request map that
 * starts with the "uuid" stored in SPUtils, queues it through the model with Retrofit and shows
 * the loading indicator. Reply callbacks return early if the view has gone, hide the indicator and
 * parse the body with GsonParse into a ResultInfo. A "200" code goes to the matching success
 * method on the view. A network failure always reports a fixed connection message, and an
 * IOException while reading the body reports a fixed data-error message.
 */
package com.hzy.projectmanager.function.bid.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.bid.bean.BidApprovalBean;
import com.hzy.projectmanager.function.bid.contract.BidApprovalContract;
import com.hzy.projectmanager.function.bid.model.BidApprovalModel;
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
 * 标审批列表Presenter
 */
public class BidApprovalPresenter extends BaseMvpPresenter<BidApprovalContract.View>
        implements BidApprovalContract.Presenter {

    /**
     * Builds the Retrofit calls; one instance serves all four requests of this presenter.
     */
    private BidApprovalContract.Model mModel = new BidApprovalModel();
    /**
     * Row index of the item most recently being deleted; each delete callback reports the index
     * passed to its own call.
     */
    private int delPos;

    /**
     * Asks for one page of 10 rows, with pageNumber passed through unchanged. Null filters are put
     * into the map as given. showLoading comes after enqueue: enqueue only queues the call and
     * Retrofit delivers the callback later, so the indicator is already up before the reply can
     * hide it.
     */
    @Override
    public void getApprovalManageList(String searchCondition,int pageNumber,String status,String auditStatus,String projectId) {
        if (!isViewAttached()) {
            return;
        }
        // An exception while building the map or queuing the call is only logged, so the view gets
        // no callback, and because it happens before showLoading no indicator is left up.
        try {
            Map<String, Object> map = new HashMap<>();
                map.put("uuid", SPUtils.getInstance().getString("uuid"));
                map.put("searchCondition", searchCondition);
                map.put("pageNumber", pageNumber);
                map.put("pageSize", 10);
                map.put("status", status);
                map.put("auditStatus", auditStatus);
                map.put("projectId", projectId);

            mModel.getApprovalManageList(map).enqueue(mGetApprovalManageList);
            mView.showLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One callback object is shared by every list request. It reads no per-call state, so
     * overlapping page requests each deliver their own result to the view.
     */
    private Callback<ResponseBody> mGetApprovalManageList = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            // Retrofit leaves body() null for a non-successful HTTP status, so such a reply only
            // hides the indicator and reports nothing to the view.
            if (body != null) {
                try {
                    ResultInfo<BidApprovalBean> resultInfo = GsonParse.parseJson(body.string(),
                            new TypeToken<ResultInfo<BidApprovalBean>>() {
                            }.getType());
                    // A null parse result is dropped without a view call; any non-"200" code
                    // passes the server's own message to onFailure.
                    if (resultInfo != null) {
                        if ("200".equals(resultInfo.getCode())) {
                            BidApprovalBean data = resultInfo.getData();
                            // A "200" reply with no data is an empty page.
                            if (data != null) {
                                mView.onGetApprovalManageListSuccess(data.getResults(), data.getTotal());
                            } else {
                                mView.onGetApprovalManageListSuccess(null, 0);
                            }
                        } else {
                            mView.onFailure(resultInfo.getMessage());
                        }
                    }
                } catch (IOException e) {
                    // body.string() reads the stream and can throw IOException, which maps to the
                    // fixed data-error message.
                    mView.onFailure("数据错误");
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onFailure("无法连接服务器");
        }
    };

    /**
     * Deletes by id on the server. delPos is not sent in the request; it only comes back to the
     * view through onDeleteSuccess so the view can find the row.
     */
    @Override
    public void deleteItem(String id,int delPos) {
        if (!isViewAttached()) {
            return;
        }
        try {
            mView.showLoading();
            // Stored before the request is queued; the callback reports the index passed to this
            // call.
            this.delPos = delPos;
            Map<String, Object> map = new HashMap<>();
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("id", id);

            mModel.deleteItem(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    ResponseBody body = response.body();
                    try {
                        mView.hideLoading();
                        if (body != null) {
                            ResultInfo resultInfo = GsonParse.parseJson(body.string(),
                                    new TypeToken<ResultInfo>() {
                                    }.getType());
                            if (resultInfo != null) {
                                if ("200".equals(resultInfo.getCode())) {
                                    // The reply reports no index of its own; the index comes from
                                    // the call that queued this request.
                                    mView.onDeleteSuccess(delPos);
                                } else {
                                    mView.onFailure(resultInfo.getMessage());
                                }
                            }
                        }
                    } catch (IOException e) {
                        mView.onFailure("数据错误");
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    mView.onFailure("无法连接服务器");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels by process instance id instead of row id. Success carries no index, so the view gets
     * onCancemItemSuccess with no arguments.
     */
    @Override
    public void cancemItem(String processInstanceId) {
        if (!isViewAttached()) {
            return;
        }
        try {
            mView.showLoading();
            Map<String, Object> map = new HashMap<>();
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("processInstanceId", processInstanceId);

            mModel.cancemItem(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    ResponseBody body = response.body();
                    try {
                        mView.hideLoading();
                        if (body != null) {
                            ResultInfo resultInfo = GsonParse.parseJson(body.string(),
                                    new TypeToken<ResultInfo>() {
                                    }.getType());
                            if (resultInfo != null) {
                                if ("200".equals(resultInfo.getCode())) {
                                    mView.onCancemItemSuccess();
                                } else {
                                    mView.onFailure(resultInfo.getMessage());
                                }
                            }
                        }
                    } catch (IOException e) {
                        mView.onFailure("数据错误");
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    mView.onFailure("无法连接服务器");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Submits an item for approval. The reply has three outcomes instead of the usual two:
     * success, a request to choose the next handler, or failure.
     */
    @Override
    public void approvalItem(String id, List<String> deploymentIds) {
        if (!isViewAttached()) {
            return;
        }

        try {
            mView.showLoading();
            Map<String, Object> map = new HashMap<>();
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("id", id);
            Gson gson = new Gson();
            // The ids travel as one JSON array string, so a list of "a" and "b" becomes the text
            // ["a","b"]. When ListUtil.isEmpty reports the list empty, the key is left out.
            if (!ListUtil.isEmpty(deploymentIds)) {
                map.put("deploymentIds", gson.toJson(deploymentIds));
            }

            mModel.approvalItem(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            // The data is parsed as a list of AudioListBean whatever the code is,
                            // and is used only on the 501 branch.
                            ResultInfo<List<AudioListBean>> resultInfo =
                                    GsonParse.parseJson(body.string(),
                                            new TypeToken<ResultInfo<List<AudioListBean>>>() {
                                            }.getType());
                            if (resultInfo != null) {
                                List<AudioListBean> audio_list = resultInfo.getData();
                                // A 501 code means no person was chosen for the next node, as the
                                // inline note says. The parsed list, possibly null, goes to
                                // onAudioListSuccess.
                                if (resultInfo.getCode().equals("501")) {//未选节点人员,没有下一节点人执行人
                                    if (mView != null) {
                                        mView.onAudioListSuccess(audio_list);
                                        mView.hideLoading();
                                    }
                                } else if (resultInfo.getCode().equals("200")) { //送审成功
                                    if (mView != null) {
                                        mView.onApprovalItemSuccess();
                                        mView.hideLoading();
                                    }
                                } else {
                                    //送审失败
                                    if (mView != null) {
                                        mView.onNoListSuccessful("送审失败");
                                        mView.hideLoading();
                                    }
                                }

                            }
                        } catch (IOException e) {
                            mView.onFailure("数据错误");
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    mView.onFailure("无法连接服务器");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
