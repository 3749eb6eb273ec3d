/*
 * Fetches one list of funds records for a project using the caller's filters plus several fixed
 * parameters, and passes the list to the view. A loading indicator is shown before the request and
 * hidden on every path that reaches the view. Server rejections and body read errors go to onFail,
 * and network failures go to onError with the raw Throwable.
 */
package com.hzy.projectmanager.function.management.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.management.bean.GetMoneyBean;
import com.hzy.projectmanager.function.management.contract.PayMoneyContract;
import com.hzy.projectmanager.function.management.model.PayMoneyModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayMoneyPresenter extends BaseMvpPresenter<PayMoneyContract.View> implements PayMoneyContract.Presenter {

    private PayMoneyContract.Model mModel = new PayMoneyModel();

    /**
     * The five caller arguments are sent alongside fixed values for type, tabType and dataTypeStr,
     * so changing those fixed values changes every call made through this method.
     */
    @Override
    public void getFundsTotalList(String projectId, String label, String name, String cusName, String dataType) {
        if (!isViewAttached()) {
            return;
        }
        // The spinner is shown before the try, so each path below hides it as long as the view is
        // still attached.
        mView.showLoading();
        try {
            // Nine entries for a capacity of nine: HashMap resizes past its load factor, so the
            // map may grow once, without losing entries.
            Map<String, Object> map = new HashMap<>(9);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("projectId", projectId);
            map.put("label", label);
            map.put("type", "2");
            map.put("name", name);
            map.put("cusName", cusName);
            map.put("dataType", dataType);
            map.put("dataTypeStr", "");
            map.put("tabType", "2");
            mModel.getFundsTotalList(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        try {
                            // The body is read into a string first because string() can be called
                            // only once on a ResponseBody.
                            String json = responseBody.string();
                            ResultInfo<List<GetMoneyBean>> value = GsonParse.parseJson(json, new TypeToken<ResultInfo<List<GetMoneyBean>>>() {
                            }.getType());
                            if (value != null) {
                                String code = value.getCode();
                                if (code.equals("200")) {
                                    List<GetMoneyBean> list = value.getData();
                                    if (null != mView){
                                        mView.onSuccess(list);
                                    }
                                } else {
                                    // A non-"200" code reports a fixed failure text. A null parse
                                    // result, however, produces no callback, and the spinner has
                                    // already been hidden.
                                    mView.onFail("获取失败");
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A read failure is both logged and reported through the same failure
                            // text as a server rejection.
                            mView.onFail("获取失败");
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    // Unlike the other paths, the Throwable itself goes to the view, so it can
                    // tell network errors apart from server rejections.
                    mView.onError(t);
                }
            });
        } catch (Exception e) {
            // If building the map or enqueuing throws after the spinner was shown, it is hidden
            // here, but only while a view is attached.
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            e.printStackTrace();
        }
    }
}
