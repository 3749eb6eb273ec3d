/*
 * Groups the MVP roles for change detail; Presenter and Model declare no methods, and the View
 * only gets onSuccess with a ContractChangeDetailBean.
 */
package com.hzy.projectmanager.function.contract.contract;

import com.hzy.projectmanager.function.contract.bean.ContractChangeDetailBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

public interface ContractChangeDetailContract {

    interface Presenter {

    }

    interface Model {

    }

    interface View extends BaseMvpView {
        void onSuccess(ContractChangeDetailBean bean);
    }
}
