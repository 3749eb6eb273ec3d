/*
 * Submits an equipment requirement through two chained network calls, and separately loads the
 * equipment type dictionary for the view. send copies the form values into a
 * DeviceRequirementAddBean and starts getTokenID, which logs in with stored credentials. Only a
 * successful login passes its token to saveData, which posts the bean as JSON. Every callback
 * first checks that the view is still attached, and each ending of the send chain hides the
 * loading indicator that send showed, so a new branch must hide it too.
 */
package com.hzy.projectmanager.information.device.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.main.LoginRequestBean;
import com.hzy.modulebase.bean.main.LoginResultBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.information.device.bean.DeviceRequirementAddBean;
import com.hzy.projectmanager.information.device.contract.DeviceRequirementAddContract;
import com.hzy.projectmanager.information.device.model.DeviceRequirementAddModel;
import com.hzy.projectmanager.information.materials.bean.PriceComparisonSuccessBean;
import com.hzy.projectmanager.information.materials.bean.PriceDictBean;
import com.hzy.projectmanager.information.materials.bean.PriceDictRequestBean;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeviceRequirementAddPresenter extends BaseMvpPresenter<DeviceRequirementAddContract.View>
        implements DeviceRequirementAddContract.Presenter {

    /**
     * Builds the Retrofit calls for login, requirement submission and dictionary lookup; one
     * instance lives as long as the presenter.
     */
    private final DeviceRequirementAddContract.Model mModel;

    public DeviceRequirementAddPresenter() {
        mModel = new DeviceRequirementAddModel();
    }

    /**
     * Returns before showLoading when no view is attached, so no request starts for a detached
     * screen.
     */
    @Override
    public void send(String equipment, String type, String model, String amount, String detailed, String mode, String serviseCycle, String linkman, String linkmanMode, String entryTime,
                     String startDate, String extra, String provinceCode, String cityCode,String cityName, String countyCode,String street) {
        if (!isViewAttached()) return;
        mView.showLoading();
        DeviceRequirementAddBean requirementAddBean=new DeviceRequirementAddBean();
        requirementAddBean.setEquipment(equipment);
        requirementAddBean.setType(type);

        requirementAddBean.setModel(model);
        requirementAddBean.setAmount(amount);
        requirementAddBean.setDetailed(detailed);
        requirementAddBean.setMode(mode);
        requirementAddBean.setServiseCycle(serviseCycle);
        requirementAddBean.setLinkman(linkman);
        requirementAddBean.setLinkmanMode(linkmanMode);
        requirementAddBean.setEntryTime(entryTime);
        requirementAddBean.setStartDate(startDate);
        // Action is fixed at 0, and company name and service address are sent as empty strings
        // whatever the form holds.
        requirementAddBean.setAction(0);
        requirementAddBean.setCompanyName("");
        requirementAddBean.setServiseaddr("");
        // Joins provinceCode, cityName and street with single spaces, so "11", "City" and "Main
        // St" give "11 City Main St"; a null part appears as the text null.
        requirementAddBean.setWordaddr(provinceCode+" "+cityName+" "+street);
        // The bean is not posted yet, because the submission needs the token that the login step
        // returns.
        getTokenID(requirementAddBean);
    }

    /**
     * Serialises the bean with Gson and posts it with the token in the tokenId header; the view
     * gets onSuccess only when the reply's success field is the string "0".
     */
    private void saveData(DeviceRequirementAddBean supplyAddBean, String tokenID) {
        if (!isViewAttached())return;
        Gson gson=new Gson();
        String json =gson.toJson(supplyAddBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mModel.send(tokenID,requestBody).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached())return;
                // Loading is hidden before the body is read, so a null body or a parse exception
                // ends the request with no onSuccess or onFail, only a printed stack trace.
                mView.hideLoading();

                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    try {
                        PriceComparisonSuccessBean putInResultInfo = GsonParse.parseJson(responseBody.string(), new TypeToken<PriceComparisonSuccessBean>() {}.getType());
                        if (putInResultInfo != null && "0".equals(putInResultInfo.getSuccess())) {
                           mView.onSuccess(putInResultInfo);
                        } else {
                            // Any other success value, or a null parse result, is shown as a
                            // generic system-error message.
                            mView.onFail("系统异常");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached())return;
                mView.hideLoading();
                // Transport failures such as no network arrive here rather than in onResponse.
                mView.onFail("服务器连接失败");
            }
        });
    }

    /**
     * 获取token
     *
     */
    private void getTokenID(DeviceRequirementAddBean supplyBean) {
        // Login reuses the phone and password stored under these SPUtils keys rather than any
        // value from the form.
        String phoneStr = SPUtils.getInstance().getString("information_phone");
        String passwordStr = SPUtils.getInstance().getString("information_password");
        try {
            LoginRequestBean requestBean=new LoginRequestBean(phoneStr,passwordStr);
            Gson gson=new Gson();
            String json =gson.toJson(requestBean);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            mModel.loginInformationRequest(requestBody).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached())return;

                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        try {
                            LoginResultBean resultBean = GsonParse.parseJson(responseBody.string(), new TypeToken<LoginResultBean>() {}.getType());
                            if (resultBean != null && "0".equals(resultBean.getSuccess())) {
                                String token = resultBean.getContent().getTokenId();
                                // The user id from the login reply is saved under userId before
                                // the submission starts, so it stays stored even if the submission
                                // later fails.
                                SPUtils.getInstance().put("userId", resultBean.getContent().getId());
                                // Loading stays visible across this hand-off; saveData's callback
                                // hides it.
                                saveData(supplyBean,token);
                            } else {
                                mView.hideLoading();
                                mView.onFail("用户名密码错误");
                            }
                        } catch (IOException e) {
                            if (!isViewAttached())return;
                            mView.hideLoading();
                            mView.onFail("无法连接服务器");
                            e.printStackTrace();
                        }
                    } else {
                        // An empty login reply only hides the loading indicator and tells the view
                        // nothing else.
                        mView.hideLoading();
                    }
                }
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached())return;
                    mView.hideLoading();
                    mView.onFail("无法连接服务器");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (!isViewAttached())return;
            mView.hideLoading();
            mView.onFail("无法连接服务器");
        }
    }


    /**
     * Requests the entries for the equipment_type dictionary key and passes the parsed
     * PriceDictBean to the view without checking its success field, so the view must handle
     * unsuccessful results.
     */
    @Override
    public void querydictForUnit() {

        if (!isViewAttached()) return;
        PriceDictRequestBean priceDictRequestBean=new PriceDictRequestBean("equipment_type");
        Gson gson=new Gson();
        String json = gson.toJson(priceDictRequestBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // This lookup never shows the loading indicator, yet onFailure still calls hideLoading.
        mModel.querydict(requestBody).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached())return;

                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    try {
                        PriceDictBean putInResultInfo = GsonParse.parseJson(responseBody.string(), new TypeToken<PriceDictBean>() {}.getType());
                            mView.onQuerydictForUnit(putInResultInfo);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached())return;
                mView.hideLoading();
                mView.onFail("服务器连接失败");
            }
        });
    }
}
