/*
 * Fetches one page of water meters for the list screen. getData builds the paging and search
 * parameters and enqueues the call from ElectricListModel without touching the loading state,
 * which the activity controls. The shared callback ends loading, parses the JSON wrapper and hands
 * the page to the view. A code other than "200" is passed on as a null page, so the view still
 * updates its list and footer.
 */
package com.hzy.projectmanager.function.water.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.water.bean.ElectricBaseListBean;
import com.hzy.projectmanager.function.water.contract.ElectricListContract;
import com.hzy.projectmanager.function.water.model.ElectricListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.utils.FunctionProjectUtil;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class ElectricListPresenter extends BaseMvpPresenter<ElectricListContract.View> implements ElectricListContract.Presenter {
    private ElectricListContract.Model mModel;

    public ElectricListPresenter() {
        mModel = new ElectricListModel();
    }

    @Override
    public void getData(int curPage, String condition, String type) {
        if (!isViewAttached()) {
            return;
        }
        // Six entries fit a table of 8 whose resize threshold is 6, so no rehash happens.
        Map<String, Object> map = new HashMap<>(6);
        // The project id is looked up under the "function_sdjc" key on each request rather than
        // cached in the presenter.
        String projectId = FunctionProjectUtil.getFunctionProjectId("function_sdjc");
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("projectId", projectId);
        map.put("type", type);
        map.put("currentPage", curPage);
        // A page size of 10 is the same figure WaterListActivity.onSuccess uses to decide whether
        // more pages may exist.
        map.put("pageRecords", 10);
        // The activity's search text is sent as-is under this key, including when it is empty.
        map.put("condiction", condition);
        Call<ResponseBody> call = mModel.getData(map);
        /**
         * 方法执行在主线程
         */
        call.enqueue(mCallback);
    }

    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();

            ResponseBody body = response.body();
            ResultInfo<ElectricBaseListBean> result;

            // A null body (an HTTP error status) is reported as an error, like a failed call.
            if (body != null) {
                try {
                    String data = body.string();
                    // The anonymous TypeToken subclass keeps the generic argument through erasure,
                    // so Gson can build an ElectricBaseListBean inside the ResultInfo wrapper.
                    Type type = new TypeToken<ResultInfo<ElectricBaseListBean>>() {
                    }.getType();
                    result = GsonParse.parseJson(data, type);
                    if (result != null && "200".equals(result.getCode())) {
                        mView.onSuccess(result.getData());
                    } else {
                        // Passing null instead of skipping the call lets a refresh empty the list
                        // and lets the footer show no more data.
                        mView.onSuccess(null);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    mView.onError(e);
                }
            } else {
                mView.onError(new HttpException(response));
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.onError(t);
            }
        }
    };

}
