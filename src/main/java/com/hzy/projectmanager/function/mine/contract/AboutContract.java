/*
 * Pairs a view callback that receives an AboutBean with a presenter interface that declares no
 * methods.
 */
package com.hzy.projectmanager.function.mine.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.mine.bean.AboutBean;

/**
 * 关于
 */
public interface AboutContract {
    interface View extends BaseMvpView {
        void onSuccess(AboutBean bean);
    }

    interface Presenter {


    }
}
