/*
 * Presenter for the project work detail screen. Its only code creates the model, and attaching and
 * checking the view come from BaseMvpPresenter.
 */
package com.hzy.projectmanager.function.realname.presenter;

import com.hzy.projectmanager.function.realname.contract.ProjectWorkDetailContract;
import com.hzy.projectmanager.function.realname.model.ProjectWorkDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class ProjectWorkDetailPresenter extends BaseMvpPresenter<ProjectWorkDetailContract.View> implements ProjectWorkDetailContract.Presenter {

    private final ProjectWorkDetailContract.Model mModel;

    public ProjectWorkDetailPresenter() {
        mModel = new ProjectWorkDetailModel();
    }
}
