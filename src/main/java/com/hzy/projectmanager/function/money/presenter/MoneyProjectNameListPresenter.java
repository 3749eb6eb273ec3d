/*
 * Loads customer linkage data for a customer and page type and shows it in the attached view.
 * getProjectAndSupInfo shows loading, builds parameters that include the uuid stored in SPUtils,
 * and enqueues the model call. The getProjectAndSupInfo callback hides loading, parses the body as
 * ResultInfo<CustomerLinkageBean>, and calls onCustomerLinkageBeanSuccess on code "200". Any other
 * code, a null body or a read failure leads to onNoListSuccess. Only transport failures reach
 * onError.
 */
package com.hzy.projectmanager.function.money.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.money.bean.CustomerLinkageBean;
import com.hzy.projectmanager.function.money.contract.MoneyProjectNameListContract;
import com.hzy.projectmanager.function.money.model.MoneyProjectNameListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoneyProjectNameListPresenter extends BaseMvpPresenter<MoneyProjectNameListContract.View> implements MoneyProjectNameListContract.Presenter {

    /**
     * This model is created once with the presenter and is used for every request.
     */
    private MoneyProjectNameListContract.Model mModel = new MoneyProjectNameListModel();

    @Override
    public void getProjectAndSupInfo(String customerId, String pageType) {
        // Without an attached view nothing is shown and no request goes out.
        if (!isViewAttached()) {
            return;
        }
        // Loading is shown before sending.
        mView.showLoading();
        try {
            Map<String, Object> map = new HashMap<>(3);
            // The uuid is read from SPUtils at the moment of each request, so the value stored at
            // call time is the one sent.
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("customerId", customerId);
            map.put("pageType", pageType);
            mModel.getProjectAndSupInfo(map).enqueue(getProjectAndSupInfo);
        } catch (Exception e) {
            // Exceptions during setup or enqueue are only printed, and no view callback follows
            // for that attempt.
            e.printStackTrace();
        }
    }

    /**
     * One callback instance, held in a field, serves every getProjectAndSupInfo call.
     */
    private Callback<ResponseBody> getProjectAndSupInfo = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // The body is taken before the attachment check. Retrofit gives null here for a
            // non-successful status.
            ResponseBody responseBody = response.body();
            if (!isViewAttached()) {
                return;
            }
            // Loading is hidden when any response arrives, which matches the showLoading call made
            // before sending.
            mView.hideLoading();
            try {
                if (responseBody != null) {
                    String data = responseBody.string();
                    // The TypeToken subclass keeps the generic type, so Gson can build
                    // ResultInfo<CustomerLinkageBean>.
                    Type type = new TypeToken<ResultInfo<CustomerLinkageBean>>() {
                    }.getType();
                    ResultInfo<CustomerLinkageBean> obj = GsonParse.parseJson(data, type);
                    if (obj != null) {
                        CustomerLinkageBean list = obj.getData();
                        if (mView != null) {
                            // Only the string "200" is success. For example, "401" goes to
                            // onNoListSuccess and its data is dropped. A null parse result calls
                            // nothing.
                            if (obj.getCode().equals("200")) {
                                mView.onCustomerLinkageBeanSuccess(list);
                            } else {
                                mView.onNoListSuccess();
                            }
                        }

                    }
                } else {
                    // A null body is shown as an empty result, the same as a non-200 code.
                    if (mView != null) {
                        mView.onNoListSuccess();
                    }
                }

            } catch (IOException e) {
                // A read error is logged and the view shows its empty state.
                e.printStackTrace();
                mView.onNoListSuccess();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            // A transport failure is the one case that reaches the view as an error, passed
            // through onError with the throwable.
            mView.onError(t);
        }
    };


}
