/*
 * Fetches one worker's detail by id and shows it in the view. getWorkerInfo sends the id through
 * the model, and the mWorkerDetailCallback field parses the reply as PersonalInfo. The callback
 * reports through the view methods refreshDeviceDetail and noDeviceData, using the same two prompt
 * strings as the device detail presenter.
 */
package com.hzy.projectmanager.function.helmet.presenter;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.function.helmet.bean.PersonalInfo;
import com.hzy.projectmanager.function.helmet.contract.PersonalDetailContract;
import com.hzy.projectmanager.function.helmet.model.PersonalDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 人员信息Presenter
 */
public class PersonalDetailPresenter extends BaseMvpPresenter<PersonalDetailContract.View> implements PersonalDetailContract.Presenter {
    private PersonalDetailContract.Model mModel;

    public PersonalDetailPresenter() {
        mModel = new PersonalDetailModel();
    }

    /**
     * 获取人员信息
     * @param id
     */
    @Override
    public void getWorkerInfo(String id){
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("id", id);
            // No view check is done before sending. Any exception while building or enqueueing is
            // only printed, so the view gets no prompt.
            mModel.getUserInfo(map).enqueue(mWorkerDetailCallback);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //人员详情回调
    private Callback<ResponseBody> mWorkerDetailCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            // body() may be null on an HTTP error status; the view then gets the failure prompt.
            ResponseBody body = response.body();
            if (body == null) {
                mView.noDeviceData(MyApplication.getContext().getString(R.string.prompt_device_select_failure));
                return;
            }
            try {
                String string = body.string();
                Log.e("mWorkerDetailCallback",string);
                ResultInfo<PersonalInfo> resultInfo = GsonParse.parseJson(string, new TypeToken<ResultInfo<PersonalInfo>>() {}.getType());
                // Needs a parsed result and non-null data, and the code is not examined, so a
                // reply with any code is shown if it has data. A reply that parses to null or
                // lacks data gets the no-detail prompt instead of the failure prompt.
                if(resultInfo!=null && resultInfo.getData()!=null){
                    mView.refreshDeviceDetail(resultInfo.getData());
                }else {
                    mView.noDeviceData(MyApplication.getContext().getString(R.string.prompt_no_device_detail));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.noDeviceData(MyApplication.getContext().getString(R.string.prompt_device_select_failure));

        }
    };
}
