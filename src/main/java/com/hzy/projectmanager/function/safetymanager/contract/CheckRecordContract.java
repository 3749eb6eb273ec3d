/*
 * Declares only a view callback that takes one CheckRecordBean; the model and presenter interfaces
 * have no members, so implementing them adds no obligations.
 */
package com.hzy.projectmanager.function.safetymanager.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.safetymanager.bean.CheckRecordBean;

/**
 * @Description:    安全管理--隐患查改
 */

public interface CheckRecordContract {

    interface View extends BaseMvpView {

        void onSuccess(CheckRecordBean bean);

    }

    interface Model {

    }

    interface Presenter {

    }
}
