/*
 * Presenter for the project home screen. It creates its own model instance but adds no requests or
 * view callbacks beyond those of the base presenter.
 */
package com.hzy.projectmanager.function.projecthome.presenter;

import com.hzy.projectmanager.function.projecthome.contract.ProjectHomeContract;
import com.hzy.projectmanager.function.projecthome.model.ProjectHomeModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

/**
 * Description:工程管理
 */
public class ProjectHomePresenter extends BaseMvpPresenter<ProjectHomeContract.View> implements ProjectHomeContract.Presenter {
    private final ProjectHomeContract.Model mModel = new ProjectHomeModel();

}
