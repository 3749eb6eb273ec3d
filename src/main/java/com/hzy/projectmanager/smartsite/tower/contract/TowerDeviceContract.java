/*
 * Pairs a presenter that requests the project's tower crane devices with a view that receives the
 * parsed device list.
 */
package com.hzy.projectmanager.smartsite.tower.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.smartsite.tower.bean.TowerDeviceBean;

import java.util.List;

public interface TowerDeviceContract {

    interface View extends BaseMvpView {

        void onSuccess(List<TowerDeviceBean> beans);

    }

    interface Presenter {

        void getDeviceLocation();
    }
}
