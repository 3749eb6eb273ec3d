/*
 * Loads one page of business records that can be linked to a reward or punishment through a
 * RelationListModel, then hands the list or the server's error message to an attached
 * RelationListContract.View. The call checks attachment, shows loading, builds query parameters
 * with the stored uuid and a fixed page size, and enqueues the request. On the callback it
 * re-checks attachment, hides loading and parses the body into a ResultInfo holding a list of
 * RelationListBean.
 */
package com.hzy.projectmanager.function.rewardpunishment.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.rewardpunishment.bean.RelationListBean;
import com.hzy.projectmanager.function.rewardpunishment.contract.RelationListContract;
import com.hzy.projectmanager.function.rewardpunishment.model.RelationListModel;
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
 * 描述：奖罚关联业务
 */

public class RelationListPresenter extends BaseMvpPresenter<RelationListContract.View>
        implements RelationListContract.Presenter{

    /**
     * Created once in the constructor and reused for every page request.
     */
    private RelationListContract.Model mModel;

    public RelationListPresenter() {
        mModel = new RelationListModel();
    }

    @Override
    public void getRelationList(String projectId, String businessType, int pageNum, String businessName,
                                String start_date, String end_date) {
        if (!isViewAttached()) return;
        mView.showLoading();
        try {
            Map<String, Object> params = new HashMap<>(5);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            params.put("projectId", projectId);
            // The businessType argument is sent under the server key rewardPunishReasons, not
            // under a name matching the parameter.
            params.put("rewardPunishReasons", businessType);
            // Pages are requested by number with a fixed size, so pageNum 3 sends pageNumber=3
            // together with pageSize=10.
            params.put("pageNumber",pageNum);
            //每页固定10条
            params.put("pageSize",10);
            params.put("businessName", businessName);
            params.put("start_date", start_date);
            params.put("end_date", end_date);
            mModel.getRelationList(params).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    // A non-2xx reply gives a null body from Retrofit, so it produces no onSuccess
                    // or onFail call, only hideLoading.
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            ResultInfo<List<RelationListBean>> resultInfo = GsonParse.parseJson(body.string()
                                    , new TypeToken<ResultInfo<List<RelationListBean>>>() {
                                    }.getType());
                            if (resultInfo != null) {
                                // A null code counts as a failure.
                                if ("200".equals(resultInfo.getCode())) {
                                    List<RelationListBean> data = resultInfo.getData();
                                    mView.onSuccess(data);
                                } else {
                                    // On a non-200 code the server's own message is passed on
                                    // unchanged.
                                    mView.onFail(resultInfo.getMessage());
                                }
                            }
                        } catch (IOException e) {
                            // A body read error is logged and reported to the view as a failure.
                            e.printStackTrace();
                            mView.onFail("连接服务器失败");
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    // Transport failures such as a lost connection use a fixed message instead of
                    // a server message.
                    mView.onFail("连接服务器失败");
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
