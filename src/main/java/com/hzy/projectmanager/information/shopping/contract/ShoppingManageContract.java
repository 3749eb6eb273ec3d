/*
 * Contract for the shopping-management screen. Only its view declares a method: a success callback
 * taking ShoppingManageBean.
 */
package com.hzy.projectmanager.information.shopping.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.information.shopping.bean.ShoppingManageBean;

public interface ShoppingManageContract {

    interface Model {
    }

    interface View extends BaseMvpView {

        void onSuccess(ShoppingManageBean date);
    }

    interface Presenter {
    }
}
