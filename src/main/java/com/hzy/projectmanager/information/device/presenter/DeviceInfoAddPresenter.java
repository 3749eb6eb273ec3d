/*
 * Submits a device information entry in two chained asynchronous steps. send fills a
 * DeviceRequirementAddBean from the form values and calls getTokenId, which logs in with the phone
 * and password stored in SPUtils. Only when that login reply has success "0" does saveData post
 * the bean as JSON with the returned token. The loading indicator shown in send stays up across
 * both requests, and whichever callback ends the chain hides it. querydictForUnit runs on its own,
 * loading the equipment_type dictionary for the view. Every callback returns early once the view
 * has detached.
 */
package com.hzy.projectmanager.information.device.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.main.LoginRequestBean;
import com.hzy.modulebase.bean.main.LoginResultBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.information.device.bean.DeviceRequirementAddBean;
import com.hzy.projectmanager.information.device.contract.DeviceInfoAddContract;
import com.hzy.projectmanager.information.device.model.DeviceInfoAddModel;
import com.hzy.projectmanager.information.materials.bean.PriceComparisonSuccessBean;
import com.hzy.projectmanager.information.materials.bean.PriceDictBean;
import com.hzy.projectmanager.information.materials.bean.PriceDictRequestBean;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeviceInfoAddPresenter extends BaseMvpPresenter<DeviceInfoAddContract.View> implements DeviceInfoAddContract.Presenter {

    /**
     * Day-precision pattern (four-digit year, then two-digit month and day, joined by hyphens),
     * used only to stamp the entry time on each submission.
     */
    private final DateFormat DEFAULT_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * The model has no fields and builds a fresh Call on each method, so one instance serves every
     * request this presenter makes.
     */
    private final DeviceInfoAddContract.Model mModel = new DeviceInfoAddModel();

    /**
     * Only builds the bean and starts the login step; the real submission happens later in
     * saveData once a token arrives. A return from this method does not mean anything was sent.
     */
    @Override
    public void send(final String equipment, final String type, final String model, final String amount,
                     final String detailed, final String mode, final String linkman, final String linkmanMode,
                     final String servicesaddr, final String finished_price, final String baddr,
                     final String word_province, final String waddr, final String word_city,
                     final String eaddr, final String word_area, String companyNameStr,int rentType) {

        // With no view attached, nothing is shown or sent, because every outcome of the chain is
        // reported through mView.
        if (!isViewAttached()) {
            return;
        }
        // Shown once here and kept visible through both the login and the submit request; the
        // callbacks in getTokenId and saveData must hide it on every ending path.
        mView.showLoading();

        DeviceRequirementAddBean bean = new DeviceRequirementAddBean();
        bean.setEquipment(equipment);
        bean.setType(type);
        bean.setModel(model);
        bean.setAmount(amount);
        bean.setDetailed(detailed);
        bean.setMode(mode);
        // This form has no service cycle or start date inputs, so both are filled with empty
        // strings.
        bean.setServiseCycle("");
        bean.setLinkman(linkman);
        bean.setLinkmanMode(linkmanMode);
        // Entry time is the device's current date at submit time, formatted with DEFAULT_FORMAT.
        bean.setEntryTime(TimeUtils.getNowString(DEFAULT_FORMAT));
        bean.setStartDate("");
        bean.setAction(1);
        bean.setCompanyName(companyNameStr);
        bean.setServiseaddr(servicesaddr);
        bean.setPrice(finished_price);
        // Province, city and area are joined with single spaces, so "A", "B", "C" give "A B C"; by
        // Java string concatenation a null part becomes the text "null".
        bean.setWordaddr(word_province+" "+word_city+" "+word_area);

        bean.setRentType(rentType);
        // Continues asynchronously: login first, then saveData with the token from the login
        // reply.
        getTokenId(bean);
    }

    /**
     * Second step of send, reached only from the success branch of getTokenId with a token taken
     * from the login reply.
     */
    private void saveData(final DeviceRequirementAddBean bean, final String tokenId) {
        if (!isViewAttached()) {
            return;
        }
        Gson gson = new Gson();
        String postdata = gson.toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postdata);
        // When the body is null, or parsing throws, the loading indicator is hidden and the view
        // gets a failure message.
        mModel.send(tokenId, requestBody).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(final Call<ResponseBody> call, final Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                // Hidden before the body is inspected, so every branch below leaves the indicator
                // gone.
                mView.hideLoading();
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        String resultStr = body.string();
                        PriceComparisonSuccessBean resultBean = GsonParse.parseJson(resultStr, new TypeToken<PriceComparisonSuccessBean>() {
                        }.getType());
                        // Only a parsed reply whose success field equals "0" counts as success;
                        // any other value, a missing field or a null bean goes to onFail.
                        if (resultBean != null && "0".equals(resultBean.getSuccess())) {
                            mView.onSuccess(resultBean);
                        } else {
                            mView.onFail("\u7cfb\u7edf\u5f02\u5e38");
                        }
                    } catch (final Exception e) {
                        e.printStackTrace();
                        mView.onFail("\u7cfb\u7edf\u5f02\u5e38");
                    }
                } else {
                    mView.onFail("\u7cfb\u7edf\u5f02\u5e38");
                }
            }

            @Override
            public void onFailure(final Call<ResponseBody> call, final Throwable t) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                // A transport failure, with no HTTP reply, uses a different fixed message from the
                // status and parse failures above.
                mView.onFail("\u670d\u52a1\u5668\u8fde\u63a5\u5931\u8d25");
            }
        });
    }

    /**
     * Logs in again for every submission with the credentials saved under information_phone and
     * information_password; no token is read from storage here.
     */
    private void getTokenId(final DeviceRequirementAddBean supplyBean) {
        String phone = SPUtils.getInstance().getString("information_phone");
        String password = SPUtils.getInstance().getString("information_password");
        // The outer try covers building and enqueueing the login request; an exception there ends
        // the chain with the connection-failure message.
        try {
            LoginRequestBean loginRequestBean = new LoginRequestBean(phone, password);
            Gson gson = new Gson();
            String postdata = gson.toJson(loginRequestBean);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postdata);
            mModel.loginInformationRequest(requestBody).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(final Call<ResponseBody> call, final Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            LoginResultBean loginResult = GsonParse.parseJson(body.string(), new TypeToken<LoginResultBean>() {
                            }.getType());
                            if (loginResult != null && "0".equals(loginResult.getSuccess())) {
                                // On success the user id from the reply is saved under userId as a
                                // side effect; the token itself is only passed on to saveData, not
                                // stored.
                                String tokenId = loginResult.getContent().getTokenId();
                                SPUtils.getInstance().put("userId", loginResult.getContent().getId());
                                saveData(supplyBean, tokenId);
                            } else {
                                // A reply that does not parse to a bean with success "0" ends the
                                // chain here, with a message distinct from the connection-failure
                                // one.
                                mView.hideLoading();
                                mView.onFail("\u7528\u6237\u540d\u5bc6\u7801\u9519\u8bef");
                            }
                        } catch (Exception e) {
                            if (!isViewAttached()) {
                                return;
                            }
                            mView.hideLoading();
                            mView.onFail("\u65e0\u6cd5\u8fde\u63a5\u670d\u52a1\u5668");
                            e.printStackTrace();
                        }
                    } else {
                        mView.hideLoading();
                        mView.onFail("\u65e0\u6cd5\u8fde\u63a5\u670d\u52a1\u5668");
                    }
                }

                @Override
                public void onFailure(final Call<ResponseBody> call, final Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    mView.onFail("\u65e0\u6cd5\u8fde\u63a5\u670d\u52a1\u5668");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onFail("\u65e0\u6cd5\u8fde\u63a5\u670d\u52a1\u5668");
        }
    }

    /**
     * Loads the equipment_type dictionary for the view. Unlike send, it never shows the loading
     * indicator.
     */
    @Override
    public void querydictForUnit() {
        if (!isViewAttached()) {
            return;
        }

        PriceDictRequestBean bean = new PriceDictRequestBean("equipment_type");
        Gson gson = new Gson();
        String postdata = gson.toJson(bean);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postdata);

        mModel.querydict(requestBody).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(final Call<ResponseBody> call, final Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                ResponseBody body = response.body();
                // A null body or a parse error is only logged; the view gets no callback in those
                // cases.
                if (body != null) {
                    try {
                        PriceDictBean beans = GsonParse.parseJson(body.string(), new TypeToken<PriceDictBean>() {
                        }.getType());
                        // The parsed bean is passed on as it is, without checking any success
                        // field.
                        mView.onQuerydictForUnit(beans);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(final Call<ResponseBody> call, final Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                mView.onFail("\u670d\u52a1\u5668\u8fde\u63a5\u5931\u8d25");
            }
        });
    }
}
