/*
 * Requests one page of tasks filtered by search text, urgency, status and responsible person, and
 * hands the parsed list to the attached view. getData builds the query map, gets a call from
 * AllTaskModel and enqueues it with the single shared callback. Every later response, success or
 * failure, comes back through that callback, which drops it if the view has detached.
 */
package com.hzy.projectmanager.function.task.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.task.bean.WorkTaskBean;
import com.hzy.projectmanager.function.task.contract.AllTaskContract;
import com.hzy.projectmanager.function.task.model.AllTaskModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllTaskPresenter extends BaseMvpPresenter<AllTaskContract.View> implements AllTaskContract.Presenter {

    /**
     * Shared by every getData call, so overlapping requests each report to the view in the order
     * they finish. A null body or a null parse result only hides loading.
     */
    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            ResponseBody body = response.body();
            if(body != null){
                try {
                    // Parses the whole body as a list of tasks; a malformed body throws and is
                    // printed and passed to the view's error callback.
                    ResultInfo<List<WorkTaskBean>> info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<WorkTaskBean>>>(){}.getType());
                    if(info != null){
                        if("200".equals(info.getCode())){
                            mView.onSuccess(info.getData());
                        }else {
                            // A non-200 code reaches the view as an empty list through onSuccess
                            // rather than as an error.
                            mView.onSuccess(new ArrayList<>());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mView.onError(e);
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            mView.onError(t);
        }
    };

    private AllTaskContract.Model mModel = new AllTaskModel();

    @Override
    public void getData(int page, String searchText, String responsibilityPersonId, String exigency, String taskname) {
        if (!isViewAttached()) return;
        // Eight entries exceed this map's resize threshold of 6 (capacity 8 times load factor
        // 0.75), so it grows once; the capacity only affects sizing.
        Map<String, Object> map = new HashMap<>(8);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("pageNum", page);
        map.put("pageSize", 10);
        map.put("name", searchText);
        map.put("exigency", exigency);
        // taskStatus is sent empty here, while the mine screen fixes it and the work screen takes
        // it from the caller.
        map.put("taskStatus", "");
        map.put("status", taskname);
        map.put("responsibility_person_id", responsibilityPersonId);
        Call<ResponseBody> call = mModel.getData(map);
        call.enqueue(mCallback);
    }
}
