/*
 * Serves three requests for the project management list: a page of projects filtered by
 * simpleName, cancelling a process instance, and submitting for approval. Each public method
 * checks that a view is attached, builds a parameter map and enqueues the model's call with its
 * own callback field. `cancelAct` and `approval` show loading first. Every callback's `onResponse`
 * hides loading when a view is attached, and every `onFailure` hides it after reporting the error.
 * Replies are parsed into `ResultInfo` and dispatched on the code string.
 */
package com.hzy.projectmanager.function.construction.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.construction.dto.ConstructionProjectDTO;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.construction.contract.ProjectManagementListContract;
import com.hzy.projectmanager.function.construction.model.ProjectManagementListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProjectManagementListPresenter extends BaseMvpPresenter<ProjectManagementListContract.View> implements ProjectManagementListContract.Presenter {


    /**
     * Built in the constructor, this model supplies the list, cancel and approval calls.
     */
    private final ProjectManagementListContract.Model mModel;

    public ProjectManagementListPresenter() {
        this.mModel = new ProjectManagementListModel();
    }


    @Override
    public void getWorkplanbudgetList(String simpleName, int pageNum) {
        // Nothing is sent without an attached view; unlike the other two requests, this one shows
        // no loading itself.
        if (!isViewAttached()) return;
        try {
            Map<String, Object> map = new HashMap<>(1);
            // The list request takes its uuid from SPUtils, whereas cancel and approval send the
            // OauthHelper user id under the same key.
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("simpleName", simpleName);
            // The caller supplies pageNum and the page size is fixed at 10. The presenter keeps no
            // paging state, so the view must track which page comes next.
            map.put("pageNum", pageNum);
            map.put("pageSize", 10);
            mModel.getWorkplanbudgetList(map).enqueue(mWorkplanbudgetList);
        } catch (Exception e) {
            // Only printed; the view receives no callback for this request.
            e.printStackTrace();
        }
    }

    @Override
    public void cancelAct(String processInstanceId) {
        if (!isViewAttached()) {
            return;
        }
        // Loading is shown before the request is built. The `cancelAct` callback hides it on any
        // attached response or failure.
        mView.showLoading();
        try {
            Map<String, Object> map = new HashMap<>(7);
            map.put("processInstanceId", processInstanceId);
            map.put("uuid", OauthHelper.getInstance().getUserId());
            mModel.cancelAct(map).enqueue(cancelAct);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void approval(String id, List<String> deploymentIds) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        try {
            Map<String, Object> map = new HashMap<>(7);
            map.put("id", id);
            Gson gson = new Gson();
            // The ids are sent as a JSON array string, for example ["a","b"], and only when the
            // list is non-empty. A null or empty list leaves the key out entirely.
            if (!ListUtil.isEmpty(deploymentIds)) {
                map.put("deploymentIds", gson.toJson(deploymentIds));
            }
            map.put("uuid", OauthHelper.getInstance().getUserId());
            mModel.approval(map).enqueue(approval);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final Callback<ResponseBody> mWorkplanbudgetList = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            ResponseBody responseBody = response.body();
            if (!isViewAttached()) return;
            // Loading is hidden before parsing, so any earlier `showLoading` is dismissed for
            // every attached outcome.
            mView.hideLoading();
            if (responseBody != null) {
                try {
                    String json = responseBody.string();
                    Type type = new TypeToken<ResultInfo<List<ConstructionProjectDTO>>>() {
                    }.getType();
                    ResultInfo<List<ConstructionProjectDTO>> obj = GsonParse.parseJson(json, type);
                    // If parsing returns null, the view gets no list callback.
                    if (obj != null) {
                        if (obj.getCode().equals("200")) {
                            mView.onSuccess(obj.getData());

                        } else {//返回码不是200
                            // A non-200 code is delivered as `onSuccess(null)` rather than as an
                            // error, so the view's success handler must accept null.
                            mView.onSuccess(null);
                        }
                    }

                } catch (IOException e) {
                    // A failure while reading the body goes to `onError`.
                    e.printStackTrace();
                    mView.onError(e);
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            //网络请求异常
            mView.onError(t);
            // Here the error is reported first and loading hidden second; the other two
            // `onFailure` handlers use the same order.
            mView.hideLoading();
        }
    };

    private final Callback<ResponseBody> cancelAct = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                try {
                    String json = responseBody.string();
                    Type type = new TypeToken<ResultInfo<String>>() {
                    }.getType();
                    ResultInfo<String> obj = GsonParse.parseJson(json, type);
                    // An unparseable body is reported to the view as an error.
                    if (obj == null) {
                        mView.onError(new IOException("Unparseable response"));
                        return;
                    }
                    // The data is read before the code check. On "200" it goes to
                    // `onCancelActSuccess`; on any other code the server's message is shown
                    // instead.
                    String data = obj.getData();
                    if (obj.getCode().equals("200")) {
                        mView.onCancelActSuccess(data);
                    } else {//返回码不是200
                        mView.onNoListSuccessful(obj.getMessage());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // A read failure is reported as an error, just like the unparseable case
                    // above.
                    mView.onError(e);
                }
            }

        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            //网络请求异常
            mView.onError(t);
            mView.hideLoading();
        }
    };


    private final Callback<ResponseBody> approval = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                try {
                    String json = responseBody.string();
                    Type type = new TypeToken<ResultInfo<List<AudioListBean>>>() {
                    }.getType();
                    ResultInfo<List<AudioListBean>> obj = GsonParse.parseJson(json, type);
                    if (obj != null) {
                        // The list is taken before dispatch, but only the "501" branch uses it.
                        List<AudioListBean> list = obj.getData();
                        // Three outcomes. Code "501" delivers the `AudioListBean` list to
                        // `onAudioListSuccess`. Code "200" reports a fixed success message. Any
                        // other code reports a fixed failure message, and the server's own message
                        // is not used. Comparing from the literal side keeps a null code out of
                        // the first two branches.
                        if ("501".equals(obj.getCode())) {
                            mView.onAudioListSuccess(list);
                        } else if ("200".equals(obj.getCode())) {
                            mView.onApprvalSuccess("送审成功");
                        } else {
                            mView.onNoListSuccessful("送审失败");
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // A failure while reading the body reaches the view as an error.
                    mView.onError(e);
                }
            }

        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            //网络请求异常
            mView.onError(t);
            // Mirrors the other callbacks: the error is reported, then loading is hidden.
            mView.hideLoading();
        }
    };


}
