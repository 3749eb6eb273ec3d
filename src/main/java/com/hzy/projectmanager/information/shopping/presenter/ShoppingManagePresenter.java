/*
 * Presenter for the shopping-management screen. It only creates its model in the constructor,
 * issues no requests and calls nothing on the view.
 */
package com.hzy.projectmanager.information.shopping.presenter;

import com.hzy.projectmanager.information.shopping.contract.ShoppingManageContract;
import com.hzy.projectmanager.information.shopping.model.ShoppingManageModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class ShoppingManagePresenter extends BaseMvpPresenter<ShoppingManageContract.View> implements ShoppingManageContract.Presenter {

    private final ShoppingManageContract.Model mModel;

    public ShoppingManagePresenter() {
        mModel = new ShoppingManageModel();
    }

}
