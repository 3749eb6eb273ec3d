/*
 * Loads device locations, project map data, status-by-project data and class group lists and hands
 * each to the view. Every request carries the projectId of the project returned for
 * "function_aqm", looked up again on each call. The filter variants add subcontractor, class and
 * work type ids. Four callback fields handle the replies; getDeviceLocation and
 * getDeviceLocationFilter share one, so both feed refreshDeviceList. Each callback treats code
 * "500" or "400" as a failure yet still passes on non-null data. Each reports parse errors and
 * network failures through refreshfail.
 */
package com.hzy.projectmanager.function.helmet.presenter;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.helmet.bean.DeviceLocationInfo;
import com.hzy.projectmanager.smartsite.helmet.bean.GroupListBean;
import com.hzy.projectmanager.smartsite.helmet.bean.HelmetInfo;
import com.hzy.projectmanager.function.helmet.bean.RegionInfo;
import com.hzy.projectmanager.function.helmet.contract.PersonDistributionContract;
import com.hzy.projectmanager.function.helmet.model.PersonDistributionModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.utils.FunctionProjectUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 人员分布Presenter
 */
public class PersonDistributionPresenter extends BaseMvpPresenter<PersonDistributionContract.View> implements PersonDistributionContract.Presenter {
    /**
     * Built in the constructor; all five requests go through it.
     */
    private PersonDistributionContract.Model mModel;

    public PersonDistributionPresenter() {
        mModel = new PersonDistributionModel();
    }

    /**
     * 获取人员分布数据
     */
    @Override
    public void getDeviceLocation() {
        try {
            Map<String, Object> map = new HashMap<>(1);
            map.put("projectId", FunctionProjectUtil.getFunctionProject("function_aqm").getProjectId());
            // Any exception while building the map or enqueueing the call, including one from the
            // project lookup, is only printed. No callback then runs, and refreshfail is not
            // called.
            mModel.getDeviceLocation(map).enqueue(mDeviceLocationCallback);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 搜索筛选获取人员分布数据
     */
    @Override
    public void getDeviceLocationFilter(String subcontractorId,String classId,String workTypeId) {
        try {
            Map<String, Object> map = new HashMap<>(4);
            map.put("projectId", FunctionProjectUtil.getFunctionProject("function_aqm").getProjectId());
            map.put("subcontractorId", subcontractorId);
            map.put("classId", classId);
            map.put("workTypeId", workTypeId);
            // The reply goes to the same callback as the unfiltered request, so the view cannot
            // tell the two apart. If both are in flight, the reply that arrives last is the last
            // one passed to refreshDeviceList.
            mModel.getDeviceLocation(map).enqueue(mDeviceLocationCallback);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /*
     * 获取项目数据
     */
    @Override
    public void getProjectMap() {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("projectId", FunctionProjectUtil.getFunctionProject("function_aqm").getProjectId());
            mModel.getProjectMap(map).enqueue(mProjectMapCallback);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /*
     * 获取分类分布数据
     */
    @Override
    public void getStatusByProject(String subcontractorId,String classId,String workTypeId) {
        try {
            Map<String, Object> map = new HashMap<>(4);
            map.put("projectId", FunctionProjectUtil.getFunctionProject("function_aqm").getProjectId());
            map.put("subcontractorId", subcontractorId);
            map.put("classId", classId);
            map.put("workTypeId", workTypeId);
            // Sends the same four keys as getDeviceLocationFilter, but to the model's status
            // request, and the reply is parsed as RegionInfo.
            mModel.getStatusByProject(map).enqueue(mStatusByProjectCallback);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /*
     * 获取分组分类数据
     */
    @Override
    public void getClassGroupList(String subcontractorId) {
        try {
            Map<String, Object> map = new HashMap<>();
            // Only the subcontractor filter goes with the project id here; class and work type are
            // not part of this request.
            map.put("subcontractorId", subcontractorId);
            map.put("projectId", FunctionProjectUtil.getFunctionProject("function_aqm").getProjectId());
            mModel.getClassGroupList(map).enqueue(mGroupListCallback);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //人员分布回调
    private Callback<ResponseBody> mDeviceLocationCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            try {
                // The body is parsed directly without being logged, unlike in the status and group
                // callbacks.
                ResultInfo<DeviceLocationInfo> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<DeviceLocationInfo>>() {}.getType());
                if(resultInfo!=null ){
                    // getCode() is called without a null check; a missing code throws and is
                    // reported as a failure by the catch below.
                    if(resultInfo.getCode().equals("500")||resultInfo.getCode().equals("400")){
                        mView.refreshfail();
                    }
                    // This check follows the code test as a separate if, not an else. So a "400"
                    // reply that still carries a location list calls refreshfail and then
                    // refreshDeviceList, two view calls for one reply.
                    if(resultInfo.getData()!=null) {
                        // Only the inner device location list reaches the view; the rest of
                        // DeviceLocationInfo is not passed on.
                        List<DeviceLocationInfo.DeviceLocationListBean> deviceLocationList = resultInfo.getData().getDeviceLocationList();
                        mView.refreshDeviceList(deviceLocationList);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Reached on a read or parse error and on a null code, so the view gets the same
                // refreshfail as for a network failure.
                mView.refreshfail();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.refreshfail();

        }
    };

    //项目回调
    private Callback<ResponseBody> mProjectMapCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            try {
                // Parsed as HelmetInfo and passed whole to refreshProjectMap. The code test and
                // the data test run in the same order as in the location callback, so a "500"
                // reply with data triggers both calls.
                ResultInfo<HelmetInfo> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<HelmetInfo>>() {}.getType());
                if(resultInfo!=null ){
                    if(resultInfo.getCode().equals("500")||resultInfo.getCode().equals("400")){
                        mView.refreshfail();
                    }
                    if(resultInfo.getData()!=null) {
                        mView.refreshProjectMap(resultInfo.getData());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                mView.refreshfail();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.refreshfail();

        }
    };

    //分类分布回调
    private Callback<ResponseBody> mStatusByProjectCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            try {
                // The raw body is logged before it is parsed as RegionInfo.
                String string = body.string();
                Log.e("mStatusByProject",string);
                ResultInfo<RegionInfo> resultInfo = GsonParse.parseJson(string, new TypeToken<ResultInfo<RegionInfo>>() {}.getType());
                if(resultInfo!=null ){
                    if(resultInfo.getCode().equals("500")||resultInfo.getCode().equals("400")){
                        mView.refreshfail();
                    }
                    if(resultInfo.getData()!=null) {
                        mView.refreshStatusByProject(resultInfo.getData());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                mView.refreshfail();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.refreshfail();
        }
    };

    //分组列表回调
    private Callback<ResponseBody> mGroupListCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            try {
                String string = body.string();
                Log.e("mGroupLisfdack",string);
                // Parsed as a list of GroupListBean. An empty list is non-null, so it still
                // reaches refreshGroupList.
                ResultInfo<List<GroupListBean>> resultInfo = GsonParse.parseJson(string, new TypeToken<ResultInfo<List<GroupListBean>>>() {}.getType());
                if(resultInfo!=null ){
                    if(resultInfo.getCode().equals("500")||resultInfo.getCode().equals("400")){
                        mView.refreshfail();
                    }
                    if(resultInfo.getData()!=null) {
                        mView.refreshGroupList(resultInfo.getData());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                mView.refreshfail();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.refreshfail();

        }
    };


}
