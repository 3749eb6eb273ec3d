/*
 * Declares the MVP roles for picking a worker: the presenter loads names, searches by key and
 * picks by list position, and the view redraws or receives the chosen entry.
 */
package com.hzy.projectmanager.function.realname.contract;

import com.hzy.modulebase.bean.realname.RosterInfo;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.List;

public interface ChooseNameContract {

    interface Model{

    }

    interface View extends BaseMvpView {

        void refreshActivity(List<RosterInfo> rosterInfoList);

        void chooseWorker(RosterInfo rosterInfo);
    }

    interface Presenter {

        void searchRosterWithKey(String key);

        void getWorkerNameFromDB();

        void chooseWorker(int position);
    }

}
