/*
 * Binds a ContractChangeDetailContract view through BaseMvpPresenter and creates a
 * ContractChangeDetailModel when the presenter is built; no method here calls that model.
 */
package com.hzy.projectmanager.function.contract.presenter;

import com.hzy.projectmanager.function.contract.contract.ContractChangeDetailContract;
import com.hzy.projectmanager.function.contract.model.ContractChangeDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

/**
 * 合同变更申请详情
 */
public class ContractChangeDetailPresenter extends BaseMvpPresenter<ContractChangeDetailContract.View> implements ContractChangeDetailContract.Presenter {
    private ContractChangeDetailContract.Model mModel = new ContractChangeDetailModel();

}
