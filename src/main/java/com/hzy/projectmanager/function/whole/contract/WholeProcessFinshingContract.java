/*
 * Pairs a view callback that receives one finishing bean with presenter and model roles that
 * declare no methods.
 */
package com.hzy.projectmanager.function.whole.contract;

import com.hzy.projectmanager.function.whole.bean.WholeProcessFinshingBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

public interface WholeProcessFinshingContract {
    interface View extends BaseMvpView {
        void onSuccess(WholeProcessFinshingBean response);
    }

    interface Presenter {
    }

    interface Model {
    }
}
