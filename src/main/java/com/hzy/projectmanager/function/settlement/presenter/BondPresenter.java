/*
 * Loads the BondBean records for a relation and contract, sorts them by their numeric sort field
 * and hands them to the attached view. getData maps its four arguments into query parameters and
 * queues the call with a single callback field that is shared by every request. That callback
 * checks that the view is still attached and hides loading. It then parses the body and passes on
 * only replies with code "200". Network failures go to the view's onError.
 */
package com.hzy.projectmanager.function.settlement.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.settlement.bean.BondBean;
import com.hzy.projectmanager.function.settlement.contract.BondContract;
import com.hzy.projectmanager.function.settlement.model.BondModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * <p>
 * 描述：付款Presenter
 */

public class BondPresenter extends BaseMvpPresenter<BondContract.View> implements BondContract.Presenter {

    private BondContract.Model mModel;

    public BondPresenter() {
        mModel = new BondModel();
    }

    @Override
    public void getData(String parent,int isOnline,String pids,String contractId) {
        if (!isViewAttached()) {
            return;
        }
        // Argument mapping: parent becomes relationId, isOnline becomes initFlag, pids becomes
        // type, and contractId keeps its own name.
        Map<String,Object> params = new HashMap<>(4);
        params.put("relationId",parent);
        params.put("initFlag",isOnline);
        params.put("type",pids);
        params.put("contractId",contractId);
        mModel.getData(params).enqueue(mCallback);
    }

    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                try {

                    ResultInfo<List<BondBean>> resultInfo = GsonParse.parseJson(responseBody.string(), new TypeToken<ResultInfo<List<BondBean>>>() {
                    }.getType());

                    // A reply that fails to parse, or has any code other than "200", produces no
                    // view call beyond hideLoading.
                    if (resultInfo != null&&"200".equals(resultInfo.getCode())) {
                        if(resultInfo.getData()!=null){
                            // Sorts ascending by the numeric sort field, for example "2","10","1"
                            // gives 1,2,10. A null or non-numeric sort throws
                            // NumberFormatException, which is caught here, and the list is passed
                            // on without a full sort. The subtraction is
                            // only exact while the difference fits in an int.
                            try {
                                Collections.sort(resultInfo.getData(), (o1, o2) -> Integer.parseInt(o1.getSort()) - Integer.parseInt(o2.getSort()));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        // The second argument is always false on this path, and the data passed
                        // may be null.
                        mView.onSuccess(resultInfo.getData(),false);
                    }

                } catch (IOException e) {
                    // A body read failure is only logged, so the view sees loading end with no
                    // result.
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
            // Transport failures are passed through after loading is hidden.
            mView.onError(t);
        }
    };


}
