/*
 * Declares the roster screen roles. The presenter loads the roster from the database with a
 * Context and runs fuzzy searches. The view shows the results, a tree root and search hits, and
 * handles contact clicks.
 */
package com.hzy.projectmanager.function.realname.contract;

import android.content.Context;

import com.hzy.modulebase.bean.realname.RosterBean;
import com.hzy.modulebase.bean.realname.RosterInfo;
import com.hzy.modulebase.mvp.BaseMvpView;
import com.unnamed.b.atv.model.TreeNode;

import java.util.List;

public interface RosterContract {

    interface Model{

    }

    interface View extends BaseMvpView {

        void onContactClick(RosterInfo rosterInfo);

        void onSuccess(RosterBean rosterBean);

        /**
         * The view gets the flat list and a tree built from it together.
         */
        void refreshActivity(List<RosterInfo> rosterInfoList, TreeNode root);

        void searchRoster(List<RosterInfo> rosterInfoList);
    }

    interface Presenter {

        void getRosterFromDB(Context context);
        void rosterFuzzyQuery(String str);

    }

}
