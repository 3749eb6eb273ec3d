/*
 * Fetches customers that match a search text and reports them to the attached view.
 * getCunstomerList shows loading, then sends the stored uuid and the search terms through the
 * model. An anonymous callback hides loading and sends the parsed ResultInfo list to onSuccess on
 * code "200", or sends the server message to onFailed for any other code. A missing body, an
 * IOException while reading it, or a transport failure each end in onFailed with a fixed message.
 */
package com.hzy.projectmanager.function.bid.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.bid.contract.BidCustomerContract;
import com.hzy.projectmanager.function.bid.model.BidCustomerModel;
import com.hzy.projectmanager.function.customer.bean.CustomerManagementListBean;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BidCustomerPresenter extends BaseMvpPresenter<BidCustomerContract.View> implements BidCustomerContract.Presenter {
    private BidCustomerContract.Model mModel = new BidCustomerModel();
    @Override
    public void getCunstomerList(final String s) {
        if (!isViewAttached()) {
            //没有绑定
            return;
        }
        //显示正在加载数据对话框
        mView.showLoading();
        try {
            Map<String , Object> map = new HashMap<>(2);
            // uuid is read from shared preferences when the call is made, so each request carries
            // the value stored at that moment.
            map.put("uuid" , SPUtils.getInstance().getString("uuid") );
            map.put("searchTerms",s);
            mModel.getCunstomerList(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody body = response.body();
                    // The body is taken before the attachment check so that it can still be closed
                    // when the view has gone, releasing the response without reading it.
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
                            ResultInfo<List<CustomerManagementListBean>> resultInfo = GsonParse.parseJson(string, new TypeToken<ResultInfo<List<CustomerManagementListBean>>>() {
                            }.getType());
                            // A null parse result produces no view callback once loading has been
                            // hidden.
                            if (resultInfo != null ) {
                                List<CustomerManagementListBean> chooseProjectBeanList = resultInfo.getData();
                                if (mView == null) {
                                    return;
                                }
                                // A reply with code "200" and a data list goes to onSuccess with
                                // that list. A reply with code "500" and message m goes to
                                // onFailed(m).
                                if (resultInfo.getCode().equals("200")) {
                                    mView.onSuccess(chooseProjectBeanList);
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
