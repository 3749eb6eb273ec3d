/*
 * Declares the view callback through which DischargeHistoryPresenter hands a fetched list of
 * DischargeDeviceBean records to its screen.
 */
package com.hzy.projectmanager.smartsite.discharge.contract;

import com.hzy.projectmanager.smartsite.discharge.bean.DischargeDeviceBean;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.List;

public interface DischargeHistoryContract {
    interface View extends BaseMvpView {
        void onSuccess(List<DischargeDeviceBean> deviceBeans);
    }
}
