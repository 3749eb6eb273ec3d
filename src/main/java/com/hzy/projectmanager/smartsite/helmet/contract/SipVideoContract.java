/*
 * Contract for the video callback screen: the view receives one video bean, and the Model and
 * Presenter interfaces declare no methods.
 */
package com.hzy.projectmanager.smartsite.helmet.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.smartsite.helmet.bean.SipVideoBean;

public interface SipVideoContract {
    interface View extends BaseMvpView {
        public void onSuccess(SipVideoBean pageBean);
    }
    interface Model{

    }
    interface Presenter{

    }
}
