/*
 * Contract for the voice callback screen: the view receives one audio bean, and the Model and
 * Presenter interfaces declare no methods.
 */
package com.hzy.projectmanager.smartsite.helmet.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.smartsite.helmet.bean.SipAudioBean;

public interface SipAudioContract {
    interface View extends BaseMvpView{
        public void onSuccess(SipAudioBean pageBean);
    }
    interface Model{

    }
    interface Presenter{

    }
}
