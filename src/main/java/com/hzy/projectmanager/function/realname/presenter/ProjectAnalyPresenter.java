/*
 * Presenter for the project analysis screen. It only creates its model, and everything else comes
 * from BaseMvpPresenter.
 */
package com.hzy.projectmanager.function.realname.presenter;

import com.hzy.projectmanager.function.realname.contract.ProjectAnalyContract;
import com.hzy.projectmanager.function.realname.model.ProjectAnalyModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class ProjectAnalyPresenter extends BaseMvpPresenter<ProjectAnalyContract.View> implements ProjectAnalyContract.Presenter {

    private final ProjectAnalyContract.Model mModel;

    public ProjectAnalyPresenter() {
        mModel = new ProjectAnalyModel();
    }
}
