/*
 * Pairs a presenter that requests one tower's live condition by tower id with a view that receives
 * the parsed detail bean.
 */
package com.hzy.projectmanager.smartsite.tower.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.smartsite.tower.bean.ConditionDetailBean;

public interface ConditionDetailContract {

    interface View extends BaseMvpView {

        void onSuccess(ConditionDetailBean bean);

    }

    interface Presenter {

        void getRequestData(String towerId, String reStart);

    }
}
