/*
 * Requests the supply category list for a category and function code, and hands the parsed result
 * to the attached view. getClassifyList builds a nested request bean from the stored user id and
 * fixed paging values, turns it into a JSON body with Gson, and enqueues the call from the model.
 * The callbacks hide the loading indicator and then report either the parsed bean or a failure
 * message. The view is checked at the start and again in each callback, because the reply comes
 * back asynchronously and the view may have detached by then.
 */
package com.hzy.projectmanager.information.materials.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.information.materials.bean.SupplyTypeChooseBean;
import com.hzy.projectmanager.information.materials.bean.SupplyTypeChooseRequsetBean;
import com.hzy.projectmanager.information.materials.contract.SupplyTypeChooseContract;
import com.hzy.projectmanager.information.materials.model.SupplyTypeChooseModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SupplyTypeChoosePresenter extends BaseMvpPresenter<SupplyTypeChooseContract.View> implements SupplyTypeChooseContract.Presenter {
    /**
     * Created once in the constructor; every request's Retrofit call comes from it.
     */
    private final SupplyTypeChooseContract.Model mModel;


    public SupplyTypeChoosePresenter() {
        mModel = new SupplyTypeChooseModel();
    }

    @Override
    public void getClassifyList(String categoryCode,String functionCode) {
        // With no attached view nothing is sent, so showLoading is never paired with a missing
        // hideLoading.
        if (!isViewAttached()) return;
        mView.showLoading();

        SupplyTypeChooseRequsetBean supplyTypeChooseRequsetBean = new SupplyTypeChooseRequsetBean();
        SupplyTypeChooseRequsetBean.CategoryBean categoryBean = new SupplyTypeChooseRequsetBean.CategoryBean();

        // The member id is read from the shared preference key userId.
        categoryBean.setMemberId(SPUtils.getInstance().getString("userId"));
        categoryBean.setChannel("pc");
        categoryBean.setDeviceNo("");
        categoryBean.setFunctionCode(functionCode);
        categoryBean.setCategoryCode(categoryCode);
        categoryBean.setProductType("0");
        // startRow 0 with pageSize 999 asks for one page of up to 999 rows; no request for later
        // pages is ever made.
        categoryBean.setStartRow("0");
        categoryBean.setPageSize("999");

        supplyTypeChooseRequsetBean.setCategory(categoryBean);

        String json = new Gson().toJson(supplyTypeChooseRequsetBean);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Call<ResponseBody> call = mModel.getClassifyList(requestBody);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Checked again because this runs after the network round trip.
                if (!isViewAttached()) return;

                mView.hideLoading();

                ResponseBody body = response.body();

                // Retrofit gives a null body for a non-2xx status, so such a reply only hides the
                // loading indicator and reports nothing.
                if (body != null) {
                    try {
                        // body.string() consumes the stream once; a read or parse exception falls
                        // to the catch and shows the parse-failure message.
                        SupplyTypeChooseBean classifyBean = GsonParse.parseJson(body.string(), new TypeToken<SupplyTypeChooseBean>() {
                        }.getType());

                        mView.onGetClassifyList(classifyBean);

                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.onFailed("数据解析失败");
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures such as no connection or a timeout end here with the
                // connection-failure message.
                if (!isViewAttached()) return;
                mView.hideLoading();
                mView.onFailed("服务器连接失败");
            }
        });
    }
}
