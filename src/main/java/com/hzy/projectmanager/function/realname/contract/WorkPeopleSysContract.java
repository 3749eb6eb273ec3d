/*
 * Declares a view that receives one worker statistics bean; its model and presenter declare no
 * methods.
 */
package com.hzy.projectmanager.function.realname.contract;

import com.hzy.modulebase.bean.realname.WorkPeopleSysBean;
import com.hzy.modulebase.mvp.BaseMvpView;

public interface WorkPeopleSysContract {

    interface Model{

    }

    interface View extends BaseMvpView {

        void onSuccess(WorkPeopleSysBean workPeopleSysBean);

    }

    interface Presenter {

    }

}
