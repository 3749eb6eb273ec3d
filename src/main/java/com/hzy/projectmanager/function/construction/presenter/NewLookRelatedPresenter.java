/*
 * Sends five related-data queries for a project report over one shared model: work plan budget,
 * quality, checkup, purchase plan detail and equipment demand plan detail. Each public method
 * builds the same six-key query (uuid from stored preferences, project id, report start and end
 * dates, report type and id) and enqueues the model call with its own callback field. Each
 * callback decodes the body into a ResultInfo wrapping a list of a type-specific bean and checks
 * for code "200", while transport failures go to the view's onError. Requests and callbacks all
 * return early when no view is attached.
 */
package com.hzy.projectmanager.function.construction.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.construction.ArtificialBean;
import com.hzy.modulebase.bean.construction.MachineryArrayBean;
import com.hzy.modulebase.bean.construction.MaterialArrayBean;
import com.hzy.modulebase.bean.construction.TypeChooseQualityBean;
import com.hzy.modulebase.bean.construction.TypeChooseSecurityBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.construction.contract.NewLookRelatedContract;
import com.hzy.projectmanager.function.construction.model.NewLookRelatedModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewLookRelatedPresenter extends BaseMvpPresenter<NewLookRelatedContract.View> implements NewLookRelatedContract.Presenter{

    /**
     * Built at field initialization, one per presenter, and shared by all five request methods.
     */
    private final NewLookRelatedContract.Model mModel = new NewLookRelatedModel();

    @Override
    public void getWorkplanbudgetList(String projectId, String reportStartDate, String reportEndDate, String reportType, String id) {
        // Each request method stops here when the view is detached, so no network call is made.
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(1);
            // The user id is read from the "uuid" preference key at call time, so a changed stored
            // value takes effect on the next request.
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("projectId", projectId);
            map.put("reportStartDate", reportStartDate);
            map.put("reportEndDate", reportEndDate);
            map.put("reportType", reportType);
            map.put("id", id);
            // The callback is a field, so repeated calls share one handler instance and their
            // replies arrive in whatever order the server answers.
            mModel.getWorkplanbudgetList(map).enqueue(mWorkplanbudgetList);

        } catch (Exception e) {
            // Failures while building or enqueueing are printed only; the view is not notified.
            e.printStackTrace();
        }
    }

    @Override
    public void getQualityList(String projectId, String reportStartDate, String reportEndDate, String reportType, String id) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(1);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("projectId", projectId);
            map.put("reportStartDate", reportStartDate);
            map.put("reportEndDate", reportEndDate);
            map.put("reportType", reportType);
            map.put("id", id);
            // Replies are handled by the getQualityList callback field, which shares its name with
            // this method.
            mModel.getQualityList(map).enqueue(getQualityList);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getCheckupList(String projectId, String reportStartDate, String reportEndDate, String reportType, String id) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(1);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("projectId", projectId);
            map.put("reportStartDate", reportStartDate);
            map.put("reportEndDate", reportEndDate);
            map.put("reportType", reportType);
            map.put("id", id);
            mModel.getCheckupList(map).enqueue(getCheckupList);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getPurchasePlanDetailList(String projectId, String reportStartDate, String reportEndDate, String reportType, String id) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(1);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("projectId", projectId);
            map.put("reportStartDate", reportStartDate);
            map.put("reportEndDate", reportEndDate);
            map.put("reportType", reportType);
            map.put("id", id);
            mModel.getPurchasePlanDetailList(map).enqueue(getPurchasePlanDetailList);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getModEquipmentDemandPlanDetailList(String projectId, String reportStartDate, String reportEndDate, String reportType, String id) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(1);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("projectId", projectId);
            map.put("reportStartDate", reportStartDate);
            map.put("reportEndDate", reportEndDate);
            map.put("reportType", reportType);
            map.put("id", id);
            mModel.getModEquipmentDemandPlanDetailList(map).enqueue(getModEquipmentDemandPlanDetailList);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Handles the work plan budget reply, whose rows are decoded as ArtificialBean.
     */
    private final Callback<ResponseBody> mWorkplanbudgetList = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // Here the attachment check runs before the body is taken, so a detached view leaves
            // the body unread.
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            try {
                if (body != null) {
                    // body.string() consumes the response stream; an IOException from it is
                    // printed and no view method is called.
                    ResultInfo<List<ArtificialBean>> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<ArtificialBean>>>() {
                    }.getType());
                    if (resultInfo != null) {
                        // Only the exact code "200" passes; other codes and a null parse result
                        // leave this method without any view call.
                        if (resultInfo.getCode().equals("200")) {
                            List<ArtificialBean> resultList = resultInfo.getData();
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            // Transport-level failures such as a dropped connection or timeout reach the view
            // through onError, with the throwable passed unchanged.
            mView.onError(t);
        }
    };


    /**
     * Handles the quality list reply, whose rows are decoded as TypeChooseQualityBean.
     */
    private final Callback<ResponseBody> getQualityList = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            try {
                if (body != null) {
                    // The TypeToken subclass keeps the full generic type, so Gson builds a list of
                    // TypeChooseQualityBean rather than generic maps.
                    ResultInfo<List<TypeChooseQualityBean>> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<TypeChooseQualityBean>>>() {
                    }.getType());
                    if (resultInfo != null) {
                        if (resultInfo.getCode().equals("200")) {
                            List<TypeChooseQualityBean> resultList = resultInfo.getData();
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {

                return;
            }
            // Same failure handling as the other four callbacks.
            mView.onError(t);
        }
    };


    /**
     * Handles the checkup list reply; its rows are decoded as TypeChooseSecurityBean.
     */
    private final Callback<ResponseBody> getCheckupList = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            try {
                if (body != null) {
                    // A body that cannot be read ends in the IOException catch below; parsing
                    // happens only when the body is non-null.
                    ResultInfo<List<TypeChooseSecurityBean>> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<TypeChooseSecurityBean>>>() {
                    }.getType());
                    if (resultInfo != null) {
                        if (resultInfo.getCode().equals("200")) {
                            List<TypeChooseSecurityBean> resultList = resultInfo.getData();
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.onError(t);
        }
    };

    /**
     * Handles the purchase plan detail reply, whose rows are decoded as MaterialArrayBean.
     */
    private final Callback<ResponseBody> getPurchasePlanDetailList = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            try {
                if (body != null) {
                    ResultInfo<List<MaterialArrayBean>> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<MaterialArrayBean>>>() {
                    }.getType());
                    if (resultInfo != null) {
                        // Success again means the exact string "200"; getCode() is compared as
                        // text, not as a number.
                        if (resultInfo.getCode().equals("200")) {
                            List<MaterialArrayBean> resultList = resultInfo.getData();
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.onError(t);
        }
    };

    /**
     * Handles the equipment demand plan detail reply, whose rows are decoded as
     * MachineryArrayBean.
     */
    private final Callback<ResponseBody> getModEquipmentDemandPlanDetailList = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            try {
                if (body != null) {
                    ResultInfo<List<MachineryArrayBean>> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<MachineryArrayBean>>>() {
                    }.getType());
                    if (resultInfo != null) {
                        if (resultInfo.getCode().equals("200")) {
                            List<MachineryArrayBean> resultList = resultInfo.getData();
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            // The view gets the raw throwable and decides how to present it.
            mView.onError(t);
        }
    };
}
