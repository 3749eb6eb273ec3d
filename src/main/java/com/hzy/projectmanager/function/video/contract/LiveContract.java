/*
 * Declares MVP roles for the live screen; only the view has a method, onSuccess, which receives a
 * LiveBean.
 */
package com.hzy.projectmanager.function.video.contract;

import com.hzy.projectmanager.function.video.bean.LiveBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

/**
 * describe:直播派发契约类
 */
public interface LiveContract {
    interface View extends BaseMvpView {
        /**
         * 成功获取到列表
         */
        void onSuccess(LiveBean bean);
    }

    interface Presenter {

    }

    interface Model {

    }
}
