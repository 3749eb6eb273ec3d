/*
 * Presenter for the project detail statistics screen. Its only code creates the model, and the
 * view handling comes from BaseMvpPresenter.
 */
package com.hzy.projectmanager.function.realname.presenter;

import com.hzy.projectmanager.function.realname.contract.ProjectDetailSysContract;
import com.hzy.projectmanager.function.realname.model.ProjectDetailSysModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class ProjectDetailSysPresenter extends BaseMvpPresenter<ProjectDetailSysContract.View> implements ProjectDetailSysContract.Presenter {

    private final ProjectDetailSysContract.Model mModel;

    public ProjectDetailSysPresenter() {
        mModel = new ProjectDetailSysModel();
    }
}
