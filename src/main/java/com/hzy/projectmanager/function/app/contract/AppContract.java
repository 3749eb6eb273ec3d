package com.hzy.projectmanager.function.app.contract;

import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.app.bean.AppBean;

/**
 * MVP contract for the application center screen.
 */
public interface AppContract {


    interface Model{
    }

    interface Presenter{
        /**
         * The outcome is reported through getIntelligentManagementUrlSuccess or
         * getIntelligentManagementUrlFail.
         */
        void getIntelligentManagementUrl(MenuBean menuBean);
    }

    interface View extends BaseMvpView {

        void getIntelligentManagementUrlSuccess(MenuBean menuBean);

        void getIntelligentManagementUrlFail( String msg );

        //成功
        void onSuccess(AppBean appBean);
    }
}
