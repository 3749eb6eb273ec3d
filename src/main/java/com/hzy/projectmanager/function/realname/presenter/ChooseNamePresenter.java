/*
 * Lists the workers for name choosing by delegating to RosterPresenter.rosterOfProject. A search
 * with a null key serves as the initial load. Each search refills one list in place and shows it,
 * and a chosen position is looked up in that same list.
 */
package com.hzy.projectmanager.function.realname.presenter;

import com.hzy.modulebase.bean.realname.RosterInfo;
import com.hzy.projectmanager.function.realname.contract.ChooseNameContract;
import com.hzy.projectmanager.function.realname.model.ChooseNameModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Offers the chosen project's workers kept in the local table; chooseWorker indexes the list last
 * shown.
 */
public class ChooseNamePresenter extends BaseMvpPresenter<ChooseNameContract.View> implements
        ChooseNameContract.Presenter {

    private final ChooseNameContract.Model mModel = new ChooseNameModel();
    private final List<RosterInfo> mRosterInfoList = new ArrayList<>();

    @Override
    public void getWorkerNameFromDB() {
        searchRosterWithKey(null);
    }

    @Override
    public void chooseWorker(int position) {
        // The position must be in range for the last list shown, or get throws.
        mView.chooseWorker(mRosterInfoList.get(position));
    }

    @Override
    public void searchRosterWithKey(String key) {
        // The list is refilled in place, so the view receives the same list object on every
        // refresh.
        mRosterInfoList.clear();
        mRosterInfoList.addAll(RosterPresenter.rosterOfProject(key));

        mView.refreshActivity(mRosterInfoList);
    }
}
