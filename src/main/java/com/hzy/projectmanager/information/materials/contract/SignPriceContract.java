/*
 * MVP contract for a sign price screen in which only a View callback receiving a SignPriceBean is
 * declared; Presenter and Model stay empty.
 */
package com.hzy.projectmanager.information.materials.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.information.materials.bean.SignPriceBean;

public interface SignPriceContract {


    interface Presenter {


    }

    interface View extends BaseMvpView {
        void onSuccess(SignPriceBean bean);

    }

    interface Model {

    }
}
