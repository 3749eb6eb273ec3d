/*
 * Presenter for the supplier contact feedback list, which only creates its model at construction
 * and adds no request methods of its own.
 */
package com.hzy.projectmanager.function.supplier.presenter;

import com.hzy.projectmanager.function.supplier.contract.SupplierContactFeedListContract;
import com.hzy.projectmanager.function.supplier.model.SupplierContactFeedListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class SupplierContactFeedListPresenter extends BaseMvpPresenter<SupplierContactFeedListContract.View> implements SupplierContactFeedListContract.Presenter {
    private SupplierContactFeedListContract.Model mModel;

    {
        mModel = new SupplierContactFeedListModel();
    }


}
