/*
 * Declares only a view callback receiving the look-photo bean; the presenter and model declare no
 * methods.
 */
package com.hzy.projectmanager.function.invoice.contract;

import com.hzy.projectmanager.function.invoice.bean.InvoiceLookPhotoBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

/**
 * 描述 拍照识别发票查看照片契约
 */
public interface InvoiceLookPhotoContract {

    interface View extends BaseMvpView {
        void onSuccess(InvoiceLookPhotoBean result);
    }

    interface Presenter {
    }

    interface Model {
    }
}
