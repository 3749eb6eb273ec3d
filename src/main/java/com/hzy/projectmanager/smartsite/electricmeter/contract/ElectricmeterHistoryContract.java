/*
 * Declares the history screen contract, in which the presenter requests one page of records at a
 * time and the view receives the list already prepared for display.
 */
package com.hzy.projectmanager.smartsite.electricmeter.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.smartsite.electricmeter.bean.ElectricmeterHistoryBean;

import java.util.List;

public interface ElectricmeterHistoryContract {

    interface View extends BaseMvpView {
        /**
         * 获取历史记录列表成功
         * @param recordsList
         */
        void onSuccess(List<ElectricmeterHistoryBean.RecordsBean> recordsList);

    }

    interface Presenter {


        /**
         * Asks for one page of history records; the time arguments belong to the signature only,
         * since the implementation sends just the page and a page size.
         */
        void mergeRecords(int currentPage ,String startTime, String endTime);
    }

}
