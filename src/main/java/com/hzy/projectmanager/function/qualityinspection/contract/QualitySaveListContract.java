/*
 * Declares an MVP contract whose view receives one save-list result, while its presenter and model
 * interfaces declare no methods.
 */
package com.hzy.projectmanager.function.qualityinspection.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.qualityinspection.bean.QualitySaveListBean;

public interface QualitySaveListContract {
    interface View extends BaseMvpView {
        void onSuccess(QualitySaveListBean result);
    }

    interface Presenter {

    }

    interface Model {

    }
}
