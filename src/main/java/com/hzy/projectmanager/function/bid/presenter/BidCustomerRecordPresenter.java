/*
 * Backs a view that lists and adds contact records for one customer within a bid project, and
 * loads that customer's contact people. getRecord, getContactList and addRecord each check that a
 * view is attached, build a parameter map with the stored uuid, and enqueue a model call with its
 * own anonymous callback. Each callback hides loading and parses the body as a ResultInfo. Code
 * "200" sends data to onSuccess, onGetContact or onAddSuccess, other codes send the server message
 * to onFailed, and a missing body, a read IOException or a transport failure send fixed messages.
 * The three requests share no state, so they can be issued in any order.
 */
package com.hzy.projectmanager.function.bid.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.bid.contract.BidCustomerRecordContract;
import com.hzy.projectmanager.function.bid.model.BidCustomerRecordModel;
import com.hzy.projectmanager.function.customer.bean.ContactFeedAddBean;
import com.hzy.projectmanager.function.customer.bean.ContactPeopleBean;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BidCustomerRecordPresenter extends BaseMvpPresenter<BidCustomerRecordContract.View> implements BidCustomerRecordContract.Presenter {

    private BidCustomerRecordContract.Model mModel = new BidCustomerRecordModel();

    @Override
    public void getRecord(String s, String tenderId) {
        if (!isViewAttached()) {
            //没有绑定
            return;
        }
        //显示正在加载数据对话框
        mView.showLoading();
        try {
            Map<String , Object> map = new HashMap<>(3);
            map.put("uuid" , SPUtils.getInstance().getString("uuid") );
            map.put("customerId",s);
            map.put("bidProjectId",tenderId);
            // Each call gets its own anonymous callback, so overlapping requests do not share any
            // parse state.
            mModel.getRecord(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // The body is fetched before the attachment check so that a response arriving
                    // after the view has gone can still be closed.
                    ResponseBody body = response.body();
                    if (!isViewAttached()) {
                        if (body != null) {
                            body.close();
                        }
                        return;
                    }
                    //隐藏正在加载数据对话框
                    mView.hideLoading();
                    try {
                        if (body !=null) {
                            String string = body.string();
                            ResultInfo<List<ContactFeedAddBean>> resultInfo = GsonParse.parseJson(string, new TypeToken<ResultInfo<List<ContactFeedAddBean>>>() {
                            }.getType());
                            // A null parse result leaves the view with loading hidden and no other
                            // callback.
                            if (resultInfo != null ) {
                                if (mView == null) {
                                    return;
                                }
                                // A reply with code "200" and two records passes that two-item
                                // list to onSuccess. Code "500" with message m calls onFailed(m).
                                if (resultInfo.getCode().equals("200")) {
                                    List<ContactFeedAddBean> data = resultInfo.getData();
                                    mView.onSuccess(data);
                                } else {
                                    mView.onFailed(resultInfo.getMessage());
                                }
                            }
                        } else {
                            if (mView == null) {
                                return;
                            }
                            mView.onFailed("网络错误请重试");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        mView.onFailed("网络错误请重试");
                    }
                }

                // Transport failures report a different fixed message from body-read failures, so
                // the view can tell the two apart only by the text.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    //隐藏正在加载数据对话框
                    mView.hideLoading();
                    //网络连接异常
                    mView.onFailed("网络连接异常");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getContactList(String customerId) {
        if (!isViewAttached()) {
            //没有绑定
            return;
        }
        try {
            Map<String , Object> map = new HashMap<>(2);
            map.put("uuid" , SPUtils.getInstance().getString("uuid") );
            map.put("id",customerId);
            mModel.getContactList(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // As in getRecord, a response that arrives after the view has detached is
                    // closed unread.
                    ResponseBody body = response.body();
                    if (!isViewAttached()) {
                        if (body != null) {
                            body.close();
                        }
                        return;
                    }
                    //隐藏正在加载数据对话框
                    mView.hideLoading();
                    try {
                        if (body !=null) {
                            // body.string() reads the whole reply into memory and can be consumed
                            // only once, so it is read a single time and parsed from that copy.
                            String string = body.string();
                            ResultInfo<List<ContactPeopleBean>> resultInfo = GsonParse.parseJson(string, new TypeToken<ResultInfo<List<ContactPeopleBean>>>() {
                            }.getType());
                            if (resultInfo != null ) {
                                if (resultInfo.getCode().equals("200")) {
                                    List<ContactPeopleBean> data = resultInfo.getData();
                                    // Contacts go to onGetContact, a view callback separate from
                                    // the record list, so the two lists load independently of each
                                    // other.
                                    mView.onGetContact(data);
                                } else {
                                    mView.onFailed(resultInfo.getMessage());
                                }
                            }
                        } else {
                            if (mView == null) {
                                return;
                            }
                            mView.onFailed("网络错误请重试");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        mView.onFailed("网络错误请重试");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    //隐藏正在加载数据对话框
                    mView.hideLoading();
                    //网络连接异常
                    mView.onFailed("网络连接异常");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addRecord(String contactId, String contactWay, String time, String content, String countabout, String tenderId) {
        if (!isViewAttached()) {
            //没有绑定
            return;
        }
        //显示正在加载数据对话框
        mView.showLoading();
        try {
            // Every value is passed as given. time is sent as contactDate without any formatting
            // here.
            Map<String , Object> map = new HashMap<>();
            map.put("uuid" , SPUtils.getInstance().getString("uuid") );
            // id is always sent as an empty string, and no caller value ever reaches it.
            map.put("id","");
            map.put("contactDate",time);
            map.put("customerId",contactId);
            map.put("contactTo",contactWay);
            map.put("contactResult",content);
            map.put("remarks",countabout);
            map.put("bidProjectId",tenderId);

            mModel.addRecord(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody body = response.body();
                    if (!isViewAttached()) {
                        if (body != null) {
                            body.close();
                        }
                        return;
                    }
                    //隐藏正在加载数据对话框
                    mView.hideLoading();
                    try {
                        if (body !=null) {
                            String string = body.string();
                            // The reply is parsed as a raw ResultInfo because only the code and
                            // message are used; the data is never read.
                            ResultInfo resultInfo = GsonParse.parseJson(string, new TypeToken<ResultInfo>() {
                            }.getType());
                            if (resultInfo != null ) {
                                if (resultInfo.getCode().equals("200")) {
                                    // On success the view receives an empty string, not any data
                                    // from the reply.
                                    mView.onAddSuccess("");
                                } else {
                                    mView.onFailed(resultInfo.getMessage());
                                }
                            }
                        } else {
                            if (mView == null) {
                                return;
                            }
                            mView.onFailed("网络错误请重试");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        mView.onFailed("网络错误请重试");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    //隐藏正在加载数据对话框
                    mView.hideLoading();
                    //网络连接异常
                    mView.onFailed("网络连接异常");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
