/*
 * Declares only a view callback for one MaterityStockListBean. The model and presenter roles
 * declare no methods, and there is no failure callback.
 */
package com.hzy.projectmanager.function.management.contract;

import com.hzy.projectmanager.function.management.bean.MaterityStockListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

public interface MaterityStockListContract {

    interface View extends BaseMvpView {
        void onSuccess(MaterityStockListBean list);

    }


    interface Model {
    }


    interface Presenter {
    }
}
