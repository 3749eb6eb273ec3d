/*
 * Creates a LeaseModel when constructed and keeps it in mModel. The class declares no other
 * members and no methods of its own.
 */
package com.hzy.projectmanager.function.lease.presenter;

import com.hzy.projectmanager.function.lease.contract.LeaseContract;
import com.hzy.projectmanager.function.lease.model.LeaseModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class LeasePresenter extends BaseMvpPresenter<LeaseContract.View> implements LeaseContract.Presenter {
    private LeaseContract.Model mModel;

    public LeasePresenter() {
        mModel = new LeaseModel();
    }
}
