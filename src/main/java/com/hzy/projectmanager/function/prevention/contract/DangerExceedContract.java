/*
 * Only the View side has a method, receiving a DangerExceedBean; the Presenter and Model
 * interfaces declare nothing.
 */
package com.hzy.projectmanager.function.prevention.contract;

import com.hzy.projectmanager.function.prevention.bean.DangerExceedBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

/**
 * 描述：超期隐患
 */
public interface DangerExceedContract {
    interface View extends BaseMvpView {
        void onSuccess(DangerExceedBean exceedBeans);
    }

    interface Presenter {

    }

    interface Model {

    }
}
