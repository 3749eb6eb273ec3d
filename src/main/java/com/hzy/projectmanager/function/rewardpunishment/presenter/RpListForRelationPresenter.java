/*
 * Fetches one page of reward-punishment records shown while linking a business record, and turns a
 * JSON string into an OtherDataForNewRpBean for the view. getRewardPunishList follows the usual
 * path: attachment check, showLoading, query parameters with the stored uuid, and enqueue through
 * RpListForRelationModel. On the callback it re-checks attachment, hides loading and parses a
 * ResultInfo holding one RPListBean. formatListFromH5 runs synchronously on the calling thread and
 * shows no loading indicator.
 */
package com.hzy.projectmanager.function.rewardpunishment.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.rewardpunishment.bean.OtherDataForNewRpBean;
import com.hzy.projectmanager.function.rewardpunishment.bean.RPListBean;
import com.hzy.projectmanager.function.rewardpunishment.contract.RpListForRelationContract;
import com.hzy.projectmanager.function.rewardpunishment.model.RpListForRelationModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * describe：关联时奖罚列表
 */

public class RpListForRelationPresenter extends BaseMvpPresenter<RpListForRelationContract.View>
        implements RpListForRelationContract.Presenter{


    /**
     * Created in the constructor and used only by getRewardPunishList.
     */
    private RpListForRelationContract.Model mModel;

    public RpListForRelationPresenter() {

        mModel = new RpListForRelationModel();
    }

    @Override
    public void getRewardPunishList(int pageNumber, String businessId) {
        if (!isViewAttached()) return;
        mView.showLoading();
        try {
            Map<String, Object> params = new HashMap<>(5);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            // listType is always sent as the string "1", whatever the caller passes.
            params.put("listType","1");
            // This endpoint takes the page number under the key pageNum, unlike the relation list
            // request, which uses pageNumber.
            params.put("pageNum",pageNumber);
            //每页固定10条
            params.put("pageSize",10);
            params.put("businessId",businessId);

            mModel.getRewardPunishList(params).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    // Retrofit yields a null body for non-2xx replies, so those end with
                    // hideLoading and no result or failure callback.
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            // The reply's data is parsed as a single RPListBean, not as a list.
                            ResultInfo<RPListBean> resultInfo = GsonParse
                                    .parseJson(body.string(),
                                            new TypeToken<ResultInfo<RPListBean>>() {
                                    }.getType());
                            if (resultInfo != null) {
                                // A null code counts as a failure.
                                if ("200".equals(resultInfo.getCode())) {
                                    RPListBean data = resultInfo.getData();
                                    mView.onGetRewardPunishList(data);
                                } else {
                                    // A non-200 code passes the server's message to onFail.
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
                    mView.onFail("连接服务器失败");
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void formatListFromH5(String str) {
        if (!isViewAttached()) return;
        // A null string is ignored without any callback to the view.
        if (str != null){
            try{
                // Gson fills the bean's fields from matching keys; keys not in the bean are
                // skipped, and fields missing from the string keep their defaults.
                OtherDataForNewRpBean bean = GsonParse.parseJson(
                        str,
                        new TypeToken<OtherDataForNewRpBean>() {
                        }.getType());
                // A parse that yields null is reported as a failure; a parse that throws is
                // logged and reported as a failure below.
                if(bean != null){
                    mView.onFormatListFromH5(bean);
                } else {
                    mView.onFail("解析失败");
                }
            }catch (Exception e){
                e.printStackTrace();
                mView.onFail("解析失败");
            }

        }
    }
}
