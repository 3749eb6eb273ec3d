/*
 * Loads the collection details list for one project. getinfo sends only the projectId through the
 * model and enqueues the call. The getinfo callback hides the loading state, parses the body as
 * ResultInfo<ContractCollectionDetailsListBean>, and gives the view either the data or a message.
 * A non-200 code passes on the server's own message, and a read failure passes on a fixed text.
 */
package com.hzy.projectmanager.function.money.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.money.bean.ContractCollectionDetailsListBean;
import com.hzy.projectmanager.function.money.contract.ContractCollectionDetailsListContract;
import com.hzy.projectmanager.function.money.model.ContractCollectionDetailsListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContractCollectionDetailsListPresenter extends BaseMvpPresenter<ContractCollectionDetailsListContract.View> implements ContractCollectionDetailsListContract.Presenter {

    /**
     * This is the one model instance that every getinfo request goes through.
     */
    private ContractCollectionDetailsListContract.Model mModel = new ContractCollectionDetailsListModel();

    @Override
    public void getinfo(String projectId) {
        // Nothing is requested unless a view is attached to receive the result.
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(1);
            map.put("projectId", projectId);
            mModel.getinfo(map).enqueue(getinfo);
        } catch (Exception e) {
            // Exceptions while preparing or enqueuing the call are only printed, and the view is
            // not notified.
            e.printStackTrace();
        }
    }

    /**
     * This is a shared callback field, reused for each getinfo call.
     */
    private Callback<ResponseBody> getinfo = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            // Loading is hidden as soon as any response arrives, before the body is checked.
            mView.hideLoading();
            ResponseBody responseBody = response.body();
            // With a null body, which Retrofit gives for a non-successful status, no view method
            // is called.
            if (responseBody != null) {
                try {
                    String data = responseBody.string();
                    Type type = new TypeToken<ResultInfo<ContractCollectionDetailsListBean>>() {
                    }.getType();
                    ResultInfo<ContractCollectionDetailsListBean> obj = GsonParse.parseJson(data, type);
                    if (obj != null) {
                        // Only the exact string "200" counts as success. Any other code sends
                        // obj.getMessage() to the view.
                        if (obj.getCode().equals("200")) {
                            ContractCollectionDetailsListBean list = obj.getData();
                            if (mView != null) {
                                mView.onSuccess(list);
                            }
                        } else {
                            mView.onNoListSuccess(obj.getMessage());
                        }
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    // The fixed message "获取数据失败" replaces the IOException, so the view never sees
                    // the exception itself.
                    mView.onNoListSuccess("获取数据失败");
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            // Network-level failures reach the view unchanged through onError.
            mView.onError(t);
        }
    };

}
