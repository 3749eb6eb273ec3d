/*
 * Only creates its PaymenManagementListModel in the constructor; it declares no request methods or
 * callbacks, so it never sends a request or calls the view itself.
 */
package com.hzy.projectmanager.function.money.presenter;

import com.hzy.projectmanager.function.money.contract.PaymenManagementListContract;
import com.hzy.projectmanager.function.money.model.PaymenManagementListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class PaymenManagementListPresenter extends BaseMvpPresenter<PaymenManagementListContract.View> implements PaymenManagementListContract.Presenter {

    private PaymenManagementListContract.Model mModel;

    public PaymenManagementListPresenter() {
        this.mModel = new PaymenManagementListModel();
    }

}
