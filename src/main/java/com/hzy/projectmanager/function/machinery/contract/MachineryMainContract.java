/*
 * Contract whose View can receive one MachineryMainBean; the Presenter and Model interfaces
 * declare no methods.
 */
package com.hzy.projectmanager.function.machinery.contract;

import com.hzy.projectmanager.function.machinery.bean.MachineryMainBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

public interface MachineryMainContract {

    interface View extends BaseMvpView {
        /**
         * The only callback in the contract, and there is no Presenter request that triggers it.
         */
        void onSuccess(MachineryMainBean machineryMainBean);

    }

    interface Presenter {

    }

    interface Model {

    }

}
