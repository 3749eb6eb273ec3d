/*
 * Presenter for supplier contact people that only builds its model on construction and declares no
 * request methods in this class.
 */
package com.hzy.projectmanager.function.supplier.presenter;

import com.hzy.projectmanager.function.supplier.contract.SupplierContactPeopleContract;
import com.hzy.projectmanager.function.supplier.model.SupplierContactPeopleModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class SupplierContactPeoplePresenter extends BaseMvpPresenter<SupplierContactPeopleContract.View> implements SupplierContactPeopleContract.Presenter {
    private SupplierContactPeopleContract.Model mModel;

    {
        mModel = new SupplierContactPeopleModel();
    }
}
