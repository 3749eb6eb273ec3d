/*
 * Runs the leased-equipment account list screen, which can search by keyword, search by filters,
 * take equipment out of service ("quit") and load equipment names. Each request is built from the
 * uuid stored in SPUtils plus the caller's arguments, sent through the model, and answered by a
 * Callback field that parses the JSON and calls the view. The keyword search and the filter search
 * both enqueue the same mGetLeaseEquipmentList callback, so the view gets both result sets through
 * one onSuccess. Every entry point and callback returns early when no view is attached, so replies
 * that arrive after detach are dropped.
 */
package com.hzy.projectmanager.function.lease.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.ResultInfoForPage;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.lease.bean.EquipmentNameBean;
import com.hzy.projectmanager.function.lease.bean.LeaseBean;
import com.hzy.projectmanager.function.lease.bean.LeaseEquipmentExitRequestBean;
import com.hzy.projectmanager.function.lease.bean.LeaseWeekAccountBean;
import com.hzy.projectmanager.function.lease.contract.LeaseEquipmentAccountContract;
import com.hzy.projectmanager.function.lease.model.LeaseEquipmentAccountModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeaseEquipmentAccountPresenter extends BaseMvpPresenter<LeaseEquipmentAccountContract.View> implements LeaseEquipmentAccountContract.Presenter {
    /**
     * 顶层控制
     */
    private LeaseEquipmentAccountContract.Model mModel;

    public LeaseEquipmentAccountPresenter() {
        // One model instance per presenter, created here, serves every request this class sends.
        mModel = new LeaseEquipmentAccountModel();
    }

    /**
     * 获取租赁设备列表
     */
    @Override
    public void getLeaseEquipmentList(String keyword, int currentPage) {
        if (!isViewAttached()) {
            return;
        }

        try {
            Map<String, Object> fields = new HashMap<>();

            // The uuid is read from SPUtils on every request rather than cached, so a uuid stored
            // after construction is still used.
            fields.put("uuid", SPUtils.getInstance().getString("uuid"));

            // A null keyword leaves the key out of the map entirely, but an empty string is still
            // sent as "keyword".
            if (null != keyword) {
                fields.put("keyword", keyword);
            }
            // Paging uses a fixed page size of 10, so page 3 asks for rows 21 to 30; sourceList is
            // 2 here and in the filter search alike.
            fields.put("pageNo", currentPage);
            fields.put("pageSize", 10);
            fields.put("sourceList", 2);
            // enqueue returns without waiting, and the loading state set next is cleared by either
            // callback method.
            mModel.getLeaseEquipmentList(fields).enqueue(mGetLeaseEquipmentList);
            mView.showLoading();
        } catch (Exception e) {
            // Any exception while building the request is only logged, so the view gets neither a
            // loading state nor a failure message.
            e.printStackTrace();
        }
    }

    /**
     * 获取租赁设备列表回调
     */
    private Callback<ResponseBody> mGetLeaseEquipmentList = new Callback<ResponseBody>() {
        // Shared by the keyword search and the filter search; the view cannot tell from the call
        // which one produced a given reply.
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            // Retrofit leaves body() null on a non-2xx HTTP status, so such replies only hide the
            // loading state and show no message.
            if (null != body) {
                try {
                    ResultInfoForPage<List<LeaseWeekAccountBean>> resultInfo =
                            (ResultInfoForPage<List<LeaseWeekAccountBean>>) GsonParse.parseJson(body.string(), new TypeToken<ResultInfoForPage<List<LeaseWeekAccountBean>>>() {

                            }.getType());
                    // If parsing yields null, nothing is reported to the view.
                    if (null != resultInfo) {
                        // The code is compared as the string "200", so a numeric or differently
                        // formatted code counts as a failure and its message is shown.
                        if ("200".equals(resultInfo.getCode())) {
                            List<LeaseWeekAccountBean> dataList = resultInfo.getData();

                            // The total row count is passed along with the page so the view can
                            // decide whether more pages remain.
                            mView.onSuccess(dataList, resultInfo.getTotal());
                        } else {
                            mView.onFailure(resultInfo.getMessage());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // A failure reading the body is reported with the same text as a network
                    // failure.
                    mView.onFailure("无法连接服务器");
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onFailure("无法连接服务器");
        }
    };

    /**
     * 根据查询条件查询租赁设备列表
     */
    @Override
    public void getWeekMaterialListForFilter(int currentPage, String project_id, String supplier_id, String equipmentName,
                                             String equipmentState, String startEnterDate, String endEnterDate) {
        if (!isViewAttached()) {
            return;
        }

        try {
            // Filter values are put in as given, including nulls, unlike the keyword search, which
            // skips a null keyword.
            Map<String, Object> fields = new HashMap<>(10);

            fields.put("uuid", SPUtils.getInstance().getString("uuid"));
            fields.put("pageNo", currentPage);
            fields.put("pageSize", 10);
            fields.put("sourceList", 2);
            fields.put("projectId", project_id);
            fields.put("supplierId", supplier_id);
            fields.put("equipmentName", equipmentName);

            // The view's state label is translated to the server's value: "已进场" becomes "enter",
            // "已退场" becomes "exit", and anything else, null included, sends an empty state.
            if ("已进场".equals(equipmentState)) {
                fields.put("state", "enter");
            } else if ("已退场".equals(equipmentState)) {
                fields.put("state", "exit");
            } else {
                fields.put("state", "");
            }

            fields.put("actualStartEnterDate", startEnterDate);
            fields.put("actualEndEnterDate", endEnterDate);

            // Results go to the same callback and onSuccess as the keyword search.
            mModel.getLeaseEquipmentList(fields).enqueue(mGetLeaseEquipmentList);
            mView.showLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 退场
     */
    @Override
    public void quitEquipment(List<String> ids, String date) {
        if (!isViewAttached()) {
            return;
        }

        try {
            // Unlike the list queries, the quit request is sent as a JSON body built from a bean,
            // not as a field map.
            LeaseEquipmentExitRequestBean exitBean = new LeaseEquipmentExitRequestBean();

            exitBean.setUuid(SPUtils.getInstance().getString("uuid"));
            exitBean.setActualExitDate(date);
            exitBean.setIds(ids);

            String json = new Gson().toJson(exitBean);
            // This RequestBody.create overload takes the content first and the media type second.
            RequestBody body = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
            mModel.quitEquipment(body).enqueue(mQuitWeekMaterial);

            mView.showLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设备退场结果回调
     */
    private Callback<ResponseBody> mQuitWeekMaterial = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (null != body) {
                try {
                    ResultInfo<LeaseBean> result = (ResultInfo<LeaseBean>) GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<LeaseBean>>() {

                    }.getType());

                    // A null parse result leaves the view with loading hidden and no message.
                    if (null != result) {
                        if ("200".equals(result.getCode())) {
                            mView.onSuccessQuit();
                        } else {
                            mView.onFailure(result.getMessage());
                        }
                    }
                } catch (IOException e) {
                    // A read failure here is only logged; loading has already been hidden, and the
                    // view gets no failure call.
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
            mView.onFailure("无法连接服务器");
        }
    };

    /**
     * The equipment-name request never shows a loading state, so neither callback method hides
     * one.
     */
    private Callback<ResponseBody> mGetEquipmentNameList = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }

            ResponseBody body = response.body();
            if (null != body) {
                try {
                    ResultInfoForPage<List<EquipmentNameBean>> resultInfo = (ResultInfoForPage<List<EquipmentNameBean>>) GsonParse.parseJson(body.string(), new TypeToken<ResultInfoForPage<List<EquipmentNameBean>>>() {

                    }.getType());
                    if (null != resultInfo) {
                        if ("200".equals(resultInfo.getCode())) {
                            List<EquipmentNameBean> data = resultInfo.getData();

                            mView.onSuccessGetEquipmentName(data);

                        } else {
                            mView.onFailure(resultInfo.getMessage());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }

            // The network failure text here is "请求失败", not the "无法连接服务器" used by the other
            // callbacks.
            mView.onFailure("请求失败");
        }
    };

    @Override
    public void getEquipmentNameList() {
        if (!isViewAttached()) {
            return;
        }

        Map<String, Object> param = new HashMap<>(1);
        // Only the "type" value "2" is sent; no uuid goes with this request.
        param.put("type", "2");

        mModel.getEquipmentNameList(param).enqueue(mGetEquipmentNameList);
    }
}
