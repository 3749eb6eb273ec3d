/*
 * Fetches settlement contracts for a project, filtered by type and keyword, and hands the list to
 * the view. getDataList returns when no view is attached; otherwise it shows loading and sends
 * project_id, uuid, type and keyword through the model. mCallback parses the reply into a
 * ResultInfo holding a list of SettlementContractBean and passes the data to onSuccess only when
 * the code is "200".
 */
package com.hzy.projectmanager.function.settlement.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.settlement.bean.SettlementContractBean;
import com.hzy.projectmanager.function.settlement.contract.SettlementContractContract;
import com.hzy.projectmanager.function.settlement.model.SettlementContractModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettlementContractPresenter extends BaseMvpPresenter<SettlementContractContract.View> implements SettlementContractContract.Presenter {

    /**
     * Created in the constructor; getDataList uses it to build the request.
     */
    private SettlementContractContract.Model mModel;

    public SettlementContractPresenter() {
        mModel = new SettlementContractModel();
    }
    @Override
    public void getDataList(String keyword, String type, String projectId) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> params = new HashMap<>(4);
        params.put("project_id",projectId);
        params.put("uuid", SPUtils.getInstance().getString("uuid"));
        params.put("type",type);
        params.put("keyword",keyword);
        mModel.getData(params).enqueue(mCallback);
    }
    /**
     * The body is taken before the attach check, but nothing is done with it when the view is
     * gone. An IOException while reading is printed and also sent to onError. A code other than
     * "200" only hides loading.
     */
    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            ResponseBody body = response.body();
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            if (body != null) {
                try {
                    Type type = new TypeToken<ResultInfo<List<SettlementContractBean>>>() {}.getType();
                    ResultInfo<List<SettlementContractBean>> info = GsonParse.parseJson(body.string(), type);
                    if (info!=null){
                        if (info.getCode().equals("200")) {
                            mView.onSuccess(info.getData());
                        }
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
