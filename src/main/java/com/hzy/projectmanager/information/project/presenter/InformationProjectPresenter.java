package com.hzy.projectmanager.information.project.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.main.BannerBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.projectmanager.information.project.bean.InformationProjectBean;
import com.hzy.projectmanager.information.project.contract.InformationProjectContract;
import com.hzy.projectmanager.information.project.model.InformationProjectModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 找项目：项目列表（每页10条）与轮播图
 */
public class InformationProjectPresenter extends BaseMvpPresenter<InformationProjectContract.View> implements InformationProjectContract.Presenter {

    private final InformationProjectContract.Model mModel;

    public InformationProjectPresenter() {
        mModel = new InformationProjectModel();
    }

    @Override
    public void getProject(int current, String title, String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", current);
        params.put("pageSize", 10);
        params.put("title", title);
        params.put("type", type);
        mModel.getProject(GsonParse.jsonToBody(params)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        InformationProjectBean bean = GsonParse.parseJson(body.string(), new TypeToken<InformationProjectBean>() {
                        }.getType());
                        if (bean != null) {
                            mView.onSuccess(bean);
                        }
                    } catch (Exception e) {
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
        });
    }

    @Override
    public void getProjectBanner() {
        mModel.getProjectBanner().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        BannerBean bean = GsonParse.parseJson(body.string(), new TypeToken<BannerBean>() {
                        }.getType());
                        if (bean != null) {
                            mView.onBannerSuccess(bean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (isViewAttached()) {
                    mView.onError(t);
                }
            }
        });
    }
}
