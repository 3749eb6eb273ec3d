/*
 * Backs the bid approval cooperation screen with three server calls. getUnitCompanyList searches
 * companies for a project, sendData submits the chosen BidApprovalDetailCooperationBean list as
 * JSON, and deletaConfirm asks the server about removing one entry. All three follow the same
 * pattern: check that the view is attached, queue a model call, parse a ResultInfo envelope, treat
 * code "200" as success and map network failures to one fixed message. Only the company-list
 * callback is a reusable field; the other two requests create a callback each time.
 */
package com.hzy.projectmanager.function.bid.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.function.bid.bean.BidApprovalDetailCooperationBean;
import com.hzy.projectmanager.function.bid.bean.BidCooperationDeleteBean;
import com.hzy.projectmanager.function.bid.contract.BidApprovalDetailCooperationContract;
import com.hzy.projectmanager.function.bid.model.BidApprovalDetailCooperationModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BidApprovalDetailCooperationPresenter extends BaseMvpPresenter<BidApprovalDetailCooperationContract.View>
        implements BidApprovalDetailCooperationContract.Presenter {

    /**
     * Created once in the constructor and shared by all three requests.
     */
    private BidApprovalDetailCooperationContract.Model mModel;

    public BidApprovalDetailCooperationPresenter() {
        mModel = new BidApprovalDetailCooperationModel();
    }


    @Override
    public void getUnitCompanyList(String bidId,String name) {
        if (!isViewAttached()) {
            return;
        }
        try {
            // The query is built from the stored uuid, the bid id under the key projectId and the
            // search text. A null name goes into the HashMap as is.
            Map<String, Object> map = new HashMap<>();
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("projectId", bidId);
            map.put("searchCondition", name);
            mModel.getUnitCompanyList(map).enqueue(mGetUnitCompanyList);
            // Loading is shown after the call is queued. The reply comes later through the
            // callback, which hides it again. If building or queueing throws, the exception is
            // only printed.
            mView.showLoading();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Kept as a field so every company search reuses one callback. It holds no per-request state,
     * because each reply arrives with its own response.
     */
    private Callback<ResponseBody> mGetUnitCompanyList = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfo<List<BidApprovalDetailCooperationBean>> resultInfo = GsonParse.parseJson(body.string()
                            , new TypeToken<ResultInfo<List<BidApprovalDetailCooperationBean>>>() {
                            }.getType());
                    if (resultInfo != null) {
                        // On success the parsed list goes to onSuccess; any other code sends the
                        // server message to onFailure. A null body, a null parse result or a read
                        // error hides loading without telling the view anything further.
                        if ("200".equals(resultInfo.getCode())) {
                            List<BidApprovalDetailCooperationBean> bidApprovalDetailCooperationBeans = resultInfo.getData();
                            mView.onSuccess(bidApprovalDetailCooperationBeans);
                        } else {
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
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            // Failures reported by Retrofit hide loading and show a fixed connection message; the
            // Throwable is not passed to the view.
            mView.onFailure("无法连接服务器");
        }
    };


    @Override
    public void sendData(List<BidApprovalDetailCooperationBean> list,String id) {
        if (!isViewAttached()) {
            return;
        }
        try {
            mView.showLoading();
            // Values are wrapped by Utils.toRequestBody: projectId holds the id, and
            // unionCompanyArray holds the whole list serialized by Gson. For example, two beans
            // become one JSON array string containing two objects.
            Map<String, RequestBody> map = new HashMap<>();
            map.put("projectId", Utils.toRequestBody(id));
            map.put("unionCompanyArray", Utils.toRequestBody(new Gson().toJson(list)));
            mModel.save(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            // Parsed as a raw ResultInfo, since only the code and message are
                            // read.
                            ResultInfo resultInfo = GsonParse.parseJson(body.string()
                                    , new TypeToken<ResultInfo>() {
                                    }.getType());
                            if (resultInfo != null) {
                                if ("200".equals(resultInfo.getCode())) {
                                    // Success reports a fixed confirmation text rather than any
                                    // message from the server.
                                    mView.onSaveSuccess("提交成功");
                                } else {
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
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    mView.onFailure("无法连接服务器");
                }
            });
        }catch (Exception e){
            // An exception while building or queueing the request hides the loading that was shown
            // at the start of the try, after rechecking the view.
            if (!isViewAttached()) return;
            mView.hideLoading();
            e.printStackTrace();
        }

    }

    @Override
    public void deletaConfirm(String id) {
        if (!isViewAttached()) {
            return;
        }
        // Only the record id is sent. The reply's data drives what the view does next.
        mView.showLoading();
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("id",id);
            mModel.deletaConfirm(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            // The reply's data is parsed into a BidCooperationDeleteBean. On code
                            // "200" it goes to onDeleteConfirm; otherwise the server message goes
                            // to onFailure.
                            ResultInfo<BidCooperationDeleteBean> resultInfo = GsonParse.parseJson(body.string()
                                    , new TypeToken<ResultInfo<BidCooperationDeleteBean>>() {
                                    }.getType());
                            if (resultInfo != null) {
                                if ("200".equals(resultInfo.getCode())) {
                                    BidCooperationDeleteBean bidCooperationDeleteBean = resultInfo.getData();
                                    mView.onDeleteConfirm(bidCooperationDeleteBean);
                                } else {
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
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    mView.onFailure("无法连接服务器");
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
