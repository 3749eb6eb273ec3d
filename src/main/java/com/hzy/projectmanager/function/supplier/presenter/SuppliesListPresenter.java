/*
 * Loads the supplies list for one supplier: it sends the stored uuid and supplierId through
 * SuppliesListModel and parses the whole reply body straight into SuppliesListBean. Unlike
 * SupplierHomePresenter, there is no ResultInfo wrapper and no status-code check. A missing body,
 * a read failure and a transport failure all reach onNoListSuccess with the same retry message.
 */
package com.hzy.projectmanager.function.supplier.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.supplier.bean.SuppliesListBean;
import com.hzy.projectmanager.function.supplier.contract.SuppliesListContract;
import com.hzy.projectmanager.function.supplier.model.SuppliesListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @Description: 物资列表
 */
public class SuppliesListPresenter extends BaseMvpPresenter<SuppliesListContract.View>
        implements SuppliesListContract.Presenter {

    /**
     * Created with the presenter; it is the only source of supplies requests here.
     */
    private SuppliesListContract.Model mModel = new SuppliesListModel();

    @Override
    public void getSuppliesList(String supplierId) {
        // Returning before any work means no request is sent while detached.
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(1);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("supplierId",supplierId);
            // The callbacks run asynchronously, so the view may have detached by then; both
            // callbacks check again.
            mModel.getSuppliesList(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody body = response.body();
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    try {
                        if (body != null) {
                            // Any reply that parses reaches onSuccess, including one that
                            // describes a server-side error, because no code field is inspected.
                            SuppliesListBean data = GsonParse.parseJson(body.string(), new TypeToken<SuppliesListBean>() {
                            }.getType());
                                // A null parse result dispatches nothing; loading is hidden and
                                // the view gets no message.
                                if (data != null) {
                                    if (mView != null) {
                                        mView.onSuccess(data);
                                    }
                                }

                        } else {
                            if (mView != null) {
                                mView.onNoListSuccess("网络错误请重试");
                            }
                        }
                    } catch (IOException e) {
                        // Unlike the list path in SupplierHomePresenter, a read failure here is
                        // both logged and reported to the view.
                        e.printStackTrace();
                        if (mView != null) {
                            mView.onNoListSuccess("网络错误请重试");
                        }
                    }

                }

                // Network failures hide the loading indicator and show an error message.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    mView.onNoListSuccess("网络错误请重试");
                }
            });

        } catch (Exception e) {
            // Only exceptions thrown while building the map or enqueuing land here; callback
            // errors occur later on another path.
            e.printStackTrace();
        }
    }
}
