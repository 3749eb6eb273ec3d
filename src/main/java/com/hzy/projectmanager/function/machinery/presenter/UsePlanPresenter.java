/*
 * Backs the use-plan list screen. It handles paged queries, deleting a plan, sending a plan for
 * approval, recalling a submission, and caching the device type and user lists. Each public method
 * returns if no view is attached, and otherwise enqueues a model call with one of the callback
 * fields, which reports back to the view. delPos carries the row position from delSelData to the
 * delete reply, while typeBeans and userBeans are filled by their callbacks and read through the
 * getters, staying null until loaded. The approval reply branches three ways: "501" hands a list
 * of AudioListBean to the view, "200" refreshes the view, and any other code reports failure.
 */
package com.hzy.projectmanager.function.machinery.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.machinery.bean.DeviceTypeBean;
import com.hzy.projectmanager.function.machinery.bean.DeviceUserBean;
import com.hzy.projectmanager.function.machinery.bean.MyResultInfo;
import com.hzy.projectmanager.function.machinery.bean.UsePlanBean;
import com.hzy.projectmanager.function.machinery.contract.UsePlanContract;
import com.hzy.projectmanager.function.machinery.model.UsePlanModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UsePlanPresenter extends BaseMvpPresenter<UsePlanContract.View> implements UsePlanContract.Presenter {
    private UsePlanContract.Model mModel;
    /**
     * Set only on a 200 reply to the type request. It is null before that.
     */
    private List<DeviceTypeBean> typeBeans;
    /**
     * Assigned straight from the parse result with no code check, so it holds whatever GsonParse
     * returned for the last reply.
     */
    private List<DeviceUserBean> userBeans;
    /**
     * This is a single field. If a second delete starts before the first reply arrives, both
     * replies refresh using the second position.
     */
    private int delPos;

    public UsePlanPresenter() {
        mModel = new UsePlanModel();
    }

    /**
     * On a 200 reply the total count and the page are passed on together. Any other code only
     * hides loading, and the list is left as it was; a failure is also reported to onError.
     */
    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();

            ResponseBody responseBody = response.body();

            if (responseBody != null) {
                try {
                    String result = responseBody.string();
                    Type listType = new TypeToken<MyResultInfo<List<UsePlanBean>>>() {
                    }.getType();
                    MyResultInfo<List<UsePlanBean>> info = GsonParse.parseJson(result, listType);
                    if (info != null && "200".equals(info.getCode())){
                        List<UsePlanBean> beans = info.getData();
                        mView.onSuccess(info.getTotal(), beans);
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
            mView.hideLoading();
            mView.onError(t);
        }
    };

    /**
     * On code "200" the row at delPos, the position stored by delSelData, is removed through
     * refreshViewAfterDel. Any other code shows a fixed message saying there is no permission to
     * delete or the approval record does not exist. A null parse shows nothing.
     */
    private Callback<ResponseBody> mDelCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();

            ResponseBody responseBody = response.body();

            if (responseBody != null) {
                try {
                    String result = responseBody.string();
                    Type listType = new TypeToken<ResultInfo<String>>() {
                    }.getType();
                    ResultInfo<String> info = GsonParse.parseJson(result, listType);
                    if (info != null){
                        if ("200".equals(info.getCode())) {
                            mView.refreshViewAfterDel(delPos);
                        } else {
                            if (mView != null) {
                                mView.onNoListSuccessful("无权删除或者业务审批不存在");
                                mView.hideLoading();
                            }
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
            mView.hideLoading();
        }
    };

    /**
     * On code "200" the view is refreshed with false, which tells it apart from the approval reply
     * that passes true. Any other code shows a fixed message saying there is no permission to
     * recall or the approval record does not exist.
     */
    private Callback<ResponseBody> mRecallCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();

            ResponseBody responseBody = response.body();

            if (responseBody != null) {
                try {
                    String result = responseBody.string();
                    Type listType = new TypeToken<ResultInfo<String>>() {
                    }.getType();
                    ResultInfo<String> info = GsonParse.parseJson(result, listType);
                    if (info != null){
                        if ("200".equals(info.getCode())) {
                            mView.refreshViewAfterSend(false);
                        } else {
                            mView.onNoListSuccessful("无权撤销或者业务审批不存在");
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
            mView.hideLoading();
        }
    };

    /**
     * The code is checked on the parse typed with a list of AudioListBean as its data. Example:
     * code "501" passes that data list to onAudioListSuccess, code "200" calls
     * refreshViewAfterSend(true), and any other code such as "500" shows a fixed send-failed
     * message. A null parse or an empty body only hides the loading.
     */
    private Callback<ResponseBody> mAudioBack = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();

            ResponseBody responseBody = response.body();

            if (responseBody != null) {
                try {
                    String result = responseBody.string();
                    Type listType = new TypeToken<ResultInfo<List<AudioListBean>>>() {
                    }.getType();
                    Type listType2 = new TypeToken<ResultInfo<String>>() {
                    }.getType();
                    ResultInfo<List<AudioListBean>> info = GsonParse.parseJson(result, listType);
                    ResultInfo<String> info2 = GsonParse.parseJson(result, listType2);
                    if (info != null){
                        List<AudioListBean> data = info.getData();
                        if ("501".equals(info.getCode())) {
                            mView.onAudioListSuccess(data);
                        } else if ("200".equals(info.getCode())) {
                            mView.refreshViewAfterSend(true);
                        } else {
                            mView.onNoListSuccessful("送审失败");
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
            mView.hideLoading();
        }
    };

    /**
     * Stores the list on a 200 reply without calling the view, so the list reaches callers only
     * through getTypeBean. A failed or non-200 reply keeps any earlier list.
     */
    private Callback<ResponseBody> mTypeCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();

            ResponseBody responseBody = response.body();

            if (responseBody != null) {
                try {
                    String result = responseBody.string();
                    Type listType = new TypeToken<MyResultInfo<List<DeviceTypeBean>>>() {
                    }.getType();
                    MyResultInfo<List<DeviceTypeBean>> info = GsonParse.parseJson(result, listType);
                    if (info != null && "200".equals(info.getCode())){
                        typeBeans = info.getData();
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
            mView.hideLoading();
        }

    };

    /**
     * Parses the body as a bare JSON array of users, not a coded result. The outcome reaches
     * callers only through getUserBean.
     */
    private Callback<ResponseBody> mUserCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();

            ResponseBody responseBody = response.body();

            if (responseBody != null) {
                try {
                    String result = responseBody.string();
                    Type listType = new TypeToken<List<DeviceUserBean>>() {
                    }.getType();
                    userBeans = GsonParse.parseJson(result, listType);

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
            mView.hideLoading();

        }

    };

    @Override
    public List<DeviceTypeBean> getTypeBean() {
        return typeBeans;
    }

    @Override
    public List<DeviceUserBean> getUserBean() {
        return userBeans;
    }

    @Override
    public void getUsePlanData(int page, int pageSize, String planNo, String planName, String startTime,
                               String deviceName, String typeId, String modelId, String section) {
        if (!isViewAttached()) {
            return;
        }
        mModel.getPlanData(SPUtils.getInstance().getString("uuid"), page, pageSize,
                planNo, planName, typeId, modelId, section, deviceName, startTime)
                .enqueue(mCallback);
    }

    @Override
    public void delSelData(String planId, int pos) {
        if (!isViewAttached()) {
            return;
        }
        delPos = pos;
        mView.showLoading();
        List<String> data = new ArrayList<>();
        data.add(planId);
        Gson gson = new Gson();
        // The server receives a JSON array of ids, here holding a single element. For example,
        // planId "p1" is sent as ["p1"].
        RequestBody body = RequestBody.create(gson.toJson(data), MediaType.parse("application/json; charset=utf-8"));
        mModel.delPlanData(body).enqueue(mDelCallback);
    }

    @Override
    public void getDeviceTypeList() {
        if (!isViewAttached()) {
            return;
        }
        mModel.getTypeList(SPUtils.getInstance().getString("uuid"),"1").enqueue(mTypeCallback);
    }

    @Override
    public void getUserList() {
        if (!isViewAttached()) {
            return;
        }
        mModel.getUserList(SPUtils.getInstance().getString("uuid")).enqueue(mUserCallback);
    }

    @Override
    public void sendApproval(String id, List<String> ids) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> map = new HashMap<>(2);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("planId", id);
        Gson gson = new Gson();
        if (!ListUtil.isEmpty(ids)) {
            // The ids are sent as one JSON string value, not as a nested list. For example, ids a
            // and b become the string ["a","b"] under deploymentIds. The key is left out entirely
            // when ListUtil reports the list empty.
            map.put("deploymentIds", gson.toJson(ids));
        }
        mModel.sendApproval(map).enqueue(mAudioBack);
    }

    @Override
    public void sendRecall(String recallId) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> map = new HashMap<>(2);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("processInstanceId", recallId);
        mModel.sendRecall(map).enqueue(mRecallCallback);
    }

}
