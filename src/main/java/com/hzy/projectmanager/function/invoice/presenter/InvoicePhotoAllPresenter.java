/*
 * Links the all-photos invoice view to its model, created in the constructor. No requests are
 * defined here, so only the model and the attached view are held.
 */
package com.hzy.projectmanager.function.invoice.presenter;

import com.hzy.projectmanager.function.invoice.contract.InvoicePhotoAllContract;
import com.hzy.projectmanager.function.invoice.model.InvoicePhotoAllModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class InvoicePhotoAllPresenter extends BaseMvpPresenter<InvoicePhotoAllContract.View> implements InvoicePhotoAllContract.Presenter {
    private InvoicePhotoAllContract.Model mModel;

    public InvoicePhotoAllPresenter() {
        mModel = new InvoicePhotoAllModel();
    }
}
