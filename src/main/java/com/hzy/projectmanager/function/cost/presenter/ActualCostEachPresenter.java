/*
 * Fetches per-item actual-cost data for a project and a cbsName through one lazily created
 * presenter instance. getEachCostData sends the project id and cbsName with empty title,
 * statPeriod and source values. The shared callback parses the reply as ActualCostDetailBaseBean,
 * the same bean the detail presenter uses. Code 200 delivers the data, 404 delivers an empty bean,
 * and other codes deliver nothing. Network and read failures both reach onError.
 */
package com.hzy.projectmanager.function.cost.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.cost.bean.ActualCostDetailBaseBean;
import com.hzy.projectmanager.function.cost.contract.ActualCostEachContract;
import com.hzy.projectmanager.function.cost.model.ActualCostEachModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActualCostEachPresenter extends BaseMvpPresenter<ActualCostEachContract.View>
        implements ActualCostEachContract.Presenter {
    /**
     * Holds the single instance for the process; it is created on the first getInstance call and
     * kept afterwards.
     */
    private static ActualCostEachPresenter instance;
    private ActualCostEachContract.Model mModel = new ActualCostEachModel();

    /**
     * The private constructor makes getInstance the only way to obtain a presenter.
     */
    private ActualCostEachPresenter() {
    }

    /**
     * This uses double-checked locking. The outer check skips the lock once the instance exists,
     * and the inner check stops two threads that both saw null from each creating an instance.
     */
    public static ActualCostEachPresenter getInstance() {
        if (instance == null) {
            synchronized (ActualCostEachPresenter.class) {
                if (instance == null) {
                    instance = new ActualCostEachPresenter();
                }
            }
        }
        return instance;
    }

    @Override
    public void getEachCostData(String projectId, String cbsName) {
        // When the view is detached, the call returns before showing loading or sending anything.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> map = new HashMap<>(5);
        map.put("project_id", projectId);
        // Empty strings fill title, statPeriod and source, so the request carries the same five
        // keys as the detail request, with only project_id and cbsName set.
        map.put("title", "");
        map.put("statPeriod", "");
        map.put("source", "");
        map.put("cbsName", cbsName);
        mModel.getEachList(map).enqueue(mCallback);
    }

    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            ResultInfo resultInfo;
            // Loading is hidden for every reply received while the view is attached, including one
            // without a body.
            mView.hideLoading();
            if (body != null) {
                try {
                    resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<ActualCostDetailBaseBean>>() {
                    }.getType());
                    if (resultInfo != null) {
                        if ("200".equals(resultInfo.getCode())) {
                            mView.onSuccess((ActualCostDetailBaseBean) resultInfo.getData());
                        } else if ("404".equals(resultInfo.getCode())) {
                            // A 404 becomes an empty bean, so the view can clear its display
                            // instead of showing an error.
                            mView.onSuccess(new ActualCostDetailBaseBean());
                        }
                    }
                } catch (IOException e) {
                    // A failure while reading the body is logged and then passed to the view as an
                    // error.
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
            // Unlike the detail presenter, this hides loading before reporting the error.
            mView.hideLoading();
            mView.onError(t);
        }
    };
}
