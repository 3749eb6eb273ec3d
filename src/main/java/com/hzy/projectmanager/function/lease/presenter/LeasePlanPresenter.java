/*
 * Backs the lease plan list screen: listing and filtering plans, submitting a plan for approval,
 * deleting, recalling, and loading the creator list. Every public method returns at once without
 * an attached view. Otherwise it builds a request carrying the stored uuid, except deletePlan,
 * which sends only the id, and enqueues the model call with its own callback field. Each callback
 * parses the body into a ResultInfo of the type it expects and sends code "200" to a specific
 * success method on the view. getPlanList and searchForMulticondition share mPlanListCallback, so
 * both results arrive through onSuccess. Transport failures become fixed messages rather than
 * exceptions.
 */
package com.hzy.projectmanager.function.lease.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.lease.bean.CreateUserBean;
import com.hzy.projectmanager.function.lease.bean.LeaseBean;
import com.hzy.projectmanager.function.lease.bean.LeasePlanBean;
import com.hzy.projectmanager.function.lease.contract.LeasePlanContract;
import com.hzy.projectmanager.function.lease.model.LeasePlanModel;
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

public class LeasePlanPresenter extends BaseMvpPresenter<LeasePlanContract.View> implements LeasePlanContract.Presenter {
    private static String TAG = "LeasePlanPresenter";
    private LeasePlanContract.Model mModel;

    public LeasePlanPresenter() {
        mModel = new LeasePlanModel();
    }

    @Override
    public void getPlanList(String nameCode) {

        if (!isViewAttached()) return;
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            // keyword is added only when nameCode is non-null. A null nameCode sends just the
            // uuid.
            if (null != nameCode)
                map.put("keyword", nameCode);

            mModel.getPlanListRequest(map).enqueue(mPlanListCallback);
            // showLoading runs after the call is enqueued. If building or enqueuing throws, the
            // catch prints it and loading is never shown.
            mView.showLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void searchForMulticondition(String projectId, String name, String createBy, String status, String statrTime, String endTime) {
        if (!isViewAttached()) return;
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("projectId", projectId);
            map.put("name", name);
            map.put("createBy", createBy);
            map.put("status", status);
            // The statrTime parameter is sent under the key startDate, and endTime under endDate.
            map.put("startDate", statrTime);
            map.put("endDate", endTime);
            mModel.getPlanListRequest(map).enqueue(mPlanListCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void submitPlan(String id, List<String> deploymentIds) {
        if (!isViewAttached()) return;
        try {
            // Capacity 2, but up to three entries are added. deploymentIds is included only for a
            // non-empty list, as one JSON string: a list of "a" and "b" becomes ["a","b"].
            Map<String, Object> map = new HashMap<>(2);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("id", id);
            Gson gson = new Gson();
            if (!ListUtil.isEmpty(deploymentIds)) {
                map.put("deploymentIds", gson.toJson(deploymentIds));
            }
            mModel.submitPlanRequest(map).enqueue(mSubmitPlanCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delete sends the bare plan id, without the uuid map the other requests use. Loading is shown
     * before the try, so it stays visible if enqueuing throws.
     */
    @Override
    public void deletePlan(String id) {
        if (!isViewAttached()) return;
        mView.showLoading();

        try {

            mModel.deletePlanRequest(id).enqueue(mDeletePlanCallback);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void recallPlan(String processInstanceId) {
        // A plan is recalled by its processInstanceId, not by the plan id used for submit and
        // delete.
        if (!isViewAttached()) return;
        try {
            Map<String, Object> map = new HashMap<>(2);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("processInstanceId", processInstanceId);
            mModel.recallPlanRequest(map).enqueue(mRecallPlanCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getCreateUser() {
        if (!isViewAttached()) return;
        try {
            Map<String, Object> map = new HashMap<>(1);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            mModel.getCreateUserRequest(map).enqueue(mGetUserCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
/*
* 查询用户
* */
    private Callback<ResponseBody> mGetUserCallback=new Callback<ResponseBody>() {
        // The response is parsed as a list of CreateUserBean and delivered through onSuccessUser.
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            if (!isViewAttached()) return;
            //更新UI
            mView.hideLoading();

            ResponseBody body = response.body();

            try {
                mView.hideLoading();
                if (null != body) {
                    Type type = new TypeToken<ResultInfo<List<CreateUserBean>>>() {
                    }.getType();
                    ResultInfo<List<CreateUserBean>> info = GsonParse.parseJson(body.string(), type);
                    if (null != info) {
                        if ("200".equals(info.getCode())) {
                            List<CreateUserBean> data = info.getData();

                            // On "200" the list goes to the view as parsed and may be null when
                            // the server sends no data.
                            mView.onSuccessUser(data);


                        } else {
                            mView.onFailure(info.getMessage());
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            // Transport failures show a fixed "cannot connect to server" message.
            mView.onFailure("无法连接服务器");
        }
    };

    /**
     * 获取计划列表回调
     */
    private Callback<ResponseBody> mPlanListCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            //更新UI
            mView.hideLoading();

            ResponseBody body = response.body();
            // Loading is already hidden, so a null body ends the request without telling the view
            // anything.
            if (null == body) {
                return;
            }
            try {
                Type type = new TypeToken<ResultInfo<List<LeasePlanBean>>>() {
                }.getType();
                ResultInfo<List<LeasePlanBean>> info = GsonParse.parseJson(body.string(), type);
                // A null parse also ends silently. Only a parsed reply with a non-200 code reaches
                // onFailure with the server's message.
                if (null == info) {
                    return;
                }
                if ("200".equals(info.getCode())) {
                    List<LeasePlanBean> data = info.getData();

                    // Both list-loading paths end here, so the view cannot tell a keyword search
                    // from a multi-condition search.
                    mView.onSuccess(data);


                } else {
                    mView.onFailure(info.getMessage());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            mView.onFailure("无法连接服务器");
        }
    };


    /**
     * 删除计划回调
     */
    private Callback<ResponseBody> mDeletePlanCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            mView.hideLoading();

            ResponseBody body = response.body();
            try {

                mView.hideLoading();

                if (null != body) {
                    Type type = new TypeToken<ResultInfo<LeaseBean>>() {
                    }.getType();
                    // Only the code is checked; the LeaseBean payload is not used.
                    ResultInfo<LeaseBean> info = GsonParse.parseJson(body.string(), type);
                    if (null != info) {
                        if ("200".equals(info.getCode())) {
                            mView.onDeleteSuccess();
                        } else {
                            mView.onFailure(info.getMessage());
                        }
                    }
                }

            } catch (IOException e) {
                // This is the only callback in this class that tells the view about an
                // IOException, using a fixed "data error" message.
                mView.onFailure("数据错误");
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {

            if (!isViewAttached()) return;
            mView.hideLoading();
            mView.onFailure("无法连接服务器");
        }
    };

    /**
     * 提交计划回调
     */

    private Callback<ResponseBody> mSubmitPlanCallback = new Callback<ResponseBody>() {

        // Submission replies carry a list of AudioListBean under data, and the branch depends on
        // the code.
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            ResponseBody body = response.body();
            if (null == body){
                return;
            }
            try {
                Type type = new TypeToken<ResultInfo<List<AudioListBean>>>(){}.getType();
                ResultInfo<List<AudioListBean>> info = GsonParse.parseJson(body.string(), type);
                if (null != info) {
                    List<AudioListBean> list = info.getData();
                    // Code "501" is not treated as a failure: its data list goes to
                    // onAudioListSuccess. submitPlan can send deploymentIds back on a later call.
                    if ("501".equals(info.getCode())) {
                        if (null != mView) {
                            mView.onAudioListSuccess(list);
                            mView.hideLoading();
                        }
                    } else if ("200".equals(info.getCode())) {
                        if (null != mView) {
                            mView.onSubmitSuccess();
                            mView.hideLoading();
                        }
                    } else {
                        if (null != mView) {
                            // Any other code shows the fixed text "submission for review failed"
                            // through onNoListSuccessful. The server's own message is not used.
                            mView.onNoListSuccessful("送审失败");
                            mView.hideLoading();
                        }
                    }
                }

            } catch (IOException e) {
                // An IOException is only printed; loading was already hidden at the top of
                // onResponse.
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.hideLoading();

            mView.onFailure("无法连接服务器");

        }
    };

    /**
     * 撤回计划回调
     */

    private Callback<ResponseBody> mRecallPlanCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            mView.hideLoading();

            ResponseBody body = response.body();

            try {
                mView.hideLoading();

                if (null != body) {
                    Type type = new TypeToken<ResultInfo<LeaseBean>>() {
                    }.getType();
                    ResultInfo<LeaseBean> info = GsonParse.parseJson(body.string(), type);
                    if (null != info) {
                        // A successful recall calls onRecallSuccess. Other codes pass the server
                        // message through onNoListSuccessful, unlike delete, which uses onFailure.
                        if ("200".equals(info.getCode())) {

                            mView.onRecallSuccess();
                        } else {
                            mView.onNoListSuccessful(info.getMessage());
                        }
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            // Transport failures here show a fixed "operation failed" message instead of the
            // connection message the other callbacks use.
            mView.onFailure("操作失败");
        }
    };

}
