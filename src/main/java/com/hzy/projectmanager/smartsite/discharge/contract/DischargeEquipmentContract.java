/*
 * Pairs the loading-platform device screen with its presenter: the view receives the device list
 * and single-device details, while the presenter declares only the detail request.
 */
package com.hzy.projectmanager.smartsite.discharge.contract;

import com.hzy.modulebase.bean.discharge.DischargeDetailBean;
import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.smartsite.discharge.bean.DischargeDeviceBean;

import java.util.List;

/**
 * 装卸料平台设备列表
 */
public interface DischargeEquipmentContract {

    interface View extends BaseMvpView {
        void onSuccess(List<DischargeDeviceBean> devices);

        void onDetailSuccess(DischargeDetailBean bean);
    }

    interface Presenter {
        void getDetail(String id);

    }

}
