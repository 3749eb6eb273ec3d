/*
 * Contract for the discharge location screen: a presenter call to getDeviceLocation is answered by
 * the view's onSuccess with a list of devices.
 */
package com.hzy.projectmanager.smartsite.discharge.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.smartsite.discharge.bean.DischargeDeviceBean;

import java.util.List;

public interface DischargeLocationContract {

    interface View extends BaseMvpView {
        void onSuccess(List<DischargeDeviceBean> datas);
    }

    interface Presenter {
        void getDeviceLocation();
    }
}
