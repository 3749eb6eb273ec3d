/*
 * Declares the MVP contract for a change-record detail screen; Model and Presenter declare no
 * methods, so onSuccess is the View's only callback.
 */
package com.hzy.projectmanager.function.projecthome.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.projecthome.bean.ChangeDetailBean;

public interface ChangeDetailContract {
    interface Model {

    }

    interface View extends BaseMvpView {
        //获取数据
        void onSuccess(ChangeDetailBean data);

    }

    interface Presenter {

    }

}
