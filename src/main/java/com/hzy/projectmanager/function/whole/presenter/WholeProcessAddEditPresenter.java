/*
 * Presenter for the add/edit screen that turns form input into requests and turns parsed server
 * results into view callbacks. getSave and edit build multipart field maps plus attachment parts
 * and share one callback, save, so both report through onSuccess or onError; getInfo loads
 * existing detail records through its own callback. Each entry point checks isViewAttached and
 * shows loading before enqueueing, and the callbacks recheck attachment before hiding it.
 * Responses are parsed as ResultInfo wrappers whose code string "200" marks success.
 */
package com.hzy.projectmanager.function.whole.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.function.whole.bean.WholeProcessAddEditBean;
import com.hzy.projectmanager.function.whole.bean.WholeProcessListDetailBean;
import com.hzy.projectmanager.function.whole.contract.WholeProcessAddEditContract;
import com.hzy.projectmanager.function.whole.model.WholeProcessAddEditModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WholeProcessAddEditPresenter extends BaseMvpPresenter<WholeProcessAddEditContract.View>
        implements WholeProcessAddEditContract.Presenter {
    /**
     * Created together with the presenter; the model has no fields, so this one instance serves
     * every request.
     */
    private WholeProcessAddEditContract.Model mModel = new WholeProcessAddEditModel();

    /**
     * Shared by getSave and edit, so any change here affects both flows; the data field is parsed
     * as a single WholeProcessAddEditBean.
     */
    private Callback<ResponseBody> save = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // The response can arrive after the screen has detached, so the check has to come
            // before any use of mView.
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            // Retrofit leaves body() null for a non-2xx HTTP status, so in that case the view only
            // sees hideLoading.
            if (null != body) {
                try {
                    // body.string() reads and consumes the stream, so it can be read only once; an
                    // IOException from it goes to onError.
                    ResultInfo<WholeProcessAddEditBean> result = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<WholeProcessAddEditBean>>() {
                    }.getType());
                    // Only a "200" code reaches onSuccess; any other code is reported as an error
                    // with the server's message.
                    if (result != null) {
                        if ("200".equals(result.getCode())) {
                            WholeProcessAddEditBean data = result.getData();
                            mView.onSuccess(data);
                        } else {
                            mView.onError(new Throwable(result.getMessage()));
                        }
                        mView.hideLoading();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.onError(e);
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
     * Builds a create request: uuid is read from SPUtils at call time, type, projectId and name
     * come from the caller, and list becomes file parts named attachments.
     */
    @Override
    public void getSave(String type, String projectId, String name, List<String> list) {
        if (!isViewAttached()) {
            return;
        }
        // Loading is shown before the request; the callbacks hide it, or the catch block does if
        // an exception occurs in the try block.
        mView.showLoading();
        try {
            Map<String, RequestBody> wholeProcessSaveRequestMap = new HashMap<>(13);
            wholeProcessSaveRequestMap.put("uuid", Utils.toRequestBody(SPUtils.getInstance().getString("uuid")));
            wholeProcessSaveRequestMap.put("type", Utils.toRequestBody(type));
            wholeProcessSaveRequestMap.put("projectId", Utils.toRequestBody(projectId));
            wholeProcessSaveRequestMap.put("name", Utils.toRequestBody(name));
            // Utils.compressImage has returned its parts before enqueue is reached, so that work
            // runs on the caller's thread.
            List<MultipartBody.Part> compressImage = Utils.compressImage(list,
                    "attachments");
            // enqueue returns at once; the outcome arrives later through the save callback.
            mModel.save(wholeProcessSaveRequestMap, compressImage).enqueue(save);
        } catch (Exception e) {
            e.printStackTrace();
            mView.hideLoading();
            mView.onError(e);
        }
    }

    /**
     * Builds an update request keyed by id instead of type and name, and reuses the save callback,
     * so the view receives the same onSuccess or onError for an update as for a create.
     */
    @Override
    public void edit(String id, String projectId, List<String> list) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        try {
            Map<String, RequestBody> wholeProcessEditRequestMap = new HashMap<>(13);
            wholeProcessEditRequestMap.put("uuid", Utils.toRequestBody(SPUtils.getInstance().getString("uuid")));
            wholeProcessEditRequestMap.put("id", Utils.toRequestBody(id));
            wholeProcessEditRequestMap.put("projectId", Utils.toRequestBody(projectId));
            List<MultipartBody.Part> compressImage = Utils.compressImage(list,
                    "attachments");
            mModel.edit(wholeProcessEditRequestMap, compressImage).enqueue(save);
        } catch (Exception e) {
            e.printStackTrace();
            mView.hideLoading();
            mView.onError(e);
        }
    }

    /**
     * Loads an existing record's details; parentId is sent under the key projectId, and the values
     * go as a plain map rather than multipart parts.
     */
    @Override
    public void getInfo(String parentId, String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        try {
            Map<String, Object> map = new HashMap<>(1);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("projectId", parentId);
            map.put("id", id);
            // This callback parses data as a list of WholeProcessListDetailBean: success goes to
            // onImgSuccess, a non-200 code goes to onNoListSuccess with the server message, and a
            // null body goes to onSuccess(null).
            mModel.getInfo(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // The body is taken before the attach check, but the view is touched only
                    // after isViewAttached passes.
                    ResponseBody body = response.body();
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    try {
                        if (body != null) {
                            ResultInfo<List<WholeProcessListDetailBean>> resultInfo = GsonParse.parseJson(body.string(),
                                    new TypeToken<ResultInfo<List<WholeProcessListDetailBean>>>() {
                                    }.getType());
                            if (resultInfo != null) {
                                List<WholeProcessListDetailBean> holidayTypeBeans = resultInfo.getData();

                                if (null != mView) {
                                    // Example: code "200" with two beans calls onImgSuccess with
                                    // both; code "500" calls onNoListSuccess with the server's
                                    // message.
                                    if (resultInfo.getCode().equals("200")) {
                                        //加载数据
                                        mView.onImgSuccess(holidayTypeBeans);

                                    } else {
                                        mView.onNoListSuccess(resultInfo.getMessage());
                                    }
                                }
                            }
                        } else {
                            if (null != mView) {
                                mView.onSuccess(null);
                            }
                        }
                    } catch (IOException e) {
                        // A read failure is only printed; loading is already hidden and no error
                        // callback follows.
                        e.printStackTrace();
                    }
                }

                // Network failures hide the loading indicator and are reported to the view.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    mView.onError(t);
                }
            });

        } catch (Exception e) {
            // Exceptions raised before enqueue are only printed, with no view callback.
            e.printStackTrace();
        }
    }
}
