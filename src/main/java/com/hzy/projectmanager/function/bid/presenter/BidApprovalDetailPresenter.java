/*
 * Presents one bid project's approval screen: it loads the project's detail, the list of bid
 * states, and the progress options for a status, and it posts a status and progress update. Each
 * request builds a map that holds the "uuid" stored in SPUtils plus its own parameters, then
 * enqueues the model's asynchronous Call with a callback. Each callback reads the body as a string
 * and parses it with GsonParse into ResultInfo. A code of "200" goes to that request's success
 * method on the view, and any other code goes to onFailure with the server message. Only the
 * detail request shows and hides the loading indicator.
 */
package com.hzy.projectmanager.function.bid.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.bid.bean.BidApprovalDetailBean;
import com.hzy.projectmanager.function.bid.bean.BidProgressBean;
import com.hzy.projectmanager.function.bid.bean.BidStateBean;
import com.hzy.projectmanager.function.bid.contract.BidApprovalDetailContract;
import com.hzy.projectmanager.function.bid.model.BidApprovalDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BidApprovalDetailPresenter extends BaseMvpPresenter<BidApprovalDetailContract.View> implements BidApprovalDetailContract.Presenter {

    /**
     * Built once in the constructor, and every request in this presenter goes through it, so
     * swapping the data source only means changing that one assignment.
     */
    private BidApprovalDetailContract.Model mModel;

    public BidApprovalDetailPresenter() {
        mModel = new BidApprovalDetailModel();
    }

    /**
     * One callback is kept as a field and reused by every getBidProjectById call instead of being
     * created per request; it is the only callback that clears the loading indicator.
     */
    private Callback<ResponseBody> mGetBidProjectById = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            // Hiding the indicator before any branch clears it on every outcome that reaches an
            // attached view, including a null body, a bad code and a read error.
            mView.hideLoading();
            // Retrofit gives a null body when the HTTP status is not successful, so a non-2xx
            // reply is reported to the view as a failure.
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    // The body can be read only once; string() consumes it, and an IOException
                    // here is reported to the view as a failure.
                    String s = body.string();
                    ResultInfo<BidApprovalDetailBean> info = GsonParse.parseJson(s, new TypeToken<ResultInfo<BidApprovalDetailBean>>() {
                    }.getType());
                    // If parsing yields null, no view method is called here, though the indicator
                    // has already been hidden above.
                    if (info != null) {
                        // This is the server's own result code inside the JSON, compared as a
                        // string, and separate from the HTTP status that decides whether the body
                        // is null.
                        if ("200".equals(info.getCode())) {
                            BidApprovalDetailBean data = info.getData();
                            mView.onSuccess(data);
                        } else {
                            mView.onFailure(info.getMessage());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.onFailure("无法连接服务器");
                }
            } else {
                mView.onFailure("无法连接服务器");
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable e) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onFailure("无法连接服务器");
        }
    };

    @Override
    public void getBidProjectById(String id) {
        // With no view attached the method returns before building the map, so no request is sent
        // and no callback can fire.
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>();
            // The "uuid" value stored under that key in SPUtils is sent by all four requests in
            // this class.
            String uuid = SPUtils.getInstance().getString("uuid");
            map.put("uuid", uuid);
            map.put("id", id);
            // enqueue returns at once and the result arrives later through mGetBidProjectById, so
            // showLoading runs before that callback can hide it; if the model or enqueue throws,
            // the catch below skips showLoading and only prints the error.
            mModel.getBidProjectById(map).enqueue(mGetBidProjectById);
            mView.showLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getBidState() {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>();
            String uuid = SPUtils.getInstance().getString("uuid");
            map.put("uuid", uuid);
            // The type is a fixed string, and the returned list reaches the view through
            // onBidState.
            map.put("type", "bidProjectStatus");
            mModel.getBidState(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    ResponseBody body = response.body();
                    // Here a null body or a failed read sends nothing to the view; only a
                    // transport failure in onFailure below reaches the view as an error.
                    if (body != null) {
                        try {
                            String s = body.string();
                            ResultInfo<List<BidStateBean>> info = GsonParse.parseJson(s, new TypeToken<ResultInfo<List<BidStateBean>>>() {
                            }.getType());
                            if (info != null) {
                                if ("200".equals(info.getCode())) {
                                    List<BidStateBean> data = info.getData();
                                    mView.onBidState(data);
                                } else {
                                    mView.onFailure(info.getMessage());
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable e) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.onFailure("无法连接服务器");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getBidProgress(String status) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>();
            String uuid = SPUtils.getInstance().getString("uuid");
            map.put("uuid", uuid);
            map.put("status", status);
            // Progress is always sent as an empty string, so only the status argument changes what
            // this request asks for.
            map.put("progress", "");
            mModel.getBidProgress(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            String s = body.string();
                            ResultInfo<List<BidProgressBean>> info = GsonParse.parseJson(s, new TypeToken<ResultInfo<List<BidProgressBean>>>() {
                            }.getType());
                            if (info != null) {
                                if ("200".equals(info.getCode())) {
                                    List<BidProgressBean> data = info.getData();
                                    // The parsed list is handed on as is, with no copy or empty
                                    // check.
                                    mView.onBidProgress(data);
                                } else {
                                    mView.onFailure(info.getMessage());
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable e) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.onFailure("无法连接服务器");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateStatus(String id, String progress, String status) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>();
            String uuid = SPUtils.getInstance().getString("uuid");
            map.put("uuid", uuid);
            map.put("id", id);
            map.put("progress", progress);
            map.put("status", status);
            // The id, progress and status from the caller are sent together with the uuid in one
            // map.
            mModel.updateStatus(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            String s = body.string();
                            // The raw ResultInfo type is used because only the code and message
                            // are read; any data in the reply is ignored.
                            ResultInfo info = GsonParse.parseJson(s, new TypeToken<ResultInfo>() {
                            }.getType());
                            if (info != null) {
                                if ("200".equals(info.getCode())) {
                                    // The view receives a fixed message rather than anything from
                                    // the server reply.
                                    mView.onUpdateSuccess("状态修改成功");
                                } else {
                                    mView.onFailure(info.getMessage());
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            mView.onFailure("无法连接服务器");
                        }
                    } else {
                        // Unlike the state and progress lookups, a null body for an update is
                        // reported to the view as a connection failure.
                        mView.onFailure("无法连接服务器");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable e) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.onFailure("无法连接服务器");
                }
            });
        } catch (Exception e) {
            // An exception while building or enqueuing the request is only printed, and the view
            // is not told.
            e.printStackTrace();
        }
    }
}
