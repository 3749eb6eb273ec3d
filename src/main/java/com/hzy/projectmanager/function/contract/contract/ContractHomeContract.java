/*
 * Groups the MVP roles for the contract home screen; Presenter and Model declare no methods, and
 * the View only receives a ContractHomeBean.
 */
package com.hzy.projectmanager.function.contract.contract;

import com.hzy.projectmanager.function.contract.bean.ContractHomeBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

/**
 * @Describe 合同首页
 */
public interface ContractHomeContract {
    interface Presenter {

    }

    interface Model {

    }

    interface View extends BaseMvpView {
        void onSuccess(ContractHomeBean bean);
    }
}
