/*
 * Pairs a view callback that receives one list bean with presenter and model roles that declare no
 * methods.
 */
package com.hzy.projectmanager.function.whole.contract;

import com.hzy.projectmanager.function.whole.bean.WholeProcessListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

public interface WholeProcessListContract {
    interface View extends BaseMvpView {
        void onSuccess(WholeProcessListBean response);
    }

    interface Presenter {
    }

    interface Model {
    }
}
