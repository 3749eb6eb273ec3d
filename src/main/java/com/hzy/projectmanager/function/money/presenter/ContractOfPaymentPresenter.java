/*
 * Loads the project contract list used for payment, for one project, and passes it to the attached
 * view. getinfo sends projectId with a fixed page and num and enqueues the model call. The getinfo
 * callback parses the body as ResultInfo<ContractCollectionDetailsListBean>. It routes a "200"
 * code to onSuccess, and a null body or any other code to onNoListSuccess. Read failures and
 * transport failures both end in onError.
 */
package com.hzy.projectmanager.function.money.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.money.bean.ContractCollectionDetailsListBean;
import com.hzy.projectmanager.function.money.contract.ContractOfPaymentContract;
import com.hzy.projectmanager.function.money.model.ContractOfPaymentModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 项目合同 p层
 */
public class ContractOfPaymentPresenter extends BaseMvpPresenter<ContractOfPaymentContract.View> implements ContractOfPaymentContract.Presenter {

    /**
     * A single model instance serves every request from this presenter.
     */
    private ContractOfPaymentContract.Model mModel = new ContractOfPaymentModel();

    @Override
    public void getinfo(String projectId) {
        // Without an attached view the request is skipped completely.
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(1);
            map.put("projectId", projectId);
            // page and num go into the map as the strings "0" and "1000000", not as numbers.
            map.put("page", "0");
            map.put("num", "1000000");
            mModel.getinfo(map).enqueue(getinfo);
        } catch (Exception e) {
            // Errors while building or enqueuing the request are printed only, and no view
            // callback follows.
            e.printStackTrace();
        }
    }

    /**
     * One callback object, held in a field, handles the responses for every getinfo call.
     */
    private Callback<ResponseBody> getinfo = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            // The body is read only after the attachment check, so nothing is parsed for a
            // detached view.
            ResponseBody responseBody = response.body();
            try {
                if (responseBody != null) {
                    String data = responseBody.string();
                    Type type = new TypeToken<ResultInfo<ContractCollectionDetailsListBean>>() {
                    }.getType();
                    ResultInfo<ContractCollectionDetailsListBean> obj = GsonParse.parseJson(data, type);
                    if (obj != null) {
                        ContractCollectionDetailsListBean list = obj.getData();
                        if (mView != null) {
                            // Only the string "200" is success. For example, code "404" goes to
                            // onNoListSuccess even when data is present.
                            if (obj.getCode().equals("200")) {
                                mView.onSuccess(list);
                            } else {
                                mView.onNoListSuccess();
                            }
                        }
                    }
                } else {
                    // A null body, as Retrofit returns for a non-successful status, is treated as
                    // an empty result.
                    if (mView != null) {
                        mView.onNoListSuccess();
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
                // An IOException while reading the body is printed and then reported through
                // onError.
                if (mView != null) {
                    mView.onError(e);
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            // A transport failure reaches the view as onError with the original throwable.
            mView.onError(t);
        }
    };

}
