/*
 * Loads and pushes helmet worker-management data into the attached view: the worker list, device
 * detail, SIP call info, the hat group id and the result of uploading a file. Each public method
 * builds its request fields (or, for the upload, a multipart part) and asks the model for a
 * Retrofit call. It then enqueues that call with one of five callback fields. The callbacks are
 * reused across requests and keep no per-request state. Each callback returns early when the view
 * has been detached, parses the body with Gson, and passes only usable data to the view.
 * Exceptions thrown while building a request are printed and otherwise dropped.
 */
package com.hzy.projectmanager.smartsite.helmet.presenter;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.info.helmetinfo.DeviceDetailInfo;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.smartsite.helmet.bean.HelmetWorkerInfo;
import com.hzy.projectmanager.smartsite.helmet.bean.RecordBean;
import com.hzy.projectmanager.smartsite.helmet.bean.SipCallInfo;
import com.hzy.projectmanager.smartsite.helmet.contract.WorkerManagerContract;
import com.hzy.projectmanager.smartsite.helmet.model.WorkerManagerModel;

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
     * Hides the loading indicator on both success and network failure, so the view's loading state
     * always ends. The list is refreshed only when both the parsed result and its data are
     * non-null; otherwise the current list stays on screen.
     */
    private final Callback<ResponseBody> mWorkerCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // A response can arrive after the screen is gone, and returning here keeps every
            // callback from touching a detached view.
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            try {
                // The anonymous TypeToken subclass keeps the full generic type at runtime. Without
                // it, Gson would build plain maps instead of HelmetWorkerInfo elements.
                ResultInfo<List<HelmetWorkerInfo>> resultInfo = GsonParse.parseJson(body.string(),
                        new TypeToken<ResultInfo<List<HelmetWorkerInfo>>>() {
                        }.getType());
                if (resultInfo != null && resultInfo.getData() != null) {
                    mView.refreshWorkerList(resultInfo.getData());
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
            mView.hideLoading();
        }
    };

    /**
     * Maps each outcome to one view call. Usable data goes to refreshDeviceDetail. A parsed result
     * without data shows the "no device detail" prompt. A parse exception or network failure shows
     * the "select failure" prompt. Unlike the worker callback, this one does not hide a loading
     * indicator.
     */
    private final Callback<ResponseBody> mDeviceDetailCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            try {
                ResultInfo<DeviceDetailInfo> resultInfo = GsonParse.parseJson(body.string(),
                        new TypeToken<ResultInfo<DeviceDetailInfo>>() {
                        }.getType());
                if (resultInfo != null && resultInfo.getData() != null) {
                    mView.refreshDeviceDetail(resultInfo.getData());
                } else {
                    mView.noDeviceData(MyApplication.getContext().getString(R.string.prompt_no_device_detail));
                }
            } catch (Exception e) {
                e.printStackTrace();
                mView.noDeviceData(MyApplication.getContext().getString(R.string.prompt_device_select_failure));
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
     * Follows the same three-way pattern as the device-detail callback and reuses its two
     * noDeviceData prompts for missing data and for failures.
     */
    private final Callback<ResponseBody> mSipVideoCallInfoCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            try {
                // ResponseBody.string() consumes the stream and can be read only once. The text is
                // therefore kept in a local variable so that it can be both logged and parsed.
                String responseBody = body.string();
                Log.e("mSipVideo", responseBody);
                ResultInfo<SipCallInfo> resultInfo = GsonParse.parseJson(responseBody,
                        new TypeToken<ResultInfo<SipCallInfo>>() {
                        }.getType());
                if (resultInfo != null && resultInfo.getData() != null) {
                    mView.refreshSipDetail(resultInfo.getData());
                } else {
                    mView.noDeviceData(MyApplication.getContext().getString(R.string.prompt_no_device_detail));
                }
            } catch (Exception e) {
                e.printStackTrace();
                mView.noDeviceData(MyApplication.getContext().getString(R.string.prompt_device_select_failure));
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
     * Treats a response as successful only when the parsed RecordBean reports a true status, and
     * then passes its URL to the view. Network failures and parse errors give the view no signal.
     */
    private final Callback<ResponseBody> mHellmetCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            try {
                RecordBean resultInfo = GsonParse.parseJson(body.string(),
                        new TypeToken<RecordBean>() {
                        }.getType());
                if (resultInfo != null && resultInfo.isStatus()) {
                    mView.refreshUploadView(resultInfo.getData().getUrl());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
        }
    };

    /**
     * Parses into a raw ResultInfo, so Gson picks the data type itself. Only code "200" reaches
     * the view, with the data cast to String. A non-string payload would throw ClassCastException,
     * which the catch below prints.
     */
    private final Callback<ResponseBody> mHatCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            try {
                ResultInfo groupId = GsonParse.parseJson(body.string(),
                        new TypeToken<ResultInfo>() {
                        }.getType());
                if (groupId != null) {
                    if (groupId.getCode().equals("200")) {
                        mView.refreshGid((String) groupId.getData());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
        }
    };

    /**
     * Builds the Retrofit calls for this presenter and is created with it.
     */
    private final WorkerManagerContract.Model mModel = new WorkerManagerModel();


    /**
     * Takes the project id from the helmet function and the user id from the current login. The
     * search_info field is added only when searchInfo is non-null, so passing null sends just
     * projectId and uuid.
     */
    @Override
    public void getWorkerList(String searchInfo) {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("projectId", FunctionProjectUtil.getFunctionProjectId("function_Helmet"));
            params.put("uuid", OauthHelper.getInstance().getUserId());
            if (searchInfo != null) {
                params.put("search_info", searchInfo);
            }
            mModel.getUserList(params).enqueue(mWorkerCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the single id field, and mDeviceDetailCallback handles the result.
     */
    @Override
    public void getDeviceInfo(String id) {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("id", id);
            mModel.getDeviceInfo(params).enqueue(mDeviceDetailCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes isVideo through unchanged as a string field beside deviceId, and
     * mSipVideoCallInfoCallback handles the reply.
     */
    @Override
    public void getVideoCallInfo(String deviceId, String isVideo) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("isVideo", isVideo);
            map.put("deviceId", deviceId);
            mModel.getVideoCallInfo(map).enqueue(mSipVideoCallInfoCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sendMessage(File file) {
        Log.e("file", file.getName());
        try {
            // OkHttp's file-backed RequestBody reads the file's bytes when the request is written,
            // not at this line.
            RequestBody uploadImgRequest = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The form field is named "file" and carries the local file name, for example "a.amr",
            // as the upload's filename.
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), uploadImgRequest);
            mModel.sendMessage(part).enqueue(mHellmetCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs only the helmet project id, and mHatCallback hands the returned group id to the view.
     */
    @Override
    public void getGid() {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("projectId", FunctionProjectUtil.getFunctionProjectId("function_Helmet"));
            mModel.getHatGroupIds(params).enqueue(mHatCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
