/*
 * Only creates its ReturnMoneyDetailModel in the constructor; it declares no request methods or
 * callbacks, so nothing is sent or delivered to the view from here.
 */
package com.hzy.projectmanager.function.money.presenter;

import com.hzy.projectmanager.function.money.contract.ReturnMoneyDetailContract;
import com.hzy.projectmanager.function.money.model.ReturnMoneyDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class ReturnMoneyDetailPresenter extends BaseMvpPresenter<ReturnMoneyDetailContract.View> implements ReturnMoneyDetailContract.Presenter {

    private ReturnMoneyDetailContract.Model mModel;

    public ReturnMoneyDetailPresenter() {
        this.mModel = new ReturnMoneyDetailModel();
    }

}
