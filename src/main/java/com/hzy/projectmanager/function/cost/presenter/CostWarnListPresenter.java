/*
 * Loads one page of cost warnings, ten per page, and gives the parsed list to the view. getData
 * sends the stored "uuid", the page number, a page size of 10 and type "1" through the model. The
 * shared mCallback parses the body as ResultInfo of a CostWarnListBean list. A "200" code passes
 * the parsed data on, any other code passes an empty list, and read or network failures go to
 * onError.
 */
package com.hzy.projectmanager.function.cost.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.cost.bean.CostWarnListBean;
import com.hzy.projectmanager.function.cost.contract.CostWarnListContract;
import com.hzy.projectmanager.function.cost.model.CostWarnListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @describe 成本预警列表 Presenter
 */
public class CostWarnListPresenter extends BaseMvpPresenter<CostWarnListContract.View>
        implements CostWarnListContract.Presenter {

    private CostWarnListContract.Model mModel;

    public CostWarnListPresenter() {
        mModel = new CostWarnListModel();
    }

    @Override
    public void getData(int pageNum) {
        if (!this.isViewAttached()) return;

        // Capacity 4 matches the four entries put below.
        Map<String, Object> map = new HashMap<>(4);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        // pageNum is sent as given. The code does not check its range or whether counting starts
        // at 0 or 1.
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        map.put("type", "1");

        mModel.getData(map).enqueue(mCallback);
    }

    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;

            // Cleared before parsing, so every outcome below, a null body included, ends with
            // loading hidden.
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    Type type = new TypeToken<ResultInfo<List<CostWarnListBean>>>() {
                    }.getType();
                    ResultInfo<List<CostWarnListBean>> resultInfo = GsonParse.parseJson(body.string(), type);
                    if (resultInfo != null) {
                        if ("200".equals(resultInfo.getCode())) {
                            // On "200" the data is passed on unchanged, even if null, unlike the
                            // empty list given for other codes.
                            mView.onSuccess(resultInfo.getData());
                        } else {
                            // Example: a reply with code "500" still reaches onSuccess, with an
                            // empty ArrayList.
                            mView.onSuccess(new ArrayList<CostWarnListBean>());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.onError(e);
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            mView.onError(t);
        }
    };
}
