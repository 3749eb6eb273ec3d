/*
 * Loads the follow-up records for one contact and delivers them to the view. The look method sends
 * the stored uuid and the contact id, then parses the reply as a single ContactFeedListBean object
 * rather than a list. A code of "200" passes that object to onSuccess, and any other code passes
 * the server message to onNoListSuccess. Transport failures, null bodies and read errors end in
 * the generic retry message.
 */
package com.hzy.projectmanager.function.customer.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.customer.bean.ContactFeedListBean;
import com.hzy.projectmanager.function.customer.contract.ContactFeedListContract;
import com.hzy.projectmanager.function.customer.model.ContactFeedListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 *@class desc  跟进情况记录
 *
 */
public class ContactFeedListPresenter extends BaseMvpPresenter<ContactFeedListContract.View> implements ContactFeedListContract.Presenter {
    /**
     * The model is created with the presenter and reused for every look call.
     */
    private ContactFeedListContract.Model mModel = new ContactFeedListModel();


    /**
     * 按联系人查询跟进记录，customerId 不参与请求
     */
    @Override
    public void look(String customerId, String contactId) {
        // A detached view means no request is made.
        if (!isViewAttached()) return;
        try {
            Map<String, Object> map = new HashMap<String, Object>(1);
            // The uuid comes from preferences at call time and is sent with every lookup.
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("contactId", contactId);
            mModel.look(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody body = response.body();
                    // Checked again after the response, because the view may have detached while
                    // the call was pending.
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    try {
                        if (body != null) {
                            // The TypeToken names one bean, not a list, so the cast below matches
                            // what Gson builds.
                            ResultInfo resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<ContactFeedListBean>>() {
                            }.getType());
                            if (resultInfo != null) {
                                ContactFeedListBean data = (ContactFeedListBean) resultInfo.getData();
                                if (mView != null) {
                                    // Any code other than the string "200" counts as failure, even
                                    // when data is present.
                                    if (resultInfo.getCode().equals("200")) {
                                        mView.onSuccess(data);
                                    } else {
                                        mView.onNoListSuccess(resultInfo.getMessage());
                                    }
                                }
                            }


                        } else if (mView != null) {
                            // A null body, as for a non-2xx status, is reported the same way as a
                            // network error.
                            mView.onNoListSuccess("网络错误请重试");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        mView.onNoListSuccess("网络错误请重试");
                    }
                }

                // A transport failure hides loading and reports a network error to the view.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    mView.onNoListSuccess("网络错误请重试");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
