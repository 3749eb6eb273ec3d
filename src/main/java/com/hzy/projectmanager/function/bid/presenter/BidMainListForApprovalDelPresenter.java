/*
 * Loads three paged lists (bid projects, self-audit records and prospecting records) by asking the
 * model for a Retrofit call and enqueuing it. Each public method shows loading, builds the same
 * four request fields and enqueues the call with a callback. That callback hides loading and
 * routes the parsed ResultInfo to onSuccess, onNoListSuccessful or onError on the view. The view
 * is checked before the request starts and again in every callback, because the answer arrives
 * after the method has returned and the view may have detached by then.
 */
package com.hzy.projectmanager.function.bid.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.bid.bean.BidMainListBean;
import com.hzy.projectmanager.function.bid.contract.BidMainListForApprovalDelContract;
import com.hzy.projectmanager.function.bid.model.BidMainListForApprovalDelModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BidMainListForApprovalDelPresenter extends BaseMvpPresenter<BidMainListForApprovalDelContract.View> implements
        BidMainListForApprovalDelContract.Presenter {
    /**
     * Created with the presenter and reused for every request. The model only builds the calls;
     * this class enqueues them and interprets the results.
     */
    private BidMainListForApprovalDelContract.Model mModel = new BidMainListForApprovalDelModel();


    /**
     * 按项目分页获取标讯列表
     */
    @Override
    public void getBidProjectList(String projectStatus, int pageNum) {
        // With no view there is nothing to show loading on or to report to, so no request is sent.
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        try {
            // The stored uuid goes with every request. The page size is fixed at 10, pageNum
            // passes through unchanged, and the projectStatus argument is sent under the projectId
            // key.
            Map<String, Object> map = new HashMap<>(4);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("pageNumber", pageNum);
            map.put("pageSize", 10);
            map.put("projectId", projectStatus);


            // enqueue returns at once and the callback runs later, so the loading shown above
            // stays up until onResponse or onFailure runs.
            mModel.getBidProjectList(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody responseBody = response.body();
                    // If the view is detached, the body is closed unread and nothing updates a view
                    // that is gone.
                    if(isViewAttached()){
                        mView.hideLoading();
                    }else{
                        if (responseBody != null) {
                            responseBody.close();
                        }
                        return;
                    }
                    try {
                        if (responseBody != null) {
                            // string() reads the whole body and closes it, so this path needs no
                            // separate close. The TypeToken keeps the generic
                            // ResultInfo<BidMainListBean> type for Gson despite erasure.
                            ResultInfo<BidMainListBean> resultInfo = GsonParse.parseJson(responseBody.string(), new TypeToken<ResultInfo<BidMainListBean>>() {
                            }.getType());

                            // If parsing yields null, loading is already hidden but the view gets
                            // no callback at all.
                            if (resultInfo != null) {
                                BidMainListBean list = resultInfo.getData();
                                if(mView!=null) {
                                    // Only the exact code string "200" counts as success. Any
                                    // other code, such as "500", sends the server's message to
                                    // onNoListSuccessful, even though the HTTP call itself
                                    // succeeded.
                                    if (resultInfo.getCode().equals("200")) {
                                        mView.onSuccess(list);
                                    } else {
                                        mView.onNoListSuccessful(resultInfo.getMessage());
                                    }
                                }
                            }

                        } else {
                            // An empty body on a successful response is reported as success with
                            // null data. The view must handle a null list.
                            if(mView != null) {
                                if (response.isSuccessful()) {
                                    mView.onSuccess(null);
                                } else {
                                    mView.onNoListSuccessful(response.message());
                                }
                            }
                        }


                    } catch (IOException e) {
                        // This IOException comes from reading the body. Its message goes to the
                        // same callback as a server-side error code.
                        e.printStackTrace();
                        if(mView != null)
                            mView.onNoListSuccessful(e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A network failure hides loading and is passed to the view.
                    if(isViewAttached()){
                        mView.hideLoading();
                        // onError receives the Throwable itself, while the other error paths pass
                        // only a message string.
                        mView.onError(t);
                    }else{
                        return;
                    }                }
            });
        }catch (Exception e){
            // This catches anything thrown while building the map or enqueueing, and hides loading
            // so the view is not left spinning. In this method the stack trace is printed only
            // when the view is still attached.
            if(isViewAttached()){
                mView.hideLoading();
            }else{
                return;
            }            e.printStackTrace();
        }


    }


    /**
     * 按项目分页获取自审列表
     */
    @Override
    public void bidselfaudit(String projectStatus, int pageNum) {
        // Same flow as getBidProjectList, sent through mModel.bidselfaudit. The parameters are
        // identical; only their insertion order differs, which a HashMap does not keep anyway.
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        try {
            Map<String, Object> map = new HashMap<>(4);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("projectId", projectStatus);
            map.put("pageNumber", pageNum);
            map.put("pageSize", 10);
            mModel.bidselfaudit(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody responseBody = response.body();
                    // When the view has detached, the unread body is closed so its resources are
                    // released, and nothing is sent to the view.
                    if(isViewAttached()){
                        mView.hideLoading();
                    }else{
                        if (responseBody != null) {
                            responseBody.close();
                        }
                        return;
                    }
                    try {
                        if (responseBody != null) {
                            ResultInfo<BidMainListBean> resultInfo = GsonParse.parseJson(responseBody.string(), new TypeToken<ResultInfo<BidMainListBean>>() {
                            }.getType());

                            if (resultInfo != null) {
                                BidMainListBean list = resultInfo.getData();
                                if(mView!=null) {
                                    // Success again means code "200"; the data may still be null
                                    // and is passed on as it is.
                                    if (resultInfo.getCode().equals("200")) {
                                        mView.onSuccess(list);
                                    } else {
                                        mView.onNoListSuccessful(resultInfo.getMessage());
                                    }
                                }
                            }

                        } else {
                            // A successful HTTP status with no body becomes onSuccess(null).
                            // Otherwise the HTTP status message goes to onNoListSuccessful.
                            if(mView != null) {
                                if (response.isSuccessful()) {
                                    mView.onSuccess(null);
                                } else {
                                    mView.onNoListSuccessful(response.message());
                                }
                            }
                        }


                    } catch (IOException e) {
                        // Failures while reading the body are reported as a list failure, not
                        // through onError.
                        e.printStackTrace();
                        if(mView != null)
                            mView.onNoListSuccessful(e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A network failure after detaching is dropped silently.
                    if(isViewAttached()){
                        mView.hideLoading();
                        mView.onError(t);
                    }else{
                        return;
                    }
                }
            });
        }catch (Exception e){
            // Here the stack trace is printed before the attachment check, so it is logged whether
            // or not the view is still there.
            e.printStackTrace();
            if(isViewAttached()){
                mView.hideLoading();
            }else{
                return;
            }
        }


    }

    /**
     * 按项目分页获取踏勘列表
     */
    @Override
    public void getProspectingList(String projectStatus, int pageNum) {
        // Same flow for the prospecting list via mModel.getProspectingList. The result is parsed
        // into the same BidMainListBean type as the other two lists.
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        try {
            Map<String, Object> map = new HashMap<>(4);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("projectId", projectStatus);
            map.put("pageNumber", pageNum);
            map.put("pageSize", 10);
            mModel.getProspectingList(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody responseBody = response.body();

                    // Loading is hidden before parsing, so every later branch, including the
                    // null-result one, leaves the view without a spinner.
                    if(isViewAttached()){
                        mView.hideLoading();
                    }else{
                        if (responseBody != null) {
                            responseBody.close();
                        }
                        return;
                    }
                    try {
                        if (responseBody != null) {
                            // Parsing reads and closes the body. A parse result of null skips
                            // every view callback below.
                            ResultInfo<BidMainListBean> resultInfo = GsonParse.parseJson(responseBody.string(), new TypeToken<ResultInfo<BidMainListBean>>() {
                            }.getType());

                            if (resultInfo != null) {
                                BidMainListBean list = resultInfo.getData();
                                if (mView != null) {
                                    // Only code "200" delivers the list. Any other code shows the
                                    // server's message.
                                    if (resultInfo.getCode().equals("200")) {
                                        mView.onSuccess(list);
                                    } else {
                                        mView.onNoListSuccessful(resultInfo.getMessage());

                                    }
                                }
                            }
                        } else {
                            if (mView != null) {
                                if (response.isSuccessful()) {
                                    // An empty body on a successful HTTP response still counts as
                                    // success, with null data.
                                    mView.onSuccess(null);
                                } else {
                                    mView.onNoListSuccessful(response.message());
                                }
                            }
                        }
                    } catch (IOException e) {
                        // Read failures reach the view as a message only.
                        e.printStackTrace();
                        if (mView != null)
                            mView.onNoListSuccessful(e.getMessage());
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Hide loading before reporting, so the error shows on a settled screen.
                    if(isViewAttached()){
                        mView.hideLoading();
                        mView.onError(t);
                    }else{
                        return;
                    }
                }
            });
        }catch (Exception e){
            // Any exception from building the map or the call is logged, and loading is hidden if
            // the view is still attached.
            e.printStackTrace();
            if(isViewAttached()){
                mView.hideLoading();
            }else{
                return;
            }
        }
    }
}
