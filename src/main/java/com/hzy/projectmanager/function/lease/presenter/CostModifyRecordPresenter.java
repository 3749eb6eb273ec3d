/*
 * Fetches the cost modification records for one id and hands them to the attached view. getRecord
 * sends the id and the stored uuid through the model, and the shared mRecordCallback parses the
 * reply as a ResultInfo wrapping a list of CostModifyRecordBean. Code "200" passes the list to
 * onSuccess; any other code, a read error or a transport failure reaches onFail.
 */
package com.hzy.projectmanager.function.lease.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.lease.bean.CostModifyRecordBean;
import com.hzy.projectmanager.function.lease.contract.CostModifyRecordContract;
import com.hzy.projectmanager.function.lease.model.CostModifyRecordModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;

public class CostModifyRecordPresenter extends BaseMvpPresenter<CostModifyRecordContract.View> implements CostModifyRecordContract.Presenter {

    /**
     * Made once in the constructor and used for every getRecord request.
     */
    private CostModifyRecordContract.Model mModel;

    public CostModifyRecordPresenter() {
        mModel = new CostModifyRecordModel();
    }

    /**
     * A single callback instance reused across getRecord calls; it holds no per-request state.
     */
    private Callback<ResponseBody> mRecordCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
            // The view may detach before the reply arrives, so nothing is done then.
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            // Retrofit gives a null body for non-2xx responses; the view then gets only
            // hideLoading.
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfo<List<CostModifyRecordBean>> info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<CostModifyRecordBean>>>() {
                    }.getType());
                    if (info != null) {
                        // Only the string code "200" is success; a null code goes to onFail with
                        // the server message.
                        if("200".equals(info.getCode())) {
                            // The list is handed over as parsed and may be null if the reply has
                            // no data.
                            List<CostModifyRecordBean> data = info.getData();
                            mView.onSuccess(data);
                        } else {
                            mView.onFail(info.getMessage());
                        }
                    }
                } catch (IOException e) {
                    // A read error is logged and reported to the view as a failure.
                    e.printStackTrace();
                    mView.onFail("请检查网络连接");
                }
            }
        }

        // A transport failure gets the same network message as a read error.
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onFail("请检查网络连接");
        }
    };

    @Override
    public void getRecord(String id) {
        if(!isViewAttached()) {
            return;
        }
        try {
            Map<String,Object> params = new HashMap<>(2);
            params.put("id",id);
            params.put("uuid",SPUtils.getInstance().getString("uuid"));
            // Exceptions thrown before the call is enqueued are only logged, and the view gets no
            // callback.
            mModel.getRecord(params).enqueue(mRecordCallback);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
