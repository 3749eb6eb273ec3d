/*
 * Presenter for the returned-money item detail screen. It only creates its model instance and
 * declares no methods of its own, so all behavior comes from BaseMvpPresenter.
 */
package com.hzy.projectmanager.function.money.presenter;

import com.hzy.projectmanager.function.money.contract.ReturnMoneyItemDetailContract;
import com.hzy.projectmanager.function.money.model.ReturnMoneyItemDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class ReturnMoneyItemDetailPresenter extends BaseMvpPresenter<ReturnMoneyItemDetailContract.View> implements ReturnMoneyItemDetailContract.Presenter {

    private ReturnMoneyItemDetailContract.Model mModel = new ReturnMoneyItemDetailModel();


}
