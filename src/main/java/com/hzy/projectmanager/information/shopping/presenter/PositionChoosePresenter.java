/*
 * Fetches address levels for the position chooser and routes each result to the matching view
 * callback. getAddress, getCity and getCountry share one flow. Each checks that the view is
 * attached, shows loading and enqueues the model's request for the given id. In the callback it
 * re-checks attachment, hides loading, parses the body into AddressBean, then calls onProvince,
 * onCity, onCountry or onFail. The three differ only in that target callback and their failure
 * text. The model is the only state and is created once in the constructor.
 */
package com.hzy.projectmanager.information.shopping.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.projectmanager.information.device.bean.AddressBean;
import com.hzy.projectmanager.information.shopping.contract.PositionChooseContract;
import com.hzy.projectmanager.information.shopping.model.PositionChooseModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PositionChoosePresenter extends BaseMvpPresenter<PositionChooseContract.View> implements PositionChooseContract.Presenter {

    /**
     * Set in the constructor and never replaced, so every request goes through this one model
     * instance.
     */
    private final PositionChooseContract.Model mModel;

    public PositionChoosePresenter() {
        mModel = new PositionChooseModel();
    }

    @Override
    public void getAddress(String id) {
        // Returning before showLoading when no view is attached means no request is sent and no
        // callback is owed.
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.getAddress(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The view may have detached while the request was in flight. Returning here skips
                // every view call, including hideLoading.
                if (!isViewAttached()) return;
                mView.hideLoading();
                ResponseBody body = response.body();
                // A null body ends the callback with loading hidden, but neither onProvince nor
                // onFail is called.
                if (body != null) {
                    try {
                        // body.string() reads the whole response as text. A read error or
                        // malformed JSON throws into the catch below.
                        AddressBean entity = GsonParse.parseJson(body.string(), new TypeToken<AddressBean>() {
                        }.getType());
                        // Only a parsed bean whose success field equals the string "0" counts as
                        // success. A null result or any other value, such as "1", goes to onFail.
                        if (entity == null || !"0".equals(entity.getSuccess()))
                            mView.onFail("获取省份失败");
                        else {
                            mView.onProvince(entity);
                        }
                    } catch (Exception e) {
                        // Read or parse errors are logged and reported to the view through onFail.
                        e.printStackTrace();
                        mView.onFail("获取省份失败");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // 响应失败
                if (!isViewAttached()) return;
                mView.hideLoading();
                // Transport failures, such as no connection or a timeout, report one connection
                // message. This text is the same in all three methods and differs from the
                // per-level parse failure text.
                mView.onFail("服务器连接失败");
            }
        });
    }


    @Override
    public void getCity(String id) {
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.getAddress(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) return;
                mView.hideLoading();
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        AddressBean entity = GsonParse.parseJson(body.string(), new TypeToken<AddressBean>() {
                        }.getType());
                        if (entity == null || !"0".equals(entity.getSuccess()))
                            mView.onFail("获取城市失败");
                        else {
                            // City results go to onCity. Apart from this target and the failure
                            // text, the flow matches getAddress step for step.
                            mView.onCity(entity);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.onFail("获取城市失败");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // 响应失败
                if (!isViewAttached()) return;
                mView.hideLoading();
                mView.onFail("服务器连接失败");
            }
        });
    }

    @Override
    public void getCountry(String id) {
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.getAddress(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) return;
                mView.hideLoading();
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        AddressBean entity = GsonParse.parseJson(body.string(), new TypeToken<AddressBean>() {
                        }.getType());
                        if (entity == null || !"0".equals(entity.getSuccess()))
                            mView.onFail("获取区/县失败");
                        else {
                            // Same flow again, with results delivered to onCountry.
                            mView.onCountry(entity);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.onFail("获取区/县失败");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // 响应失败
                if (!isViewAttached()) return;
                mView.hideLoading();
                mView.onFail("服务器连接失败");
            }
        });
    }
}
