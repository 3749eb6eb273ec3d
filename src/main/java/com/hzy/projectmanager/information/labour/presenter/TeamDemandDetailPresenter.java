/*
 * Loads one team demand by id and passes its content to the view. It shows loading, enqueues the
 * model's call, and on an answer parses the body as an InfoResultInfo wrapping a
 * TeamDemandDetailBean. Both callbacks return early once the view has detached.
 */
package com.hzy.projectmanager.information.labour.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.InfoResultInfo;
import com.hzy.projectmanager.information.labour.bean.TeamDemandDetailBean;
import com.hzy.projectmanager.information.labour.contract.TeamDemandDetailContract;
import com.hzy.projectmanager.information.labour.model.TeamDemandDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeamDemandDetailPresenter extends BaseMvpPresenter<TeamDemandDetailContract.View> implements TeamDemandDetailContract.Presenter {
    /**
     * Created in the constructor. It is the only source of the detail call.
     */
    private final TeamDemandDetailContract.Model mModel;

    public TeamDemandDetailPresenter() {
        mModel = new TeamDemandDetailModel();
    }

    /**
     * The loading indicator is hidden on any response. onSuccess fires only when the success code
     * is "0"; any other code reports a failure.
     */
    @Override
    public void getDetailById(String id) {
        // When the view is detached, no loading is shown and no request is made.
        if (!isViewAttached()){
            return;
        }
        mView.showLoading();
        Call<ResponseBody> call = mModel.getDetailById(id);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()){
                    return;
                }
                mView.hideLoading();
                ResponseBody responseBody = response.body();
                try {
                    // The failure message is shown when the body is null, cannot be read or has
                    // a success code other than "0".
                    if (responseBody != null){
                        String body = responseBody.string();
                        // The anonymous TypeToken keeps the generic argument at runtime, so Gson
                        // can build the content as a TeamDemandDetailBean instead of a generic
                        // map.
                        InfoResultInfo<TeamDemandDetailBean> demandDetailBeanInfoResultInfo = GsonParse.parseJson(body, new TypeToken<InfoResultInfo<TeamDemandDetailBean>>() {
                        }.getType());
                        if (demandDetailBeanInfoResultInfo != null && "0".equals(demandDetailBeanInfoResultInfo.getSuccess())) {
                            // The content is passed to the view as it came from the parsed
                            // wrapper.
                            mView.onSuccess(demandDetailBeanInfoResultInfo.getContent());
                        } else {
                            mView.onfailed("获取失败数据");
                        }
                    }else{
                        mView.onfailed("获取失败数据");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mView.onfailed("获取失败数据");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                if (!isViewAttached()){
                    return;
                }
                mView.hideLoading();
                // Transport failures use a different message from the data failures above, so the
                // two cases read differently to the user.
                mView.onfailed("服务器连接失败");
            }
        });
    }

}
