/*
 * Pairs a presenter that fetches real-time tower crane records with a view that receives them as
 * one list.
 */
package com.hzy.projectmanager.smartsite.tower.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.smartsite.tower.bean.ConditionListBean;

import java.util.List;

public interface ConditionListContract {

    interface View extends BaseMvpView {

        void onSuccess(List<ConditionListBean> beans);

    }

    interface Presenter {

        void getRealTimeData();

    }
}
