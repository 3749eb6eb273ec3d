/*
 * Loads one page of outside records for the current user and passes the parsed list to the view.
 * requetRecordList puts the stored uuid, the page number and the page size in a query map and
 * enqueues the model's call with the shared mCallback. The callback parses the body as a
 * ResultInfo that holds a list of OutsideManagerBean. Transport failures reach the view through
 * onError, while a response with no body produces no view call at all.
 */
package com.hzy.projectmanager.function.outside.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.outside.bean.OutsideManagerBean;
import com.hzy.projectmanager.function.outside.contract.OutsideManagerContract;
import com.hzy.projectmanager.function.outside.model.OutsideManagerModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OutsideManagerPresenter extends BaseMvpPresenter<OutsideManagerContract.View> implements OutsideManagerContract.Presenter {
    private OutsideManagerContract.Model mModel = new OutsideManagerModel();

    @Override
    public void requetRecordList(int pageNum, int pageSize) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> map = new HashMap<>(3);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        // pageNum and pageSize go to the server unchanged; this class does no paging arithmetic
        // and no bounds checks.
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        mModel.getOutRecord(map).enqueue(mCallback);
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
                    String result = body.string();
                    // The anonymous TypeToken subclass keeps the full generic list type at
                    // runtime, so the parser is told to build OutsideManagerBean elements.
                    ResultInfo info = GsonParse.parseJson(result, new TypeToken<ResultInfo<List<OutsideManagerBean>
                            >>(){}.getType());
                    List<OutsideManagerBean> outsideManagerBeans = (List<OutsideManagerBean>) info.getData();
                    mView.responseSuccessFully(outsideManagerBeans);
                } catch (IOException e) {
                    e.printStackTrace();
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
