/*
 * Presents bid-result records: each public method builds a request map with the stored "uuid" and
 * its own fields, enqueues it through the model, and turns the asynchronous reply into view calls.
 * Each reply body is parsed into a ResultInfo, and its code is compared with the string "200".
 * Other codes pass the server message to onFailure, a body-read error reports "数据错误", and a
 * transport failure reports "无法连接服务器". Every callback first checks that the view is still attached
 * and then hides the loader. deleteItem keeps the row position in a field so its callback can tell
 * the view which row to remove.
 */
package com.hzy.projectmanager.function.bid.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.bid.bean.BidResultBean;
import com.hzy.projectmanager.function.bid.contract.BidResultContract;
import com.hzy.projectmanager.function.bid.model.BidResultModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//中标结果
public class BidResultPresenter extends BaseMvpPresenter<BidResultContract.View> implements BidResultContract.Presenter {
    /**
     * Model that builds the Retrofit calls; the presenter only enqueues what it returns.
     */
    private BidResultContract.Model mModel = new BidResultModel();
    /**
     * Row position from the latest deleteItem call, read by the delete callback when the reply
     * arrives. A second deleteItem before the first reply replaces it, so both replies then report
     * the newer position.
     */
    private int delPos;

    @Override
    public void getApprovalManageList(String searchCondition, int pageNumber, String projectName, String bidStatus, String bidCompany, String status, String startDay, String endDay) {
        // With no attached view nothing is sent and no loader is shown.
        if (!isViewAttached()) return;

        try {
            Map<String, Object> map = new HashMap<>();
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("pageNumber", pageNumber);
            // Page size is fixed at 10; pageNumber is forwarded exactly as the caller passed it.
            map.put("pageSize", 10);

            // Filter values go in as given. A HashMap accepts null values, so unset filters are
            // still present as keys.
            map.put("searchCondition", searchCondition);
            map.put("bidCompany", bidCompany);
            map.put("projectName", projectName);
            map.put("startDay", startDay);
            map.put("endDay", endDay);
            map.put("bidStatus", bidStatus);

            map.put("status", status);

            // enqueue returns at once, and on Android Retrofit delivers callbacks on the main
            // thread, so showLoading below still runs before the callback's hideLoading.
            mModel.getApprovalManageList(map).enqueue(mGetApprovalManageList);
            mView.showLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void deleteItem(String id, int delPos) {
        if (!isViewAttached()) return;
        try {
            mView.showLoading();
            // Saved before the call is enqueued so the callback can read it through
            // BidResultPresenter.this.
            this.delPos = delPos;
            Map<String, Object> map = new HashMap<>();
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("id", id);

            mModel.deleteItem(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    //判断View是否还绑定
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    ResponseBody body = response.body();
                    try {
                        mView.hideLoading();
                        if (body != null) {
                            // body.string() reads the whole stream once and can throw IOException,
                            // which the catch below reports as a data error. The TypeToken
                            // supplies the target type because parseJson returns an untyped result
                            // that must be cast.
                            ResultInfo info = (ResultInfo) GsonParse.parseJson(body.string(), new TypeToken<ResultInfo>() {
                            }.getType());
                            // A null parse result reports nothing; the loader is already hidden.
                            if (info != null) {
                                if ("200".equals(info.getCode())) {
                                    // Reports the position stored when the request was made, not a
                                    // value carried by the response.
                                    mView.onDeleteSuccess(BidResultPresenter.this.delPos);
                                } else {
                                    mView.onFailure(info.getMessage());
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
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    mView.onFailure("无法连接服务器");
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancemItem(String processInstanceId) {
        if (!isViewAttached()) return;
        try {
            mView.showLoading();
            Map<String, Object> map = new HashMap<>();
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("processInstanceId", processInstanceId);

            mModel.cancemItem(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    //判断View是否还绑定
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    ResponseBody body = response.body();
                    try {
                        mView.hideLoading();
                        if (body != null) {
                            ResultInfo info = (ResultInfo) GsonParse.parseJson(body.string(), new TypeToken<ResultInfo>() {
                            }.getType());
                            if (info != null) {
                                if ("200".equals(info.getCode())) {
                                    mView.onCancemItemSuccess();
                                } else {
                                    mView.onFailure(info.getMessage());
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
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    mView.onFailure("无法连接服务器");
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void approvalItem(String id, List<String> deploymentIds) {
        if (!isViewAttached()) return;
        try {
            mView.showLoading();
            Map<String, Object> map = new HashMap<>();
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("id", id);

            Gson gson = new Gson();
            // The list goes as one JSON-array string, not as repeated params. For example,
            // ["a","b"] becomes "[\"a\",\"b\"]". The key is left out when ListUtil.isEmpty reports
            // the list empty.
            if (!ListUtil.isEmpty(deploymentIds)) {//先判断集合是否为空
                map.put("deploymentIds", gson.toJson(deploymentIds));//json 输出方法
            }

            mModel.approvalItem(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    //判断View是否还绑定
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            // The reply's data is always typed as a list of AudioListBean,
                            // whatever the code turns out to be.
                            ResultInfo<List<AudioListBean>> info = (ResultInfo<List<AudioListBean>>) GsonParse.parseJson(body.string(),
                                    new TypeToken<ResultInfo<List<AudioListBean>>>() {
                                    }.getType());
                            if (info != null) {
                                List<AudioListBean> data = info.getData();
                                // The code is compared from the literal, as in the other
                                // callbacks.
                                if ("501".equals(info.getCode())) {
                                    // There are three outcomes. "501" hands the parsed list to
                                    // onAudioSuccess. "200" reports the fixed text "送审成功". Any
                                    // other code calls onNoListSuccessful with "送审失败" rather than
                                    // onFailure, so the server message is not shown.
                                    if (mView != null) {
                                        mView.onAudioSuccess(data);
                                    }
                                } else if ("200".equals(info.getCode())) {
                                    if (mView != null) {
                                        mView.onapprvalSuccess("送审成功");
                                    }
                                } else {
                                    if (mView != null) {
                                        mView.onNoListSuccessful("送审失败");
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
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    mView.onFailure("无法连接服务器");
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * One callback instance serves every list request, so it holds no per-request state. A "200"
     * reply passes the whole BidResultBean page to onSuccessList.
     */
    private Callback<ResponseBody> mGetApprovalManageList = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            //判断View是否还绑定
            if (!isViewAttached()) return;
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfo<BidResultBean> info = (ResultInfo<BidResultBean>) GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<BidResultBean>>() {
                    }.getType());
                    // A null parse result leaves the view without a list or a message; only the
                    // loader was cleared.
                    if (info != null) {
                        if ("200".equals(info.getCode())) {
                            mView.onSuccessList(info.getData());
                        } else {
                            mView.onFailure(info.getMessage());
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
            if (!isViewAttached()) return;
            mView.hideLoading();
            mView.onFailure("无法连接服务器");
        }
    };
}
