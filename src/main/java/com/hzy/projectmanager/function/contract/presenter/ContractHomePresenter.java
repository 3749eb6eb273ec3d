/*
 * Binds a ContractHomeContract view through BaseMvpPresenter and creates a ContractHomeModel per
 * presenter; no method here sends requests through it.
 */
package com.hzy.projectmanager.function.contract.presenter;

import com.hzy.projectmanager.function.contract.contract.ContractHomeContract;
import com.hzy.projectmanager.function.contract.model.ContractHomeModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

/**
 * 合同首页菜单
 */
public class ContractHomePresenter extends BaseMvpPresenter<ContractHomeContract.View> implements ContractHomeContract.Presenter {

    private ContractHomeContract.Model mModel = new ContractHomeModel();
}
