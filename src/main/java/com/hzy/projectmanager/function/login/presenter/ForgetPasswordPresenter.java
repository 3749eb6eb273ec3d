/*
 * Sends the two server requests of the forgotten-password flow, a company lookup by phone and an
 * SMS code check, and reports each result to the attached view. Both calls follow one pattern. A
 * reply is dropped if the view has detached, a reply that is not isSuccess passes its msg to
 * requestFailure, and a transport error passes the exception message there too.
 */
package com.hzy.projectmanager.function.login.presenter;

import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.bean.login.CompanyInfoBean;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.projectmanager.function.login.contract.ForgetPasswordContract;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.HashMap;
import java.util.Map;

public class ForgetPasswordPresenter extends BaseMvpPresenter<ForgetPasswordContract.View> implements ForgetPasswordContract.Presenter {

    /**
     * 手机号所属的公司（租户）
     */
    @Override
    public void requestCompanyList(String phone) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        // The phone goes as a query parameter of a GET.
        HZYBaseRequest.getInstance().get(mView, false)
                .query("api/blade-system/tenant/select-by-phone", params, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        // Callbacks can arrive after the page closes, so they check the view first
                        // rather than calling a detached view.
                        if (!isViewAttached()) {
                            return;
                        }
                        if (responseBean.isSuccess()) {
                            // The data JSON is parsed as an array of CompanyInfoBean and handed to
                            // the view as a list.
                            mView.requestCompanyListSucceed(JUtils.parseArray(responseBean.getDataJson(), CompanyInfoBean.class));
                        } else {
                            mView.requestFailure(responseBean.getMsg());
                        }
                    }

                    @Override
                    public boolean onError(Throwable e, int code) {
                        if (isViewAttached()) {
                            // e.getMessage() may be null, and that null is what requestFailure
                            // receives.
                            mView.requestFailure(e.getMessage());
                        }
                        // Returns false after reporting, the same as in checkVerificationCode.
                        return false;
                    }
                });
    }

    /**
     * 校验短信验证码
     */
    @Override
    public void checkVerificationCode(String phone, String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);
        // Phone and code go as form fields of a POST; success carries no data, only the call to
        // checkVerificationCodeSucceed.
        HZYBaseRequest.getInstance().post(mView, false)
                .form("api/blade-resource/sms/endpoint/validate-message", params, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        if (!isViewAttached()) {
                            return;
                        }
                        if (responseBean.isSuccess()) {
                            mView.checkVerificationCodeSucceed();
                        } else {
                            mView.requestFailure(responseBean.getMsg());
                        }
                    }

                    @Override
                    public boolean onError(Throwable e, int code) {
                        if (isViewAttached()) {
                            mView.requestFailure(e.getMessage());
                        }
                        return false;
                    }
                });
    }
}
