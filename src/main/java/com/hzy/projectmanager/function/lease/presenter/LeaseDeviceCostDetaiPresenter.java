/*
 * Loads one equipment in/out record's detail and its paged list of daily lease fee entries for an
 * attached view. Each public method returns at once if no view is attached. Otherwise it builds a
 * small parameter map, hands it to the model and queues the Retrofit call. Replies come back to
 * callbacks that check attachment again, hide the loading indicator and parse the JSON body with
 * GsonParse. A code of "200" passes the data on to the view, and a transport failure shows a fixed
 * network-check message. The fee-list callback is one shared field, so every page request ends in
 * the same handler.
 */
package com.hzy.projectmanager.function.lease.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.ResultInfoForPage;
import com.hzy.projectmanager.function.lease.bean.EquipmentDetailBean;
import com.hzy.projectmanager.function.lease.bean.LeaseEquipmentDetailInfoBean;
import com.hzy.projectmanager.function.lease.contract.LeaseDeviceCostDetaiContract;
import com.hzy.projectmanager.function.lease.model.LeaseDeviceCostDetaiModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeaseDeviceCostDetaiPresenter extends BaseMvpPresenter<LeaseDeviceCostDetaiContract.View> implements LeaseDeviceCostDetaiContract.Presenter{

    /**
     * Shared by every getDailyFeeList call, so responses for any page reach the same onSuccess,
     * together with the server's total row count from the page wrapper.
     */
    private Callback<ResponseBody> mgetDailyFeeListCallback = new Callback<ResponseBody>() /**获取费用明细*/
    {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // Checked again because the reply arrives asynchronously and the view may have been
            // detached after the request was queued; mView is used only after this passes.
            if(!isViewAttached())return;
            mView.hideLoading();
            ResponseBody responseBody=response.body();
            if(responseBody!=null){
                try {
                    // string() reads the whole body in one go and can throw IOException, which the
                    // catch below only prints.
                    String json=responseBody.string();
                    // The anonymous TypeToken subclass keeps the nested generic type, so Gson
                    // builds a list of LeaseEquipmentDetailInfoBean inside the page wrapper
                    // instead of plain maps.
                    ResultInfoForPage<List<LeaseEquipmentDetailInfoBean>> result = GsonParse.parseJson(json,new TypeToken<ResultInfoForPage<List<LeaseEquipmentDetailInfoBean>>>(){}.getType());
                    if(result!=null){
                        // The code is compared as a string with the literal first, so a null code
                        // yields false instead of throwing.
                        if("200".equals(result.getCode())){
                            List<LeaseEquipmentDetailInfoBean> leaseEquipmentDetailInfoBeanList=result.getData();
                            mView.onSuccess(leaseEquipmentDetailInfoBeanList,result.getTotal());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if(!isViewAttached())return;
            mView.hideLoading();
            mView.onFailure("请检查网络连接");
        }
    };
    private LeaseDeviceCostDetaiContract.Model mModel;
    public LeaseDeviceCostDetaiPresenter(){
        mModel=new LeaseDeviceCostDetaiModel();
    }
    @Override
    public void getDailyFeeList(String inoutId, String state, String startTime, String endTime,int pageNum) {
        if(!isViewAttached())return;
        try {
            // Seven entries are put below, matching the initial capacity; the raw Map lets String
            // and int values share one map.
            Map map = new HashMap(7);
            map.put("inoutId",inoutId);
            map.put("state",state);
            map.put("startTime",startTime);
            map.put("endTime",endTime);
            // The caller's pageNum is sent unchanged and the page size is fixed at 10, so pageNum
            // picks which ten-row slice the server returns.
            map.put("pageNum",pageNum);
            map.put("pageSize",10);
            // The manual-cost presenter sends sort 0 for the opposite order.
            map.put("sort",1);/**正序*/
            // enqueue sends the request in the background and delivers the reply to the shared
            // fee-list callback field.
            mModel.getDailyFeeList(map).enqueue(mgetDailyFeeListCallback);
        } catch (Exception e) {
            // Failures while building or queuing the call are only printed; nothing is shown to
            // the view.
            e.printStackTrace();
        }
    }

    @Override
    public void getEquipmentInoutDetail(String id) {
        if(!isViewAttached())return;
        try {
            Map map = new HashMap(1);
            map.put("id",id);
            // Unlike the fee list, this callback is created per call and tells a server-side error
            // message apart from an unparsed reply.
            mModel.getEquipmentInoutDetail(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if(!isViewAttached())return;
                    ResponseBody responseBody=response.body();
                    try {
                        // hideLoading runs before the body null check, so the indicator is cleared
                        // even when the body is null.
                        mView.hideLoading();
                        if(responseBody!=null){
                            String json=responseBody.string();
                            ResultInfo<EquipmentDetailBean> result = GsonParse.parseJson(json,new TypeToken<ResultInfo<EquipmentDetailBean>>(){}.getType());
                            if(result!=null && "200".equals(result.getCode())){
                                EquipmentDetailBean equipmentDetailBean=result.getData();
                                mView.onDeviceDetailSuccess(equipmentDetailBean);
                            }else if(result!=null){
                                // A non-200 reply shows the server's own message text.
                                mView.onFailure(result.getMessage());
                            }else{
                                // A null result from GsonParse falls back to the generic
                                // system-error text.
                                mView.onFailure("系统错误");
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if(!isViewAttached())return;
                    mView.hideLoading();
                    mView.onFailure("请检查网络连接");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
