/*
 * Loads the list of flow steps for a settlement and delivers it to the attached view.
 * getContrantFlowList sends the settlement id and a flag through the model and enqueues the call
 * with the shared callback field. The callback hides loading and parses the body into
 * ResultInfo<List<ContractOutOrFlowBean>>. It then calls onSuccess with the list, onNoListSuccess
 * with the server message, or onError. Each entry point returns early when no view is attached.
 */
package com.hzy.projectmanager.function.contract.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.contract.bean.ContractOutOrFlowBean;
import com.hzy.projectmanager.function.contract.contract.ContractOutOrFlowContract;
import com.hzy.projectmanager.function.contract.model.ContractOutOrFlowModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description: 合同结算流程审阅
 */
public class ContractOutOrFlowPresenter extends BaseMvpPresenter<ContractOutOrFlowContract.View> implements ContractOutOrFlowContract.Presenter {


    /**
     * Builds the Retrofit calls; it is set once in the constructor and never reassigned.
     */
    private ContractOutOrFlowContract.Model mModel;

    public ContractOutOrFlowPresenter() {
        this.mModel = new ContractOutOrFlowModel();
    }


    /**
     * Handles every response for getContrantFlowList; only code "200" passes data on, and a null
     * parse result produces no view callback.
     */
    private Callback<ResponseBody> getContrantFlowList = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            ResponseBody body = response.body();
            if (!isViewAttached()) {
                return;
            }
            // Hiding loading first dismisses it whatever the body or parse outcome turns out to
            // be.
            mView.hideLoading();
            if (body != null) {
                try {
                    // The anonymous TypeToken subclass keeps the List element type for Gson at
                    // runtime; body.string() consumes the stream once.
                    ResultInfo<List<ContractOutOrFlowBean>> resultInfo = GsonParse.parseJson(body.string(),
                            new TypeToken<ResultInfo<List<ContractOutOrFlowBean>>>() {

                            }.getType());
                    if (resultInfo != null) {
                        if (resultInfo.getCode().equals("200")) {
                            List<ContractOutOrFlowBean> data = resultInfo.getData();
                            if (mView != null) {
                                mView.onSuccess(data);
                            }

                        } else {
                            mView.onNoListSuccess(resultInfo.getMessage());
                        }
                    }
                } catch (IOException e) {
                    // IOException from reading the body is printed and reported to the view.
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
            // Transport failures reach the view as the raw Throwable.
            mView.onError(t);
        }
    };

    /**
     * The parameter settlement is sent under the key "settlementId" and flag under "flag", both
     * unchanged and possibly null; the result arrives later through the callback.
     */
    @Override
    public void getContrantFlowList(String settlement, String flag) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(8);
            map.put("settlementId", settlement);
            map.put("flag", flag);
            mModel.getContrantFlowList(map).enqueue(getContrantFlowList);
        } catch (Exception e) {
            // Build or enqueue exceptions are printed and swallowed, so no view callback follows.
            e.printStackTrace();
        }
    }


}
