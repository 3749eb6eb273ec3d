/*
 * MVP roles for a file detail screen: the view receives a loaded FileDetailBean through onSuccess,
 * and the model and presenter declare nothing.
 */
package com.hzy.projectmanager.function.safetymanager.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.safetymanager.bean.FileDetailBean;

public interface FileDetailContract {

    interface Model {

    }

    interface View extends BaseMvpView {
        void onSuccess(FileDetailBean bean);
    }

    interface Presenter {

    }
}
