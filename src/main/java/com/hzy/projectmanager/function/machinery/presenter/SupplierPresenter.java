/*
 * Fetches the supplier list for a given resource value and sends the uuid stored in SPUtils with
 * it. getDataList enqueues the model's Call with mCallback. mCallback hides loading on every
 * response that arrives while a view is attached, and passes the list to onSuccess only when the
 * parsed MyResultInfo carries code 200.
 */
package com.hzy.projectmanager.function.machinery.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.machinery.bean.MyResultInfo;
import com.hzy.projectmanager.function.machinery.bean.SupplierBean;
import com.hzy.projectmanager.function.machinery.contract.SupplierContract;
import com.hzy.projectmanager.function.machinery.model.SupplierModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SupplierPresenter extends BaseMvpPresenter<SupplierContract.View>
        implements SupplierContract.Presenter {

    private SupplierContract.Model mModel = new SupplierModel();

    @Override
    public void getDataList(String resource) {
        if (!isViewAttached()) {
            return;
        }

        // The uuid is read each time a request is made, so a value saved to SPUtils later is used
        // by the next call.
        String uuid = SPUtils.getInstance().getString("uuid");

        mModel.getDataList(uuid, resource)
                .enqueue(mCallback);
    }

    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();

            ResponseBody body = response.body();
            if (body != null) {
                try {
                    Type type = new TypeToken<MyResultInfo<List<SupplierBean>>>() {
                    }.getType();
                    MyResultInfo<List<SupplierBean>> result = GsonParse.parseJson(body.string(),type);
                    if (result != null){
                        String code = result.getCode();
                        // Any other code, an empty body, an unparsed result or a read error leaves
                        // the view with loading hidden and no data call.
                        if ("200".equals(code)){
                            List<SupplierBean> data = result.getData();
                            mView.onSuccess(data);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // A transport failure only hides loading. The view gets no error callback from this
        // presenter.
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()){
                return;
            }
            mView.hideLoading();
        }
    };
}
