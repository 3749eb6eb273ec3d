/*
 * Drives an equipment energy list screen plus two lookup lists used for filtering. getEnergyData
 * sends a paged query, and mCallback passes the total count and the rows to the view.
 * getDeviceTypeList and getDeviceNameList fill the typeBeans and nameBeans caches, which the view
 * reads back through getTypeBean and getNameBean. All three callbacks share the mEnergyPending
 * flag, so the lookup replies do not hide the loader while the energy query is still in flight.
 */
package com.hzy.projectmanager.function.machinery.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.machinery.bean.DeviceNameBean;
import com.hzy.projectmanager.function.machinery.bean.DeviceTypeBean;
import com.hzy.projectmanager.function.machinery.bean.EnergyBean;
import com.hzy.projectmanager.function.machinery.bean.MyResultInfo;
import com.hzy.projectmanager.function.machinery.contract.EnergyAudioContract;
import com.hzy.projectmanager.function.machinery.model.EnergyAudioModel;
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

public class EnergyAudioPresenter extends BaseMvpPresenter<EnergyAudioContract.View> implements EnergyAudioContract.Presenter {

    private EnergyAudioModel mModel;
    /**
     * Both lookup caches stay null until a "200" reply arrives, and each such reply replaces the
     * whole list.
     */
    private List<DeviceNameBean> nameBeans;
    private List<DeviceTypeBean> typeBeans;
    /**
     * True from the moment an energy query is enqueued until its callback runs, whether it
     * succeeds or fails.
     */
    private boolean mEnergyPending;

    public EnergyAudioPresenter() {
        mModel = new EnergyAudioModel();
    }

    @Override
    public void getEnergyData(String keyword, int pageno, int pagesize, String equipmentid, String projectid, String typeid, String state, String starttime, String endtime) {
        if (!isViewAttached()) return;
        Map<String, Object> map = new HashMap<>(11);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("pageNo", pageno);
        // Unlike the device list presenters, this presenter takes its page size from the caller.
        map.put("pageSize", pagesize);
        map.put("equipmentId", equipmentid);
        map.put("projectId", projectid);
        map.put("typeId", typeid);
        map.put("state", state);
        map.put("actualStartEnterDate", starttime);
        map.put("actualEndEnterDate", endtime);
        map.put("keyword", keyword);
        map.put("sourceList", "2,3");
        // The flag is raised before enqueue, so it is already set when any lookup callback checks
        // it.
        mEnergyPending = true;
        mModel.getEnergyData(map).enqueue(mCallback);
    }

    @Override
    public void getDeviceTypeList() {
        if (!isViewAttached()) return;
        // The type list is requested with the stored uuid and a fixed "1" argument, and no loader
        // is shown for it.
        mModel.getTypeList(SPUtils.getInstance().getString("uuid"), "1").enqueue(mTypeCallback);
    }

    @Override
    public void getDeviceNameList() {
        if (!isViewAttached()) return;
        Map<String, Object> map = new HashMap<>(1);
        // The name lookup sends only the fixed type "2" and no uuid.
        map.put("type", "2");
        mModel.getTypeName(map).enqueue(mNameCallback);
    }

    @Override
    public List<DeviceTypeBean> getTypeBean() {
        // Returns the cached list itself, so the caller sees null until getDeviceTypeList has
        // succeeded.
        return typeBeans;
    }

    @Override
    public List<DeviceNameBean> getNameBean() {
        return nameBeans;
    }

    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // The flag is cleared before the attach check, so a reply that arrives after the view
            // detached still leaves it false for later lookups.
            mEnergyPending = false;
            if (!isViewAttached()) return;
            mView.hideLoading();
            ResponseBody body = response.body();
            try {
                if (null == body) return;
                Type type = new TypeToken<MyResultInfo<List<EnergyBean>>>() {
                }.getType();
                MyResultInfo<List<EnergyBean>> result = GsonParse.parseJson(body.string(), type);
                if (null != result && "200".equals(result.getCode())) {
                    List<EnergyBean> data = result.getData();
                    // The envelope's total is passed along with this page's rows, so the view gets
                    // the overall count as well as the current page.
                    mView.onSuccess(result.getTotal(), data);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // The flag is cleared on failure too; otherwise it would stay true and the lookup
            // callbacks would never hide the loader again.
            mEnergyPending = false;
            if (!isViewAttached()) return;
            mView.hideLoading();
            mView.onError(t);
        }
    };

    private Callback<ResponseBody> mTypeCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            // getDeviceTypeList never shows the loader, so it is hidden here only when no energy
            // list request still holds it open.
            if (!mEnergyPending) mView.hideLoading();
            ResponseBody body = response.body();
            try {
                if (null == body) return;
                Type type = new TypeToken<MyResultInfo<List<DeviceTypeBean>>>() {
                }.getType();
                MyResultInfo<List<DeviceTypeBean>> result = GsonParse.parseJson(body.string(), type);
                if (null != result && "200".equals(result.getCode())) {
                    // The list is only stored for later reads; the view is not notified when it
                    // arrives.
                    typeBeans = result.getData();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            if (!mEnergyPending) mView.hideLoading();
        }
    };

    private Callback<ResponseBody> mNameCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            // The name lookup follows the same loader rule as the type lookup: it hides the loader
            // only when no energy query is pending.
            if (!mEnergyPending) mView.hideLoading();
            ResponseBody body = response.body();
            try {
                if (null == body) return;
                Type type = new TypeToken<MyResultInfo<List<DeviceNameBean>>>() {
                }.getType();
                MyResultInfo<List<DeviceNameBean>> result = GsonParse.parseJson(body.string(), type);
                if (null != result && "200".equals(result.getCode())) {
                    nameBeans = result.getData();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            if (!mEnergyPending) mView.hideLoading();
        }
    };
}
