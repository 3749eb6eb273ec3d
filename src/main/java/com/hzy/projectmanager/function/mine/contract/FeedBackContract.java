/*
 * Pairs a view callback that receives a FeedBackBean with a presenter interface that declares no
 * methods.
 */
package com.hzy.projectmanager.function.mine.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.mine.bean.FeedBackBean;

/**
 * 意见反馈
 */
public interface FeedBackContract {
    interface View extends BaseMvpView {
        void onSuccess(FeedBackBean bean);
    }

    interface Presenter {

    }
}
