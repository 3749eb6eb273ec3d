/*
 * Fetches the feedback entries for one id through the model's Retrofit call and passes the parsed
 * list to the view. The callback parses a ResultInfo holding a list of FeedbackListBean. Code
 * "200" goes to onSuccess, while any other code or an empty body goes to onNoListSuccess. A read
 * error or a network failure goes to onError, and a null parse result gets no callback. No loading
 * indicator is shown or hidden here.
 */
package com.hzy.projectmanager.function.construction.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.construction.FeedbackListBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.construction.contract.FeedbackListContract;
import com.hzy.projectmanager.function.construction.model.FeedbackListModel;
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

public class FeedbackListPresenter extends BaseMvpPresenter<FeedbackListContract.View>
        implements FeedbackListContract.Presenter {

    private final FeedbackListContract.Model mModel = new FeedbackListModel();

    private final Callback<ResponseBody> getScheduleList = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // The attach check runs before the body is read, so a response that arrives after the
            // view has detached is ignored.
            if (!isViewAttached()) return;
            ResponseBody body = response.body();
            try {
                if (body != null) {
                    Type type = new TypeToken<ResultInfo<List<FeedbackListBean>>>() {}.getType();
                    // body.string() consumes the response stream, and an IOException is reported
                    // through onError.
                    ResultInfo<List<FeedbackListBean>> resultInfo = GsonParse.parseJson(body.string(), type);
                    if (resultInfo != null) {
                        if (resultInfo.getCode().equals("200")) {
                            List<FeedbackListBean> myTaskBeans = resultInfo.getData();
                            if (mView != null) {
                                mView.onSuccess(myTaskBeans);
                            }
                        } else {
                            // A non-200 code is reported without its message, in the same way as
                            // an empty body.
                            mView.onNoListSuccess();
                        }
                    }
                }else {
                    mView.onNoListSuccess();
                }
            } catch (IOException e) {
                e.printStackTrace();
                mView.onError(e);
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.onError(t);
        }
    };

    @Override
    public void getScheduleList(String id) {
        if (!isViewAttached()) return;
        try {
            Map<String, Object> map = new HashMap<>(2);
            // The uuid comes from SPUtils storage under the key "uuid".
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("id", id);
            // Exceptions thrown while building or enqueuing the request are only printed; the view
            // is not told.
            mModel.getScheduleList(map).enqueue(getScheduleList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
