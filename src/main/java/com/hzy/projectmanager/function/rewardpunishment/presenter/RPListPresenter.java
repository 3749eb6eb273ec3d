/*
 * Drives the reward/punishment list screen: one paged, filtered list query and four actions on a
 * single record, namely delete, cancel by process instance, send for approval and withdraw
 * approval. Every method follows the same order: check the view, show loading, build a parameter
 * map that starts with the stored uuid, enqueue the model's call, then in the callback hide
 * loading and turn the server code into one view callback. Code "200" means success for every
 * call; approvalItem also treats "501" as its own outcome carrying a list of AudioListBean. A
 * transport failure shows a fixed connection-failure text, while an IOException reading the body
 * shows a fixed data-error text.
 */
package com.hzy.projectmanager.function.rewardpunishment.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.rewardpunishment.bean.RPListBean;
import com.hzy.projectmanager.function.rewardpunishment.contract.RPListContract;
import com.hzy.projectmanager.function.rewardpunishment.model.RPListModel;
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
 * <p>描述：奖惩列表的presenter层<p>
 */
public class RPListPresenter extends BaseMvpPresenter<RPListContract.View> implements RPListContract.Presenter {
    /**
     * Supplies the Retrofit Call objects; the presenter parses each raw body itself.
     */
    private RPListContract.Model mModel = new RPListModel();
    /**
     * Holds the position of the item last being deleted. Each success reports the position
     * passed with its own request.
     */
    private int delPos;

    /**
     * Requests one page of the list at a fixed page size of 10: listType selects the list,
     * projectName is sent as the keyword, and the other arguments go through unchanged as filters.
     * The whole page is handed to onGetRewardPunishList, and the presenter keeps no list state, so
     * the caller tracks which page comes next.
     */
    @Override
    public void getRewardPunishList(final String listType, int page, String projectName,
                                    String projectId, String responsibleDepartmentName,
                                    String responsibleName, String publicityStatus,
                                    String auditStatus) {
        // Without an attached view no request is sent.
        if (!isViewAttached()) return;

        mView.showLoading();

        try {
            // Capacity 10 matches the ten parameters put below.
            Map<String, Object> map = new HashMap<>(10);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("listType", listType);
            map.put("pageNum", page);
            map.put("pageSize", 10);
            // The project name travels under the key "keyword", not under a project-name key.
            map.put("keyword", projectName);
            map.put("projectId", projectId);
            map.put("responsibleDepartmentName", responsibleDepartmentName);
            map.put("responsibleName", responsibleName);
            map.put("publicityStatus", publicityStatus);
            map.put("auditStatus", auditStatus);

            mModel.getRewardPunishList(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // The view may have detached while the request ran, so it is checked again
                    // before any call on mView.
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    //这里处理服务器返回的数据
                    ResponseBody body = response.body();
                    // Retrofit gives a null body for a non-2xx HTTP response; then only loading is
                    // hidden and no message is shown.
                    if (body != null) {
                        try {
                            ResultInfo<RPListBean> info = GsonParse.parseJson(body.string(),
                                    new TypeToken<ResultInfo<RPListBean>>() {}.getType());
                            if (info != null) {
                                // Like the other calls here, a null code is treated as a failure.
                                if ("200".equals(info.getCode())) {
                                    RPListBean data = info.getData();
                                    mView.onGetRewardPunishList(data);
                                } else {
                                    mView.onFail(info.getMessage());
                                }
                            }
                        } catch (IOException e) {
                            mView.onFail("数据错误");
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable e) {
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    mView.onFail("连接服务器失败");
                }
            });
        } catch (Exception e) {
            // Exceptions while building or enqueueing the request are only printed.
            e.printStackTrace();
        }
    }

    /**
     * Deletes one record by id. The pos argument is captured by the callback and handed back
     * unchanged to onDeleteSuccess, so the view learns which row the success belongs to.
     */
    @Override
    public void deleteItem(String id, final int pos) {
        if (!isViewAttached()) return;
        try {
            mView.showLoading();
            delPos = pos;
            Map<String, Object> map = new HashMap<>(2);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("id", id);
            mModel.deleteItem(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    //这里处理服务器返回的数据
                    ResponseBody body = response.body();
                    // The try covers body.string(), which reads the whole response and can throw
                    // IOException.
                    try {
                        mView.hideLoading();
                        if (body != null) {
                            // The body is parsed as a raw ResultInfo because only its code and
                            // message are used.
                            ResultInfo info = GsonParse.parseJson(body.string(),
                                    new TypeToken<ResultInfo>() {}.getType());
                            if (info != null) {
                                // Only code "200" counts as success; anything else, including a
                                // missing code, shows the server's message.
                                if ("200".equals(info.getCode())) {
                                    mView.onDeleteSuccess(pos);
                                } else {
                                    mView.onFail(info.getMessage());
                                }
                            }
                        }
                    } catch (IOException e) {
                        // A body read failure is reported to the user here.
                        mView.onFail("数据错误");
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable e) {
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    mView.onFail("无法连接服务器");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels by process instance id rather than record id; a success carries no data and just
     * calls onCancemItemSuccess.
     */
    @Override
    public void cancemItem(String processInstanceId) {
        if (!isViewAttached()) return;
        try {
            mView.showLoading();
            Map<String, Object> map = new HashMap<>(2);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("processInstanceId", processInstanceId);
            // The body is read inside the try below, since body.string() can throw IOException.
            mModel.cancemItem(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    //这里处理服务器返回的数据
                    ResponseBody body = response.body();
                    try {
                        mView.hideLoading();
                        if (body != null) {
                            ResultInfo info = GsonParse.parseJson(body.string(),
                                    new TypeToken<ResultInfo>() {}.getType());
                            if (info != null) {
                                // Any code other than "200" is shown through onFail with the
                                // server's message.
                                if ("200".equals(info.getCode())) {
                                    mView.onCancemItemSuccess();
                                } else {
                                    mView.onFail(info.getMessage());
                                }
                            }
                        }
                    } catch (IOException e) {
                        mView.onFail("数据错误");
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable e) {
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    mView.onFail("无法连接服务器");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a record for approval. Unlike the other actions it has three outcomes: "501" hands a
     * list of AudioListBean to onAudioListSuccess, "200" calls onApprovalItemSuccess, and every
     * other code calls onNoListSuccessful with a fixed failure text instead of the server's
     * message.
     */
    @Override
    public void approvalItem(String id, List<String> deploymentIds) {
        if (!isViewAttached()) return;
        try {
            mView.showLoading();
            // Capacity 3 covers uuid, id and the optional deploymentIds.
            Map<String, Object> map = new HashMap<>(3);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("id", id);
            Gson gson = new Gson();
            // deploymentIds is sent as one JSON text, so ["d1","d2"] becomes the string
            // ["d1","d2"]; it is left out entirely when ListUtil reports the list empty.
            if (!ListUtil.isEmpty(deploymentIds)) {
                map.put("deploymentIds", gson.toJson(deploymentIds));
            }
            mModel.approvalItem(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    //这里处理服务器返回的数据
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            // Data is typed as a list of AudioListBean here, because the "501"
                            // branch passes that list to the view.
                            ResultInfo<List<AudioListBean>> info = GsonParse.parseJson(body.string(),
                                    new TypeToken<ResultInfo<List<AudioListBean>>>() {
                                    }.getType());
                            if (info != null) {
                                // The data is read before the code is checked, though only the
                                // "501" branch uses it.
                                List<AudioListBean> data = info.getData();
                                // "501" is a result with its own view callback, not a failure: the
                                // view receives the list from the response.
                                if ("501".equals(info.getCode())) {
                                    if (mView != null) {
                                        mView.onAudioListSuccess(data);
                                        mView.hideLoading();
                                    }
                                } else if ("200".equals(info.getCode())) {
                                    if (mView != null) {
                                        mView.onApprovalItemSuccess();
                                        mView.hideLoading();
                                    }
                                } else {
                                    if (mView != null) {
                                        mView.onNoListSuccessful("送审失败");
                                        mView.hideLoading();
                                    }
                                }
                            }
                        } catch (IOException e) {
                            // An IOException while reading the body shows the fixed data-error
                            // text.
                            mView.onFail("数据错误");
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable e) {
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    mView.onFail("无法连接服务器");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Withdraws a record from approval by id; on code "200" the server's message is passed to
     * onRemoveApprovalSuccess, unlike the other actions, which send no message on success.
     */
    @Override
    public void removeApproval(String id) {
        if (!isViewAttached()) return;
        try {
            mView.showLoading();
            Map<String, Object> map = new HashMap<>(2);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("id", id);
            mModel.removeApproval(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    //这里处理服务器返回的数据
                    ResponseBody body = response.body();
                    try {
                        mView.hideLoading();
                        if (body != null) {
                            // Parsed as a raw ResultInfo since only code and message are read.
                            ResultInfo info = GsonParse.parseJson(body.string(),
                                    new TypeToken<ResultInfo>() {}.getType());
                            if (info != null) {
                                if ("200".equals(info.getCode())) {
                                    mView.onRemoveApprovalSuccess(info.getMessage());
                                } else {
                                    mView.onFail(info.getMessage());
                                }
                            }
                        }
                    } catch (IOException e) {
                        // An IOException while reading the body shows the fixed data-error text.
                        mView.onFail("数据错误");
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable e) {
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    mView.onFail("无法连接服务器");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
