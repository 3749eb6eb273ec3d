/*
 * Pairs the invoice homepage view with a model created at construction. No request methods are
 * defined here, so the presenter only holds the model and the attached view.
 */
package com.hzy.projectmanager.function.invoice.presenter;

import com.hzy.projectmanager.function.invoice.contract.InvoiceHomepageContract;
import com.hzy.projectmanager.function.invoice.model.InvoiceHomepageModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class InvoiceHomepagePresenter extends BaseMvpPresenter<InvoiceHomepageContract.View> implements InvoiceHomepageContract.Presenter {
    private InvoiceHomepageContract.Model mModel;

    public InvoiceHomepagePresenter() {
        mModel = new InvoiceHomepageModel();
    }
}
