/*
 * MVP contract for the second-level progress report detail, where the view receives one
 * ProgressReportTreeDetailBean on success and the model and presenter declare no methods.
 */
package com.hzy.projectmanager.function.construction.contract;

import com.hzy.modulebase.bean.construction.ProgressReportTreeDetailBean;
import com.hzy.modulebase.mvp.BaseMvpView;

/**
 * 进度汇报第二层详情
 */
public interface ProgressReportTreeDetailContract {
    interface Model {

    }

    interface View extends BaseMvpView {
        void onSuccess(ProgressReportTreeDetailBean bean);
    }

    interface Presenter {

    }
}
