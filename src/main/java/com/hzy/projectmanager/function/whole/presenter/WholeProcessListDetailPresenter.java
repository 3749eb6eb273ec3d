/*
 * Presenter for the detail screen that fetches the records of one item within a project and hands
 * them to the view. getInfo sends uuid from SPUtils together with projectId and id, and its
 * callback parses a list of WholeProcessListDetailBean. Success goes to onSuccess, while a non-200
 * code and network failures both go to onNoListSuccess, so this view never receives onError from
 * here.
 */
package com.hzy.projectmanager.function.whole.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.whole.bean.WholeProcessListDetailBean;
import com.hzy.projectmanager.function.whole.contract.WholeProcessListDetailContract;
import com.hzy.projectmanager.function.whole.model.WholeProcessListDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WholeProcessListDetailPresenter extends BaseMvpPresenter<WholeProcessListDetailContract.View>
        implements WholeProcessListDetailContract.Presenter {
    private WholeProcessListDetailContract.Model mModel = new WholeProcessListDetailModel();

    /**
     * parentId is sent under the key projectId; both arguments pass through unchanged.
     */
    @Override
    public void getInfo(String parentId, String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        try {
            Map<String, Object> map = new HashMap<>(1);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("projectId", parentId);
            map.put("id", id);
            mModel.getInfo(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody body = response.body();
                    // Nothing touches mView before this check, since the reply may come after the
                    // screen detaches.
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    try {
                        // A null body reports onSuccess(null), so the view receives null rather
                        // than an empty list.
                        if (body != null) {
                            ResultInfo<List<WholeProcessListDetailBean>> resultInfo = GsonParse.parseJson(body.string(),
                                    new TypeToken<ResultInfo<List<WholeProcessListDetailBean>>>() {
                                    }.getType());
                            if (resultInfo != null) {
                                List<WholeProcessListDetailBean> holidayTypeBeans = resultInfo.getData();

                                if (null != mView) {
                                    // Example: code "200" with three records calls onSuccess with
                                    // all three; code "500" calls onNoListSuccess with the server
                                    // message; a null parse result only hides loading.
                                    if (resultInfo.getCode().equals("200")) {
                                        //加载数据
                                        mView.onSuccess(holidayTypeBeans);

                                    } else {
                                        mView.onNoListSuccess(resultInfo.getMessage());
                                    }
                                }
                            }
                        } else {
                            if (null != mView) {
                                mView.onSuccess(null);
                            }
                        }
                    } catch (IOException e) {
                        // A read failure is only printed; loading is already hidden.
                        e.printStackTrace();
                    }
                }

                // Failures hide loading and pass the error message to the view.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // t.getMessage() can be null, so onNoListSuccess has to accept a null message.
                    if (isViewAttached()) {
                        mView.hideLoading();
                        mView.onNoListSuccess(t.getMessage());
                    }
                }
            });

        } catch (Exception e) {
            // Exceptions raised before enqueue are only printed, with no view callback.
            e.printStackTrace();
        }
    }
}
