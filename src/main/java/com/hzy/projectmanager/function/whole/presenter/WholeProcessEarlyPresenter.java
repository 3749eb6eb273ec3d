/*
 * Presenter for the early-stage list that loads paged records and deletes single entries.
 * getInformationList sends uuid, projectId, type, pageNum and pageSize and parses a list of
 * WholeProcessEarlyBean, while delete sends only an id and parses a single
 * WholeProcessAddEditBean. Each method checks isViewAttached, shows loading and enqueues an
 * anonymous callback, and each callback rechecks attachment before hiding loading. List results go
 * to onSuccess or onNoListSuccess, and delete results go to onDeleteSuccess or onDeleteNoSuccess.
 */
package com.hzy.projectmanager.function.whole.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.whole.bean.WholeProcessAddEditBean;
import com.hzy.projectmanager.function.whole.bean.WholeProcessEarlyBean;
import com.hzy.projectmanager.function.whole.contract.WholeProcessEarlyContract;
import com.hzy.projectmanager.function.whole.model.WholeProcessEarlyModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WholeProcessEarlyPresenter extends BaseMvpPresenter<WholeProcessEarlyContract.View>
        implements WholeProcessEarlyContract.Presenter {
    /**
     * Model without fields, created with the presenter; it only builds calls.
     */
    private WholeProcessEarlyContract.Model mModel = new WholeProcessEarlyModel();

    /**
     * The parameters pass through unchanged, so paging arithmetic is the caller's job;
     * projectLibTypeId is sent under the key type. Example: page 2 with size 10 sends pageNum 2
     * and pageSize 10.
     */
    @Override
    public void getInformationList(String projectId, String projectLibTypeId, int pageNum, int pageSize) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        try {
            Map<String, Object> map = new HashMap<>(1);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("projectId", projectId);
            map.put("type", projectLibTypeId);
            map.put("pageNum", pageNum);
            map.put("pageSize", pageSize);
            mModel.getInformationList(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody body = response.body();
                    // The response may arrive after the screen has detached, so nothing touches
                    // mView before this check.
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    try {
                        // With a null body the view still gets onSuccess(null), so its list
                        // handler has to accept null.
                        if (body != null) {
                            ResultInfo<List<WholeProcessEarlyBean>> resultInfo =
                                    GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<WholeProcessEarlyBean>>>() {
                                    }.getType());
                            if (resultInfo != null) {
                                // Whatever getData returns, including null, is passed on
                                // unchanged.
                                List<WholeProcessEarlyBean> holidayTypeBeans = resultInfo.getData();

                                if (null != mView) {
                                    // Example: code "200" with ten beans calls onSuccess with all
                                    // ten; any other code, such as "500", calls onNoListSuccess
                                    // with the server message.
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
                        // A read failure is only printed; loading is already hidden and no view
                        // callback follows.
                        e.printStackTrace();
                    }
                }

                // Failures hide loading and pass the error to the view.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    mView.onError(t);
                }
            });

        } catch (Exception e) {
            // Exceptions raised before enqueue are only printed, with no view callback.
            e.printStackTrace();
        }
    }

    /**
     * Deletes one record by id; unlike the list request it sends no uuid, and a network failure is
     * reported through onDeleteNoSuccess rather than onError.
     */
    @Override
    public void delete(String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        try {
            Map<String, Object> map = new HashMap<>(1);
            map.put("id", id);
            mModel.delete(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody body = response.body();
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    try {
                        if (body != null) {
                            // The delete reply is parsed with the add/edit bean type, and its data
                            // object goes to onDeleteSuccess unchanged.
                            ResultInfo<WholeProcessAddEditBean> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<WholeProcessAddEditBean>>() {
                            }.getType());
                            if (resultInfo != null) {
                                WholeProcessAddEditBean projectEarlyBean = resultInfo.getData();

                                if (null != mView) {
                                    if (resultInfo.getCode().equals("200")) {
                                        mView.onDeleteSuccess(projectEarlyBean);
                                    } else {
                                        mView.onDeleteNoSuccess(resultInfo.getMessage());
                                    }
                                }
                            }
                        } else {
                            // A missing body is reported as a failed delete.
                            if (null != mView) {
                                // response.message() is the HTTP status text, not a message from a
                                // server ResultInfo.
                                mView.onDeleteNoSuccess(response.message());
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    // The view receives the failure's message string, which a Throwable may leave
                    // null.
                    mView.onDeleteNoSuccess(t.getMessage());
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
