/*
 * Declares the callbacks the helmet screen receives: the list of helmet wearers once it loads, and
 * call details for a device, returned with the device id and video flag the caller passed in.
 */
package com.hzy.projectmanager.smartsite.helmet.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.smartsite.helmet.bean.HelmetPersonBean;
import com.hzy.projectmanager.smartsite.helmet.bean.SipCallInfo;

import java.util.List;

public interface HelmetContract {
    interface View extends BaseMvpView {
        public void onSuccess(List<HelmetPersonBean> pageBean);
        public void onSipSuccess(SipCallInfo info,String deviceId,String isWsVideo);
    }
}
