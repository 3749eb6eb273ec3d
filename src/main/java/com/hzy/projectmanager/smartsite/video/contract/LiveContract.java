/*
 * Groups the live screen's view, presenter and model roles; only the view declares a method, which
 * receives a LiveBean.
 */
package com.hzy.projectmanager.smartsite.video.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.smartsite.video.bean.LiveBean;

public interface LiveContract {

    interface View extends BaseMvpView {

        void onSuccess(LiveBean bean);
    }

    interface Presenter {

    }

    interface Model {

    }


}
