/*
 * Loads the details of one person by a keyword and reports them to the view. Loading is shown
 * before the request and hidden at the start of each callback. A success code of "0" delivers only
 * the content object. Otherwise the server's message or a fixed fallback goes to onfailed.
 */
package com.hzy.projectmanager.information.labour.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.projectmanager.information.labour.bean.PeopelInfoDetailBean;
import com.hzy.projectmanager.information.labour.contract.PeopelInfoDetailContract;
import com.hzy.projectmanager.information.labour.model.PeopelInfoDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PeopelInfoDetailPresenter extends BaseMvpPresenter<PeopelInfoDetailContract.View> implements PeopelInfoDetailContract.Presenter {
    private final PeopelInfoDetailContract.Model mModel = new PeopelInfoDetailModel();

    @Override
    public void getDetail(String keyWord) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        mModel.getPeopleInfoDetail(keyWord).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                ResponseBody body = response.body();
                // Every outcome ends in onSuccess or onfailed, including a thrown exception,
                // a null body or a null parse result.
                try {
                    if (body != null) {
                        PeopelInfoDetailBean resuleInf = GsonParse.parseJson(body.string(), new TypeToken<PeopelInfoDetailBean>() {
                        }.getType());
                        if (resuleInf != null && "0".equals(resuleInf.getSuccess())) {
                            // Only the content goes to the view, not the wrapper that carries the
                            // success code and message.
                            mView.onSuccess(resuleInf.getContent());
                        } else {
                            if (resuleInf != null)
                                mView.onfailed(resuleInf.getMessage());
                            else {
                                mView.onfailed("获取失败数据");
                            }
                        }

                    } else {
                        mView.onfailed("获取失败数据");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mView.onfailed("获取失败数据");
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                // A transport failure uses a connection message distinct from the data-failure
                // text above.
                mView.onfailed("服务器连接失败");
            }
        });
    }
}
