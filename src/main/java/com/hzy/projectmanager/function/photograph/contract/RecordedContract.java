/*
 * Declares MVP roles in which the View receives a RecordedBean, a type with no fields, while
 * Presenter and Model declare no methods.
 */
package com.hzy.projectmanager.function.photograph.contract;

import com.hzy.projectmanager.function.photograph.bean.RecordedBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

public interface RecordedContract {
    interface View extends BaseMvpView {
        void onSuccess(RecordedBean bean);

    }

    interface Presenter {

    }

    interface Model {
    }
}
