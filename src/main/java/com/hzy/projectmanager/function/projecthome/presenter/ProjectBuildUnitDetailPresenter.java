/*
 * Creates a ProjectBuildUnitDetailModel when constructed and stores it in mModel. It declares no
 * request methods, so its behavior is only what BaseMvpPresenter provides.
 */
package com.hzy.projectmanager.function.projecthome.presenter;

import com.hzy.projectmanager.function.projecthome.contract.ProjectBuildUnitDetailContract;
import com.hzy.projectmanager.function.projecthome.model.ProjectBuildUnitDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class ProjectBuildUnitDetailPresenter extends BaseMvpPresenter<ProjectBuildUnitDetailContract.View> implements ProjectBuildUnitDetailContract.Presenter {
    private final ProjectBuildUnitDetailContract.Model mModel;

    {
        mModel = new ProjectBuildUnitDetailModel();
    }

}
