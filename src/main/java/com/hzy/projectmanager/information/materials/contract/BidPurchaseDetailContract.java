/*
 * MVP contract for a purchase detail screen; only the View callback delivering a
 * BidPurchaseDetailBean is declared, while Presenter and Model declare no methods.
 */
package com.hzy.projectmanager.information.materials.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.information.materials.bean.BidPurchaseDetailBean;

public interface BidPurchaseDetailContract {
    interface Presenter {


    }

    interface View extends BaseMvpView {
        void onSuccess(BidPurchaseDetailBean detail);

    }

    interface Model {

    }
}
