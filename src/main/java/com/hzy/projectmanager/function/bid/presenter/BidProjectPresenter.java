/*
 * Loads bid project lists for a view. Both request methods send the stored "uuid" and a search
 * condition through the model. Each reply is parsed as a ResultInfo holding a list of
 * BidProjectBean and handed to onSuccess. getProjectData reuses the shared mProjectCallback, while
 * getProjectForResult first shows a loading indicator and uses its own callback with the same
 * parsing. Nothing is delivered unless the code is "200", and each callback returns early once the
 * view is detached.
 */
package com.hzy.projectmanager.function.bid.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.bid.bean.BidProjectBean;
import com.hzy.projectmanager.function.bid.contract.BidProjectContract;
import com.hzy.projectmanager.function.bid.model.BidProjectModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BidProjectPresenter extends BaseMvpPresenter<BidProjectContract.View> implements BidProjectContract.Presenter {
    private BidProjectContract.Model mModel;

    public BidProjectPresenter() {
        mModel = new BidProjectModel();
    }

    /**
     * Hides the loading indicator before looking at the body, so it is cleared even when the body
     * is null or the code is not "200". Those two cases leave the view with neither data nor an
     * error. It catches any Exception, so runtime errors raised during parsing are printed rather
     * than thrown out of the callback.
     */
    private Callback<ResponseBody> mProjectCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if(!isViewAttached()){
                return;
            }
            mView.hideLoading();
            ResponseBody body  = response.body();
            if(body!=null){
                try {
                    String jsonString = body.string();
                    ResultInfo<List<BidProjectBean>> resultInfo = GsonParse.parseJson(jsonString, new TypeToken<ResultInfo<List<BidProjectBean>>>(){}.getType());
                    if(resultInfo != null && "200".equals(resultInfo.getCode())){
                        List<BidProjectBean> list = resultInfo.getData();
                        mView.onSuccess(list);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if(!isViewAttached()){
                return;
            }
            mView.hideLoading();
            mView.onError(t);
        }
    };


    @Override
    public void getProjectData(String searchCondition, boolean isContractType){
        if(!isViewAttached()){
            return;
        }
        Map<String,Object> map = new HashMap<>();
        String userId = SPUtils.getInstance().getString("uuid");
        map.put("uuid",userId);
        map.put("searchCondition", searchCondition);
        // "type" is added as "1" only when isContractType is true; otherwise the key is left out
        // of the map entirely rather than sent empty.
        if(isContractType)
            map.put("type", "1");
        mModel.getData(map).enqueue(mProjectCallback);
    }

    /**
     * Shows loading before the request. Once the view is still attached, each callback path hides
     * it, so the indicator is cleared on success, on a non-"200" code and on failure alike. Unlike
     * mProjectCallback, only IOException from reading the body is caught here.
     */
    @Override
    public void getProjectForResult(String searchCondition){
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();

        // Covers only building the map and enqueueing; the asynchronous callbacks run outside this
        // try.
        try {
            // "uuid", an empty "bidType" and "searchCondition" are sent.
            Map<String, Object> map = new HashMap<>(3);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("bidType", "");
            map.put("searchCondition", searchCondition);
            mModel.getProjectForResult(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if(!isViewAttached()){
                        return;
                    }
                    mView.hideLoading();
                    ResponseBody body  = response.body();
                    if(body!=null){
                        try {
                            String jsonString = body.string();
                            ResultInfo<List<BidProjectBean>> resultInfo = GsonParse.parseJson(jsonString, new TypeToken<ResultInfo<List<BidProjectBean>>>(){}.getType());
                            if(resultInfo != null && "200".equals(resultInfo.getCode())){
                                List<BidProjectBean> list = resultInfo.getData();
                                mView.onSuccess(list);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if(!isViewAttached()){
                        return;
                    }
                    mView.hideLoading();
                    mView.onError(t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
