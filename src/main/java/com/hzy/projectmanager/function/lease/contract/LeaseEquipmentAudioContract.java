/*
 * Declares only a View callback taking LeaseEquipmentAudioBean, which has no fields, while Model
 * and Presenter declare nothing.
 */
package com.hzy.projectmanager.function.lease.contract;

import com.hzy.projectmanager.function.lease.bean.LeaseEquipmentAudioBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

//租赁设备周进退场-确认
public interface LeaseEquipmentAudioContract {

    interface Model {
    }

    interface View extends BaseMvpView {

        void onSuccess(LeaseEquipmentAudioBean bean);
    }

    interface Presenter {

    }

}
