/*
 * Loads one construction log by id and passes it to the view. getConstructionLogDetail builds a
 * query map with the id and the stored "uuid", then enqueues the model's call. The callback hides
 * loading, parses the body into ResultInfo<WebConstructionLogBean>, and on code "200" calls
 * onSuccess. Transport failures and body read errors go to onError.
 */
package com.hzy.projectmanager.function.construction.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.construction.WebConstructionLogBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.construction.contract.WebConstructionLogContract;
import com.hzy.projectmanager.function.construction.model.WebConstructionLogModel;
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
 * <pre>
 *     des    : < WebConstructionLog 施工日志 Presenter层 >
 * </pre>
 */
public class WebConstructionLogPresenter extends BaseMvpPresenter<WebConstructionLogContract.View> implements WebConstructionLogContract.Presenter
{
    /**
     * Built once in the constructor and used for every detail request.
     */
    private final WebConstructionLogContract.Model mModel;

    public WebConstructionLogPresenter()
    {
        mModel = new WebConstructionLogModel();
    }

    /**
     * Shares its name with the request method below; this field is the callback passed to enqueue.
     */
    private final Callback<ResponseBody> getConstructionLogDetail = new Callback<ResponseBody>()
    {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
        {
            // The response can arrive after the view has detached, so attachment is checked first.
            if (!isViewAttached())
            {
                return;
            }
            // Loading is hidden before parsing, so it ends even when the body is null or the code
            // is not "200".
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null)
            {
                try
                {
                    String result = body.string();
                    Type type = new TypeToken<ResultInfo<WebConstructionLogBean>>()
                    {
                    }.getType();
                    ResultInfo<WebConstructionLogBean> info = GsonParse.parseJson(result, type);
                    if (info != null)
                    {
                        String code = info.getCode();
                        // Only the exact code "200" leads to onSuccess; the parsed data is passed
                        // on as-is, with no null check.
                        if (code.equals("200"))
                        {
                            WebConstructionLogBean dataBean = info.getData();
                            mView.onSuccess(dataBean);
                        }
                    }
                } catch (IOException e)
                {
                    // A read failure is printed and passed to the view as an error.
                    e.printStackTrace();
                    mView.onError(e);
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable throwable)
        {
            if (!isViewAttached())
            {
                return;
            }
            // Loading is hidden here too, so every path that reaches the view ends the indicator.
            mView.hideLoading();
            mView.onError(throwable);
        }
    };

    /**
     * Unlike the TypeChoose methods, no try/catch wraps building the map or enqueueing, so an
     * exception there propagates to the caller.
     */
    @Override
    public void getConstructionLogDetail(String id)
    {
        if (!isViewAttached())
        {
            return;
        }
        Map<String, Object> map = new HashMap<>(1);
        map.put("id", id);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        // The call runs asynchronously; the result reaches the view through the callback field
        // above.
        mModel.getConstructionLogDetail(map).enqueue(getConstructionLogDetail);
    }
}
