/*
 * Pairs a view, which receives either an EnvironmentBean or a no-success signal, with a presenter
 * that requests data by device id and type.
 */
package com.hzy.projectmanager.smartsite.environment.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.smartsite.environment.bean.EnvironmentBean;

/**
 * 环境
 */
public interface EnvironmentContract {

    interface View extends BaseMvpView {
        void onSuccess(EnvironmentBean environmentBean);

        void onNoSuccess();
    }

    interface Presenter {
        void getInvoiceById(String deviceId,String type);
    }
}
