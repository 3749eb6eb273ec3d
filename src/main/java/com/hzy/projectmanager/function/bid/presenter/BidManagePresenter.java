/*
 * Drives the bid management screen: each public method reads the stored "uuid" from SPUtils,
 * builds a parameter map, gets a Retrofit call from the model and enqueues it, and the callback
 * parses the JSON body with GsonParse and hands the typed data to a matching view method. The
 * model instance and the view attachment checked through isViewAttached are the state that all
 * requests share. Every entry point and every callback returns early when no view is attached, so
 * a reply that arrives after the view has gone is dropped. Data is delivered only when the reply's
 * code is the string "200". How other codes and transport failures are reported differs from
 * request to request.
 */
package com.hzy.projectmanager.function.bid.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.bid.bean.BidCompetitorChartListBean;
import com.hzy.projectmanager.function.bid.bean.BidCompetitorListBean;
import com.hzy.projectmanager.function.bid.bean.BidCostCountBean;
import com.hzy.projectmanager.function.bid.bean.BidMoneyBean;
import com.hzy.projectmanager.function.bid.bean.BidTrendBean;
import com.hzy.projectmanager.function.bid.bean.ProjectTypeCountBean;
import com.hzy.projectmanager.function.bid.contract.BidManageContract;
import com.hzy.projectmanager.function.bid.model.BidManageModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BidManagePresenter extends BaseMvpPresenter<BidManageContract.View> implements BidManageContract.Presenter {

    /**
     * Created once in the constructor and never replaced; every request method asks it for the
     * Retrofit call to enqueue.
     */
    private BidManageContract.Model mModel;

    public BidManagePresenter() {
        mModel = new BidManageModel();
    }
    /**
     * Callback held in a field, so every getCompeteList request reuses this one instance. On
     * success it passes the data to onCompeteSuccess. A null parse result or a non-"200" code ends
     * with no view call at all, and the success path never calls hideLoading. Only a body read
     * error or a transport failure hides the loading indicator and reports the throwable.
     */
    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if(!isViewAttached()){
                return;
            }
            // Retrofit returns a null body for a non-2xx HTTP status, so an HTTP error skips the
            // whole branch silently and never reaches onFailure.
            ResponseBody body = response.body();
            if(body!=null){
                try {
                    // string() reads the whole stream at once and can throw IOException, which is
                    // caught below; the body can be read only once.
                    String jsonString = body.string();
                    // Unlike the other requests, this reply is parsed straight into
                    // BidCompetitorListBean, which itself exposes getCode and getData, and not
                    // into a ResultInfo wrapper.
                    BidCompetitorListBean resultInfo = GsonParse.parseJson(jsonString, new TypeToken<BidCompetitorListBean>(){}.getType());
                    if(resultInfo != null && "200".equals(resultInfo.getCode())){
                        mView.onCompeteSuccess(resultInfo.getData());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // A body read failure is reported to the view the same way as a transport
                    // failure in onFailure.
                    mView.hideLoading();
                    mView.onError(e);
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if(!isViewAttached()){
                return;
            }
            // Reached for transport-level errors such as no connection, a timeout or a cancelled
            // call; the view gets the raw throwable.
            mView.hideLoading();
            mView.onError(t);
        }
    };


    /**
     * Sends only the stored uuid. The result arrives asynchronously through the shared mCallback,
     * not through a return value.
     */
    @Override
    public void getCompeteList() {
        if(!isViewAttached()){
            return;
        }
        Map<String,Object> map = new HashMap<>(1);
        // The stored value is put into the map unchecked, whatever getString returns for this key.
        String userId = SPUtils.getInstance().getString("uuid");
        map.put("uuid",userId);
        mModel.getCompeteList(map).enqueue(mCallback);
    }

    /**
     * Requests chart data for one competitor by name, sending both uuid and competitiveName, and
     * passes the result to onComChartSuccess. Here a body read error is only printed, with no
     * hideLoading or onError call, while a transport failure does both.
     */
    @Override
    public void getCompetitive(String competitiveName) {
        if(!isViewAttached()){
            return;
        }
        Map<String,Object> map = new HashMap<>(2);
        String userId = SPUtils.getInstance().getString("uuid");
        map.put("uuid",userId);
        map.put("competitiveName",competitiveName);
        // A new anonymous callback is built for each call, unlike getCompeteList, which reuses the
        // shared field.
        mModel.getCompetitive(map).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(!isViewAttached()){
                    return;
                }
                ResponseBody body = response.body();
                if(body!=null){
                    try {
                        String jsonString = body.string();
                        // This reply uses the ResultInfo wrapper, with a single
                        // BidCompetitorChartListBean as its data.
                        ResultInfo<BidCompetitorChartListBean> resultInfo = GsonParse.parseJson(jsonString, new TypeToken<ResultInfo<BidCompetitorChartListBean>>(){}.getType());
                        if(resultInfo != null && "200".equals(resultInfo.getCode())){
                            mView.onComChartSuccess(resultInfo.getData());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if(!isViewAttached()){
                    return;
                }
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }

    /**
     * Fetches per-project-type counts for the user. Unlike the competitor requests, a parsed reply
     * with a non-"200" code passes the server's message to onFailure. A transport failure sends a
     * fixed message string to onFailure rather than a throwable. No path in this method shows or
     * hides the loading indicator.
     */
    @Override
    public void getProjectTypeCount() {
        if(!isViewAttached()){
            return;
        }
        // The try guards only building the map and enqueueing. The callbacks run later, outside
        // it, and handle their own IOException.
        try {
            Map<String, Object> map = new HashMap<>();
            String userId = SPUtils.getInstance().getString("uuid");
            map.put("uuid", userId);
            mModel.getProjectTypeCount(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if(!isViewAttached()){
                        return;
                    }
                    ResponseBody body = response.body();
                    if(body != null){
                        try {
                            String jsonString = body.string();
                            // The data is a list of ProjectTypeCountBean. A null parse result
                            // produces no view call at all, neither success nor failure.
                            ResultInfo<List<ProjectTypeCountBean>> resultInfo = GsonParse.parseJson(jsonString, new TypeToken<ResultInfo<List<ProjectTypeCountBean>>>(){}.getType());
                            if(resultInfo != null){
                                if("200".equals(resultInfo.getCode())){
                                    List<ProjectTypeCountBean> list = resultInfo.getData();
                                    mView.onUpdateProjectTypeCount(list);
                                }else{
                                    mView.onFailure(resultInfo.getMessage());
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if(!isViewAttached()){
                        return;
                    }
                    mView.onFailure("无法连接服务器");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow and error handling as getProjectTypeCount, but the data is a list of BidTrendBean
     * delivered to onUpdateCountGroupByMonth.
     */
    @Override
    public void getCountGroupByMonth() {
        if(!isViewAttached()){
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>();
            String userId = SPUtils.getInstance().getString("uuid");
            map.put("uuid", userId);
            mModel.getCountGroupByMonth(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if(!isViewAttached()){
                        return;
                    }
                    ResponseBody body = response.body();
                    if(body != null){
                        try {
                            String jsonString = body.string();
                            ResultInfo<List<BidTrendBean>> resultInfo = GsonParse.parseJson(jsonString, new TypeToken<ResultInfo<List<BidTrendBean>>>(){}.getType());
                            if(resultInfo != null){
                                if("200".equals(resultInfo.getCode())){
                                    List<BidTrendBean> list = resultInfo.getData();
                                    mView.onUpdateCountGroupByMonth(list);
                                }else{
                                    mView.onFailure(resultInfo.getMessage());
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if(!isViewAttached()){
                        return;
                    }
                    mView.onFailure("无法连接服务器");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow and error handling as getProjectTypeCount, but the data is a list of BidMoneyBean
     * delivered to onUpdateContractMoneySum.
     */
    @Override
    public void getContractMoneySum() {
        if(!isViewAttached()){
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>();
            String userId = SPUtils.getInstance().getString("uuid");
            map.put("uuid", userId);
            mModel.getContractMoneySum(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if(!isViewAttached()){
                        return;
                    }
                    ResponseBody body = response.body();
                    if(body != null){
                        try {
                            String jsonString = body.string();
                            ResultInfo<List<BidMoneyBean>> resultInfo = GsonParse.parseJson(jsonString, new TypeToken<ResultInfo<List<BidMoneyBean>>>(){}.getType());
                            if(resultInfo != null){
                                if("200".equals(resultInfo.getCode())){
                                    List<BidMoneyBean> list = resultInfo.getData();
                                    mView.onUpdateContractMoneySum(list);
                                }else{
                                    mView.onFailure(resultInfo.getMessage());
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if(!isViewAttached()){
                        return;
                    }
                    mView.onFailure("无法连接服务器");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same flow as getProjectTypeCount, but it also sends a projectId beside uuid, and
     * the data is one BidCostCountBean object rather than a list.
     */
    @Override
    public void getCostCount() {
        if(!isViewAttached()){
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>();
            String userId = SPUtils.getInstance().getString("uuid");
            map.put("uuid", userId);
            // This method always sends projectId as the integer 0; callers have no way to choose a
            // different value.
            map.put("projectId", 0);
            mModel.getCostCount(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if(!isViewAttached()){
                        return;
                    }
                    ResponseBody body = response.body();
                    if(body != null){
                        try {
                            String jsonString = body.string();
                            ResultInfo<BidCostCountBean> resultInfo = GsonParse.parseJson(jsonString, new TypeToken<ResultInfo<BidCostCountBean>>(){}.getType());
                            if(resultInfo != null){
                                if("200".equals(resultInfo.getCode())){
                                    // Despite its name, this variable holds a single bean.
                                    // Whatever getData returns, null included, goes to
                                    // onUpdateCostCount unchecked.
                                    BidCostCountBean list = resultInfo.getData();
                                    mView.onUpdateCostCount(list);
                                }else{
                                    mView.onFailure(resultInfo.getMessage());
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if(!isViewAttached()){
                        return;
                    }
                    mView.onFailure("无法连接服务器");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
