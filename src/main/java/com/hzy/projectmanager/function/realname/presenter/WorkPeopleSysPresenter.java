/*
 * Presenter for the worker statistics screen. Its only code creates the model, and attaching and
 * checking the view come from BaseMvpPresenter.
 */
package com.hzy.projectmanager.function.realname.presenter;

import com.hzy.projectmanager.function.realname.contract.WorkPeopleSysContract;
import com.hzy.projectmanager.function.realname.model.WorkPeopleSysModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class WorkPeopleSysPresenter extends BaseMvpPresenter<WorkPeopleSysContract.View> implements WorkPeopleSysContract.Presenter {

    private final WorkPeopleSysContract.Model mModel;

    public WorkPeopleSysPresenter() {
        mModel = new WorkPeopleSysModel();
    }
}
