/*
 * Lists leased equipment whose state is "exit", one ten-row page at a time, for the view attached
 * to this presenter. getLeaseEquipmentList puts the stored uuid and the caller's filters into a
 * map and queues the model's call. The shared list callback checks attachment again, hides loading
 * and parses the paged result with GsonParse. It then passes the rows plus the total to the view,
 * or the server's message to onFailure.
 */
package com.hzy.projectmanager.function.lease.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfoForPage;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.lease.bean.LeaseWeekAccountBean;
import com.hzy.projectmanager.function.lease.contract.LeaseDeviceOutContract;
import com.hzy.projectmanager.function.lease.model.LeaseDeviceOutModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeaseDeviceOutPresenter extends BaseMvpPresenter<LeaseDeviceOutContract.View> implements LeaseDeviceOutContract.Presenter{

    /**
     * Handles replies the same way as the join presenter's list callback; a transport failure
     * shows the cannot-reach-server text.
     */
    private Callback<ResponseBody> mGetLeaseEquipmentList = new Callback<ResponseBody>(){/**获取租赁周账队列*/
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // Checked again because the reply is asynchronous and the view may have been detached
            // since the request was queued.
            if (!isViewAttached()) return;
            mView.hideLoading();
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                try {
                    String json=responseBody.string();
                    // The TypeToken keeps the nested generic type so Gson yields
                    // LeaseWeekAccountBean rows inside the page wrapper.
                    ResultInfoForPage<List<LeaseWeekAccountBean>> result = GsonParse.parseJson(json, new TypeToken<ResultInfoForPage<List<LeaseWeekAccountBean>>>() {}.getType());
                    if(result != null){
                        // The literal-first comparison keeps a null code from throwing and sends
                        // it to onFailure.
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

    private LeaseDeviceOutContract.Model mModel;
    public LeaseDeviceOutPresenter(){
        mModel=new LeaseDeviceOutModel();
    }
    @Override
    public void getLeaseEquipmentList(String keyWord, int pageNum,String projectId,String equipmentName,String actualStartEnterDate,String actualEndEnterDate) {
        if (!isViewAttached())return;
        try{
            Map request=new HashMap();
            // The uuid is read from SPUtils on each request rather than stored in a field.
            String uuid= SPUtils.getInstance().getString("uuid");
            request.put("uuid",uuid);
            // keyword is added only when non-null; the other filters are put even when null.
            if(keyWord!=null){
                request.put("keyword",keyWord);
            }
            // The page key here is pageNo, and each page holds 10 rows.
            request.put("pageNo",pageNum);
            request.put("pageSize",10);
            request.put("sourceList",2);
            // The state "exit" separates this list from the join screen's "enter"; unlike that
            // request, no sort key is sent.
            request.put("state","exit");
            request.put("projectId",projectId);
            request.put("equipmentName",equipmentName);
            request.put("actualStartEnterDate",actualStartEnterDate);
            request.put("actualEndEnterDate",actualEndEnterDate);
            // Replies for every page go to the shared mGetLeaseEquipmentList callback.
            mModel.getLeaseEquipmentList(request).enqueue(mGetLeaseEquipmentList);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void quitEquipment(List<String> ids, String actualExitDate) {

    }
}
