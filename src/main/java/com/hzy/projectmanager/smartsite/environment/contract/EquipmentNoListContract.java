/*
 * Declares the device-list exchange: the presenter requests devices of a given type, and the view
 * receives them as a list.
 */
package com.hzy.projectmanager.smartsite.environment.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.smartsite.environment.bean.EquipmentNoListBean;

import java.util.List;

public interface EquipmentNoListContract {

    interface View extends BaseMvpView {
        void onSuccess(List<EquipmentNoListBean> equipmentNoListBeanList);

    }

    interface Presenter {
        void getDeviceList(String type);
    }

}
