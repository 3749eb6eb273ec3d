/*
 * Fetches one SupplierContactListBean for a funds record. preCreate sends the session uuid,
 * fundsId and pageType through the model, and the preCreate callback parses the reply. On a
 * delivered response the loader is hidden first. A "200" code then passes the bean to onSuccess,
 * while other codes, an empty body or a failed body read lead to onNoListSuccess. Transport
 * failures go to onError.
 */
package com.hzy.projectmanager.function.money.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.money.bean.SupplierContactListBean;
import com.hzy.projectmanager.function.money.contract.SupplierContactListContract;
import com.hzy.projectmanager.function.money.model.SupplierContactListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SupplierContactListPresenter extends BaseMvpPresenter<SupplierContactListContract.View> implements SupplierContactListContract.Presenter {
    private SupplierContactListContract.Model mModel = new SupplierContactListModel();

    @Override
    public void preCreate(String fundsId,String pageType) {
        if (!isViewAttached()) {
            return;
        }
        // Exceptions from building or enqueuing the request are only printed, so in that case the
        // view receives neither a result nor an error.
        try {
            Map<String, Object> map = new HashMap<>(3);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("fundsId",fundsId);
            map.put("pageType",pageType);
            mModel.preCreate(map).enqueue(preCreate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Callback<ResponseBody> preCreate = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // The body is taken before the attach check but is only read when a view is still
            // attached.
            ResponseBody body = response.body();
            if (!isViewAttached()) {
                return;
            }
            // Hiding happens before any parsing, so every delivered response dismisses the loader,
            // including one whose body cannot be read.
            mView.hideLoading();
            try {
                if (body != null) {
                    ResultInfo<SupplierContactListBean> info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<SupplierContactListBean>>() {
                    }.getType());
                    // When parsing yields null, no view method is called beyond the earlier
                    // hideLoading.
                    if (info != null) {
                        SupplierContactListBean data = info.getData();
                        if (mView != null) {
                            if (info.getCode().equals("200")) {
                                mView.onSuccess(data);
                            } else {
                                mView.onNoListSuccess();
                            }
                        }
                    }
                } else {
                    if (mView != null) {
                        mView.onNoListSuccess();
                    }
                }
            } catch (IOException e) {
                // A failed body read is shown as an empty result, not as an error.
                e.printStackTrace();
                if (mView != null) {
                    mView.onNoListSuccess();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable e) {
            if (!isViewAttached()) {
                return;
            }
            // This path reports the error without calling hideLoading first, unlike onResponse.
            mView.onError(e);
        }
    };
}
