/*
 * Drives approval actions: it turns caller arguments into request maps, sends them asynchronously
 * through the model and reports parsed results to a CommonProcessListener. Responses are parsed
 * from the raw body with GsonParse and treated as successful only when the result code is the
 * string "200". The listener is the only mutable state; clean() nulls it, and every entry point
 * and callback checks it first, so results arriving after clean() are dropped. The current user id
 * from OauthHelper is added to every request except the flow history query.
 */
package com.hzy.projectmanager.function.app.presenter;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.app.bean.BusinessInfoBean;
import com.hzy.projectmanager.function.app.contract.CommonProcessContract;
import com.hzy.projectmanager.function.app.contract.CommonProcessListener;
import com.hzy.projectmanager.function.app.model.CommonProcessModel;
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
 * Description:
 * 审批的网络请求逻辑控制器
 */
public class CommonProcessPresenter extends BaseMvpPresenter {

    /**
     * Nullable; set in the constructor and cleared by clean(), after which no listener method is
     * invoked.
     */
    private CommonProcessListener processListener;

    private final CommonProcessContract.Model mModel;

    public CommonProcessPresenter(CommonProcessListener processListener) {
        mModel = new CommonProcessModel();
        this.processListener = processListener;
    }

    /**
     * Pending requests are not cancelled here; their responses are simply ignored once the
     * listener is null.
     */
    public void clean() {
        processListener = null;
    }

    /**
     * 获取待审批的审批流程
     */
    public void getProcessInfo(String taskId, final String flowId) {
        if (processListener == null) {
            return;
        }
        // A flow id of "0" means there is no approval flow: only unNeedApproval fires and neither
        // the history nor the permission request is sent.
        if ("0".equals(flowId)) {
            processListener.unNeedApproval();
            return;
        }
        Map<String, Object> params = new HashMap<>(1);
        params.put("processInstanceId", flowId);
        // The history request and the permission check below go out back to back without waiting,
        // so onProcessReturn and onCanApprovalReturn may arrive in either order.
        mModel.getProcessInfo(params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                ResponseBody body = response.body();
                if (processListener == null) {
                    return;
                }
                if (body != null) {
                    try {
                        ResultInfo<List<BusinessInfoBean>> resultInfo =
                                GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<BusinessInfoBean>>>() {
                                }.getType());
                        // Only a "200" result reaches the listener; other codes, a null body, a
                        // read error or a network failure produce no callback at all.
                        if (resultInfo != null && "200".equals(resultInfo.getCode())) {
                            processListener.onProcessReturn(resultInfo.getData());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

        // An empty or null task id is reported as not approvable at once, synchronously, while the
        // history request is still pending. Example: taskId null and flowId "12" give
        // onCanApprovalReturn(false) immediately and onProcessReturn later if the history call
        // succeeds.
        if (TextUtils.isEmpty(taskId)) {
            if (processListener != null) {
                processListener.onCanApprovalReturn(false);
            }
            return;
        }
        Map<String, Object> params1 = new HashMap<>(2);
        params1.put("uuid", OauthHelper.getInstance().getUserId());
        params1.put("taskId", taskId);
        mModel.getCanApproval(params1).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                ResponseBody body = response.body();
                if (processListener == null) {
                    return;
                }
                try {
                    if (body != null) {
                        ResultInfo<BusinessInfoBean> resultInfo =
                                GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<BusinessInfoBean>>() {
                                }.getType());
                        if (resultInfo != null && "200".equals(resultInfo.getCode())) {
                            // A null data object counts as false; together with the other
                            // branches, each response or failure yields exactly one boolean.
                            boolean canHandleTask = resultInfo.getData() != null && resultInfo.getData().isCanHandleTask();
                            processListener.onCanApprovalReturn(canHandleTask);
                        } else {
                            processListener.onCanApprovalReturn(false);
                        }
                    } else {
                        processListener.onCanApprovalReturn(false);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    processListener.onCanApprovalReturn(false);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (processListener != null) {
                    processListener.onCanApprovalReturn(false);
                }
            }
        });

    }

    /**
     * 具体的审批操作
     */
    public void doProcessOption(String id, String logId, String taskId, String opinion, int flag) {
        if (processListener == null) {
            return;
        }
        // The source item and its task log are marked read first; those requests are
        // fire-and-forget, and the approval is sent without waiting for them.
        doReadOption(id, logId);

        Map<String, Object> params = new HashMap<>(5);
        params.put("uuid", OauthHelper.getInstance().getUserId());
        // status is always sent empty; the caller's flag, task id and opinion are forwarded
        // unchanged.
        params.put("status", "");
        params.put("flag", flag);
        params.put("taskId", taskId);
        params.put("opinion", opinion);
        mModel.doApprovalOption(params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                ResponseBody body = response.body();
                if (processListener == null) {
                    return;
                }
                try {
                    if (body != null) {
                        ResultInfo<String> resultInfo =
                                GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<String>>() {
                                }.getType());
                        if (resultInfo != null) {
                            // Success means code "200"; a null body, a null parse result, a read
                            // error or a network failure all report false.
                            processListener.onOptionReturn("200".equals(resultInfo.getCode()));
                        } else {
                            processListener.onOptionReturn(false);
                        }
                    } else {
                        processListener.onOptionReturn(false);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    processListener.onOptionReturn(false);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (processListener != null) {
                    processListener.onOptionReturn(false);
                }
            }
        });
    }

    /**
     * 更新已阅
     *
     * @param id    来源数据ID
     */
    public void doReadOption(final String id, String logId) {
        // Does nothing once clean() has run; otherwise both read-mark requests are sent
        // independently and their outcomes, including failures, are ignored.
        if (processListener == null) {
            return;
        }
        doReadSource(id);
        doReadTask(logId);
    }

    /**
     * Marks the source record id as read for the current user through a form-encoded POST.
     */
    private void doReadSource(String id) {
        Map<String, Object> params = new HashMap<>(2);
        params.put("uuid", OauthHelper.getInstance().getUserId());
        params.put("id", id);
        mModel.doReadOption(params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * Marks the task log entry as read for the current user through a GET with query parameters.
     */
    private void doReadTask(String logId) {
        Map<String, Object> params = new HashMap<>(2);
        params.put("uuid", OauthHelper.getInstance().getUserId());
        params.put("logId", logId);
        mModel.doReadTaskOption(params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

}
