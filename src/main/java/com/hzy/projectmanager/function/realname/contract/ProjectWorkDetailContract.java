/*
 * Declares a view that receives one project work detail bean; its model and presenter declare no
 * methods.
 */
package com.hzy.projectmanager.function.realname.contract;

import com.hzy.modulebase.bean.realname.ProjectWorkDetailBean;
import com.hzy.modulebase.mvp.BaseMvpView;

public interface ProjectWorkDetailContract {

    interface Model{

    }

    interface View extends BaseMvpView {

        void onSuccess(ProjectWorkDetailBean projectWorkDetailBean);

    }

    interface Presenter {

    }

}
