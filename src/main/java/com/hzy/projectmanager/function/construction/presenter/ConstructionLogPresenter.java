/*
 * Loads a paged list of construction diary entries and runs the delete, cancel and approval
 * requests for one chosen entry. The paging fields curPage and isRefresh are shared by
 * refreshData, loadMore and getConstructionLogList, and the error handler rolls curPage back.
 * Approval is a chain of requests. getBusinessKey stores businessCode and topicName, then
 * getApproveModel lists the approval models. After the view has chosen a model, startApproval
 * starts a workflow and passes the returned processInstanceId to submitApproval, which links it to
 * the diary entry. Cancelling runs in the reverse order: cancelBusinessAct cancels the workflow
 * instance, then calls cancelAct for the diary record.
 */
package com.hzy.projectmanager.function.construction.presenter;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.reflect.TypeToken;
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.bean.construction.dto.ApprovalModelDTO;
import com.hzy.modulebase.bean.construction.dto.ConstructionLogDTO;
import com.hzy.modulebase.bean.request.RspPageBean;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.LUtils;
import com.hzy.projectmanager.function.construction.contract.ConstructionLogContract;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class ConstructionLogPresenter extends BaseMvpPresenter<ConstructionLogContract.View>
        implements ConstructionLogContract.Presenter {
    /**
     * One-based page number sent as "current". On success it is overwritten with the page the
     * server reports; after a failed load-more it is decremented.
     */
    private int curPage = 1;
    /**
     * True while the latest list request came from refreshData. The view can read it through
     * isRefreshData, and onError reads it to skip the page rollback.
     */
    private boolean isRefresh = false;

    /**
     * Stays null until getBusinessKey succeeds. getApproveModel and startApproval send it as it
     * stands, so getBusinessKey must finish before either of them runs.
     */
    private String businessCode;
    private String topicName;

    public void getConstructionLogList(boolean isShowLoading) {
        if (!isViewAttached()) return;
        // The view's own map is filled in place with the paging keys, and the page size is fixed
        // at 10.
        Map<String, Object> params = mView.getRequestParams();
        params.put("current", curPage);
        params.put("size", 10);
        HZYBaseRequest.getInstance().get(mView, isShowLoading).query("api/huizhuyun-management/build-diary/page/list", params, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                Type type = new TypeToken<RspPageBean<ConstructionLogDTO>>() {
                }.getType();
                // fastjson parses the data using a Gson TypeToken type. A null result skips every
                // view callback, so the view is not told.
                RspPageBean<ConstructionLogDTO> dtoPageBean = JSONObject.parseObject(responseBean.getDataJson(), type);
                if (dtoPageBean != null) {
                    try {
                        // Takes the server's page number so that curPage matches the page that was
                        // actually returned.
                        curPage = dtoPageBean.getCurrent();
                        // The list is on its last page when current >= pages. For example, current
                        // 3 of 3 pages gives true and current 2 of 3 gives false.
                        mView.isLastPage(dtoPageBean.getCurrent() >= dtoPageBean.getPages());
                        mView.onSuccess(dtoPageBean.getRecords());
                    } catch (Exception e) {
                        LUtils.e(e);
                        // Exceptions thrown by the getters or by the view callbacks, such as
                        // unboxing a null page count, are logged and passed to the view.
                        mView.onError(e);
                    }
                }
            }

            @Override
            public boolean onError(Throwable e, int errorType) {
                // The rollback only applies after a load-more, and the curPage > 1 guard keeps the
                // page from dropping below 1. Example: loadMore moves the page from 2 to 3, the
                // request fails, and curPage returns to 2.
                if (!isRefresh && curPage > 1) {
                    curPage--;
                }
                return false;
            }
        });
    }

    @Override
    public void deleteByID(String id) {
        if (!isViewAttached()) return;
        // The id is sent as a form field. The outcome is decided by isSuccess, and a server
        // refusal passes its message to onFailure.
        Map<String, Object> map = new HashMap<>(1);
        map.put("id", id);
        HZYBaseRequest.getInstance().post(mView).form("api/huizhuyun-management/build-diary/remove/id", map, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                if (responseBean.isSuccess()) {
                    mView.onDelSuccess();
                } else {
                    mView.onFailure(responseBean.getMsg());
                }
            }

            @Override
            public boolean onError(Throwable e, int errorType) {
                return true;
            }
        });
    }

    public void cancelAct(String objectID) {
        if (!isViewAttached()) return;
        // The id is sent as a JSON body. A server refusal is reported through onNoListSuccessful
        // rather than onFailure.
        Map map = new HashMap<>(7);
        map.put("id", objectID);
        HZYBaseRequest.getInstance().post(mView).json("api/huizhuyun-management/build-diary/process/cancel", map, new BaseResultListener() {

            @Override
            public void onSuccess(ResponseBean responseBean) {
                if (responseBean.isSuccess()) {
                    mView.onCancelActSuccess();
                } else {
                    mView.onNoListSuccessful(responseBean.getMsg());
                }
            }

            @Override
            public boolean onError(Throwable e, int errorType) {
                return true;
            }
        });
    }

    /**
     * There are two steps: the workflow instance is cancelled first, and only if that succeeds is
     * cancelAct(id) sent for the diary record. If the first step fails, the chain stops.
     */
    @Override
    public void cancelBusinessAct(String instanceId, String id) {
        Map map = new HashMap<>();
        map.put("processInstanceId", instanceId);
        HZYBaseRequest.getInstance().post(mView).json("api/blade-workflow/business/cancel", map, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                if (responseBean.isSuccess()) {
                    cancelAct(id);
                } else {
                    mView.onNoListSuccessful(responseBean.getMsg());
                }
            }

            @Override
            public boolean onError(Throwable e, int errorType) {
                return true;
            }
        });
    }

    /**
     * Reads the view's chosen diary entry when the request is built, so the selection must still
     * be the entry used in startApproval.
     */
    @Override
    public void submitApproval(String instanceId) {
        Map map = new HashMap<>();
        map.put("id", mView.getChosenLogItem().getId());
        map.put("processInstanceId", instanceId);
        HZYBaseRequest.getInstance().post(mView).json("api/huizhuyun-management/build-diary/process/start", map, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                if (responseBean.isSuccess()) {
                    mView.onApprvalSuccess();
                } else {
                    mView.onFailure(responseBean.getMsg());
                }
            }

            @Override
            public boolean onError(Throwable e, int errorType) {
                return true;
            }
        });
    }

    @Override
    public void startApproval() {
        // Needs a chosen model and a chosen diary entry; either one being null throws before any
        // request is made.
        ApprovalModelDTO modelDTO = mView.getChosenModelDto();
        ConstructionLogDTO logDTO = mView.getChosenLogItem();
        Map map = new HashMap<>();
        map.put("modelId", modelDTO.getId());
        map.put("businessId", logDTO.getId());
        map.put("businessCode", businessCode);
        map.put("topicName", topicName);
        // The title is the creator's name, followed by fixed text, followed by the entry's number.
        map.put("processTitle", logDTO.getCreateUserName() + "提交了入库申请-单据编号" + logDTO.getNumber());
        map.put("processInstanceId", logDTO.getProcessInstanceId());
        map.put("businessRouter", "/project-management/build-diary/view?id=" + logDTO.getId());
        // The same diary DTO object is sent under both businessData and variables.
        map.put("businessData", logDTO);
        map.put("variables", logDTO);
        map.put("procDefId", modelDTO.getProcDefId());
        map.put("wfBillId", "");

        HZYBaseRequest.getInstance().post(mView).json("/api/blade-workflow/business/start", map, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                if (responseBean.isSuccess()) {
                    // Reads the new workflow's processInstanceId from the response data and passes
                    // it to submitApproval, which completes the second step.
                    JSONObject jsonObject = JSONObject.parseObject(responseBean.getDataJson());
                    String instanceId = jsonObject.getString("processInstanceId");
                    submitApproval(instanceId);
                } else {
                    mView.onFailure(responseBean.getMsg());
                }
            }

            @Override
            public boolean onError(Throwable e, int errorType) {
                return true;
            }
        });

    }

    /**
     * Asks for up to 1000 models in a single page for businessCode. It hides the loading indicator
     * that getBusinessKey showed, whichever way the request ends.
     */
    public void getApproveModel() {
        Map<String, Object> map = new HashMap<>();
        map.put("businessKey", businessCode);
        map.put("current", 1);
        map.put("size", 1000);

        HZYBaseRequest.getInstance().get().query("api/blade-workflow/business/model/list", map, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                mView.hideLoading();
                mView.onApprvalModelSuccess(JUtils.parsePageBean(responseBean.getDataJson(), ApprovalModelDTO.class).getRecords());
            }

            @Override
            public boolean onError(Throwable e, int errorType) {
                mView.hideLoading();
                return true;
            }
        });

    }

    @Override
    public void getBusinessKey() {
        mView.showLoading();
        // Sends no parameters. On success it chains to getApproveModel and leaves the loading
        // indicator showing until that call ends; on failure it hides the indicator here.
        HZYBaseRequest.getInstance().get().nudeQuery("api/huizhuyun-management/build-diary/process/key", new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                // The data JSON is parsed once for each of the two fields.
                businessCode = JSONObject.parseObject(responseBean.getDataJson()).getString("businessCode");
                topicName = JSONObject.parseObject(responseBean.getDataJson()).getString("topicName");
                getApproveModel();
            }

            @Override
            public boolean onError(Throwable e, int errorType) {
                mView.hideLoading();
                return true;
            }
        });
    }

    @Override
    public void refreshData() {
        // A refresh restarts at page 1 and shows loading. loadMore passes false, so no loading
        // indicator is shown.
        curPage = 1;
        isRefresh = true;
        getConstructionLogList(true);
    }

    @Override
    public void loadMore() {
        // Asks for the next page; a failed request steps curPage back so the page is asked again.
        curPage++;
        isRefresh = false;
        getConstructionLogList(false);
    }

    @Override
    public boolean isRefreshData() {
        return isRefresh;
    }
}
