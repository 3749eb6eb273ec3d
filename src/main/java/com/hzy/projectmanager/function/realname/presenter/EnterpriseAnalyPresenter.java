/*
 * Presenter for the enterprise analysis view, holding an EnterpriseAnalyModel created with each
 * instance. It declares no methods beyond those inherited from BaseMvpPresenter.
 */
package com.hzy.projectmanager.function.realname.presenter;

import com.hzy.projectmanager.function.realname.contract.EnterpriseAnalyContract;
import com.hzy.projectmanager.function.realname.model.EnterpriseAnalyModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class EnterpriseAnalyPresenter extends BaseMvpPresenter<EnterpriseAnalyContract.View>implements EnterpriseAnalyContract.Presenter{
    private final EnterpriseAnalyContract.Model mModel = new EnterpriseAnalyModel();
}
