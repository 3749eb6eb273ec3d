/*
 * Declares the presenter calls for the forgotten-password flow and the view callbacks that report
 * their results, with one shared requestFailure for every error message.
 */
package com.hzy.projectmanager.function.login.contract;

import com.hzy.modulebase.bean.login.CompanyInfoBean;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.List;

/**
 * 忘记密码：按手机号查所属公司，校验短信验证码，然后重设密码
 */
public interface ForgetPasswordContract {

    interface View extends BaseMvpView {
        void requestCompanyListSucceed(List<CompanyInfoBean> list);

        void requestVerificationCodeSucceed();

        void checkVerificationCodeSucceed();

        void requestFailure(String message);
    }

    interface Presenter {
        void requestCompanyList(String phone);

        void checkVerificationCode(String phone, String code);
    }
}
