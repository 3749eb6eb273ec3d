/*
 * Declares the MVP contract for a build unit's detail screen; Model and Presenter are empty, so
 * the View's onSuccess is the only declared callback.
 */
package com.hzy.projectmanager.function.projecthome.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.projecthome.bean.ProjectBuildUnitDetailBean;

public interface ProjectBuildUnitDetailContract {
    interface Model {
        
    }

    interface View extends BaseMvpView {
        //获取数据
        void onSuccess(ProjectBuildUnitDetailBean data);

    }

    interface Presenter {

    }

}
