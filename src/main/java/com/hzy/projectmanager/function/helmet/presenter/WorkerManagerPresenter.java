/*
 * Drives a helmet worker-management screen: it loads the worker list, device detail and SIP call
 * info, uploads a file and fetches group ids. Each public method builds a parameter map or
 * multipart part and enqueues the model call with its own callback field. Any exception thrown
 * while doing so is only printed. Each callback reads the body, parses it with Gson into the
 * expected ResultInfo or RecordBean and calls the matching view method. The device and call-info
 * callbacks report missing data or failure through noDeviceData with a string resource. Every
 * callback's onResponse, and each non-empty onFailure, returns early when the view has detached.
 */
package com.hzy.projectmanager.function.helmet.presenter;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.info.helmetinfo.DeviceDetailInfo;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.function.helmet.bean.HelmetWorkerInfo;
import com.hzy.projectmanager.function.helmet.bean.RecordBean;
import com.hzy.projectmanager.function.helmet.bean.SipCallInfo;
import com.hzy.projectmanager.function.helmet.contract.WorkerManagerContract;
import com.hzy.projectmanager.function.helmet.model.WorkerManagerModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.utils.FunctionProjectUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkerManagerPresenter extends BaseMvpPresenter<WorkerManagerContract.View>
        implements WorkerManagerContract.Presenter {

    /**
     * Created in the constructor and shared by all five requests.
     */
    private WorkerManagerContract.Model mModel;

    public WorkerManagerPresenter() {
        mModel = new WorkerManagerModel();
    }

    @Override
    public void getWorkerList(String keyword) {
        try {
            Map<String, Object> params = new HashMap<>();
            // The project id comes from the project stored under the "function_aqm" key. The uuid
            // is read from SPUtils under "uuid", so it must have been saved there earlier.
            params.put("project_id", FunctionProjectUtil.getFunctionProject("function_aqm").getProjectId());
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            // A null keyword sends the request without search_info. An empty string is still sent
            // as the value.
            if (keyword != null) {
                params.put("search_info", keyword);
            }
            mModel.getUserList(params).enqueue(mWorkerCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getDeviceInfo(String deviceId) {
        try {
            Map<String, Object> params = new HashMap<>();
            // The device id is sent under the key "id", not "deviceId".
            params.put("id", deviceId);
            mModel.getDeviceInfo(params).enqueue(mDeviceDetailCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getVideoCallInfo(String deviceId,String isVideo){
        try{
            Map<String,Object> map = new HashMap<>();
            // Both values go to the server unchanged; isVideo is a String here, not a boolean.
            map.put("isVideo", isVideo);
            map.put("deviceId",deviceId);
            mModel.getVideoCallInfo(map).enqueue(mSipVideoCallInfoCallback);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void sendMessage(File file) {
        // file.getName() runs before the try, so a null file throws out of this method instead of
        // being printed by the catch.
        Log.e("file", file.getName());
        try {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The part uses form field name "file" and the file's own name as the upload filename;
            // the file contents are read when the request is written.
            MultipartBody.Part formData = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            mModel.sendMessage(formData).enqueue(mHellmetCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getGid() {
        try {
            Map<String, Object> params = new HashMap<>();
            // This request uses the camel-case key projectId, while getWorkerList sends the same
            // value as project_id.
            params.put("projectId", FunctionProjectUtil.getFunctionProject("function_aqm").getProjectId());
            mModel.getHatGroupIds(params).enqueue(mHatCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Worker-list reply handler; it is the only callback in this class that calls hideLoading.
     */
    private Callback<ResponseBody> mWorkerCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            try {
                String string = body.string();
                ResultInfo<List<HelmetWorkerInfo>> info = GsonParse.parseJson(string,
                        new TypeToken<ResultInfo<List<HelmetWorkerInfo>>>() {
                        }.getType());
                // A null data field leaves the current list as it is. An empty list is still
                // passed on, so the view can clear itself.
                if (info != null && info.getData() != null) {
                     mView.refreshWorkerList(info.getData());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            // A failure only hides loading; no error text reaches the view.
            mView.hideLoading();
        }
    };

    /**
     * Upload reply handler. Only a parsed bean with status true reaches the view, which then gets
     * the URL from the data; any other reply is silently dropped.
     */
    private Callback<ResponseBody> mHellmetCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            try {
                String string = body.string();

                RecordBean bean = GsonParse.parseJson(string,
                        new TypeToken<RecordBean>() {
                        }.getType());
                if(bean!=null){
                    if(bean.isStatus()){
                        mView.refreshUploadView(bean.getData().getUrl());
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Upload failures are ignored, so the view gets no notice.
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
        }
    };

    private Callback<ResponseBody> mHatCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            try {
                String string = body.string();
                // The raw ResultInfo type token leaves Gson to fill data by its JSON shape; the
                // value reaches refreshGid only when the code equals "200".
                ResultInfo<String> info = GsonParse.parseJson(string,
                        new TypeToken<ResultInfo>() {
                        }.getType());

                if (info!=null){
                    if(info.getCode().equals("200")){
                        mView.refreshGid(info.getData());
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Group-id failures are ignored, so refreshGid is not called.
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
        }
    };

    private Callback<ResponseBody> mDeviceDetailCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            try {
                String string = body.string();
                ResultInfo<DeviceDetailInfo> info = GsonParse.parseJson(string,
                        new TypeToken<ResultInfo<DeviceDetailInfo>>() {
                        }.getType());
                // Null data shows the "no device detail" prompt, while a transport failure in
                // onFailure shows the "select failure" prompt; both go through noDeviceData.
                if (info != null && info.getData() != null) {
                    mView.refreshDeviceDetail(info.getData());
                }else {
                    mView.noDeviceData(MyApplication.getContext().getString(R.string.prompt_no_device_detail));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.noDeviceData(MyApplication.getContext().getString(R.string.prompt_device_select_failure));
        }
    };

    /**
     * Call-info reply handler; it reuses the device prompts for empty data and for failure.
     */
    private Callback<ResponseBody> mSipVideoCallInfoCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            try {
                String string = body.string();
                // Logs the raw reply at error level before parsing.
                Log.e("mSipVideo",string);
                ResultInfo<SipCallInfo> info = GsonParse.parseJson(string,
                        new TypeToken<ResultInfo<SipCallInfo>>() {
                        }.getType());
                if (info != null && info.getData() != null) {
                    mView.refreshSipDetail(info.getData());
                }else {
                    mView.noDeviceData(MyApplication.getContext().getString(R.string.prompt_no_device_detail));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.noDeviceData(MyApplication.getContext().getString(R.string.prompt_device_select_failure));
        }
    };

}
