/*
 * Pairs a view callback that receives one construction bean with presenter and model roles that
 * declare no methods.
 */
package com.hzy.projectmanager.function.whole.contract;

import com.hzy.projectmanager.function.whole.bean.WholeProcessConstructionBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

public interface WholeProcessConstructionContract {
    interface View extends BaseMvpView {
        void onSuccess(WholeProcessConstructionBean response);
    }

    interface Presenter {
    }

    interface Model {
    }
}
