/*
 * Declares only a view callback receiving the photo bean; the presenter and model declare no
 * methods.
 */
package com.hzy.projectmanager.function.invoice.contract;

import com.hzy.projectmanager.function.invoice.bean.InvoicePhotoAllBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

/**
 * 描述 拍照识别发票契约
 */
public interface InvoicePhotoAllContract {

    interface View extends BaseMvpView {
        void onSuccess(InvoicePhotoAllBean result);
    }

    interface Presenter {
    }

    interface Model {
    }
}
