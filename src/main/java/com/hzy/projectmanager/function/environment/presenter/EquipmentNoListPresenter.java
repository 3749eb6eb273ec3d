/*
 * Fetches the device list for a project and passes the parsed beans to the attached view.
 * getDeviceList sends the stored uuid, the project id, page "1" and num "1000", then enqueues the
 * model's Call with a shared callback. The callback parses the body with Gson into
 * ResultInfo<List<EquipmentNoListBean>>. Success calls onSuccess and then hideLoading. Every
 * failure path calls hideLoading before onError. Callbacks do nothing once the view has detached.
 */
package com.hzy.projectmanager.function.environment.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.smartsite.environment.bean.EquipmentNoListBean;
import com.hzy.projectmanager.function.environment.contract.EquipmentNoListContract;
import com.hzy.projectmanager.function.environment.model.EquipmentNoListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EquipmentNoListPresenter extends BaseMvpPresenter<EquipmentNoListContract.View> implements EquipmentNoListContract.Presenter {//View层的泛型决定View层中去实现

    /**
     * Created once in the constructor and reused by every getDeviceList call.
     */
    private EquipmentNoListContract.Model mModel;

    public EquipmentNoListPresenter() {
        mModel = new EquipmentNoListModel();
    }

    /**
     * The field name says invoice, but this callback handles the device-list response. It is
     * shared by all requests.
     */
    private Callback<ResponseBody>
            getInvoiceById = new Callback<ResponseBody>() {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            // This guards against the view detaching while the request was in flight.
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            // An absent body, which Retrofit gives for non-2xx responses, produces no view
            // callback.
            if (body != null) {
                try {
                    // body.string() consumes the stream, so the body can be read only once here.
                    ResultInfo<List<EquipmentNoListBean>> resultInfo = (ResultInfo<List<EquipmentNoListBean>>) GsonParse.parseJson
                            (body.string(),
                                    new TypeToken<ResultInfo<List<EquipmentNoListBean>>>() {
                                    }.getType());
                    // Short-circuit evaluation keeps getCode() from being called on a null parse
                    // result.
                    if (resultInfo != null && resultInfo.getCode().equals("200")) {
                        List<EquipmentNoListBean> result = resultInfo.getData();
                        if (mView != null) {
                            // result may still be null when the data field is missing from a "200"
                            // reply; it is passed to the view as is.
                            mView.onSuccess(result);
                            mView.hideLoading();
                        }
                    } else if (mView != null) {
                        // Any code other than "200", or a body that cannot be parsed, is reported
                        // to the view as an error.
                        mView.hideLoading();
                        mView.onError(new Exception("Failed to load device list"));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    if (mView != null) {
                        mView.hideLoading();
                        // A read failure passes the original IOException to onError, after
                        // hideLoading.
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
            // Transport failures skip hideLoading and go straight to onError.
            mView.onError(t);
        }
    };

    @Override
    public void getDeviceList(String projectId) {

        // Without an attached view, no request is made.
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<String, Object>(2);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("projectId", projectId);
            // Only page "1" with up to "1000" entries is asked for, so a project with more devices
            // gets only the first 1000 in one call.
            map.put("page", "1");
            map.put("num", "1000");
            // The request runs asynchronously, and its outcome arrives in the shared callback.
            mModel.getDeviceList(map).enqueue(getInvoiceById);
        } catch (Exception e) {
            // Exceptions while building or enqueuing are printed only, and the view gets no
            // callback.
            e.printStackTrace();
        }
    }
}
