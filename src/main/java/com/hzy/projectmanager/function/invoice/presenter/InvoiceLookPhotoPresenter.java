/*
 * Pairs the invoice photo viewing screen with a model created at construction. It defines no
 * request methods, so it only holds the model and the attached view.
 */
package com.hzy.projectmanager.function.invoice.presenter;

import com.hzy.projectmanager.function.invoice.contract.InvoiceLookPhotoContract;
import com.hzy.projectmanager.function.invoice.model.InvoiceLookPhotoModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class InvoiceLookPhotoPresenter extends BaseMvpPresenter<InvoiceLookPhotoContract.View> implements InvoiceLookPhotoContract.Presenter {
    private InvoiceLookPhotoContract.Model mModel;

    public InvoiceLookPhotoPresenter() {
        mModel = new InvoiceLookPhotoModel();
    }
}
