/*
 * Fetches barter-in detail: getinfo wraps the id in a ComeBaterRequest, serializes it to JSON and
 * hands it to BarterComeDetailModel. It then parses the asynchronous reply into a
 * BarterComeDetailBean. The view inherited from BaseMvpPresenter is checked before sending and
 * again in each callback, because it may detach while the request is in flight. Only a reply whose
 * success field is "0" reaches onSuccess. Any other outcome with the view still attached ends
 * after hideLoading.
 */
package com.hzy.projectmanager.information.materials.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.projectmanager.information.materials.bean.BarterComeDetailBean;
import com.hzy.projectmanager.information.materials.bean.ComeBaterRequest;
import com.hzy.projectmanager.information.materials.contract.BarterComeDetailContract;
import com.hzy.projectmanager.information.materials.model.BarterComeDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BarterComeDetailPresenter extends BaseMvpPresenter<BarterComeDetailContract.View> implements BarterComeDetailContract.Presenter {

    private final BarterComeDetailContract.Model mModel = new BarterComeDetailModel();

    @Override
    public void getinfo(String id) {
        if (!isViewAttached()) {
            return;
        }

        ComeBaterRequest comeBaterRequest = new ComeBaterRequest();
        comeBaterRequest.setId(id);
        String jsonString = new Gson().toJson(comeBaterRequest);
        // The JSON string is sent as the request body with a UTF-8 JSON media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);

        mModel.getinfo(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                // Retrofit leaves body() null for non-2xx replies, so those end here with only the
                // loading indicator hidden.
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        BarterComeDetailBean barterComeDetailBean = GsonParse.parseJson(body.string(),
                                new TypeToken<BarterComeDetailBean>() {
                                }.getType());
                        if (barterComeDetailBean != null && "0".equals(barterComeDetailBean.getSuccess())) {
                            mView.onSuccess(barterComeDetailBean);
                        }
                    } catch (Exception e) {
                        // Read and parse errors are printed and dropped, and the view receives no
                        // error callback.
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
            }
        });
    }
}
