/*
 * Declares the power trend contract: the presenter first loads the electrical systems for a
 * project, then the trend list for a chosen system id, and the view gets each result or an empty
 * notice.
 */
package com.hzy.projectmanager.smartsite.electricmeter.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.smartsite.electricmeter.bean.PowerTrendsBean;
import com.hzy.projectmanager.smartsite.electricmeter.bean.PowerTrendsBeanList;

import java.util.List;

public interface PowerTrendsContract {

    interface View extends BaseMvpView {
        void onSuccess(PowerTrendsBean recordsList);

        void onNoListSuccessful(String s);

        void onNoListSuccessful();

        void onSuccessList(List<PowerTrendsBeanList> list);
    }

    interface Presenter {
        void getEleSystems(String projectId);

        void getEleSystemsList(String sysId);
    }

}
