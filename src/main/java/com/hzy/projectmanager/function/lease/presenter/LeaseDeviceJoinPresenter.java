/*
 * Lists leased equipment that has entered a site (state "enter"), page by page with filters, and
 * records the exit of one item. The list request is a map of filters plus the stored uuid, sent
 * through the model. Its reply goes to a shared callback that passes the rows and the server's
 * total to the view. The exit request is a JSON body built from LeaveRequestBean, and its reply
 * goes to a second shared callback. Both callbacks check again that the view is attached and hide
 * loading. They then forward a "200" result to the view's success method, or the server's message
 * to onFailure.
 */
package com.hzy.projectmanager.function.lease.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.ResultInfoForPage;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.lease.bean.LeaseWeekAccountBean;
import com.hzy.projectmanager.function.lease.contract.LeaseDeviceJoinContract;
import com.hzy.projectmanager.function.lease.model.LeaseDeviceJoinModel;
import com.hzy.projectmanager.function.machinery.bean.LeaveRequestBean;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeaseDeviceJoinPresenter extends BaseMvpPresenter<LeaseDeviceJoinContract.View> implements LeaseDeviceJoinContract.Presenter{

    /**
     * Shared by every list request. A non-200 reply shows the server's message, and a transport
     * failure shows the cannot-reach-server text rather than the network-check text used by the
     * leave callback.
     */
    private Callback<ResponseBody> mGetLeaseEquipmentList = new Callback<ResponseBody>(){/**获取租赁周账队列*/
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                try {
                    String json=responseBody.string();
                    // The TypeToken keeps the generic page type, so rows are parsed as
                    // LeaseWeekAccountBean objects.
                    ResultInfoForPage<List<LeaseWeekAccountBean>> result = GsonParse.parseJson(json, new TypeToken<ResultInfoForPage<List<LeaseWeekAccountBean>>>() {}.getType());
                    if(result != null){
                        if("200".equals(result.getCode())){
                            List<LeaseWeekAccountBean> data = result.getData();
                            mView.onSuccess(data,result.getTotal());
                        }else{
                            mView.onFailure(result.getMessage());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            mView.onFailure("无法连接服务器");
        }
    };
    /**
     * Handles the exit reply as ResultInfo<String>, looking only at its code and message; success
     * carries no data to the view.
     */
    private Callback<ResponseBody> mLeaveCallback =new Callback<ResponseBody>(){/**离场*/
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            ResponseBody responseBody=response.body();
            if(responseBody != null){
                try {
                    String json=responseBody.string();
                    ResultInfo<String> result = GsonParse.parseJson(json, new TypeToken<ResultInfo<String>>() {}.getType());
                    if(result != null){
                        if("200".equals(result.getCode())){
                            mView.onLeaveSuccess();
                        }else{
                            mView.onFailure(result.getMessage());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            mView.onFailure("请检查网络连接");
        }
    };

    private LeaseDeviceJoinContract.Model mModel;
    public LeaseDeviceJoinPresenter(){
        mModel=new LeaseDeviceJoinModel();
    }
    @Override
    public void getLeaseEquipmentList(String keyWord, int pageNum,String projectId,String equipmentName,String actualStartEnterDate,String actualEndEnterDate) {
        if (!isViewAttached())return;
        try{
            // A raw map with default capacity, so String and int values can be mixed in one
            // request.
            Map request=new HashMap();
            String uuid= SPUtils.getInstance().getString("uuid");
            request.put("uuid",uuid);
            // keyword is left out entirely when null, while the other filters below are put even
            // when they are null.
            if(keyWord!=null){
                request.put("keyword",keyWord);
            }
            // This endpoint's page key is pageNo, unlike the pageNum key used by the cost
            // presenters; the page size is fixed at 10.
            request.put("pageNo",pageNum);
            request.put("pageSize",10);
            // sourceList 2 and state "enter" are fixed, so this screen requests only entered
            // equipment; the out presenter sends "exit" instead.
            request.put("sourceList",2);
            request.put("state","enter");
            request.put("projectId",projectId);
            request.put("equipmentName",equipmentName);
            request.put("actualStartEnterDate",actualStartEnterDate);
            request.put("actualEndEnterDate",actualEndEnterDate);
            request.put("sort",0);
            // Replies go to the shared mGetLeaseEquipmentList field.
            mModel.getLeaseEquipmentList(request).enqueue(mGetLeaseEquipmentList);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void quitEquipment(String id,String actualExitDate) {
        if (!isViewAttached())return;
        // Loading is shown before the body is built, and mLeaveCallback hides it on both success
        // and failure.
        mView.showLoading();
        LeaveRequestBean bean = new LeaveRequestBean();
        bean.setUuid(SPUtils.getInstance().getString("uuid"));
        // The leave request takes a list of ids, so the single id is wrapped in a one-element
        // list.
        List<String>ids=new ArrayList<>();
        ids.add(id);
        bean.setIds(ids);
        bean.setActualExitDate(actualExitDate);
        // Unlike the list request's map, the bean is serialized with a new Gson instance and sent
        // as a UTF-8 JSON request body.
        RequestBody body = RequestBody.create(new Gson().toJson(bean), MediaType
                .parse("application/json; charset=utf-8"));
        mModel.sendLeaveRequest(body).enqueue(mLeaveCallback);
    }
}
