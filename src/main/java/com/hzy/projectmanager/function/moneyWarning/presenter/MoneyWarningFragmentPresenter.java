/*
 * Presenter for the fragment screen whose constructor creates its own MoneyWarningFragmentModel.
 * The fragment connects its view afterwards through attachView, and the presenter declares no
 * further behaviour.
 */
package com.hzy.projectmanager.function.moneyWarning.presenter;

import com.hzy.projectmanager.function.moneyWarning.contract.MoneyWarningFragmentContract;
import com.hzy.projectmanager.function.moneyWarning.model.MoneyWarningFragmentModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class MoneyWarningFragmentPresenter extends BaseMvpPresenter<MoneyWarningFragmentContract.View> implements MoneyWarningFragmentContract.Presenter {

    private MoneyWarningFragmentContract.Model mModel;

    public MoneyWarningFragmentPresenter() {
       this.mModel = new MoneyWarningFragmentModel();
    }
}
