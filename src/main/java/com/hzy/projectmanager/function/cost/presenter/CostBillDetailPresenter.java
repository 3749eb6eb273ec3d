/*
 * Loads one cost bill's detail for a flow id and gives the view an approval bean plus a flat list
 * of tree nodes. getDetail builds the request map from the stored "uuid" and the id, shows
 * loading, and enqueues the model's call with the shared mCallback. The callback hides loading,
 * parses the body as ResultInfo of CostBillDetailBean, and maps each bill item to a Node through
 * its id and parent id. Codes "200" and "404" both reach onSuccess. A read failure or a network
 * failure reaches onError.
 */
package com.hzy.projectmanager.function.cost.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.cost.bean.CostBillDetailBean;
import com.hzy.projectmanager.function.cost.contract.CostBillDetailContract;
import com.hzy.projectmanager.function.cost.model.CostBillDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.multilevel.treelist.Node;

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

public class CostBillDetailPresenter extends BaseMvpPresenter<CostBillDetailContract.View>
        implements CostBillDetailContract.Presenter {

    private CostBillDetailContract.Model mModel;

    public CostBillDetailPresenter() {
        mModel = new CostBillDetailModel();
    }

    @Override
    public void getDetail(String flowId) {
        // With no attached view, nothing is sent and no loading indicator is shown.
        if (!isViewAttached()) return;
        mView.showLoading();

        // The map has two entries: "uuid" read from SPUtils, and "id" set to flowId. A null flowId
        // is put as it is.
        Map<String, Object> map = new HashMap<>(2);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("id", flowId);

        mModel.getDetail(map).enqueue(mCallback);
    }

    /**
     * One callback instance serves every getDetail call. It keeps no per-request state, and each
     * response builds its own list.
     */
    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // The response may arrive after the view has detached, and mView is not touched in
            // that case.
            if (!isViewAttached()) return;

            ResponseBody body = response.body();

            mView.hideLoading();
            // Created before parsing so that every success path, "404" included, passes a non-null
            // list.
            List<Node> list = new ArrayList<>();
            if (body != null) {
                try {
                    // The anonymous TypeToken subclass keeps the generic argument at run time, so
                    // Gson can build ResultInfo<CostBillDetailBean>.
                    Type type = new TypeToken<ResultInfo<CostBillDetailBean>>() {
                    }.getType();
                    ResultInfo<CostBillDetailBean> resultInfo = GsonParse.parseJson(body.string(), type);
                    if (resultInfo != null) {
                        if ("200".equals(resultInfo.getCode())) {
                            CostBillDetailBean bean = resultInfo.getData();
                            if (bean != null) {
                                CostBillDetailBean.ApprovalBean approvalBean = bean.getQuanmap();
                                List<CostBillDetailBean.DetailBean> beanList = bean.getQuantitiesBills();
                                if (beanList != null) {
                                    for (CostBillDetailBean.DetailBean listBean : beanList) {
                                        // Example: an item with id "5" and parent id "2" becomes a
                                        // node linked to the item whose id is "2". The item itself
                                        // goes along as the node's payload.
                                        list.add(new Node(listBean.getId(), listBean.getParentId(), listBean.getName(), listBean));
                                    }
                                    mView.onSuccess(approvalBean, list);
                                } else {
                                    // A missing bill list still yields onSuccess with an empty
                                    // list, together with the approval data.
                                    mView.onSuccess(approvalBean, list);
                                }
                            } else {
                                // A "200" reply with no data gives onSuccess(null, empty list).
                                mView.onSuccess(null, list);
                            }
                        } else if ("404".equals(resultInfo.getCode())) {
                            mView.onSuccess(null, list);
                        }
                    }
                } catch (IOException e) {
                    // A failed read of the body is logged and reported to the view as an error.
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
