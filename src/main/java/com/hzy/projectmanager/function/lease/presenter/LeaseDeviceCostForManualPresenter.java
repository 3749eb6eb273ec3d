/*
 * Serves the manual lease-cost screen: it loads a paged list of daily fee entries and one in/out
 * record's detail, and deletes a confirmed cost entry. The fee-list and delete requests carry the
 * user's uuid, read from SPUtils on each call; the detail lookup sends only the record id. Every
 * method returns early if no view is attached, builds a map and queues the model's Retrofit call.
 * The callbacks check attachment again, hide loading and parse the body with GsonParse. A "200"
 * code goes to the matching success method and any other result goes to onFailure. The fee list is
 * requested with sort 0, where the cost detail presenter sends 1.
 */
package com.hzy.projectmanager.function.lease.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.ResultInfoForPage;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.lease.bean.EquipmentDetailBean;
import com.hzy.projectmanager.function.lease.bean.LeaseEquipmentDetailInfoBean;
import com.hzy.projectmanager.function.lease.contract.LeaseDeviceCostForManualContract;
import com.hzy.projectmanager.function.lease.model.LeaseDeviceCostForManualModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeaseDeviceCostForManualPresenter extends BaseMvpPresenter<LeaseDeviceCostForManualContract.View> implements LeaseDeviceCostForManualContract.Presenter{

    /**
     * One callback instance serves every page request, so replies for any page reach the same
     * onSuccess with that page's rows and the server's total count.
     */
    private Callback<ResponseBody> mgetDailyFeeListCallback = new Callback<ResponseBody>() /**获取费用明细*/
    {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // Checked again because the reply is asynchronous and the view may have been detached
            // in the meantime.
            if(!isViewAttached())return;
            mView.hideLoading();
            ResponseBody responseBody=response.body();
            if(responseBody!=null){
                try {
                    // string() consumes the body in one read; an IOException here is only printed,
                    // and the view gets no result call.
                    String json=responseBody.string();
                    ResultInfoForPage<List<LeaseEquipmentDetailInfoBean>> result = GsonParse.parseJson(json,new TypeToken<ResultInfoForPage<List<LeaseEquipmentDetailInfoBean>>>(){}.getType());
                    // Non-200 codes and unparseable JSON are reported to the view as a failure.
                    if(result!=null){
                        if("200".equals(result.getCode())){
                            List<LeaseEquipmentDetailInfoBean> leaseEquipmentDetailInfoBeanList=result.getData();
                            // getTotal comes from the page wrapper, so the view receives the
                            // overall row count alongside the current page's rows.
                            mView.onSuccess(leaseEquipmentDetailInfoBeanList,result.getTotal());
                        }else{
                            mView.onFailure("系统错误");
                        }
                    }else{
                        mView.onFailure("系统错误");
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
    private LeaseDeviceCostForManualContract.Model mModel;
    public LeaseDeviceCostForManualPresenter(){
        // The presenter creates and owns its model here, so every call below goes through this one
        // instance.
        mModel=new LeaseDeviceCostForManualModel();
    }
    @Override
    public void getDailyFeeList(String inoutId, String state, String startTime, String endTime,int pageNum) {
        if(!isViewAttached())return;
        try {
            // Eight entries are put, matching the initial capacity.
            Map map = new HashMap(8);
            // The uuid is read from SPUtils on each call rather than cached in a field, so a value
            // stored after construction is still sent.
            map.put("uuid",SPUtils.getInstance().getString("uuid"));
            map.put("inoutId",inoutId);
            map.put("state",state);
            map.put("startTime",startTime);
            map.put("endTime",endTime);
            map.put("pageNum",pageNum);
            // With a fixed page size of 10, pageNum selects which ten-row slice comes back.
            map.put("pageSize",10);
            map.put("sort",0);/**倒序*/
            // Queued in the background; the reply goes to the shared mgetDailyFeeListCallback
            // field.
            mModel.getDailyFeeList(map).enqueue(mgetDailyFeeListCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getEquipmentInoutDetail(String id) {
        if(!isViewAttached())return;
        try {
            Map map = new HashMap(1);
            map.put("id",id);
            // A fresh anonymous callback per detail request; it still reaches mView through the
            // presenter and checks attachment first.
            mModel.getEquipmentInoutDetail(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if(!isViewAttached())return;
                    ResponseBody responseBody=response.body();
                    try {
                        // hideLoading comes before the body check, so the indicator is cleared
                        // even when the body is null.
                        mView.hideLoading();
                        if(responseBody!=null){
                            String json=responseBody.string();
                            ResultInfo<EquipmentDetailBean> result = GsonParse.parseJson(json,new TypeToken<ResultInfo<EquipmentDetailBean>>(){}.getType());
                            if(result!=null && "200".equals(result.getCode())){
                                EquipmentDetailBean equipmentDetailBean=result.getData();
                                mView.onDeviceDetailSuccess(equipmentDetailBean);
                            }else if(result!=null){
                                // A non-200 reply shows the server's message; a null parse result
                                // falls to the generic system-error text below.
                                mView.onFailure(result.getMessage());
                            }else{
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

    @Override
    public void deleteConfirmCost(String id) {
        if(!isViewAttached())return;
        // Loading is shown before the request is built, and both onResponse and onFailure below
        // hide it again when the view is still attached.
        mView.showLoading();
        try {
            // The request carries just the stored uuid and the id of the cost entry to delete.
            Map map = new HashMap(2);
            map.put("uuid",SPUtils.getInstance().getString("uuid"));
            map.put("id",id);
            mModel.deleteConfirmCost(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if(!isViewAttached())return;
                    ResponseBody responseBody = response.body();
                    try {
                        mView.hideLoading();
                        if (responseBody != null) {
                            String json=responseBody.string();
                            // Only the code and message of the parsed result are used; its data
                            // field is never read.
                            ResultInfo<EquipmentDetailBean> result = GsonParse.parseJson(json,new TypeToken<ResultInfo<EquipmentDetailBean>>(){}.getType());
                            if(result != null && "200".equals(result.getCode())){
                                // onDeleteSuccess receives no data, so updating the list after a
                                // delete is left to the view.
                                mView.onDeleteSuccess();
                            }else if(result!=null){
                                mView.onFailure(result.getMessage());
                            }else{
                                mView.hideLoading();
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
        }catch (Exception e){
            // Exceptions while building or queuing the delete are only printed; the loading
            // indicator shown above is not hidden on this path.
            e.printStackTrace();
        }
    }
}
