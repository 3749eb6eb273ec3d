/*
 * Loads one page of fund ledger entries, filtered by a keyword and a project status code, and
 * gives them to the attached view. projectLedgerList puts the filters, paging values and the uuid
 * stored in SPUtils into a map and enqueues the model call. The projectLedgerList callback parses
 * the body as ResultInfo<List<MoneyStandingBookBean>>. It routes code "200" to onSuccess, and a
 * null body or any other code to onNoListSuccess. Read failures and transport failures both end in
 * onError.
 */
package com.hzy.projectmanager.function.money.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.money.bean.MoneyStandingBookBean;
import com.hzy.projectmanager.function.money.contract.MoneyStandingBookContract;
import com.hzy.projectmanager.function.money.model.MoneyStandingBookModel;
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

/**
 * 资金台账
 */
public class MoneyStandingBookPresenter extends BaseMvpPresenter<MoneyStandingBookContract.View> implements MoneyStandingBookContract.Presenter {

    /**
     * The presenter keeps one model instance and uses it for every ledger request.
     */
    private MoneyStandingBookContract.Model mModel = new MoneyStandingBookModel();

    @Override
    public void projectLedgerList(String keyWord, String projectStatusCode, int page, int num) {
        // No request is sent unless a view is attached to receive the page.
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(2);
            // Each request carries the uuid currently stored in SPUtils, read again on every call.
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("keyWord", keyWord);
            map.put("projectStatusCode", projectStatusCode);
            // page and num are boxed into Integer values and are sent exactly as the caller passed
            // them, with no range check.
            map.put("page", page);
            map.put("num", num);
            mModel.projectLedgerList(map).enqueue(projectLedgerList);
        } catch (Exception e) {
            // Exceptions while building or enqueuing the request are printed only, and the view is
            // not notified.
            e.printStackTrace();
        }
    }

    /**
     * A single callback field handles the responses for every projectLedgerList call.
     */
    private Callback<ResponseBody> projectLedgerList = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody responseBody = response.body();
            try {
                if (responseBody != null) {
                    String data = responseBody.string();
                    // The TypeToken subclass keeps the nested generic type, so Gson can build the
                    // list of MoneyStandingBookBean and not raw maps.
                    Type type = new TypeToken<ResultInfo<List<MoneyStandingBookBean>>>() {
                    }.getType();
                    ResultInfo<List<MoneyStandingBookBean>> obj = GsonParse.parseJson(data, type);
                    if (obj != null) {
                        List<MoneyStandingBookBean> list = obj.getData();
                        if (mView != null) {
                            // Success means the exact string "200". The list from the response,
                            // including an empty one, goes to onSuccess. Any other code goes to
                            // onNoListSuccess.
                            if (obj.getCode().equals("200")) {
                                mView.onSuccess(list);
                            } else {
                                mView.onNoListSuccess();
                            }
                        }
                    }
                } else {
                    // A null body, which Retrofit returns for a non-successful status, is shown as
                    // an empty result.
                    if (mView != null) {
                        mView.onNoListSuccess();
                    }
                }

            } catch (IOException e) {
                // A read error is logged and reported to the view.
                e.printStackTrace();
                if (mView != null) {
                    mView.onError(e);
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            // Transport failures are passed to the view unchanged through onError.
            mView.onError(t);
        }
    };

}
