/*
 * Searches suppliers for a picker. getSupplierList shows loading, sends the stored uuid and the
 * search text through the model, and enqueues the shared mGetSupplierList callback. That callback
 * hides loading on any response and passes the parsed list to onSuccess without checking its code.
 * A transport failure hides loading and reports a fixed message through onFail.
 */
package com.hzy.projectmanager.function.lease.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.lease.bean.LeaseChooseSupplierBean;
import com.hzy.projectmanager.function.lease.contract.LeaseChooseSupplierContract;
import com.hzy.projectmanager.function.lease.model.LeaseChooseSupplierModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * description 租赁，物资，供应商选择器 Presenter
 */

public class LeaseChooseSupplierPresenter extends BaseMvpPresenter<LeaseChooseSupplierContract.View> implements LeaseChooseSupplierContract.Presenter {
    private LeaseChooseSupplierContract.Model mModel;

    public LeaseChooseSupplierPresenter() {
        this.mModel = new LeaseChooseSupplierModel();
    }

    @Override
    public void getSupplierList(String searchCondition) {
        if (!isViewAttached()) return;
        try {
            // Loading is shown inside the try, before the request is built.
            mView.showLoading();
            // Both entries fit the starting capacity of 2. HashMap accepts a null searchCondition,
            // so it is stored as given.
            Map<String, Object> map = new HashMap<>(2);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("searchCondition", searchCondition);

            Call<ResponseBody> call = mModel.getSupplierList(map);
            call.enqueue(mGetSupplierList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Callback<ResponseBody> mGetSupplierList = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            ResponseBody body = response.body();
            mView.hideLoading();
            // A null body, a null parse or an IOException only hides loading; the view receives
            // neither onSuccess nor onFail.
            if (body != null) {
                try {
                    ResultInfo<List<LeaseChooseSupplierBean>> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<LeaseChooseSupplierBean>>>() {}.getType());
                    // The code is not checked, so data from any reply that parses reaches
                    // onSuccess.
                    if (resultInfo != null) {
                        List<LeaseChooseSupplierBean> resultMap = resultInfo.getData();
                        mView.onSuccess(resultMap);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            mView.onFail("服务器连接失败");
        }
    };

}
