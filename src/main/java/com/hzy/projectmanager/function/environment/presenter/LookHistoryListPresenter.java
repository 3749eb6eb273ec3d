/*
 * Loads environment alarm history for one device and project, page by page, and passes the parsed
 * LookHistoryListBean to the attached view. getInvoiceById sends the stored uuid, device id,
 * project id, page, num and sosType as given, then enqueues the model's Call with a shared
 * callback. A "200" code calls onSuccess and then hideLoading. Another code calls hideLoading,
 * then onError with a Throwable whose message is that code. A read error passes its IOException to
 * onError. Callbacks do nothing after the view detaches.
 */
package com.hzy.projectmanager.function.environment.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.environment.bean.LookHistoryListBean;
import com.hzy.projectmanager.function.environment.contract.LookHistoryListContract;
import com.hzy.projectmanager.function.environment.model.LookHistoryListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LookHistoryListPresenter extends BaseMvpPresenter<LookHistoryListContract.View> implements LookHistoryListContract.Presenter {//View层的泛型决定View层中去实现

    /**
     * Created once in the constructor and used by every page request.
     */
    private LookHistoryListContract.Model mModel;

    public LookHistoryListPresenter() {
        mModel = new LookHistoryListModel();
    }

    /**
     * One callback serves every page request, so responses are not matched to the page that asked
     * for them.
     */
    private Callback<ResponseBody>
            getInvoiceById = new Callback<ResponseBody>() {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            // Returns if the view detached while the request was running.
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            // A null body, as Retrofit returns for non-2xx responses, reaches no view method.
            if (body != null) {
                try {
                    // Gson parses the whole body into the generic ResultInfo type captured by the
                    // anonymous TypeToken.
                    ResultInfo<LookHistoryListBean> resultInfo = (ResultInfo<LookHistoryListBean>) GsonParse.parseJson
                            (body.string(),
                                    new TypeToken<ResultInfo<LookHistoryListBean>>() {
                                    }.getType());
                    // A null parse result falls through with no callback, so hideLoading is not
                    // called on that path.
                    if (resultInfo != null) {
                        LookHistoryListBean result = resultInfo.getData();
                        // Only a "200" code reaches onSuccess; any other reply is reported as an error.
                        if (resultInfo.getCode().equals("200")) {
                            if (mView != null) {
                                mView.onSuccess(result);
                                mView.hideLoading();
                            }
                        } else if (mView != null) {
                            mView.hideLoading();
                            // For a reply with code "500", onError receives a Throwable whose
                            // message is "500".
                            mView.onError(new Throwable(resultInfo.getCode()));
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    if (mView != null) {
                        mView.hideLoading();
                        // hideLoading runs before onError, so the view leaves its loading state
                        // first.
                        mView.onError(e);
                    }
                }
            }
        }
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {

            if (!isViewAttached()) {
                return;
            }
            // Transport failures call onError without hideLoading.
            mView.onError(t);
        }
    };

    @Override
    public void getInvoiceById(String deviceName, String projectId, String page, String num, String sosType) {

        // No request is built while no view is attached.
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<String, Object>(2);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            // The device id sent here is the deviceName parameter given by the caller.
            map.put("deviceId", deviceName);
            map.put("projectId", projectId);
            // page and num are passed through unchanged as strings; the server decides paging.
            map.put("num", num);
            map.put("page", page);
            // sosType is passed unchanged and filters by alarm type on the server side.
            map.put("sosType", sosType);
            mModel.getInvoiceById(map).enqueue(getInvoiceById);
        } catch (Exception e) {
            // Exceptions while building or enqueuing are printed only, and the view gets no
            // callback.
            e.printStackTrace();
        }
    }
}
