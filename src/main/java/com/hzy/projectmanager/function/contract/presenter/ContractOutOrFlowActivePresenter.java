/*
 * Loads settlement flow details for one record by id and delivers them to the attached view.
 * getContrantFlowList puts the id into a request map and enqueues the model's call with the shared
 * callback field. The callback parses the body into ResultInfo<ContractOutOrFlowActiveBean>. It
 * passes the data, the server message or the error to the view, and returns early when no view is
 * attached.
 */
package com.hzy.projectmanager.function.contract.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.contract.bean.ContractOutOrFlowActiveBean;
import com.hzy.projectmanager.function.contract.contract.ContractOutOrFlowActiveContract;
import com.hzy.projectmanager.function.contract.model.ContractOutOrFlowActiveModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description: 合同结算流程审阅
 */
public class ContractOutOrFlowActivePresenter extends BaseMvpPresenter<ContractOutOrFlowActiveContract.View> implements ContractOutOrFlowActiveContract.Presenter {


    /**
     * Builds the Retrofit calls; it is set once in the constructor and never reassigned.
     */
    private ContractOutOrFlowActiveContract.Model mModel;

    public ContractOutOrFlowActivePresenter() {
        this.mModel = new ContractOutOrFlowActiveModel();
    }


    /**
     * Handles every response for getContrantFlowList: code "200" sends the data to onSuccess, any
     * other code sends the server message to onNoListSuccess, and a null parse result sends
     * nothing.
     */
    private Callback<ResponseBody> getContractSettlementFlowInfo = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // The attachment check comes before the body is touched, so a detached view leaves the
            // response unread.
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    // The anonymous TypeToken subclass keeps the generic type
                    // ResultInfo<ContractOutOrFlowActiveBean> for Gson at runtime; body.string()
                    // can be read only once.
                    ResultInfo<ContractOutOrFlowActiveBean> resultInfo = GsonParse.parseJson(body.string(),
                            new TypeToken<ResultInfo<ContractOutOrFlowActiveBean>>() {

                            }.getType());
                    if (resultInfo != null) {
                        if (resultInfo.getCode().equals("200")) {
                            ContractOutOrFlowActiveBean data = resultInfo.getData();
                            if (mView != null) {
                                mView.onSuccess(data);
                            }
                        } else {
                            mView.onNoListSuccess(resultInfo.getMessage());
                        }
                    }
                } catch (IOException e) {
                    // A failed body read prints the trace and is passed to onError.
                    e.printStackTrace();
                    if (mView != null) {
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
            // Network failures are forwarded to the view unchanged.
            mView.onError(t);
        }
    };

    /**
     * Requests one flow-info object; the id is sent unchanged under the key "id", and the result
     * arrives asynchronously through getContractSettlementFlowInfo.
     */
    @Override
    public void getContrantFlowList(String id) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(8);
            map.put("id", id);
            mModel.getContractSettlementFlowInfo(map).enqueue(getContractSettlementFlowInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
