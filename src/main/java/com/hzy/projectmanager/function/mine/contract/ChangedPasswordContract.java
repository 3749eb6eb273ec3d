/*
 * Contract for changing a password: the presenter takes the old and new password, and the view is
 * told of success or given a failure message.
 */
package com.hzy.projectmanager.function.mine.contract;

import com.hzy.modulebase.mvp.BaseMvpView;

/**
 * <p> 描述:修改密码    </p>
 */
public interface ChangedPasswordContract {
    interface View extends BaseMvpView {

        void changedSucceed();

        void changedFailure(String message);
    }

    /**
     * <p> 描述:P层 </p>
     */
    interface Presenter {
        void changedPassword(String oldPassword, String newPassword);
    }
}
