package com.hzy.projectmanager.function.realname.presenter;

import com.hzy.modulebase.bean.realname.RosterInfo;
import com.hzy.projectmanager.function.realname.contract.ChooseNameContract;
import com.hzy.projectmanager.function.realname.model.ChooseNameModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Only works from mRosterInfoList, which starts empty: no roster is kept on the device.
 */
public class ChooseNamePresenter extends BaseMvpPresenter<ChooseNameContract.View> implements
        ChooseNameContract.Presenter {

    private final ChooseNameContract.Model mModel = new ChooseNameModel();
    private final List<RosterInfo> mRosterInfoList = new ArrayList<>();

    @Override
    public void getWorkerNameFromDB() {
        mView.refreshActivity(mRosterInfoList);
    }

    @Override
    public void chooseWorker(int position) {
        // Throws if the list is unset or position is out of range.
        mView.chooseWorker(mRosterInfoList.get(position));
    }

    @Override
    public void searchRosterWithKey(String key) {

        // Clears the list instead of filtering by key, so any search shows an empty list. Throws
        // NullPointerException while the list is still null.
        mRosterInfoList.clear();

        mView.refreshActivity(mRosterInfoList);
    }
}
