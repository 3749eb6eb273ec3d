/*
 * Groups the view, model and presenter interfaces of one screen; Model and Presenter declare
 * nothing.
 */
package com.hzy.projectmanager.function.contract.contract;

import com.hzy.projectmanager.function.contract.bean.RewardPunishmentDetailActiveBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

public interface RewardPunishmentDetailActiveContract {

    interface View extends BaseMvpView {

        /**
         * Sole callback; takes a single detail bean.
         */
        void onSuccess(RewardPunishmentDetailActiveBean bean);
    }

    interface Model {
    }

    interface Presenter {
    }
}
