/*
 * Only the View side has a method, receiving a DangerListBean; the Presenter and Model interfaces
 * declare nothing.
 */
package com.hzy.projectmanager.function.prevention.contract;

import com.hzy.projectmanager.function.prevention.bean.DangerListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

/**
 * 描述：隐患列表
 */
public interface DangerListContract {
    interface View extends BaseMvpView {
        void onSuccess(DangerListBean dangerListBean);
    }

    interface Presenter {

    }

    interface Model {

    }
}
