/*
 * Requests one page of material entries of a given type, using the stored uuid and a fixed status
 * of "0", and reports the page to the attached view. Each call queues its own anonymous callback.
 * A reply with code "200" goes to onSuccess. Any other code sends the server message to
 * onNoListSuccessful. A reply without a body calls onSuccess with null, so the view has to accept
 * a null list. Transport failures send the throwable's message to onNoListSuccessful.
 */
package com.hzy.projectmanager.function.settlement.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.settlement.bean.ChooseMaterielInfoBean;
import com.hzy.projectmanager.function.settlement.contract.ChooseMaterielInfoContract;
import com.hzy.projectmanager.function.settlement.model.ChooseMaterielInfoModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChooseMaterielInfoPresenter extends BaseMvpPresenter<ChooseMaterielInfoContract.View> implements ChooseMaterielInfoContract.Presenter {

    private ChooseMaterielInfoContract.Model mModel;
    public ChooseMaterielInfoPresenter() {
        mModel = new ChooseMaterielInfoModel();
    }

    @Override
    public void getBidProjectList(int pageNo, int pageSize, String materielTypeId) {
        if (!isViewAttached()) {
            return;
        }
        // This try covers only building the map and queueing the call; the callback runs later,
        // outside it.
        try {
            // pageNo and pageSize are passed through unchanged. For example, pageNo 2 with
            // pageSize 20 asks the server for the second page of 20.
            Map<String, Object> params = new HashMap<>(4);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            params.put("pageNo", pageNo);
            params.put("materielTypeId",materielTypeId);
            params.put("status", "0");
            params.put("pageSize", pageSize);

            mModel.getBidProjectList(params).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // The body is taken before the attachment check, but it is read only when the
                    // view is still attached.
                    ResponseBody responseBody = response.body();
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    try {
                        // responseBody.string() 方法只能使用一次，调用一次后内存就释放了
                        if (responseBody != null) {
                            ResultInfo<List<ChooseMaterielInfoBean>> resultInfo = GsonParse.parseJson(responseBody.string(), new TypeToken<ResultInfo<List<ChooseMaterielInfoBean>>>() {
                            }.getType());
                            // A reply that fails to parse produces no view call, apart from the
                            // hideLoading above.
                            if (resultInfo != null) {
                                List<ChooseMaterielInfoBean> dataList = resultInfo.getData();
                                if (mView != null) {
                                    // The code is compared exactly against the string "200", and
                                    // the data list may be null even on success.
                                    if (resultInfo.getCode().equals("200")) {
                                        mView.onSuccess(dataList);
                                    }else {
                                        mView.onNoListSuccessful(resultInfo.getMessage());
                                    }

                                }
                            }
                        }else {
                            if (mView != null) {
                                // A missing body is reported as a successful load with a null list
                                // rather than as an error.
                                mView.onSuccess(null);
                            }
                        }
                    } catch (IOException e) {
                        // Read failures are only logged, and the view receives neither a result
                        // nor an error.
                        e.printStackTrace();
                    }
                }

                // Network failures hide the loading state and are passed to onNoListSuccessful.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    mView.onNoListSuccessful(t.getMessage());
                }
            });
        } catch (Exception e) {
            // Exceptions raised while building parameters or queueing the call are logged and
            // otherwise ignored.
            e.printStackTrace();
        }
    }


}
