/*
 * Fetches one team demand's detail by id through the model and parses the reply as an
 * InfoResultInfo wrapping a TeamDemandDetailBean. If success is "0", the wrapped content goes to
 * the view's onSuccess. A missing body, a non-"0" result, or a parse error all go to onfailed with
 * the same message. A transport error reports a separate connection message.
 */
package com.hzy.projectmanager.information.labour.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.InfoResultInfo;
import com.hzy.projectmanager.information.labour.bean.TeamDemandDetailBean;
import com.hzy.projectmanager.information.labour.contract.TeamInfoDetailContract;
import com.hzy.projectmanager.information.labour.model.TeamInfoDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeamInfoDetailPresenter extends BaseMvpPresenter<TeamInfoDetailContract.View> implements TeamInfoDetailContract.Presenter{

    private final TeamInfoDetailContract.Model mModel;

    public TeamInfoDetailPresenter(){
        mModel = new TeamInfoDetailModel();
    }

    @Override
    public void getDetailById(String id) {
        if (!isViewAttached())
            return;

        // Loading is shown only once the view is confirmed attached, and every callback path that
        // still has a view hides it.
        mView.showLoading();
        Call<ResponseBody> responseBodyCall = mModel.getDetailById(id);
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached())
                    return;

                mView.hideLoading();
                ResponseBody body = response.body();
                // A null body or a parsed response without success "0" reports failure.
                try {
                    if (body != null) {
                        // The TypeToken keeps the generic argument, so Gson builds the
                        // TeamDemandDetailBean inside the wrapper rather than a generic map.
                        InfoResultInfo<TeamDemandDetailBean> infoResultInfo = GsonParse.parseJson(body.string(),
                                new TypeToken<InfoResultInfo<TeamDemandDetailBean>>(){}.getType());

                        if (infoResultInfo != null && "0".equals(infoResultInfo.getSuccess())) {
                            // Only the wrapped content is passed on; the wrapper's status fields
                            // stop here.
                            mView.onSuccess(infoResultInfo.getContent());
                        } else {
                            mView.onfailed("获取失败数据");
                        }
                    } else {
                        mView.onfailed("获取失败数据");
                    }
                } catch (Exception e){
                    e.printStackTrace();
                    mView.onfailed("获取失败数据");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached())
                    return;
                mView.hideLoading();
                mView.onfailed("服务器连接失败");
            }
        });
    }
}
