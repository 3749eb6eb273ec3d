/*
 * Presenter for the save-list screen; an instance initializer creates its model at construction,
 * and the model is held in a final field that this class never calls.
 */
package com.hzy.projectmanager.function.qualityinspection.presenter;

import com.hzy.projectmanager.function.qualityinspection.contract.QualitySaveListContract;
import com.hzy.projectmanager.function.qualityinspection.model.QualitySaveListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class QualitySaveListPresenter extends BaseMvpPresenter<QualitySaveListContract.View>
        implements QualitySaveListContract.Presenter {

    private final QualitySaveListContract.Model mModel;


    {
        mModel = new QualitySaveListModel();
    }
}
