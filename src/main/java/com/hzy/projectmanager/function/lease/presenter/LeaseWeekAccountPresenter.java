/*
 * Drives the week-settlement equipment screen: it loads paged lists by keyword or by a set of
 * filters, loads equipment names, and submits exit requests for selected records. Each public
 * method checks that the view is attached, builds query parameters or a JSON body, and enqueues a
 * call on LeaseWeekAccountModel with one of three Callback fields. getWeekMaterialList and
 * getWeekMaterialListForFilter share mGetWeekMaterialList, so both deliver rows and a total
 * through the same onSuccess(list, total). A code of "200" means success, any other code passes
 * the server message to onFailure, and transport failures pass "无法连接服务器".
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
import com.hzy.projectmanager.function.lease.contract.LeaseWeekAccountContract;
import com.hzy.projectmanager.function.lease.model.LeaseWeekAccountModel;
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

/**
 * Description ：租赁模块周结记账的Presenter
 */
public class LeaseWeekAccountPresenter extends BaseMvpPresenter<LeaseWeekAccountContract.View> implements LeaseWeekAccountContract.Presenter {
    /**
     * Created in the constructor; every request in this presenter goes through it.
     */
    private LeaseWeekAccountContract.Model mModel;

    public LeaseWeekAccountPresenter() {
        mModel = new LeaseWeekAccountModel();
    }

    /**
     * 设备周结列表请求回调
     */
    private Callback<ResponseBody> mGetWeekMaterialList = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // Responses for a detached view are discarded.
            if (!isViewAttached()) {
                return;
            }
            // Hidden before the body is inspected, so the indicator clears for any HTTP response.
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    // Parsed as a paged result so the page rows and the server total are both
                    // available. An IOException from reading the body is only logged.
                    ResultInfoForPage<List<LeaseWeekAccountBean>> resultInfoForPage = GsonParse.parseJson(body.string(), new TypeToken<ResultInfoForPage<List<LeaseWeekAccountBean>>>() {
                    }.getType());
                    if (resultInfoForPage != null) {
                        if ("200".equals(resultInfoForPage.getCode())) {
                            List<LeaseWeekAccountBean> list = resultInfoForPage.getData();
                            // The page rows and the total reported by the server are handed to the
                            // view together.
                            mView.onSuccess(list, resultInfoForPage.getTotal());
                        } else {
                            mView.onFailure(resultInfoForPage.getMessage());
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
            mView.hideLoading();
            mView.onFailure("无法连接服务器");
        }
    };

    @Override
    public void getWeekMaterialList(String keyword, int pageNo) {
        if (!isViewAttached()) {
            return;
        }
        try {
            // Parameters for a keyword search. pageSize is fixed at 10 and sourceList at 1.
            Map<String, Object> map = new HashMap<>();
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            // A null keyword is left out of the map entirely rather than being sent as a null
            // value.
            if (keyword != null) {
                map.put("keyword", keyword);
            }
            map.put("pageNo", pageNo);
            map.put("pageSize", 10);
            map.put("sourceList", 1);
            mModel.getWeekMaterialList(map).enqueue(mGetWeekMaterialList);
            // showLoading runs after enqueue; the response arrives later through
            // mGetWeekMaterialList, which hides it again.
            mView.showLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设备名称列表请求回调
     */
    private Callback<ResponseBody> mGetEquipmentNameList = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // This callback never touches the loading indicator, matching getEquipmentNameList,
            // which never shows it.
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfoForPage<List<EquipmentNameBean>> resultInfoForPage = GsonParse.parseJson(body.string(), new TypeToken<ResultInfoForPage<List<EquipmentNameBean>>>() {
                    }.getType());
                    if (resultInfoForPage != null) {
                        if ("200".equals(resultInfoForPage.getCode())) {
                            List<EquipmentNameBean> list = resultInfoForPage.getData();
                            // Names are passed on without a total, because this request sends no
                            // paging parameters.
                            mView.onSuccessGetEquipmentName(list);
                        } else {
                            mView.onFailure(resultInfoForPage.getMessage());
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
            mView.onFailure("无法连接服务器");
        }
    };

    @Override
    public void getEquipmentNameList() {
        if (!isViewAttached()) {
            return;
        }
        // Only "type" set to "1" is sent; the name lookup adds no uuid and no paging.
        Map<String, Object> map = new HashMap<String, Object>(1);
        map.put("type", "1");
        mModel.getEquipmentNameList(map).enqueue(mGetEquipmentNameList);
    }

    /**
     * 设备周结退场请求回调
     */
    private Callback<ResponseBody> mQuitWeekMaterial = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            // Loading clears on any HTTP response before the result is read.
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    // The body is parsed only for its code and message; no payload is read from
                    // it.
                    ResultInfo<LeaseBean> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<LeaseBean>>() {
                    }.getType());
                    if (resultInfo != null) {
                        if ("200".equals(resultInfo.getCode())) {
                            mView.onSuccessQuit();
                        } else {
                            mView.onFailure(resultInfo.getMessage());
                        }
                    }
                } catch (IOException e) {
                    // Unlike the two list callbacks, which only log a failed body read, this one
                    // also reports it to the view as a connection error.
                    e.printStackTrace();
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

    @Override
    public void quitWeekMaterial(List<String> list, String actualExitDate) {
        if (!isViewAttached()) {
            return;
        }
        try {
            // The exit request carries the stored uuid, the exit date string exactly as given, and
            // the ids of the records that are leaving.
            LeaseEquipmentExitRequestBean requestBean = new LeaseEquipmentExitRequestBean();
            requestBean.setUuid(SPUtils.getInstance().getString("uuid"));
            requestBean.setActualExitDate(actualExitDate);
            requestBean.setIds(list);
            String toJson = new Gson().toJson(requestBean);
            RequestBody requestBody = RequestBody.create(
                    toJson,
                    MediaType.parse("application/json; charset=utf-8"));
            // Loading is shown after enqueueing, and mQuitWeekMaterial hides it on either outcome.
            mModel.quitWeekMaterialRequest(requestBody).enqueue(mQuitWeekMaterial);
            mView.showLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Runs the same paged query as getWeekMaterialList but sends filter fields instead of a
     * keyword. Null filter values are still put into the map, because HashMap accepts null values.
     */
    @Override
    public void getWeekMaterialListForFilter(int pageNo, String projectId, String supplierId, String equipmentName, String equipmentTypeIndex, String startTime, String endTime) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(10);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("pageNo", pageNo);
            map.put("pageSize", 10);
            map.put("sourceList", 1);
            map.put("projectId", projectId);
            map.put("supplierId", supplierId);
            map.put("equipmentName", equipmentName);
            // Maps the display label to a server state. "已进场" becomes "enter", "已退场" becomes
            // "exit", and anything else, including null, becomes an empty string. The
            // literal-first equals keeps a null label from throwing.
            if ("已进场".equals(equipmentTypeIndex)) {
                map.put("state", "enter");
            } else if ("已退场".equals(equipmentTypeIndex)) {
                map.put("state", "exit");
            } else {
                map.put("state","");
            }
            // The start and end times bound the range of the actual enter date.
            map.put("actualStartEnterDate", startTime);
            map.put("actualEndEnterDate", endTime);

            // Reuses mGetWeekMaterialList, so filtered results reach the same onSuccess as keyword
            // results.
            mModel.getWeekMaterialList(map)
                    .enqueue(mGetWeekMaterialList);
            mView.showLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
