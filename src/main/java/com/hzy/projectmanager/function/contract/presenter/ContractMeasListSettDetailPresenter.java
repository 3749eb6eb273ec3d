/*
 * Serves one contract measurement settlement through three independent requests. Each request
 * builds a parameter map, gets a Retrofit call from the model and enqueues one of four shared
 * callback fields. getinfo loads the settlement detail, getContrantFlowList loads a flow list
 * whose callback is chosen by flag, and getContractSettlementJfList loads reward and penalty rows.
 * Each callback parses a ResultInfo and sends code "200" data to its own view method, sends other
 * codes' messages to onNoListSuccess, and sends transport failures to onError. The requests may be
 * called in any order, and every request and callback returns early when no view is attached.
 */
package com.hzy.projectmanager.function.contract.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.contract.bean.ContractMeasListSettDetailBean;
import com.hzy.projectmanager.function.contract.bean.ContractOutOrFlowBean;
import com.hzy.projectmanager.function.contract.bean.RewardPunishmentListBean;
import com.hzy.projectmanager.function.contract.contract.ContractMeasListSettDetailContract;
import com.hzy.projectmanager.function.contract.model.ContractMeasListSettDetailModel;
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
 * 施工合同中计量信息详情
 */
public class ContractMeasListSettDetailPresenter extends BaseMvpPresenter<ContractMeasListSettDetailContract.View> implements ContractMeasListSettDetailContract.Presenter {
    private ContractMeasListSettDetailContract.Model mModel = new ContractMeasListSettDetailModel();
    @Override
    public void getinfo(String id) {
        // Because the request is skipped when no view is attached, the view sees no reply at all,
        // not even an error.
        if (!isViewAttached())return;
        try {
            Map<String,Object> params = new HashMap<>(8);
            params.put("id",id);
            mModel.getinfo(params).enqueue(getinfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void getContrantFlowList(String settlementId,String flag) {
        if (!isViewAttached())return;
        try {
            Map<String,Object> params = new HashMap<>(8);
            params.put("settlementId",settlementId);
            params.put("flag",flag);
            // Both branches send the same map, including flag; flag only chooses the callback.
            // With flag "0" the list reaches onOutSuccess. Any other value, including null (since
            // "0".equals(null) is false), delivers the list to onSuccess.
            if ("0".equals(flag)){
                mModel.getContrantFlowList(params).enqueue(getContrantFlowList);
            } else {
                mModel.getContrantFlowList(params).enqueue(getContrantOutFlowList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 合同计量奖罚明细列表
     * @param settlementId 计量id
     */
    @Override
    public void getContractSettlementJfList(String settlementId){
        // Only settlementId is sent; the reply arrives at onReSuccess through the
        // getContractSettlementJfList callback.
        if (!isViewAttached())return;
        try {
            Map<String,Object> params = new HashMap<>(8);
            params.put("settlementId",settlementId);
            mModel.getContractSettlementJfList(params).enqueue(getContractSettlementJfList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * This detail callback hides loading before parsing, so loading clears even when the body is
     * null. On code "200" the ContractMeasListSettDetailBean goes to onSuccess.
     */
    private Callback<ResponseBody> getinfo = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            ResponseBody body = response.body();
            if (!isViewAttached()) return;
            mView.hideLoading();
            if (body != null) {
                try {
                    ResultInfo<ContractMeasListSettDetailBean> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<ContractMeasListSettDetailBean>>() {
                    }.getType());
                    if (resultInfo != null) {
                        if (resultInfo.getCode().equals("200")) {
                            ContractMeasListSettDetailBean list = resultInfo.getData();
                            if (mView != null) {
                                mView.onSuccess(list);
                            }
                        } else {
                            mView.onNoListSuccess(resultInfo.getMessage());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // Here a read failure also reaches onError with the IOException, while the
                    // three list callbacks below only print it.
                    mView.onError(e);
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.onError(t);
        }
    };
    /**
     * Used when flag is "0". It parses a list of ContractOutOrFlowBean and hands it to
     * onOutSuccess, which keeps it apart from the list delivered through onSuccess.
     */
    private Callback<ResponseBody> getContrantFlowList = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            ResponseBody success = response.body();
            // A null body or a null parse result ends the reply without any view call.
            if (success != null) {
                try {
                    ResultInfo<List<ContractOutOrFlowBean>> resultInfo = GsonParse.parseJson(success.string(),
                            new TypeToken<ResultInfo<List<ContractOutOrFlowBean>>>() {
                            }.getType());
                    if (resultInfo != null) {
                        if (resultInfo.getCode().equals("200")) {
                            List<ContractOutOrFlowBean> data = resultInfo.getData();
                            if (mView != null) mView.onOutSuccess(data);
                        } else {
                            mView.onNoListSuccess(resultInfo.getMessage());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.onError(t);
        }
    };

    /**
     * Used for any flag other than "0". It parses the same ContractOutOrFlowBean list type but
     * delivers it to an onSuccess that takes the list.
     */
    private Callback<ResponseBody> getContrantOutFlowList = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            ResponseBody success = response.body();
            if (success != null) {
                try {
                    ResultInfo<List<ContractOutOrFlowBean>> resultInfo = GsonParse.parseJson(success.string(),
                            new TypeToken<ResultInfo<List<ContractOutOrFlowBean>>>() {
                            }.getType());
                    if (resultInfo != null) {
                        if (resultInfo.getCode().equals("200")) {
                            List<ContractOutOrFlowBean> data = resultInfo.getData();
                            if (mView != null) mView.onSuccess(data);
                        } else {
                            mView.onNoListSuccess(resultInfo.getMessage());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.onError(t);
        }
    };
    /**
     * 合同计量奖罚明细列表
     */
    private Callback<ResponseBody> getContractSettlementJfList = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            ResponseBody success = response.body();
            if (success != null) {
                try {
                    ResultInfo<List<RewardPunishmentListBean>> resultInfo = GsonParse.parseJson(success.string(),
                            new TypeToken<ResultInfo<List<RewardPunishmentListBean>>>() {
                            }.getType());
                    if (resultInfo != null) {
                        // On code "200" the RewardPunishmentListBean rows are passed to
                        // onReSuccess.
                        if (resultInfo.getCode().equals("200")) {
                            List<RewardPunishmentListBean> data = resultInfo.getData();
                            if (mView != null) mView.onReSuccess(data);
                        } else {
                            mView.onNoListSuccess(resultInfo.getMessage());
                        }
                    }
                } catch (IOException e) {
                    // As in the flow callbacks, a read failure is only printed, and the view gets
                    // no call.
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.onError(t);
        }
    };
}
