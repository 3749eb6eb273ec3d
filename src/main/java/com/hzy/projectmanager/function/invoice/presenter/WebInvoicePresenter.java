/*
 * Fetches one invoice by id and hands it to the attached view. getInvoiceData builds a one-entry
 * form map, gets the call from the model and enqueues it with the shared getInvoiceById callback,
 * which parses the body and reports to the view. Each step first checks that the view is still
 * attached, so a response arriving after the view detaches is dropped.
 */
package com.hzy.projectmanager.function.invoice.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.invoice.bean.WebInvoiceBean;
import com.hzy.projectmanager.function.invoice.contract.WebInvoiceContract;
import com.hzy.projectmanager.function.invoice.model.WebInvoiceModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WebInvoicePresenter extends BaseMvpPresenter<WebInvoiceContract.View> implements WebInvoiceContract.Presenter {
    private WebInvoiceContract.Model mModel;

    public WebInvoicePresenter() {
        mModel = new WebInvoiceModel();
    }

    @Override
    public void getInvoiceData(String id) {

        if (!isViewAttached()) return;
        //开始网络请求，初始化Map
        Map<String, Object> map = new HashMap<>(1);
        map.put("id", id);
        // The call runs asynchronously, and its result reaches the view only through the
        // getInvoiceById callback below.
        mModel.getInvoiceById(map).enqueue(getInvoiceById);
    }

    /**
     * A single callback instance is reused for every request, and it reads mView when the response
     * arrives rather than when the request was sent.
     */
    private Callback<ResponseBody> getInvoiceById = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    // The body string can be read only once. It is parsed with a generic type
                    // token so the data comes back typed as WebInvoiceBean, and an IOException
                    // from reading it is only printed.
                    ResultInfo<WebInvoiceBean> resultInfo = (ResultInfo<WebInvoiceBean>) GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<WebInvoiceBean>>() {
                    }.getType());
                    // Only code "200" reaches onSuccess. Any other code, or a null parse result,
                    // ends after hideLoading without calling onError.
                    if (resultInfo != null && resultInfo.getCode().equals("200")) {
                        mView.onSuccess(resultInfo.getData());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            // Transport failures hide the loading indicator and pass the throwable to the view.
            mView.hideLoading();
            mView.onError(t);
        }
    };
}
