/*
 * MVP contract for the audio screen: the view gets an AudioOutIngBean on success, while Presenter
 * and Model declare no methods.
 */
package com.hzy.projectmanager.function.outside.contract;

import com.hzy.projectmanager.function.outside.bean.AudioOutIngBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

public interface AudioOutIngContract {
    interface View extends BaseMvpView {
        void onSuccess(AudioOutIngBean outsideCheckinBean);
    }

    interface Presenter {

    }

    interface Model {

    }
}
