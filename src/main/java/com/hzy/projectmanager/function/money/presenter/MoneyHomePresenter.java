/*
 * Binds a MoneyHomeModel to the money home view. It declares no requests of its own and adds
 * nothing beyond BaseMvpPresenter.
 */
package com.hzy.projectmanager.function.money.presenter;

import com.hzy.projectmanager.function.money.contract.MoneyHomeContract;
import com.hzy.projectmanager.function.money.model.MoneyHomeModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class MoneyHomePresenter extends BaseMvpPresenter<MoneyHomeContract.View> implements MoneyHomeContract.Presenter {

    private MoneyHomeContract.Model mModel = new MoneyHomeModel();
}
