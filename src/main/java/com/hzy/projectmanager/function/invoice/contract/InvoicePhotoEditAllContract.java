/*
 * Declares only a view callback receiving the photo edit bean; the presenter and model declare no
 * methods.
 */
package com.hzy.projectmanager.function.invoice.contract;

import com.hzy.projectmanager.function.invoice.bean.InvoicePhotoEditAllBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

/**
 * 描述 拍照识别发票编辑契约
 */
public interface InvoicePhotoEditAllContract {

    interface View extends BaseMvpView {
        void onSuccess(InvoicePhotoEditAllBean result);
    }

    interface Presenter {
    }

    interface Model {
    }
}
