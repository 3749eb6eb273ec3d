/*
 * Submits a new union purchase request in two network steps. send builds a UnionPurchaseAddBean
 * from the form values plus fixed defaults and hands it to getTokenid. getTokenid logs in with the
 * phone and password stored in SPUtils. On a successful login it calls save with the token, and
 * save posts the bean as JSON. Loading is shown once at the start of the login. It is hidden by a
 * failure branch of the login or, after a successful login, by save's reply. The view then gets
 * either onSuccess with the parsed PriceComparisonSuccessBean or onFailed with a fixed message.
 */
package com.hzy.projectmanager.information.materials.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.main.LoginRequestBean;
import com.hzy.modulebase.bean.main.LoginResultBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.information.materials.bean.PriceComparisonSuccessBean;
import com.hzy.projectmanager.information.materials.bean.UnionPurchaseAddBean;
import com.hzy.projectmanager.information.materials.contract.UnionPurchaseAddContract;
import com.hzy.projectmanager.information.materials.model.UnionPurchaseAddModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnionPurchaseAddPresenter extends BaseMvpPresenter<UnionPurchaseAddContract.View> implements UnionPurchaseAddContract.Presenter {
    /**
     * Created once in the constructor and used for both the login call and the submit call.
     */
    private final UnionPurchaseAddContract.Model mModel;

    public UnionPurchaseAddPresenter() {
        mModel = new UnionPurchaseAddModel();
    }

    @Override
    public void send(String productName,
                     String contacts,
                     String contactsPhone,
                     String productDesc,
                     String procurementNumber,
                     String controlAmount) {
        if (!isViewAttached()) {
            return;
        }
        // Besides the form values, the bean always carries company "no", an empty sku, and one
        // resource entry whose resources and resourcesCode are empty strings.
        UnionPurchaseAddBean goodsBean = new UnionPurchaseAddBean();
        goodsBean.setProductName(productName);
        goodsBean.setContacts(contacts);
        goodsBean.setContactsPhone(contactsPhone);
        goodsBean.setProductDesc(productDesc);
        goodsBean.setCompany("no");
        goodsBean.setSku("");
        goodsBean.setProcurementNumber(procurementNumber);
        goodsBean.setControlAmount(controlAmount);
        List<UnionPurchaseAddBean.ResourceDtosBean> resourceDtosBeanList = new ArrayList<>();
        UnionPurchaseAddBean.ResourceDtosBean resourceDtosBean = new UnionPurchaseAddBean.ResourceDtosBean();
        resourceDtosBean.setResources("");
        resourceDtosBean.setResourcesCode("");
        resourceDtosBeanList.add(resourceDtosBean);
        goodsBean.setResourceDtos(resourceDtosBeanList);

        // The bean is built before login so the login callback can pass it straight to save.
        getTokenid(goodsBean);
    }

    /**
     * The token from this login is needed by save, so the submission cannot start until this reply
     * arrives.
     */
    private void getTokenid(UnionPurchaseAddBean goodsBean) {
        String information_phone = SPUtils.getInstance().getString("information_phone");
        String information_password = SPUtils.getInstance().getString("information_password");
        try {
            // Loading shown here stays up through both requests; it is hidden in each failure
            // branch below or by save's reply.
            mView.showLoading();

            LoginRequestBean bean = new LoginRequestBean(information_phone, information_password);
            String json = new Gson().toJson(bean);
            // Uses the MediaType-first RequestBody.create overload, the reverse argument order of
            // the one in MySupplierForAskPricePresenter.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            mModel.loginInformationRequest(requestBody).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        try {
                            String data = responseBody.string();
                            LoginResultBean resultBean = GsonParse.parseJson(data, new TypeToken<LoginResultBean>() {
                            }.getType());
                            // Success is the string "0". hideLoading is not called on this branch;
                            // save's reply hides it.
                            if (resultBean != null && "0".equals(resultBean.getSuccess())) {
                                String tokenId = resultBean.getContent().getTokenId();
                                save(goodsBean, tokenId);
                            } else {
                                // Loading is hidden before the error message is shown.
                                mView.hideLoading();
                                mView.onFailed("用户名密码错误");
                            }
                        } catch (IOException e) {
                            mView.hideLoading();
                            mView.onFailed("无法连接服务器");
                            e.printStackTrace();
                        }
                    } else {
                        mView.hideLoading();
                        mView.onFailed("无法连接服务器");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    mView.onFailed("无法连接服务器");
                }
            });
        } catch (Exception e) {
            // Reached only for exceptions thrown synchronously while building or enqueuing the
            // login request.
            e.printStackTrace();
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onFailed("无法连接服务器");
        }
    }

    /**
     * Posts the bean as JSON along with the login token.
     */
    private void save(UnionPurchaseAddBean orderBean, String tokenId) {
        String json = new Gson().toJson(orderBean);
        RequestBody requestDetailBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mModel.send(tokenId, requestDetailBody).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                // Hidden as soon as any reply arrives; a null body then produces no message.
                mView.hideLoading();
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    String data = null;
                    try {
                        data = responseBody.string();
                        PriceComparisonSuccessBean result = GsonParse.parseJson(data, new TypeToken<PriceComparisonSuccessBean>() {
                        }.getType());
                        // Only a success code of "0" is passed to onSuccess. Any other code shows
                        // a generic system error, and a read or parse error shows the same.
                        if (result != null && "0".equals(result.getSuccess())) {
                            mView.onSuccess(result);
                        } else {
                            mView.onFailed("系统异常");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.onFailed("系统异常");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                // Transport failures of the submit step use a different message from the login
                // step's failures.
                mView.onFailed("服务器连接失败");
            }
        });
    }
}
