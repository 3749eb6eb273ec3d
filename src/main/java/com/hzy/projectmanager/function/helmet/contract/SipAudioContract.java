/*
 * MVP contract in which only the view declares a method, receiving a SipAudioBean on success;
 * presenter and model are empty.
 */
package com.hzy.projectmanager.function.helmet.contract;

import com.hzy.projectmanager.function.helmet.bean.SipAudioBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

public interface SipAudioContract {
    interface View extends BaseMvpView {
        void onSuccess(SipAudioBean sipAudioBean);
    }

    interface Presenter {

    }

    interface Model {

    }
}
