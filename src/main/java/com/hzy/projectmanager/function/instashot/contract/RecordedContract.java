/*
 * MVP contract for a recorded-entry screen whose view takes one bean on success; the presenter and
 * model declare nothing.
 */
package com.hzy.projectmanager.function.instashot.contract;

import com.hzy.modulebase.bean.photograph.RecordedBean;
import com.hzy.modulebase.mvp.BaseMvpView;

public interface RecordedContract {
    interface View extends BaseMvpView {
        void onSuccess(RecordedBean bean);
    }

    interface Presenter {

    }

    interface Model {

    }

}
