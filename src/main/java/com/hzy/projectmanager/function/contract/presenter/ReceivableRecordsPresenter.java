/*
 * Fetches a list of ReceivableRecordsBean for a contract. getPaymentList puts the stored uuid,
 * contractId, keyWord and pageType into a map and enqueues the model's call with the
 * getPaymentList callback field. The callback hides loading and parses the body as
 * ResultInfo<List<ReceivableRecordsBean>>. It passes the list to onSuccess when the code is "200",
 * or the server message to onNoListSuccess otherwise.
 */
package com.hzy.projectmanager.function.contract.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.contract.bean.ReceivableRecordsBean;
import com.hzy.projectmanager.function.contract.contract.ReceivableRecordsContract;
import com.hzy.projectmanager.function.contract.model.ReceivableRecordsModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReceivableRecordsPresenter extends BaseMvpPresenter<ReceivableRecordsContract.View> implements
        ReceivableRecordsContract.Presenter {
    private ReceivableRecordsContract.Model mModel = new ReceivableRecordsModel();
    private Callback<ResponseBody> getPaymentList = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            ResponseBody body = response.body();
            // The body reference is taken first, but nothing is read from it unless the view is
            // attached.
            if (!isViewAttached()) return;
            mView.hideLoading();
            if (body != null) {
                try {
                    ResultInfo info = GsonParse.parseJson(body.string(), new
                            TypeToken<ResultInfo<List<ReceivableRecordsBean>>>() {
                            }.getType());
                    if (info != null) {
                        if (info.getCode().equals("200")) {
                            // The cast holds because the TypeToken above names
                            // ReceivableRecordsBean as the element type.
                            List<ReceivableRecordsBean> data = (List<ReceivableRecordsBean>) info.getData();
                            if (mView != null)
                                mView.onSuccess(data);
                        } else {
                            mView.onNoListSuccess(info.getMessage());
                        }
                    }
                } catch (IOException e) {
                    // A read failure is only printed; the view has had hideLoading but gets no
                    // further callback.
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            // Transport failures reach onError, and loading is not hidden on this path.
            mView.onError(t);
        }
    };

    @Override
    public void getPaymentList(String keyWord, String contractId, String pageType) {
        if (!isViewAttached()) return;
        try {
            // All four keys are put unconditionally, so null or empty arguments stay in the map.
            // The key is spelled "keyWord" with a capital W.
            Map<String, Object> requestMap = new HashMap<>(4);
            requestMap.put("uuid", SPUtils.getInstance().getString("uuid"));
            requestMap.put("contractId", contractId);
            requestMap.put("keyWord", keyWord);
            requestMap.put("pageType", pageType);
            // The list arrives asynchronously through the getPaymentList callback field, not as a
            // return value.
            mModel.getPaymentList(requestMap).enqueue(getPaymentList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
