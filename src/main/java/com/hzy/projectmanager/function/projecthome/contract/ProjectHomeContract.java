/*
 * Declares the MVP contract for the project home screen; Model and Presenter declare no methods,
 * leaving only the View's onSuccess callback.
 */
package com.hzy.projectmanager.function.projecthome.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.projecthome.bean.ProjectHomeBean;

/**
 * @desc 项目首页
 */
public interface ProjectHomeContract {
    interface Model {
        
    }

    interface View extends BaseMvpView {
        //获取数据
        void onSuccess(ProjectHomeBean data);

    }

    interface Presenter {

    }

}
