/*
 * Fetches the change records of one parent contract. getChangeRecordList shows loading, sends
 * pContractId to the model and enqueues the shared mGetChangeRecordList callback. The callback
 * hides loading and parses a ResultInfo wrapping a list of ContractChangeListBean, then calls
 * onSuccess with the list on code "200". Any other code and any transport failure reach onFailure
 * with a message string instead of an exception.
 */
package com.hzy.projectmanager.function.contract.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.contract.bean.ContractChangeListBean;
import com.hzy.projectmanager.function.contract.contract.ContractChangeListContract;
import com.hzy.projectmanager.function.contract.model.ContractChangeListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContractChangeListPresenter extends BaseMvpPresenter<ContractChangeListContract.View> implements ContractChangeListContract.Presenter {
    private ContractChangeListContract.Model mModel = new ContractChangeListModel();

    @Override
    public void getChangeRecordList(String pContractId) {
        // The null check guards only the loading call; the request is still sent when mView is
        // null.
        if (null != mView)
        mView.showLoading();
        try {
            Map<String, Object> map = new HashMap<>(1);
            map.put("pContractId",pContractId);
            mModel.getChangeRecordList(map).enqueue(mGetChangeRecordList);
        } catch (Exception e) {
            // If building or enqueuing throws, no callback will run, so loading is hidden here so
            // that it does not stay on screen.
            if (null != mView)
            mView.hideLoading();
            e.printStackTrace();
        }
    }

    private Callback<ResponseBody> mGetChangeRecordList = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached())return;
            if (null != mView)
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfo<List<ContractChangeListBean>> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<ContractChangeListBean>>>() {
                    }.getType());
                    if (resultInfo != null) {
                        // Writing "200".equals(...) tolerates a null code: a null code falls
                        // through to onFailure with the server message.
                        if ("200".equals(resultInfo.getCode())) {
                            List<ContractChangeListBean> list = resultInfo.getData();
                            if (null != mView)
                            mView.onSuccess(list);
                        } else {
                            if (null != mView)
                            mView.onFailure(resultInfo.getMessage());
                        }
                    }
                } catch (IOException e) {
                    // A read failure is only printed; loading was already hidden above, and no
                    // other view method is called.
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // This path checks only mView, not isViewAttached. It reports a fixed connection-error
            // message rather than the Throwable, so the cause of the failure is not passed to the
            // view.
            if (null != mView) {
                mView.hideLoading();
                mView.onFailure("无法连接服务器");
            }
        }
    };
}
