/*
 * Presenter for the home screen that builds its MoneyWarningHomeModel in the constructor; the view
 * is attached separately through the base class.
 */
package com.hzy.projectmanager.function.moneyWarning.presenter;

import com.hzy.projectmanager.function.moneyWarning.contract.MoneyWarningHomeContract;
import com.hzy.projectmanager.function.moneyWarning.model.MoneyWarningHomeModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class MoneyWarningHomePresenter extends BaseMvpPresenter<MoneyWarningHomeContract.View> implements MoneyWarningHomeContract.Presenter {

    private MoneyWarningHomeContract.Model mModel;

    public MoneyWarningHomePresenter() {
       this.mModel = new MoneyWarningHomeModel();
    }
}
