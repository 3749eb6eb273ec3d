/*
 * Declares only a view callback taking the homepage bean; the presenter and model declare no
 * methods.
 */
package com.hzy.projectmanager.function.invoice.contract;

import com.hzy.projectmanager.function.invoice.bean.InvoiceHomepageBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

/**
 * 描述 发票-首页契约
 */
public interface InvoiceHomepageContract {

    interface View extends BaseMvpView {
        void onSuccess(InvoiceHomepageBean result);
    }

    interface Presenter {
    }

    interface Model {
    }
}
