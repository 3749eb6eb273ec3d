/*
 * Shows the approval records tied to one relation id and sends delete, submit-for-approval and
 * recall requests for them. Each public method returns at once when no view is attached; otherwise
 * it shows loading, builds a parameter map and enqueues the model's call. Each callback checks the
 * view again, hides loading, parses the body into a ResultInfo with GsonParse, and picks a view
 * method by the code string. A delete reply reads the row index from the shared delPos field,
 * which the per-request wrapper in delSelData must set before it forwards the reply. A null body
 * or a null parse result leads to no view call other than hiding loading.
 */
package com.hzy.projectmanager.function.settlement.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.settlement.bean.SettlementApprovalBean;
import com.hzy.projectmanager.function.settlement.contract.SettlementApprovalContract;
import com.hzy.projectmanager.function.settlement.model.SettlementApprovalModel;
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

public class SettlementApprovalPresenter extends BaseMvpPresenter<SettlementApprovalContract.View> implements SettlementApprovalContract.Presenter {

    /**
     * Created once in the constructor and used by every request method to build its Retrofit call.
     */
    private SettlementApprovalContract.Model mModel;

    /**
     * Row index of the delete whose reply is being handled, read back when the delete reply
     * arrives. Each request sets its own index just before its reply is passed on.
     */
    private  int delPos ;
    public SettlementApprovalPresenter() {
        mModel = new SettlementApprovalModel();
    }

    @Override
    public void getData(String relationId) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("relationId",relationId);
        mModel.getData(params).enqueue(mCallback);
    }

    /**
     * A reply with a code other than "200", a null body or a null parse result only hides loading.
     * An IOException from reading the body is printed and not reported to the view.
     */
    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    // The anonymous TypeToken subclass keeps the generic type, so Gson builds
                    // SettlementApprovalBean objects inside the list rather than plain maps.
                    Type type = new TypeToken<ResultInfo<List<SettlementApprovalBean>>>() {}.getType();
                    ResultInfo<List<SettlementApprovalBean>> info = GsonParse.parseJson(body.string(), type);
                    // Comparing from the constant side means a null code falls through without an
                    // exception.
                    if (info!=null && "200".equals(info.getCode())){
                        mView.onSuccess(info.getData());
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
            mView.onError(t);
        }
    };

    @Override
    public void delSelData(String id,int pos) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Kept with this request and set just before its reply is handled, because the delete
        // callback has no other way to know which row was removed.
        final int reqPos = pos;
        Map<String, Object> params = new HashMap<>(1);
        params.put("id",id);
        mModel.delData(params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                delPos = reqPos;
                mDelCallback.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A failure needs no row index, since mDelCallback.onFailure does not read delPos.
                mDelCallback.onFailure(call, t);
            }
        });
    }

    /**
     * Code "200" tells the view to remove row delPos; any other code, including a null one, shows
     * a no-permission or not-found message.
     */
    private Callback<ResponseBody> mDelCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    // The reply data is typed as String, but only the code is used.
                    Type type = new TypeToken<ResultInfo<String>>() {}.getType();
                    ResultInfo<String> info = GsonParse.parseJson(body.string(), type);
                    if (info!=null){
                        if ("200".equals(info.getCode())){
                            mView.refrushViewAfterDel(delPos);
                        }else {
                            mView.onResult("无权删除或者业务审批不存在");
                            mView.hideLoading();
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
            mView.onError(t);
        }
    };

    @Override
    public void sendApproval(String contractApprovalId, List<String> deployIds,String candsh) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> params = new HashMap<>(4);
        params.put("uuid", SPUtils.getInstance().getString("uuid"));
        params.put("id",contractApprovalId);
        if (TextUtils.isEmpty(candsh)){
            params.put("type","0");
        }else {
            params.put("type",candsh);
        }

        Gson gson = new Gson();
        if (!ListUtil.isEmpty(deployIds)){
            params.put("deploymentIds",gson.toJson(deployIds));
        }
        mModel.sendApproval(params).enqueue(mApprovalCallback);
    }

    /**
     * Code "501" is checked first and passes the AudioListBean list to onAudioSuccess; "200"
     * refreshes the view with a success message. Any other code, null included, shows a failure
     * message.
     */
    private Callback<ResponseBody> mApprovalCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    Type type = new TypeToken<ResultInfo<List<AudioListBean>>>() {}.getType();
                    ResultInfo<List<AudioListBean>> info = GsonParse.parseJson(body.string(), type);
                    if (info!=null){
                        // Read before the branch; only the "501" branch passes it on.
                        List<AudioListBean> data = info.getData();
                        if ("501".equals(info.getCode())){
                            mView.onAudioSuccess(data);
                        }else if ("200".equals(info.getCode())){
                            mView.refrushViewAfterSend("送审成功");
                        }else {
                            mView.onResult("送审失败");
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
            mView.onError(t);
            mView.hideLoading();
        }
    };

    @Override
    public void sendRecall(String processId) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> params = new HashMap<>(2);
        params.put("uuid", SPUtils.getInstance().getString("uuid"));
        params.put("processInstanceId",processId);
        mModel.sendRecall(params).enqueue(mRecallCallback);
    }

    /**
     * Code "200" refreshes the view with a recall-success message; any other code shows a
     * no-permission message.
     */
    private Callback<ResponseBody> mRecallCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    Type type = new TypeToken<ResultInfo<String>>() {}.getType();
                    ResultInfo<String> info = GsonParse.parseJson(body.string(), type);
                    if (info!=null){
                        String data = info.getData();
                        if (info.getCode().equals("200")) {
                            mView.refrushViewAfterSend("撤回成功");
                            mView.hideLoading();
                        }
                        else
                            mView.onResult("暂无权限,撤回失败");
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
            mView.onError(t);
            mView.hideLoading();
        }
    };

}
