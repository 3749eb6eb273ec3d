/*
 * Loads the award details for one settlement and reports them to the attached view. getDetailData
 * shows loading and enqueues a request keyed by settlementId. The shared mDetailCallback hides
 * loading, parses the body as ResultInfo holding a list of AwardDetailBean and passes its data to
 * onDetailSuccess. Transport failures reach onError, and replies that arrive after the view
 * detaches are dropped.
 */
package com.hzy.projectmanager.function.settlement.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.settlement.bean.AwardDetailBean;
import com.hzy.projectmanager.function.settlement.contract.AwardListContract;
import com.hzy.projectmanager.function.settlement.model.AwardListModel;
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
 * @Description: p
 */
public class AwardListPresenter extends BaseMvpPresenter<AwardListContract.View>
        implements AwardListContract.Presenter {

    private AwardListContract.Model mModel = new AwardListModel();

    /**
     * 查询详情
     *
     * @param settlementId 结算单id
     */
    @Override
    public void getDetailData(String settlementId) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> parms = new HashMap<>(1);
        // This presenter sends the id as settlementId, while the edit and final-list presenters
        // send finalaccountId for the same detail call.
        parms.put("settlementId", settlementId);
        mModel.getDetail(parms).enqueue(mDetailCallback);
    }

    private Callback<ResponseBody> mDetailCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            // A null body from a non-2xx reply ends here with loading hidden and no view callback.
            if (body != null) {
                try {
                    ResultInfo<List<AwardDetailBean>> info = GsonParse.parseJson(body.string(),
                            new TypeToken<ResultInfo<List<AwardDetailBean>>>() {
                            }.getType());
                    if (info != null) {
                        mView.onDetailSuccess(info.getData());
                    }
                } catch (IOException e) {
                    // A failure to read the body is only logged; loading has already been hidden
                    // and the view gets no error callback.
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onError(t);
        }
    };
}
