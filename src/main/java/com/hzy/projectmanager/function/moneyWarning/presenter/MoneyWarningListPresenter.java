/*
 * Presenter for the list screen that builds its MoneyWarningListModel in the constructor; the view
 * is attached separately through the base class.
 */
package com.hzy.projectmanager.function.moneyWarning.presenter;

import com.hzy.projectmanager.function.moneyWarning.contract.MoneyWarningListContract;
import com.hzy.projectmanager.function.moneyWarning.model.MoneyWarningListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class MoneyWarningListPresenter extends BaseMvpPresenter<MoneyWarningListContract.View> implements MoneyWarningListContract.Presenter {

    private MoneyWarningListContract.Model mModel;

    public MoneyWarningListPresenter() {
       this.mModel = new MoneyWarningListModel();
    }
}
