/*
 * Drives an energy detail screen through three separate asynchronous requests: a paged detail list
 * filtered by record id, state and time range, a header record looked up by id, and the deletion
 * of one entry. Each public method returns at once when no view is attached. Otherwise it builds a
 * parameter map and enqueues a model call that has its own callback field. The callbacks parse the
 * raw body with Gson into a wrapper type, and only a code of "200" leads to a success call on the
 * view. The delete flow keeps the list position in a field between the request and its reply, so
 * the view can act on the right row.
 */
package com.hzy.projectmanager.function.machinery.presenter;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.machinery.bean.EnergyDetailBean;
import com.hzy.projectmanager.function.machinery.bean.EquipmentInOutDetailBean;
import com.hzy.projectmanager.function.machinery.bean.MyResultInfo;
import com.hzy.projectmanager.function.machinery.contract.EnergyDetailContract;
import com.hzy.projectmanager.function.machinery.model.EnergyDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnergyDetailPresenter extends BaseMvpPresenter<EnergyDetailContract.View> implements EnergyDetailContract.Presenter {

    /**
     * Created once in the constructor and used for every request; the callback fields below are
     * set by field initializers, which run before the constructor body, so both exist before any
     * method can be called.
     */
    private EnergyDetailContract.Model mModel;
    /**
     * Holds a single value, the position from the latest delEnergy call, which mDelCallback passes
     * back to the view unchanged.
     */
    private int delPos;

    public EnergyDetailPresenter() {
        mModel = new EnergyDetailModel();
    }

    @Override
    public void getEnergyDetailId(String inoutId, String state, String startTime, String endTime, int pageNum) {
        if (!isViewAttached()) {
            return;
        }
        // Six entries are put, and a HashMap sized 6 rounds up to 8 buckets with a resize
        // threshold of 6, so all of them fit without a resize.
        Map<String, Object> map = new HashMap<>(6);
        map.put("inoutId", inoutId);
        map.put("state", state);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("pageNum", pageNum);
        // Page size is fixed at 10 here, while pageNum is passed through exactly as the caller
        // gave it.
        map.put("pageSize", 10);
        mModel.getDetailData(map).enqueue(mCallback);
    }

    @Override
    public void getHeadData(String id) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> map = new HashMap<>(1);
        map.put("id", id);
        mModel.getHeadData(map).enqueue(mHeadCallback);
    }

    @Override
    public void delEnergy(String id, int delPos) {
        if (!isViewAttached()) {
            return;
        }
        // Stored before the request is enqueued, so the value is in place by the time mDelCallback
        // reads it.
        this.delPos = delPos;
        // The indicator shown here is hidden by both delete callbacks, on a reply or on a failure.
        mView.showLoading();
        Map<String, Object> map = new HashMap<>(1);
        map.put("id", id);
        mModel.doDel(map).enqueue(mDelCallback);
    }

    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // A reply can arrive after the view has been detached; returning here keeps the
            // callback from calling into a view that is gone.
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            // Retrofit gives a null body for a non-2xx HTTP reply, and in that case nothing beyond
            // hideLoading reaches the view.
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    // string() reads the whole body into memory, and OkHttp allows it only once
                    // per body.
                    String string = body.string();
                    // The anonymous TypeToken subclass keeps the full generic type at runtime,
                    // which Gson needs in order to build the list elements as EnergyDetailBean.
                    Type type = new TypeToken<MyResultInfo<List<EnergyDetailBean>>>() {
                    }.getType();
                    MyResultInfo<List<EnergyDetailBean>> result = GsonParse.parseJson(string, type);
                    if (result != null) {
                        // TextUtils.equals is null-safe, so a missing code counts as not "200";
                        // any other code ends the call without notifying the view.
                        if (TextUtils.equals("200", result.getCode())) {
                            mView.onSuccess(result.getData());
                        }
                    }
                } catch (IOException e) {
                    // A read failure is logged and reported to the view as an error.
                    e.printStackTrace();
                    mView.onError(e);
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            // Network and conversion failures reach the view as the raw Throwable.
            mView.onError(t);
        }
    };

    private Callback<ResponseBody> mDelCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    String string = body.string();
                    Type type = new TypeToken<ResultInfo>() {
                    }.getType();
                    // The raw ResultInfo type is enough here because only the code and the message
                    // are read.
                    ResultInfo result = GsonParse.parseJson(string, type);
                    if (result != null) {
                        // On "200" the view gets an empty message; otherwise it gets the server's
                        // message, and in both cases the stored position.
                        if ("200".equals(result.getCode())) {
                            mView.onDelReturn(true, "", delPos);
                        } else {
                            mView.onDelReturn(false, result.getMessage(), delPos);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.onError(e);
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onError(t);
        }
    };

    private Callback<ResponseBody> mHeadCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            // This callback leaves the loading indicator unchanged; getHeadData does not show one.
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    String string = body.string();
                    Type type = new TypeToken<ResultInfo<EquipmentInOutDetailBean>>() {
                    }.getType();
                    ResultInfo<EquipmentInOutDetailBean> result = GsonParse.parseJson(string, type);
                    if (result != null) {
                        if ("200".equals(result.getCode())) {
                            mView.onHeadSuccess(result.getData());
                        }
                    }
                } catch (IOException e) {
                    // A read failure here is only printed, and the view gets no error call for it.
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            // A failed header request passes the Throwable to the view without calling
            // hideLoading.
            mView.onError(t);
        }
    };
}
