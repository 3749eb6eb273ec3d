/*
 * Model and Presenter declare no methods, and the View's only callback takes a LeaseBean, which
 * has no fields.
 */
package com.hzy.projectmanager.function.lease.contract;

import com.hzy.projectmanager.function.lease.bean.LeaseBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

/**
 * 租赁设备欢迎页
 */
public interface LeaseContract {

    interface Model {

    }

    interface View extends BaseMvpView {

        void onSuccess(LeaseBean bean);
    }

    interface Presenter {


    }

}
