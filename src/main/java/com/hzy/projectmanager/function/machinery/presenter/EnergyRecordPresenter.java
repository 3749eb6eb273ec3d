/*
 * Loads the energy records for one id. getData shows the loading indicator, sends the id in a
 * one-entry map and enqueues the model call. The callback hides the indicator, parses the body as
 * a ResultInfo holding a list of EnergyRecordBean, and hands the list to the view only when the
 * code is "200". Any other code, a read failure or a network failure leaves the view without a
 * result call.
 */
package com.hzy.projectmanager.function.machinery.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.machinery.bean.EnergyRecordBean;
import com.hzy.projectmanager.function.machinery.contract.EnergyRecordContract;
import com.hzy.projectmanager.function.machinery.model.EnergyRecordModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnergyRecordPresenter extends BaseMvpPresenter<EnergyRecordContract.View> implements EnergyRecordContract.Presenter {

    private EnergyRecordContract.Model mModel;

    public EnergyRecordPresenter() {
        mModel = new EnergyRecordModel();
    }

    @Override
    public void getData(String id) {
        if(!isViewAttached()){
            return;
        }
        // Shown before the request so that both callback paths have an indicator to hide.
        mView.showLoading();
        Map<String, Object> map = new HashMap<>(1);
        map.put("id", id);
        mModel.getData(map).enqueue(mCallback);
    }

    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if(!isViewAttached()){
                return;
            }
            mView.hideLoading();
            // A non-2xx HTTP reply has a null body, so it ends here with the indicator hidden and
            // no result.
            ResponseBody body = response.body();
            if(body != null){
                try {
                    String string = body.string();
                    Type type = new TypeToken<ResultInfo<List<EnergyRecordBean>>>() {
                    }.getType();
                    ResultInfo<List<EnergyRecordBean>> result = GsonParse.parseJson(string, type);
                    if(result != null){
                        // Codes other than "200" fall through without any view call.
                        if("200".equals(result.getCode())){
                            mView.onSuccess(result.getData());
                        }
                    }
                } catch (IOException e) {
                    // Printed only; the indicator has already been hidden above.
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if(!isViewAttached()){
                return;
            }
            // The Throwable is dropped, and the view is left with the indicator hidden and no
            // data.
            mView.hideLoading();
        }
    };
}
