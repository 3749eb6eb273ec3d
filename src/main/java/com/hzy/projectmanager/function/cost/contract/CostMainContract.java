/*
 * MVP roles for the cost main page; only the View declares a member, an onSuccess taking a
 * CostMainBean, while Presenter and Model declare nothing.
 */
package com.hzy.projectmanager.function.cost.contract;

import com.hzy.projectmanager.function.cost.bean.CostMainBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

/**
 * 成本-主页面
 * */
public interface CostMainContract {

    interface View extends BaseMvpView {
        void onSuccess(CostMainBean costMainBean);
    }

    interface Presenter {

    }

    interface Model {

    }
}
