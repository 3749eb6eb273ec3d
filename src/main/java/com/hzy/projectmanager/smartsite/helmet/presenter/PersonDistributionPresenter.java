/*
 * Loads what the person-distribution map shows and passes it to the View. The two request methods
 * send GET queries through HZYBaseRequest, scoped by the project id stored under the helmet
 * function key, and hand parsed lists to refreshDeviceList and refreshProjectMap. The Retrofit
 * Callback fields each return at once if the view has detached and parse the body into a
 * ResultInfo wrapper with Gson; three of them treat a code of 500 or 400 as refreshfail, and all
 * four do so on transport failure. mView is the attached View kept by BaseMvpPresenter.
 */
package com.hzy.projectmanager.smartsite.helmet.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.LUtils;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.smartsite.helmet.bean.DeviceLocationInfo;
import com.hzy.projectmanager.smartsite.helmet.bean.GroupListBean;
import com.hzy.projectmanager.smartsite.helmet.bean.HelmetInfo;
import com.hzy.projectmanager.smartsite.helmet.bean.HelmetProjectMapBean;
import com.hzy.projectmanager.smartsite.helmet.bean.RegionInfo;
import com.hzy.projectmanager.smartsite.helmet.contract.PersonDistributionContract;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 人员分布地图p层
 */

public class PersonDistributionPresenter extends BaseMvpPresenter<PersonDistributionContract.View>{

    /**
     * Fetches positions for every device in the helmet project, or for one roster entry when
     * userType is given: null or "" sends only projectId, while "42" also sends userRosterId=42.
     * The parsed list goes to refreshDeviceList; onError just returns false.
     */
    public void getDeviceLocation(String userType) {
        String projectId = FunctionProjectUtil.getFunctionProjectId("function_Helmet");
        Map<String,Object> bodyMap = new HashMap<>();
        bodyMap.put("projectId",projectId);
        if(!TextUtils.isEmpty(userType)){
            bodyMap.put("userRosterId", userType);
        }
        HZYBaseRequest.getInstance()
                .get(mView,true)
                .query( "api/huizhuyun-hardware-data-center/safety/helmet/mobile/locationDistribution", bodyMap, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        // parseArray reads the response's data JSON as an array of
                        // DeviceLocationInfo; the result reaches the view with no null or empty
                        // check here.
                        List<DeviceLocationInfo> data = JUtils.parseArray( responseBean.getDataJson(), DeviceLocationInfo.class );
                        mView.refreshDeviceList( data );
                    }

                    @Override
                    public boolean onError(Throwable e, int errorCode) {
                        return false;
                    }
                } );
    }

    public void getDeviceLocationFilter(String subcontractorId, String classId, String workTypeId) {
        try {
            // Sized for the four keys below; null filter arguments are still stored, since HashMap
            // accepts null values.
            Map<String,Object> params = new HashMap<>(4);
            // If getFunctionProject returns null, the chained getProjectId throws inside the try
            // and the exception is only printed.
            params.put("projectId", FunctionProjectUtil.getFunctionProject("function_Helmet").getProjectId());
            params.put("subcontractorId", subcontractorId);
            params.put("classId", classId);
            params.put("workTypeId", workTypeId);

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Parses the body into a ResultInfo of one DeviceLocationInfo and makes no view update on
     * success; a non-2xx response has a null body, so body.string() throws and the catch prints
     * it.
     */
    private final Callback<ResponseBody> mDeviceLocationCallback = new Callback<ResponseBody>() {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // 页面已销毁则不处理
            if (!isViewAttached()) return;

            ResponseBody body = response.body();
            try {
                // The anonymous TypeToken subclass keeps the generic argument at runtime, letting
                // Gson build the nested ResultInfo type.
                Type type = new TypeToken<ResultInfo<DeviceLocationInfo>>() {
                }.getType();
                // body.string() reads the whole body and closes it, so it can be read only once.
                ResultInfo<DeviceLocationInfo> resultInfo = GsonParse.parseJson(body.string(), type);
            } catch (Exception e) {

                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // 页面已销毁则不处理
            if (!isViewAttached()) return;
            mView.refreshfail();
        }
    };

    /**
     * Fetches the helmet project's region maps for refreshProjectMap; unlike getDeviceLocation it
     * passes false to get and logs the raw data JSON first.
     */
    public void getProjectMap() {
        String projectId = FunctionProjectUtil.getFunctionProjectId("function_Helmet");
        Map<String,Object> paramObject = new HashMap<>();
        paramObject.put("projectId", projectId);
        HZYBaseRequest.getInstance()
                .get(mView,false)
                .query( "api/huizhuyun-management/region-map/list", paramObject,new BaseResultListener(){
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        LUtils.e(responseBean.getDataJson());
                        List<HelmetProjectMapBean> data = JUtils.parseArray( responseBean.getDataJson(), HelmetProjectMapBean.class );
                        mView.refreshProjectMap( data );
                    }

                    @Override
                    public boolean onError(Throwable e, int errorCode) {
                        return false;
                    }
                } );
    }

    /**
     * Parses a ResultInfo of HelmetInfo: a null result stops silently, a code of 500 or 400 calls
     * refreshfail, and any other code leaves the view untouched.
     */
    private final Callback<ResponseBody> mProjectMapCallback = new Callback<ResponseBody>() {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // 页面已销毁则不处理
            if (!isViewAttached()) return;

            ResponseBody body = response.body();
            try {
                Type type = new TypeToken<ResultInfo<HelmetInfo>>() {
                }.getType();
                ResultInfo<HelmetInfo> resultInfo = GsonParse.parseJson(body.string(), type);
                if(resultInfo == null){
                    return;
                }
                // The code is compared as a string; a null code throws a NullPointerException,
                // which the catch prints.
                if(resultInfo.getCode().equals( "500" ) || resultInfo.getCode().equals( "400" )){
                    mView.refreshfail();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // 页面已销毁则不处理
            if (!isViewAttached()) return;
            mView.refreshfail();
        }
    };

    public void getStatusByProject(String subcontractorId, String classId, String workTypeId) {
        try {
            Map<String,Object> params = new HashMap<>(4);
            params.put("projectId", FunctionProjectUtil.getFunctionProject("function_Helmet").getProjectId());
            params.put("subcontractorId", subcontractorId);
            params.put("classId", classId);
            params.put("workTypeId", workTypeId);

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Handles the per-project head count. A code of 500 or 400 calls refreshfail without
     * returning, so a response with code "400" and non-null data triggers refreshfail and then
     * refreshStatusByProject, in that order.
     */
    private final Callback<ResponseBody> mStatusByProjectCallback = new Callback<ResponseBody>() {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // 页面已销毁则不处理
            if (!isViewAttached()) return;

            ResponseBody body = response.body();
            try {
                String json = body.string();
                Log.e("mStatusByProject", json);
                Type type = new TypeToken<ResultInfo<RegionInfo>>() {
                }.getType();
                ResultInfo<RegionInfo> resultInfo = GsonParse.parseJson(json, type);
                if(resultInfo == null){
                    return;
                }
                if(resultInfo.getCode().equals( "500" ) || resultInfo.getCode().equals( "400" )){
                    mView.refreshfail();
                }
                if (resultInfo.getData() != null) {
                    mView.refreshStatusByProject( resultInfo.getData() );
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // 页面已销毁则不处理
            if (!isViewAttached()) return;
            mView.refreshfail();
        }
    };

    /**
     * subcontractorId is stored before the project lookup, so a failed lookup leaves a partly
     * filled local map that is dropped along with the exception.
     */
    public void getClassGroupList(String subcontractorId) {
        try {
            Map<String,Object> params = new HashMap<>();
            params.put("subcontractorId", subcontractorId);
            params.put("projectId", FunctionProjectUtil.getFunctionProject("function_Helmet").getProjectId());

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Parses a ResultInfo holding a list of GroupListBean, runs the same 500/400 check as the
     * head-count callback, then passes any non-null list, empty ones included, to
     * refreshGroupList.
     */
    private final Callback<ResponseBody> mGroupListCallback = new Callback<ResponseBody>() {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // 页面已销毁则不处理
            if (!isViewAttached()) return;

            ResponseBody body = response.body();
            try {
                String json = body.string();
                Log.e("mGroupLisfdack", json);
                // Nesting List inside ResultInfo in the TypeToken makes Gson build GroupListBean
                // elements instead of generic maps.
                Type type = new TypeToken<ResultInfo<List<GroupListBean>>>() {
                }.getType();
                ResultInfo<List<GroupListBean>> resultInfo = GsonParse.parseJson(json, type);
                if(resultInfo == null){
                    return;
                }
                if(resultInfo.getCode().equals( "500" ) || resultInfo.getCode().equals( "400" )){
                    mView.refreshfail();
                }
                if (resultInfo.getData() != null) {
                    mView.refreshGroupList( resultInfo.getData() );
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A transport failure, such as no network or a timeout, ends in refreshfail, which carries
        // no reason.
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // 页面已销毁则不处理
            if (!isViewAttached()) return;
            mView.refreshfail();
        }
    };
}
