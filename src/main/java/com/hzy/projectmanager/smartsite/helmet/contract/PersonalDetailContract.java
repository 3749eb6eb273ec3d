/*
 * Declares the single callback that delivers one helmet device's detail record to its screen.
 */
package com.hzy.projectmanager.smartsite.helmet.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.smartsite.helmet.bean.DeviceDetailBean;

public interface PersonalDetailContract {
    interface View extends BaseMvpView {
        public void onSuccess(DeviceDetailBean pageBean);
    }
}
