/*
 * Declares the real-time contract: the presenter loads the systems of a project, then the meters
 * of a system, then the current status and daily records of a single meter. Each result goes to a
 * matching view callback, and onNoListSuccessful is used when the data can't be parsed.
 */
package com.hzy.projectmanager.smartsite.electricmeter.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.smartsite.electricmeter.bean.EleSystemsNoBean;
import com.hzy.projectmanager.smartsite.electricmeter.bean.PowerTrendsBean;
import com.hzy.projectmanager.smartsite.electricmeter.bean.RealTimeSituationBean;

import java.util.List;

public interface RealTimeSituationContract {

    interface View extends BaseMvpView {
        void onSuccess(PowerTrendsBean recordsList);

        void onNoListSuccessful(String s);

        void onNoListSuccessful();

        void onEleSystemsNoSuccess(EleSystemsNoBean list);

        void onCurrentRecordSuccess(RealTimeSituationBean bean);

        void onDayRecordsSuccess(List<String> dayRecords);

    }

    interface Presenter {
        void getEleSystems(String projectId);

        void getEleSystemsNo(String sysId);

        void getCurrentRecord(String meterId);

        void getDayRecords(String meterId);

    }

}
