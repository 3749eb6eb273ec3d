/*
 * Loads one page of lease equipment for a project and hands the parsed rows to the attached view.
 * getDate builds the query map and enqueues it with the shared mCallback. That callback hides
 * loading, parses the raw body into MyResultInfo<DeviceHomeNewBean> and passes on either the
 * result list or an empty list. A non-200 code and missing data both show up as an empty list.
 * Only an IOException while reading the body, or a transport failure, reaches onError.
 */
package com.hzy.projectmanager.function.lease.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.lease.contract.LeaseEquipmentListContract;
import com.hzy.projectmanager.function.lease.model.LeaseEquipmentListModel;
import com.hzy.projectmanager.function.machinery.bean.DeviceHomeNewBean;
import com.hzy.projectmanager.function.machinery.bean.MyResultInfo;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeaseEquipmentListPresenter extends BaseMvpPresenter<LeaseEquipmentListContract.View>
        implements LeaseEquipmentListContract.Presenter {
    private LeaseEquipmentListContract.Model mModel;

    public LeaseEquipmentListPresenter() {
        mModel = new LeaseEquipmentListModel();
    }

    @Override
    public void getDate(String nameCode, int currentPage, String projectId) {
        // Without an attached view nothing is requested, so the callback never fires for this
        // call.
        if (!isViewAttached()) return;
        // Capacity 7 matches the seven keys. pageSize is fixed at 10 and currentPage goes through
        // unchanged, so consecutive pages advance by ten rows each. type and status are always the
        // constants 1 and 0.
        Map<String,Object> map = new HashMap<>(7);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("pageNo", currentPage);
        map.put("pageSize", 10);
        map.put("projectId",projectId);
        map.put("type", 1);
        map.put("status", 0);
        map.put("keyword", nameCode);
        mModel.getDevices(map).enqueue(mCallback);
    }

    /**
     * One callback instance serves every getDate call, so responses to overlapping page requests
     * all arrive here, in whatever order the network returns them.
     */
    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {


        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            ResponseBody body = response.body();
            // Retrofit gives a null body for unsuccessful HTTP statuses. Loading is already
            // hidden, but neither onSuccess nor onError is called.
            if (null == body){
                return;
            }
            try {
                Type type = new TypeToken<MyResultInfo<DeviceHomeNewBean>>(){}.getType();
                MyResultInfo<DeviceHomeNewBean> info = GsonParse.parseJson(body.string(), type);
                if (null == info){
                    return;
                }
                // The code is compared as the string "200". A null data object or any other code
                // both produce onSuccess with an empty list, so the view sees the same result for
                // an empty page and a rejected request.
                if ("200".equals(info.getCode())){
                    DeviceHomeNewBean data = info.getData();
                    if (null != data){
                        mView.onSuccess(data.getResults());
                    }else {
                        mView.onSuccess(new ArrayList<>());
                    }
                }else {
                    mView.onSuccess(new ArrayList<>());
                }
            } catch (IOException e) {
                e.printStackTrace();
                mView.onError(e);
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable e) {
            // Here the error is reported before loading is hidden, the reverse of onResponse.
            if (!isViewAttached()) return;
            mView.onError(e);
            mView.hideLoading();
        }
    };

}
