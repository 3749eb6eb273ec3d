/*
 * A presenter for the settlement home screen that only holds a model created at construction and
 * defines no request methods of its own.
 */
package com.hzy.projectmanager.function.settlement.presenter;

import com.hzy.projectmanager.function.settlement.contract.SettlementHomeContract;
import com.hzy.projectmanager.function.settlement.model.SettlementHomeModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class SettlementHomePresenter extends BaseMvpPresenter<SettlementHomeContract.View> implements SettlementHomeContract.Presenter {

    private SettlementHomeContract.Model mModel;

    public SettlementHomePresenter() {
        mModel = new SettlementHomeModel();
    }

}
