/*
 * Loads the first page of projects that match a search text and hands the parsed list to the
 * attached view. getProjectList builds the query, shows loading and enqueues the model request on
 * one shared callback field. That callback hides loading, parses the body as a ResultInfo wrapping
 * a list, and on code "200" stores the list and delivers it to onSuccess. getTotalList returns
 * whatever the last successful response stored, so it stays null until one arrives.
 */
package com.hzy.projectmanager.function.bid.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.bid.bean.BidChooseProjectBean;
import com.hzy.projectmanager.function.bid.contract.BidChooseProjectContract;
import com.hzy.projectmanager.function.bid.model.BidChooseProjectModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BidChooseProjectPresenter extends BaseMvpPresenter<BidChooseProjectContract.View> implements BidChooseProjectContract.Presenter {
    /**
     * Holds the last list delivered on a "200" response. Each such response replaces it, and
     * getTotalList reads it back.
     */
    private List<BidChooseProjectBean> list;
    private Callback<ResponseBody> mProjectCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // If the view is gone, the body is closed unread so the response is released, and no
            // view method is called.
            if (!isViewAttached()) {
                //没有绑定
                if (response.body() != null) {
                    response.body().close();
                }
                return;
            }
            mView.hideLoading();
            ResponseBody responseBody = response.body();
            if (responseBody  != null) {
                try {
                    String string = responseBody.string();
                    ResultInfo<List<BidChooseProjectBean>> resultInfo = GsonParse.parseJson(string, new TypeToken<ResultInfo<List<BidChooseProjectBean>>>() {}.getType());
                    // Only code "200" reaches the view. Any other code, or a null parse result,
                    // leaves the view with loading hidden and nothing more.
                    if (resultInfo != null && "200".equals(resultInfo.getCode())) {
                        list = resultInfo.getData();
                        mView.onSuccess(list);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                //没有绑定
                return;
            }
            mView.hideLoading();
        }
    };

    private BidChooseProjectContract.Model mModel = new BidChooseProjectModel();

    public List<BidChooseProjectBean> getTotalList() {
        return list;
    }
    @Override
    public void getProjectList(String s) {
        if (!isViewAttached()) {
            //没有绑定
            return;
        }
        mView.showLoading();
        try {
            Map<String , Object> map = new HashMap<>();
            map.put("uuid" , SPUtils.getInstance().getString("uuid") );
            map.put("searchCondition",s);
            // The request is always for page one with ten items, because the method takes no page
            // argument.
            map.put("pageNumber",1);
            map.put("pageSize",10);
            mModel.request(map).enqueue(mProjectCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
