/*
 * Presenter for the project monitoring screen. Its only code creates the model, and attaching and
 * checking the view come from BaseMvpPresenter.
 */
package com.hzy.projectmanager.function.realname.presenter;

import com.hzy.projectmanager.function.realname.contract.ProjectMonitoringContract;
import com.hzy.projectmanager.function.realname.model.ProjectMonitoringModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class ProjectMonitoringPresenter extends BaseMvpPresenter<ProjectMonitoringContract.View> implements ProjectMonitoringContract.Presenter {

    private final ProjectMonitoringContract.Model mModel;

    public ProjectMonitoringPresenter() {
        mModel = new ProjectMonitoringModel();
    }
}
