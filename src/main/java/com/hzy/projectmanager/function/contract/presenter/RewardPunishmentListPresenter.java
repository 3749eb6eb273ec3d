/*
 * Loads the reward and punishment entries for one settlement and passes them to the attached view.
 * getContractSettlementJfList sends the settlement id through the model's call. The callback field
 * parses the reply as ResultInfo holding a RewardPunishmentListBean list and routes it by its
 * code.
 */
package com.hzy.projectmanager.function.contract.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.contract.bean.RewardPunishmentListBean;
import com.hzy.projectmanager.function.contract.contract.RewardPunishmentListContract;
import com.hzy.projectmanager.function.contract.model.RewardPunishmentListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RewardPunishmentListPresenter extends BaseMvpPresenter<RewardPunishmentListContract.View> implements RewardPunishmentListContract.Presenter {

    private RewardPunishmentListContract.Model mModel;



    public RewardPunishmentListPresenter() {
        this.mModel = new RewardPunishmentListModel();
    }

    @Override
    public void getContractSettlementJfList(String settlementId) {
        if (!isViewAttached()) {
            return;
        }
        try {
            // Capacity 8 leaves room beyond the single field put here. Only settlementId is sent;
            // no uuid is added.
            Map<String, Object> map = new HashMap<>(8);
            map.put("settlementId", settlementId);
            // Any exception thrown while building or queueing the call is only logged, so the view
            // gets no error.
            mModel.getContractSettlementJfList(map).enqueue(getContractSettlementJfList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The callback checks that a view is still attached before anything else, then hides loading.
     * Parsing happens only when the body is non-null.
     */
    private Callback<ResponseBody> getContractSettlementJfList = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            ResponseBody body = response.body();
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            if (body != null) {
                try {
                    // Gson needs the TypeToken subclass to build RewardPunishmentListBean items
                    // rather than untyped maps.
                    ResultInfo<List<RewardPunishmentListBean>> info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<RewardPunishmentListBean>>>() {
                    }.getType());
                    if (info != null) {
                        if (info.getCode().equals("200")) {
                            List<RewardPunishmentListBean> data = info.getData();
                            if (mView != null){
                                mView.onSuccess(data);
                            }
                        } else {
                            // For a non-"200" code, the server's message goes to the view in place
                            // of data.
                            mView.onNoListSuccess(info.getMessage());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.onError(t);
        }
    };
}
