/*
 * Saves or updates a machinery use plan, can then send the saved plan for approval, and loads the
 * data the create screen needs: a plan number, device types, device names and an existing plan's
 * detail. Each public method returns at once if no view is attached, and otherwise asks the model
 * for a call and enqueues one of the callback fields on it. Each callback reads the body as a
 * string, parses it with GsonParse into a typed result and reports to the view. Two fields carry
 * state between calls. isNeedSend is set by saveAndSendData and read when the save reply arrives,
 * to decide whether to chain into sendApproval. typeBeans is filled by the device type reply and
 * read through getTypeBean, so getTypeBean has data only after getDeviceTypeList has had a 200
 * reply.
 */
package com.hzy.projectmanager.function.machinery.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.machinery.bean.DeviceNameBean;
import com.hzy.projectmanager.function.machinery.bean.DeviceTypeBean;
import com.hzy.projectmanager.function.machinery.bean.MyResultInfo;
import com.hzy.projectmanager.function.machinery.bean.UsePlanCreateBaseBean;
import com.hzy.projectmanager.function.machinery.bean.UsePlanCreateBean;
import com.hzy.projectmanager.function.machinery.bean.UsePlanDetailBean;
import com.hzy.projectmanager.function.machinery.contract.UsePlanCreateContract;
import com.hzy.projectmanager.function.machinery.model.UsePlanCreateModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UsePlanCreatePresenter extends BaseMvpPresenter<UsePlanCreateContract.View> implements UsePlanCreateContract.Presenter {
    private UsePlanCreateContract.Model mModel;
    /**
     * Stays null until mTypeCallback receives a 200 reply. Each later successful load replaces the
     * whole list.
     */
    private List<DeviceTypeBean> typeBeans;
    /**
     * This is one field shared by all save requests. A second saveAndSendData call made before the
     * first reply arrives overwrites the choice that both replies will then read.
     */
    private boolean isNeedSend;

    public UsePlanCreatePresenter() {
        mModel = new UsePlanCreateModel();
    }

    /**
     * Handles the plan-number reply. Only code "200" passes the data string to onNoSuccess. Any
     * other code, a null parse or an empty body hides the loading and shows nothing more.
     */
    private Callback<ResponseBody> mNoCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // The view may have detached while the request was in flight. Returning here keeps the
            // callback from touching a screen that is gone.
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();

            ResponseBody responseBody = response.body();

            if (responseBody != null) {
                try {
                    // string() consumes the body, so it is read exactly once and then parsed from
                    // this local copy.
                    String result = responseBody.string();
                    Type listType = new TypeToken<MyResultInfo<String>>() {
                    }.getType();
                    MyResultInfo<String> info = GsonParse.parseJson(result, listType);
                    if (info != null && "200".equals(info.getCode())){
                        mView.onNoSuccess(info.getData());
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
     * Handles the save or update reply. Example: with isNeedSend true and code "200", the data
     * string is taken as the saved plan's id and passed to sendApproval. With isNeedSend false,
     * the view gets onSaveSuccess. Any other code passes the server message to onSaveFail. A null
     * parse, an empty body or a read error gives onSaveFail("").
     */
    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody responseBody = response.body();
            MyResultInfo<String> info = null;
            try {
                if (responseBody != null) {
                    String result = responseBody.string();
                    Type listType = new TypeToken<MyResultInfo<String>>() {
                    }.getType();
                    info = GsonParse.parseJson(result, listType);
                    if (info != null) {
                        if ("200".equals(info.getCode())) {
                            if (isNeedSend) {
                                // Loading is left showing here so that the spinner covers the
                                // approval request as well. mApprovalCallback hides it.
                                sendApproval(info.getData());
                            } else {
                                mView.hideLoading();
                                mView.onSaveSuccess();
                            }
                        } else {
                            mView.hideLoading();
                            mView.onSaveFail(info.getMessage());
                        }
                    } else {
                        mView.hideLoading();
                        mView.onSaveFail("");
                    }
                } else {
                    mView.hideLoading();
                    mView.onSaveFail("");
                }
            } catch (IOException e) {
                e.printStackTrace();
                mView.hideLoading();
                mView.onSaveFail("");
            }

        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onSaveFail("");

        }

    };

    /**
     * Stores the list and never calls the view, so callers must pull it later through getTypeBean.
     * onFailure does nothing, so an earlier list survives a failed reload.
     */
    private Callback<ResponseBody> mTypeCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }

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
        }

    };

    /**
     * The body is parsed as a bare JSON array of names, with no code or data wrapper as in the
     * other replies. An empty body or a null parse leaves the view without a result after loading
     * is hidden.
     */
    private Callback<ResponseBody> mNameCallback = new Callback<ResponseBody>() {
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
                    Type listType = new TypeToken<List<DeviceNameBean>>() {
                    }.getType();
                    List<DeviceNameBean> beans = GsonParse.parseJson(result, listType);
                    if (beans != null){
                        mView.onNameSuccess(beans);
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
     * The body is parsed straight into a detail object, with no code check. Only a non-null parse
     * reaches onDetailSuccess.
     */
    private Callback<ResponseBody> mDetailCallback = new Callback<ResponseBody>() {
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
                    Type listType = new TypeToken<UsePlanDetailBean>() {
                    }.getType();
                    UsePlanDetailBean bean = GsonParse.parseJson(result, listType);
                    if (bean != null){
                        mView.onDetailSuccess(bean);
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
     * Runs the second step of save-and-send, by which point the plan is already saved. Both a
     * non-200 code and a transport failure therefore report a fixed message saying the save
     * succeeded but the submission failed. This reply is parsed with ResultInfo from the base
     * module, not MyResultInfo.
     */
    private Callback<ResponseBody> mApprovalCallback = new Callback<ResponseBody>() {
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
                            mView.onSaveSuccess();
                        } else {
                            mView.onSaveFail("保存成功，送审失败");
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
            mView.onSaveFail("保存成功，送审失败");
        }
    };

    @Override
    public void saveAndSendData(boolean isNeedSend, boolean isUpdate, List<UsePlanCreateBean> createBeans, UsePlanCreateBaseBean.PlanBean planBean) {
        if (!isViewAttached()) {
            return;
        }
        // This must be set before enqueueing, because mCallback reads it when the reply comes
        // back.
        this.isNeedSend = isNeedSend;
        mView.showLoading();
        UsePlanCreateBaseBean baseBean = new UsePlanCreateBaseBean();
        baseBean.setUuid(SPUtils.getInstance().getString("uuid"));
        baseBean.setPlan(planBean);
        baseBean.setDetails(createBeans);
        Gson gson = new Gson();
        String json = gson.toJson(baseBean);
        // The charset in the media type makes OkHttp encode the JSON string as UTF-8.
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
        if (isUpdate) {
            mModel.update(body).enqueue(mCallback);
        } else {
            mModel.saveData(body).enqueue(mCallback);
        }
    }

    @Override
    public void getDeviceTypeList() {
        if (!isViewAttached()) {
            return;
        }
        mModel.getTypeList(SPUtils.getInstance().getString("uuid"),"1").enqueue(mTypeCallback);
    }

    @Override
    public void getDeviceNameList(String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        mModel.getTypeName(id).enqueue(mNameCallback);
    }

    @Override
    public void getDetailData(String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> map = new HashMap<>(2);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("id", id);
        mModel.getPlanDetail(map).enqueue(mDetailCallback);
    }

    @Override
    public List<DeviceTypeBean> getTypeBean() {
        return typeBeans;
    }

    @Override
    public void getPlanNo() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        String uuid = SPUtils.getInstance().getString("uuid");
        mModel.getPlanNo(uuid).enqueue(mNoCallback);
    }

    /**
     * Called only from mCallback. Its planId is the data string from a successful save reply.
     */
    private void sendApproval(String planId) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> map = new HashMap<>(2);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("planId", planId);
        mModel.sendApproval(map).enqueue(mApprovalCallback);
    }
}
