/*
 * MVP roles for a saved safety list screen: the view receives a SafetySaveListBean through
 * onSuccess, and the model and presenter declare nothing.
 */
package com.hzy.projectmanager.function.safetymanager.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.safetymanager.bean.SafetySaveListBean;

public interface SafetySaveListContract {

    interface Model {

    }

    interface View extends BaseMvpView {
        void onSuccess(SafetySaveListBean bean);
    }

    interface Presenter {

    }

}
