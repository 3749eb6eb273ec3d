/*
 * Loads alarm records for the current project and routes each reply to one of two view lists.
 * getContrailList builds the query, stores the new Call with its alarm type in a shared map and
 * enqueues it on one callback; the callback removes that entry, parses the body into a list and
 * picks the refresh method from the stored type. Replies and failures hide the loading indicator
 * unless the view has gone.
 */
package com.hzy.projectmanager.function.tower.presenter;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.tower.bean.AlarmRecordBean;
import com.hzy.projectmanager.function.tower.contract.AlarmRecordContract;
import com.hzy.projectmanager.function.tower.model.AlarmRecordModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.utils.FunctionProjectUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlarmRecordPresenter extends BaseMvpPresenter<AlarmRecordContract.View> implements AlarmRecordContract.Presenter {

    /**
     * Maps each in-flight Call to the sosType it was sent with; entries are added just before
     * enqueue and removed on either callback path, so only unanswered calls stay here.
     */
    private final Map<Call<ResponseBody>, String> mTypes = new HashMap<>();

    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // Removal comes before the attached check so a reply after detach still clears its
            // entry.
            String requestType = mTypes.remove(call);
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading(); //隐藏加载动画
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfo<List<AlarmRecordBean>> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<AlarmRecordBean>>>() {
                    }.getType());
                    List<AlarmRecordBean> data = resultInfo.getData();
                    // Type "0" fills the early list and "1" the call list; any other or missing
                    // type parses the reply but refreshes neither.
                    if("0".equals(requestType)){
                        mView.refreshEarlyList(data);
                    }else if("1".equals(requestType)){
                        mView.refreshCallList(data);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    mView.onError(e);
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            mTypes.remove(call);
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onError(t);
        }
    };
    private AlarmRecordContract.Model mModel = new AlarmRecordModel();

    @Override
    public void getContrailList(String boxId, String startDate, String endDate, String sosType) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> map = new HashMap<>(5);
        // The project id comes from the function project registered under this key; the other
        // filters are added only when non-empty, so an empty date leaves that bound out of the
        // query.
        map.put("project_id", FunctionProjectUtil.getFunctionProject("function_tdjc").getProjectId());
        if (!TextUtils.isEmpty(boxId)) {
            map.put("black_box_id", boxId);
        }
        if (!TextUtils.isEmpty(startDate)) {
            map.put("start_date", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            map.put("end_date", endDate);
        }
        // sos_type is always sent, even when null or empty, and the same value is kept as the
        // routing key below.
        map.put("sos_type", sosType);
        // Each request keeps its own sosType, so overlapping replies are routed by the type of
        // the call that produced them.
        Call<ResponseBody> call = mModel.getSOSList(map);
        mTypes.put(call, sosType);
        call.enqueue(mCallback);
    }

}
