/*
 * Loads the award details for one final account and passes them to the attached view.
 * getDetailData shows loading and enqueues one request whose map holds the finalaccountId key. The
 * shared mDetailCallback hides loading, parses the body as ResultInfo holding a list of
 * AwardDetailBean and calls onDetailSuccess, or onError on a read or transport failure. Replies
 * that arrive after the view detaches are ignored.
 */
package com.hzy.projectmanager.function.settlement.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.settlement.bean.AwardDetailBean;
import com.hzy.projectmanager.function.settlement.contract.AwardFinalListContract;
import com.hzy.projectmanager.function.settlement.model.AwardFinalListModel;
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
public class AwardFinalListPresenter extends BaseMvpPresenter<AwardFinalListContract.View>
        implements AwardFinalListContract.Presenter {

    /**
     * Created once with the presenter and reused for every detail request.
     */
    private AwardFinalListContract.Model mModel = new AwardFinalListModel();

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
        parms.put("finalaccountId", settlementId);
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
            // A non-2xx reply gives a null body in Retrofit, so it only hides loading and the view
            // gets neither data nor an error.
            if (body != null) {
                try {
                    // The body stream is read once here; a read failure is logged and passed to
                    // the view.
                    ResultInfo<List<AwardDetailBean>> info = GsonParse.parseJson(body.string(),
                            new TypeToken<ResultInfo<List<AwardDetailBean>>>() {
                            }.getType());
                    // If parsing gives null, the view gets no callback; only the loading indicator
                    // has been hidden.
                    if (info != null) {
                        mView.onDetailSuccess(info.getData());
                    }
                } catch (IOException e) {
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
            mView.hideLoading();
            mView.onError(t);
        }
    };
}
