/*
 * Connects the invoice photo editing view to a model created at construction. The presenter
 * declares no request methods and only keeps the model alongside the attached view.
 */
package com.hzy.projectmanager.function.invoice.presenter;

import com.hzy.projectmanager.function.invoice.contract.InvoicePhotoEditAllContract;
import com.hzy.projectmanager.function.invoice.model.InvoicePhotoEditAllModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class InvoicePhotoEditAllPresenter extends BaseMvpPresenter<InvoicePhotoEditAllContract.View> implements InvoicePhotoEditAllContract.Presenter {
    private InvoicePhotoEditAllContract.Model mModel;

    public InvoicePhotoEditAllPresenter() {
        mModel = new InvoicePhotoEditAllModel();
    }
}
