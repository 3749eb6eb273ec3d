/*
 * Loads the detail list for one funds record. preCreate checks that a view is attached, then sends
 * the stored uuid and the fundsRecordId through ReturnMoneyBookDetailModel. The preCreate callback
 * parses the reply into a ResultInfo list of ReturnMoneyBookDetailBean for the view, while network
 * failures reach it through onError.
 */
package com.hzy.projectmanager.function.money.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.money.bean.ReturnMoneyBookDetailBean;
import com.hzy.projectmanager.function.money.contract.ReturnMoneyBookDetailContract;
import com.hzy.projectmanager.function.money.model.ReturnMoneyBookDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReturnMoneyBookDetailPresenter extends BaseMvpPresenter<ReturnMoneyBookDetailContract.View> implements ReturnMoneyBookDetailContract.Presenter {

    private ReturnMoneyBookDetailContract.Model mModel;

    public ReturnMoneyBookDetailPresenter() {
        this.mModel = new ReturnMoneyBookDetailModel();
    }

    @Override
    public void preCreate(String fundsRecordId) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(3);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("fundsRecordId", fundsRecordId);
            // Exceptions raised while building or enqueuing the request are printed and swallowed,
            // leaving the view without any callback.
            mModel.preCreate(map).enqueue(preCreate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Callback<ResponseBody> preCreate = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // The view is re-checked because it may detach before the reply arrives.
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            // A null body, or an IOException while reading it, ends handling without notifying the
            // view.
            if (body != null) {
                try {
                    ResultInfo<List<ReturnMoneyBookDetailBean>> listResultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<ReturnMoneyBookDetailBean>>>() {
                    }.getType());
                    if (listResultInfo != null) {
                        List<ReturnMoneyBookDetailBean> list = listResultInfo.getData();
                        if (mView != null) {
                            // The data list goes to onSuccess whatever code the result carries,
                            // and it may be null.
                            mView.onSuccess(list);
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
            // Transport failures are passed to the view as the original Throwable.
            mView.onError(t);
        }
    };
}
