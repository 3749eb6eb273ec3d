/*
 * Fetches a list of OutsideReasonChooseBean entries and delivers it to the view. requetChooseList
 * shows loading, sends only the stored uuid and enqueues the model call with mCallback. The
 * callback hides loading, then parses the body as a ResultInfo list and calls onSuccess. It calls
 * onError instead for a transport failure or for any exception raised while reading, parsing or
 * casting.
 */
package com.hzy.projectmanager.function.outside.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.outside.bean.OutsideReasonChooseBean;
import com.hzy.projectmanager.function.outside.contract.OutsideReasonChooseContract;
import com.hzy.projectmanager.function.outside.model.OutsideReasonChooseModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OutsideReasonChoosePresenter extends BaseMvpPresenter<OutsideReasonChooseContract.View> implements OutsideReasonChooseContract.Presenter {
    private OutsideReasonChooseContract.Model mModel = new OutsideReasonChooseModel();

    @Override
    public void requetChooseList() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> map = new HashMap<>(1);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        mModel.getOutChoose(map).enqueue(mCallback);
    }


    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            // Retrofit returns a null body for a non-2xx reply. In that case parsing is skipped
            // and the view gets no callback, although loading has already been hidden.
            if (body != null) {
                try {
                    String result = body.string();
                    ResultInfo info = GsonParse.parseJson(result, new TypeToken<ResultInfo<List<OutsideReasonChooseBean>
                            >>(){}.getType());
                    List<OutsideReasonChooseBean> outsideReasonChooseBeans = (List<OutsideReasonChooseBean>) info.getData();
                    mView.onSuccess(outsideReasonChooseBeans);
                } catch (Exception e) {
                    e.printStackTrace();
                    mView.onError(e);
                }
            }

        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onError(t);
        }
    };
}
