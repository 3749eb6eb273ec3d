/*
 * Presenter for the full roster screen. Its only code creates the model, and attaching and
 * checking the view come from BaseMvpPresenter.
 */
package com.hzy.projectmanager.function.realname.presenter;

import com.hzy.projectmanager.function.realname.contract.RosterAllContract;
import com.hzy.projectmanager.function.realname.model.RosterAllModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class RosterAllPresenter extends BaseMvpPresenter<RosterAllContract.View> implements RosterAllContract.Presenter {

    private final RosterAllContract.Model mModel;

    public RosterAllPresenter() {
        mModel = new RosterAllModel();
    }
}
