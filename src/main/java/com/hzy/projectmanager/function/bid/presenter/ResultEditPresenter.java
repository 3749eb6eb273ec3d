/*
 * Loads and saves one bid result for the edit screen, standing between a view contract and a model
 * that returns Retrofit calls. Each public method returns at once when no view is attached;
 * otherwise it shows loading, builds a parameter map that includes the uuid stored in SPUtils, and
 * enqueues the call asynchronously. The callbacks check attachment again, hide loading, and parse
 * the raw body with Gson into a ResultInfo wrapper. Good results go to onSuccess or onSaveSuccess.
 * Connection failures and body-read errors go to onFailure with a fixed message.
 */
package com.hzy.projectmanager.function.bid.presenter;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.function.bid.bean.ResultDetailBean;
import com.hzy.projectmanager.function.bid.contract.ResultEditContract;
import com.hzy.projectmanager.function.bid.model.ResultEditModel;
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

public class ResultEditPresenter extends BaseMvpPresenter<ResultEditContract.View> implements ResultEditContract.Presenter {

    /**
     * Created in the constructor and used for every request; nothing here replaces it later.
     */
    private ResultEditContract.Model mModel;

    /**
     * Gives each presenter its own ResultEditModel instance.
     */
    public ResultEditPresenter() {
        mModel = new ResultEditModel();
    }

    /**
     * Fetches one bid result by id and hands the parsed ResultDetailBean to the view. The query
     * map carries the stored uuid plus the id. If no view is attached, it returns without showing
     * loading or sending anything.
     */
    @Override
    public void getBidResultById(String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("id", id);
            // enqueue returns immediately and delivers the result later on the callback, by which
            // time the view may have been detached.
            mModel.getBidResultById(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // The view can detach while the request is in flight, so each callback checks
                    // again before touching mView.
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            // body.string() reads the whole stream once and can throw IOException,
                            // which is reported to the view as a data error.
                            String string = body.string();
                            Log.d("dev", "result = " + string);
                            // The anonymous TypeToken keeps the generic ResultDetailBean argument,
                            // so Gson builds the data field as that bean and not as a generic map.
                            ResultInfo<ResultDetailBean> info = GsonParse.parseJson(string, new TypeToken<ResultInfo<ResultDetailBean>>() {
                            }.getType());
                            // Only a response whose code equals the string "200" reaches
                            // onSuccess. A null parse or any other code stops here, with loading
                            // already hidden and no further view callback.
                            if (info == null || !"200".equals(info.getCode())) {
                                return;
                            }
                            mView.onSuccess(info.getData());
                        } catch (IOException e) {
                            mView.onFailure("数据错误");
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    // Every transport failure, such as no connection, a timeout or a cancelled
                    // call, maps to the same fixed connection message.
                    mView.onFailure("无法连接服务器");
                }
            });
            mView.showLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * One shared callback handles every save, so all sends report through the same view methods.
     * On code "200" the data field is cast to String and passed to onSaveSuccess; any other code
     * forwards the server's message to onFailure.
     */
    private Callback<ResponseBody> saveCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    String result = body.string();
                    // The raw ResultInfo type gives Gson no declared type for data, so a JSON
                    // string value arrives as a String, which the cast below relies on.
                    ResultInfo info = GsonParse.parseJson(result, new TypeToken<ResultInfo>() {
                    }.getType());
                    if (info == null) {
                        return;
                    }
                    if (info.getCode().equals("200")) {
                        if (mView != null)
                            mView.onSaveSuccess((String) info.getData());
                    } else {
                        mView.onFailure(info.getMessage());
                    }
                } catch (IOException e) {
                    // A failure while reading the body is reported with the connection message,
                    // not the data-error message that getBidResultById uses.
                    e.printStackTrace();
                    mView.onFailure("无法连接服务器");
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onFailure("无法连接服务器");
        }
    };

    /**
     * Saves the bid result as a multipart form. Each text field becomes its own part through
     * Utils.toRequestBody, and the images in urlList are turned into parts named "attachment" by
     * Utils.compressImage. Returns without showing loading if no view is attached.
     */
    @Override
    public void send(String id, String bidType, String projectId, String projectName, String bidStatus, String bidCompany, String bidDate, String bidMoney, String attachmentString, List<String> urlList) {
        if (!isViewAttached()) {
            return;
        }
        try {
            mView.showLoading();
            Map<String, RequestBody> map = new HashMap<>(9);
            map.put("uuid", Utils.toRequestBody(SPUtils.getInstance().getString("uuid")));
            map.put("id", Utils.toRequestBody(id));
            map.put("bidType", Utils.toRequestBody(bidType));
            map.put("projectId", Utils.toRequestBody(projectId));
            map.put("bidStatus", Utils.toRequestBody(bidStatus));
            map.put("bidCompany", Utils.toRequestBody(bidCompany));
            map.put("projectName", Utils.toRequestBody(projectName));
            map.put("bidDate", Utils.toRequestBody(bidDate));
            map.put("bidMoney", Utils.toRequestBody(bidMoney));
            // status is always sent as the fixed value "-1"; the caller has no parameter for it.
            map.put("status", Utils.toRequestBody("-1"));
            // attachmentString is sent as a text part alongside the new image parts built below.
            map.put("attachmentString", Utils.toRequestBody(attachmentString));
            List<MultipartBody.Part> list = Utils.compressImage(urlList, "attachment");
            // saveCallback hides the loading shown above once the call completes or fails.
            mModel.save(map, list).enqueue(saveCallback);
        } catch (Exception e) {
            e.printStackTrace();
            if (isViewAttached()) {
                mView.hideLoading();
                mView.onFailure("数据错误");
            }
        }
    }
}
