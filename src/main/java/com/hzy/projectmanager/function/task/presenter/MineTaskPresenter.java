/*
 * Loads pages of the current user's tasks and runs the dpCban action on a single task, reporting
 * each result to the attached view. Both operations build a map with the stored uuid, get an
 * unexecuted call from MineTaskModel and enqueue it. List replies go through mCallback to
 * onSuccess, while dpCban replies go through mBanCallback to onCuiSuccess. Each callback returns
 * early when the view has detached, and otherwise hides loading before anything else.
 */
package com.hzy.projectmanager.function.task.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.task.bean.WorkTaskBean;
import com.hzy.projectmanager.function.task.contract.MineTaskContract;
import com.hzy.projectmanager.function.task.model.MineTaskModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MineTaskPresenter extends BaseMvpPresenter<MineTaskContract.View> implements MineTaskContract.Presenter {

    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            ResponseBody body = response.body();
            if(body != null){
                try {
                    // Same parsing rule as the other list screens: non-200 codes give an empty
                    // list and parse errors go to the view's error callback.
                    ResultInfo<List<WorkTaskBean>> info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<WorkTaskBean>>>(){}.getType());
                    if(info != null){
                        if("200".equals(info.getCode())){
                            mView.onSuccess(info.getData());
                        }else {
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

    /**
     * Parses the reply as a raw ResultInfo and looks only at its code: 200 gives
     * onCuiSuccess(true), any other code gives false, and a parse exception goes to onError
     * instead. A null body or null parse result leaves the view with loading hidden and no result.
     */
    private Callback<ResponseBody> mBanCallback = new Callback<ResponseBody>() {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            ResponseBody body = response.body();
            if(body != null){
                try {
                    ResultInfo info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo>(){}.getType());
                    if(info != null){
                        if("200".equals(info.getCode())){
                            mView.onCuiSuccess(true);
                        }else {
                            mView.onCuiSuccess(false);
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

    private MineTaskContract.Model mModel = new MineTaskModel();

    @Override
    public void getData(int page, String searchText, String exigency, String taskname) {
        if (!isViewAttached()) return;
        Map<String, Object> map = new HashMap<>(7);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("pageNum", page);
        map.put("pageSize", 10);
        map.put("name", searchText);
        map.put("exigency", exigency);
        // taskStatus is fixed to "5" for this screen, so the caller cannot choose it, and the
        // other filters come from the arguments.
        map.put("taskStatus", "5");
        map.put("status", taskname);
        Call<ResponseBody> call = mModel.getData(map);
        call.enqueue(mCallback);
    }

    @Override
    public void doCban(String id) {
        if (!isViewAttached()) return;
        // Loading is shown before the request so that mBanCallback's hideLoading pairs with it on
        // both success and failure.
        mView.showLoading();
        Map<String, Object> map = new HashMap<>(4);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("id", id);
        // The action is sent with a blank name and attachment, so only id and uuid carry values.
        map.put("name", "");
        map.put("attachment", "");
        Call<ResponseBody> call = mModel.dpCban(map);
        call.enqueue(mBanCallback);
    }
}
