/*
 * Loads the contract list for the invoice screens. getContractList sends the stored uuid plus four
 * filter strings through NameOfTheContractModel. The single callback field parses the reply into
 * ResultInfo<List<NameOfTheContractBean>> and delivers the list to onSuccess on code "200". Body
 * read errors and transport failures both reach the view through onError.
 */
package com.hzy.projectmanager.function.invoice.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.invoice.bean.NameOfTheContractBean;
import com.hzy.projectmanager.function.invoice.contract.NameOfTheContractContract;
import com.hzy.projectmanager.function.invoice.model.NameOfTheContractModel;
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

public class NameOfTheContractPresenter extends BaseMvpPresenter<NameOfTheContractContract.View> implements NameOfTheContractContract.Presenter {
    /**
     * The body is taken before the attach check, but nothing is read from it when detached.
     * hideLoading runs before parsing and again on the success path. A non-200 code or a null
     * parse result leaves the view without any result call.
     */
    private Callback<ResponseBody> getContractList = new Callback<ResponseBody>() {  //请求状态回调
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            final ResponseBody body = response.body();
        if (!isViewAttached()) {
            return;
        }
        mView.hideLoading();
        if (body != null) {
            try {
                //Data Json串转化成实体
                final String data = body.string();
                Type type = new TypeToken<ResultInfo<List<NameOfTheContractBean>>>() {
                }.getType();

                final ResultInfo<List<NameOfTheContractBean>> resultInfo = GsonParse.parseJson(data, type);
                if (resultInfo != null) {
                    final List<NameOfTheContractBean> nameOfTheContractBeans= resultInfo.getData();

                    if (resultInfo.getCode().equals("200")){  //返回成功标识
                        if (mView != null) {
                            mView.onSuccess(nameOfTheContractBeans);
                            mView.hideLoading();
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                // A failed body read is reported to the view here, whereas the project list
                // presenter only prints it.
                mView.onError(e);
            }
        }
    }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable e) {
            if (!isViewAttached()) {
                return;
            }
            // onError runs before hideLoading, so the view is still in its loading state while it
            // handles the error.
            mView.onError(e);
            mView.hideLoading();
    }
};


    private NameOfTheContractContract.Model mModel;

    public NameOfTheContractPresenter() {
        mModel = new NameOfTheContractModel();
    }

    @Override
    public void getContractList(String type, String projectId, String searchCondition, String isInfo) {
        if (!isViewAttached()) {
            return;
        }
        // Exceptions while building or enqueuing are only printed, and the view gets no call.
        try {
            // All five keys are always put, so a null filter argument is put as a null entry
            // rather than skipped.
            Map<String, Object> params = new HashMap<>(5);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            params.put("type", type);
            params.put("projectId", projectId);
            params.put("searchCondition", searchCondition);
            params.put("isInfo", isInfo);
            mModel.getContractList(params).enqueue(getContractList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
