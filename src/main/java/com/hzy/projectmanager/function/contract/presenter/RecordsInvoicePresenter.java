/*
 * Requests a contract's invoice records and passes the parsed list to the attached view.
 * getInvoiceList builds form fields from the stored uuid, the contract id and a search condition,
 * then queues the model's call. The callback field parses the JSON reply and sends the result to
 * onSuccess, onNoListSuccess or onError.
 */
package com.hzy.projectmanager.function.contract.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.contract.bean.RecordsInvoiceBean;
import com.hzy.projectmanager.function.contract.contract.RecordsInvoiceContract;
import com.hzy.projectmanager.function.contract.model.RecordsInvoiceModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecordsInvoicePresenter extends BaseMvpPresenter<RecordsInvoiceContract.View> implements RecordsInvoiceContract.Presenter {

    /**
     * Created in the constructor, before any request can be made.
     */
    private RecordsInvoiceContract.Model mModel;

    public RecordsInvoicePresenter() {
        this.mModel = new RecordsInvoiceModel();
    }

    @Override
    public void getInvoiceList(String contractId,String searchCondition) {
        if (!isViewAttached()) {
            return;
        }
        try {
            // The capacity of 3 matches the three fields put below. The uuid is read from SPUtils
            // storage on every call.
            Map<String, Object> map = new HashMap<>(3);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("contractId",contractId);
            map.put("searchCondition",searchCondition);

            // enqueue runs the request asynchronously. The callback field is already set at this
            // point, because field initializers run during construction.
            mModel.getInvoiceList(map).enqueue(getInvoiceList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The view is checked again because the reply can arrive after the view has detached.
     * hideLoading runs before parsing, so a null body, a null parse result or a read error leaves
     * the spinner hidden and makes no other view call.
     */
    private Callback<ResponseBody> getInvoiceList = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            ResponseBody body = response.body();
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            if (body != null) {
                try {
                    // body.string() consumes the whole reply. The TypeToken subclass keeps the
                    // generic type, so a reply with code "200" and a two-item data array reaches
                    // onSuccess as a two-element RecordsInvoiceBean list.
                    ResultInfo<List<RecordsInvoiceBean>> info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<RecordsInvoiceBean>>>() {
                    }.getType());
                    if (info != null) {
                        if (info.getCode().equals("200")) {
                            List<RecordsInvoiceBean> data = info.getData();
                            if (mView != null){
                                mView.onSuccess(data);
                            }
                        } else {
                            mView.onNoListSuccess(info.getMessage());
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
        }
    };
}
