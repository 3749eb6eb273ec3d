/*
 * Loads the list of cost plan entries for one id and hands it to the attached view. getPlanList
 * sends the id and the stored uuid through the model, and the shared mRecordCallback parses the
 * reply as a ResultInfo wrapping a list of CostDetailPlanListBean. Code "200" passes the data list
 * to onSuccess, any other code passes the server message to onFail, and transport or read errors
 * give one check-network message.
 */
package com.hzy.projectmanager.function.lease.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.lease.bean.CostDetailPlanListBean;
import com.hzy.projectmanager.function.lease.contract.CostDetailPlanListContract;
import com.hzy.projectmanager.function.lease.model.CostDetailPlanListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;

public class CostDetailPlanListPresenter extends BaseMvpPresenter<CostDetailPlanListContract.View> implements CostDetailPlanListContract.Presenter {

    /**
     * Made once in the constructor; getPlanList enqueues every request through it.
     */
    private CostDetailPlanListContract.Model   mModel;

    public CostDetailPlanListPresenter() {
        mModel = new CostDetailPlanListModel();
    }

    /**
     * One callback instance shared by every getPlanList call, so responses from repeated calls are
     * all handled by the same code and none is told apart.
     */
    private Callback<ResponseBody> mRecordCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
            // Skips all view work if the view detached while the request was in flight.
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            // With a null body or an unparseable response, the view gets neither
            // onSuccess nor onFail, only hideLoading.
            if (body != null) {
                try {
                    // The TypeToken keeps the generic list type so Gson builds
                    // CostDetailPlanListBean items rather than untyped maps.
                    ResultInfo<List<CostDetailPlanListBean>> info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<CostDetailPlanListBean>>>() {
                    }.getType());
                    if (info != null) {
                        if("200".equals(info.getCode())) {
                            // The data list is passed on as parsed, so a reply without data gives
                            // onSuccess a null list.
                            List<CostDetailPlanListBean> data = info.getData();
                            mView.onSuccess(data);
                        } else {
                            mView.onFail(info.getMessage());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.onFail("请检查网络连接");
                }
            }
        }

        // Covers calls that produced no HTTP response; the view gets the same network message as a
        // read error.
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
    public void getPlanList(String id) {
        // Without a view, no request is sent at all.
        if(!isViewAttached()) {
            return;
        }
        try {
            Map<String,Object> params = new HashMap<>(2);
            params.put("id",id);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            // Any exception while building or enqueueing the request is only logged; the view
            // receives no callback.
            mModel.getPlanList(params).enqueue(mRecordCallback);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
