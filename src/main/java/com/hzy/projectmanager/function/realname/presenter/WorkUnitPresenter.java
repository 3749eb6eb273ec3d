/*
 * Presenter for the work unit screen. Its only code creates the model, and attaching and checking
 * the view come from BaseMvpPresenter.
 */
package com.hzy.projectmanager.function.realname.presenter;

import com.hzy.projectmanager.function.realname.contract.WorkUnitContract;
import com.hzy.projectmanager.function.realname.model.WorkUnitModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class WorkUnitPresenter extends BaseMvpPresenter<WorkUnitContract.View> implements WorkUnitContract.Presenter {

    private final WorkUnitContract.Model mModel;

    public WorkUnitPresenter() {
        mModel = new WorkUnitModel();
    }
}
