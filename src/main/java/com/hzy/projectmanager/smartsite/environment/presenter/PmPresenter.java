/*
 * Supplies PmContract.View with a fixed warning table built in memory, without any request, and
 * creates a PmModel instance along with the presenter.
 */
package com.hzy.projectmanager.smartsite.environment.presenter;

import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.smartsite.environment.bean.EarlyWaringBean;
import com.hzy.projectmanager.smartsite.environment.contract.PmContract;
import com.hzy.projectmanager.smartsite.environment.model.PmModel;

import java.util.ArrayList;
import java.util.List;

public class PmPresenter extends BaseMvpPresenter<PmContract.View> implements PmContract.Presenter {

    private final PmContract.Model mModel = new PmModel();

    @Override
    public void getChartData() {

    }


    @Override
    public void getEarlyWaringData() {
        // The list holds six entries in insertion order. Index 0 holds two escaped text labels,
        // and indexes 1 to 5 pair a time string with a reading from 120 to 140 that carries an
        // escaped unit suffix. The view gets the list through refreshEarlyWaringData.
        List<EarlyWaringBean> list = new ArrayList<>();
        list.add(new EarlyWaringBean("\u65f6\u95f4", "\u9884\u8b66\u503c"));
        list.add(new EarlyWaringBean("10\uff1a21\uff1a05", "120\u03bcg/m\u00b3"));
        list.add(new EarlyWaringBean("12\uff1a32\uff1a30", "135\u03bcg/m\u00b3"));
        list.add(new EarlyWaringBean("14\uff1a33\uff1a26", "137\u03bcg/m\u00b3"));
        list.add(new EarlyWaringBean("19\uff1a11\uff1a53", "140\u03bcg/m\u00b3"));
        list.add(new EarlyWaringBean("20\uff1a06\uff1a35", "137\u03bcg/m\u00b3"));
        mView.refreshEarlyWaringData(list);
    }
}
