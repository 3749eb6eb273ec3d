/*
 * Binds an ApprovalPeopleListContract view through BaseMvpPresenter and creates an
 * ApprovalPeopleListModel for each presenter, but no method here calls that model.
 */
package com.hzy.projectmanager.function.contract.presenter;

import com.hzy.projectmanager.function.contract.contract.ApprovalPeopleListContract;
import com.hzy.projectmanager.function.contract.model.ApprovalPeopleListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class ApprovalPeopleListPresenter extends BaseMvpPresenter<ApprovalPeopleListContract.View> implements ApprovalPeopleListContract.Presenter {

    private ApprovalPeopleListContract.Model mModel = new ApprovalPeopleListModel();

}
