/*
 * Drives a business-approval list screen. Each public method checks that the view is attached,
 * builds a form map holding the stored uuid, gets a Retrofit call from BusinessModel and enqueues
 * it on one of five callbacks held in fields. Each callback parses the body with GsonParse into a
 * ResultInfo and routes it to the view by its code string. Three fields carry state from a request
 * to its reply: delPos for the row being deleted, isSend for whether the last request was a send
 * or a recall, and typeList, which holds the cost types after getCostType succeeds.
 */
package com.hzy.projectmanager.function.bid.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.bid.bean.BusinessBean;
import com.hzy.projectmanager.function.bid.contract.BusinessContract;
import com.hzy.projectmanager.function.bid.model.BusinessModel;
import com.hzy.projectmanager.function.customer.bean.DictValueListBean;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BusinessPresenter extends BaseMvpPresenter<BusinessContract.View> implements BusinessContract.Presenter {
    private BusinessContract.Model mModel;
    /**
     * Set by delSelData and read by mDelCallback. It holds only the most recently requested
     * position, so a second delete started before the first reply overwrites it.
     */
    private int delPos;
    /**
     * Stays null until mTypeCallback stores the data of a reply with code "200". No other code
     * path writes it.
     */
    private List<DictValueListBean> typeList;
    /**
     * Set to true by sendApproval and to false by sendRecall, then passed to refrushViewAfterSend
     * so the view can tell which action succeeded.
     */
    private boolean isSend;

    public BusinessPresenter() {
        mModel = new BusinessModel();
    }

    /**
     * Handles list pages from getBusinessData. It hides the indicator first, then calls onSuccess
     * only when code is "200". Other codes, a null body, a null parse result or a read failure end
     * after hideLoading with no other view call.
     */
    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // A reply can arrive after the view has detached. Returning here keeps the callback
            // from touching mView, and the same guard opens every callback and request method in
            // this file.
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body == null) return;
            try {
                // string() reads the whole body in one go. The IOException it can throw is only
                // printed, and by then the loading indicator is already hidden.
                String str = body.string();
                ResultInfo<BusinessBean> info = GsonParse.parseJson(str, new TypeToken<ResultInfo<BusinessBean>>() {
                }.getType());
                if (info != null && "200".equals(info.getCode())) {
                    mView.onSuccess(info.getData());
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
            mView.hideLoading();
            mView.onError(t);
        }
    };

    /**
     * Handles delete replies. Code "200" asks the view to drop the row at delPos; any other code
     * shows a fixed message instead. A null parse result produces no view call.
     */
    private Callback<ResponseBody> mDelCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body == null) return;
            try {
                String str = body.string();
                ResultInfo<String> info = GsonParse.parseJson(str, new TypeToken<ResultInfo<String>>() {
                }.getType());
                if (info == null) {
                    return;
                }
                if ("200".equals(info.getCode())) {
                    mView.refrushViewAfterDel(delPos);
                } else {
                    if (mView != null) {
                        mView.onNoListSuccessful("无权删除或者业务审批不存在");
                        mView.hideLoading();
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
            mView.hideLoading();
            mView.onError(t);
        }
    };

    /**
     * Handles replies to sendRecall. On "200" it refreshes with isSend, which sendRecall has just
     * set to false; any other code shows a fixed message.
     */
    private Callback<ResponseBody> mApprovalCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body == null) return;
            try {
                String str = body.string();
                ResultInfo<String> info = GsonParse.parseJson(str, new TypeToken<ResultInfo<String>>() {
                }.getType());
                if (info == null) {
                    return;
                }
                if (info.getCode().equals("200")) {
                    String audioListBeans = info.getData();
                    if (mView != null) {
                        mView.refrushViewAfterSend(isSend);
                        mView.hideLoading();
                    }
                }else{
                    if (mView != null) {
                        mView.onNoListSuccessful("无权撤销或者业务审批不存在");
                        mView.hideLoading();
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
            mView.hideLoading();
            mView.onError(t);
        }
    };

    /**
     * Handles replies to sendApproval by code. "501" hands the returned AudioListBean list to
     * onAudioListSuccess, "200" refreshes with isSend (true here), and anything else shows a fixed
     * failure message.
     */
    private Callback<ResponseBody> mAudioCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body == null) return;
            try {
                String str = body.string();
                ResultInfo<List<AudioListBean>> info = GsonParse.parseJson(str, new TypeToken<ResultInfo<List<AudioListBean>>>() {
                }.getType());
                if (info == null) {
                    return;
                }
                // The data is read before the code check but used only in the "501" branch. With
                // code "200" any list in the reply is ignored.
                List<AudioListBean> audioListBeans = info.getData();
                if (info.getCode().equals("501")) {
                    if (mView != null) {
                        mView.onAudioListSuccess(audioListBeans);
                        mView.hideLoading();
                    }
                } else if (info.getCode().equals("200")) {
                    if (mView != null) {
                        mView.refrushViewAfterSend(isSend);
                        mView.hideLoading();
                    }
                } else {
                    if (mView != null) {
                        mView.onNoListSuccessful("送审失败");
                        mView.hideLoading();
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
            mView.hideLoading();
            mView.onError(t);
        }
    };

    @Override
    public void getBusinessData(int pageNumber, int pageSize, String searchCondition, String projectId, String type, String auditing, boolean needLoading) {
        if (!isViewAttached()) {
            return;
        }
        if (needLoading) {
            mView.showLoading();
        }
        // The capacity of 7 matches the seven keys put below. A null argument is stored as a null
        // entry rather than left out.
        Map<String, Object> map = new HashMap<>(7);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("pageNumber", pageNumber);
        map.put("pageSize", pageSize);
        map.put("searchCondition", searchCondition);
        map.put("projectId", projectId);
        map.put("type", type);
        // The auditing argument is sent under the key auditStatus.
        map.put("auditStatus", auditing);
        Call<ResponseBody> call = mModel.getData(map);
        call.enqueue(mCallback);
    }

    @Override
    public void delSelData(String id, int pos) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // pos is stored before the call is enqueued, so mDelCallback can tell the view which row
        // to remove.
        delPos = pos;
        Map<String, Object> map = new HashMap<>(2);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("id", id);
        Call<ResponseBody> call = mModel.delData(map);
        call.enqueue(mDelCallback);
    }

    @Override
    public void getCostType() {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> map = new HashMap<>(2);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("type", "costType");
        Call<ResponseBody> call = mModel.getCostType(map);
        call.enqueue(mTypeCallback);
    }

    @Override
    public List<DictValueListBean> getTypeList() {
        // Returns the field as held: null before a "200" reply to getCostType, and the last stored
        // list after one.
        return typeList;
    }

    @Override
    public void sendApproval(String id, List<String> list) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Set before enqueueing so that mAudioCallback passes true to the view when it reports
        // success.
        isSend = true;
        Map<String, Object> map = new HashMap<>(2);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("id", id);
        Gson gson = new Gson();
        if (!ListUtil.isEmpty(list)) {
            map.put("deploymentIds", gson.toJson(list));
        }

        Call<ResponseBody> call = mModel.sendData(map);
        call.enqueue(mAudioCallback);
    }
    @Override
    public void sendRecall(String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        isSend = false;
        Map<String, Object> map = new HashMap<>(2);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("processInstanceId", id);
        Call<ResponseBody> call = mModel.reCallData(map);
        call.enqueue(mApprovalCallback);
    }

    /**
     * Only stores the dictionary, and only on code "200". It never calls hideLoading, which
     * matches getCostType never calling showLoading. A failed request leaves typeList unchanged
     * and tells the view nothing.
     */
    private Callback<ResponseBody> mTypeCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            if (body == null) return;
            try {
                String str = body.string();
                ResultInfo<List<DictValueListBean>> info = GsonParse.parseJson(str, new TypeToken<ResultInfo<List<DictValueListBean>>>() {
                }.getType());
                if (info != null && "200".equals(info.getCode())) {
                    typeList = info.getData();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {

        }
    };
}
