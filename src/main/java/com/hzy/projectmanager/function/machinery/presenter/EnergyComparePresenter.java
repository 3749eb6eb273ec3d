/*
 * Backs a detail screen for one equipment in/out record: a header, a paged list of energy detail
 * rows, and approve or reject actions. getHeadData and getData each enqueue a Model call keyed by
 * the record's inoutId. Their callbacks deliver onHeadSuccess or onSuccess to the view.
 * doYesOption and doNoOption share doOption and mYesCallback and differ only in the state code
 * they send. The result of either action reaches the view through onOptionResult.
 */
package com.hzy.projectmanager.function.machinery.presenter;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.machinery.bean.EnergyDetailBean;
import com.hzy.projectmanager.function.machinery.bean.EquipmentInOutDetailBean;
import com.hzy.projectmanager.function.machinery.bean.MyResultInfo;
import com.hzy.projectmanager.function.machinery.contract.EnergyCompareContract;
import com.hzy.projectmanager.function.machinery.model.EnergyCompareModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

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

public class EnergyComparePresenter extends BaseMvpPresenter<EnergyCompareContract.View> implements EnergyCompareContract.Presenter {
    private EnergyCompareContract.Model mModel;

    public EnergyComparePresenter() {
        mModel = new EnergyCompareModel();
    }

    @Override
    public void getData(String inoutId, String state, String startTime, String endTime, int page) {
        if (!isViewAttached()) return;
        Map<String, Object> map = new HashMap<>(6);
        map.put("inoutId", inoutId);
        map.put("state", state);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        // This endpoint pages with the key "pageNum" rather than the "pageNo" used by the list
        // presenters; page size is fixed at 10.
        map.put("pageNum", page);
        map.put("pageSize", 10);
        mModel.getData(map).enqueue(mCallback);
    }

    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            ResponseBody body = response.body();
            try {
                if (body == null) return;
                Type type = new TypeToken<MyResultInfo<List<EnergyDetailBean>>>() {
                }.getType();
                MyResultInfo<List<EnergyDetailBean>> result = GsonParse.parseJson(body.string(), type);
                if (result != null && TextUtils.equals("200", result.getCode())) {
                    List<EnergyDetailBean> fromList = result.getData();
                    mView.onSuccess(fromList);
                } else {
                    mView.onSuccess(new ArrayList<EnergyDetailBean>());
                }
            } catch (IOException e) {
                e.printStackTrace();
                // A read failure goes to onError with the IOException itself.
                mView.onError(e);
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            mView.onError(t);
        }
    };

    @Override
    public void getHeadData(String inoutId) {
        if (!isViewAttached()) return;
        Map<String, Object> map = new HashMap<>(1);
        // The header endpoint takes the same inoutId under the key "id".
        map.put("id", inoutId);
        mModel.getHeadData(map).enqueue(mHeadCallback);
    }

    private Callback<ResponseBody> mHeadCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // The header flow never shows or hides the loader; its replies only feed onHeadSuccess
            // or onError.
            if (!isViewAttached()) return;
            ResponseBody body = response.body();
            try {
                if (body == null) return;
                Type type = new TypeToken<ResultInfo<EquipmentInOutDetailBean>>() {
                }.getType();
                ResultInfo<EquipmentInOutDetailBean> result = GsonParse.parseJson(body.string(), type);
                if (result != null && "200".equals(result.getCode())) {
                    mView.onHeadSuccess(result.getData());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.onError(t);
        }
    };

    @Override
    public void doYesOption(String id) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // Approval sends state "2"; mYesCallback hides the loader shown above.
        doOption(id, "2");
    }

    @Override
    public void doNoOption(String id) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // Rejection sends state "1" through the same doOption path.
        doOption(id, "1");
    }

    /**
     * Approve and reject both go through the Model's doYesOption call and the same callback, so
     * only the state value tells the server which action was taken.
     */
    private void doOption(String id, String state) {
        Map<String, Object> map = new HashMap<>(2);
        map.put("id", id);
        map.put("state", state);
        mModel.doYesOption(map).enqueue(mYesCallback);
    }

    private Callback<ResponseBody> mYesCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            ResponseBody body = response.body();
            try {
                if (body == null) return;
                Type type = new TypeToken<ResultInfo<String>>() {
                }.getType();
                ResultInfo<String> result = GsonParse.parseJson(body.string(), type);
                // Only the code and message are read: a "200" code is success with an empty
                // message, and any other code passes the server message through.
                if (result != null) {
                    if ("200".equals(result.getCode())) {
                        mView.onOptionResult(true, "");
                    } else {
                        mView.onOptionResult(false, result.getMessage());
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            // A network failure goes to onError, not onOptionResult, so the view receives action
            // failures through two different methods.
            mView.onError(t);
        }
    };
}
