/*
 * Fetches one page of materials for a picker. getMaterielInfoList shows loading, then builds a
 * query with the stored uuid, the requested page, a fixed page size of 10, status 0 and the name
 * filter, and enqueues it with an inline callback. On a "200" reply the callback passes the items
 * and the total page count to onSuccess. Any other code passes the server's message to onFail, and
 * a network failure passes a fixed message.
 */
package com.hzy.projectmanager.function.lease.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfoForPage;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.lease.bean.LeaseChooseMaterielBean;
import com.hzy.projectmanager.function.lease.contract.LeaseChooseMaterielContract;
import com.hzy.projectmanager.function.lease.model.LeaseChooseMaterielModel;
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
 * Description: 物资列表选择器
 */
public class LeaseChooseMaterielPresenter extends BaseMvpPresenter<LeaseChooseMaterielContract.View> implements LeaseChooseMaterielContract.Presenter {

    private LeaseChooseMaterielContract.Model mModel;

    public LeaseChooseMaterielPresenter() {
        this.mModel = new LeaseChooseMaterielModel();
    }

    @Override
    public void getMaterielInfoList(String name, int pageNo) {
        if (!isViewAttached()) return;
        // Loading is shown before the try block, so it is already visible even if building the
        // request throws.
        mView.showLoading();
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("pageNo", pageNo);
            // The page size is fixed at 10, and pageNo is sent as given with no range check.
            map.put("pageSize", 10);
            map.put("status", 0);//物资状态
            map.put("name", name);//物资名称

            Call<ResponseBody> call = mModel.getMaterielInfoList(map);
            // A new anonymous callback is made for each request, unlike the shared callback fields
            // used by the other presenters.
            call.enqueue(new Callback<ResponseBody>() {

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            ResultInfoForPage<List<LeaseChooseMaterielBean>> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfoForPage<List<LeaseChooseMaterielBean>>>() {}.getType());
                            if (resultInfo != null) {
                                if ("200".equals(resultInfo.getCode())) {
                                    List<LeaseChooseMaterielBean> data = resultInfo.getData();
                                    // totalPages arrives as a string and is turned into an int
                                    // with Integer.parseInt, so "3" gives 3; the view gets this
                                    // page count together with the items for paging.
                                    mView.onSuccess(data, Integer.parseInt(resultInfo.getTotalPages()));
                                } else {
                                    mView.onFail(resultInfo.getMessage());
                                }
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
                    mView.onFail("连接服务器失败");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
