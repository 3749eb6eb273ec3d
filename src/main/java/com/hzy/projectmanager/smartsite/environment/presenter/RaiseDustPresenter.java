/*
 * Supplies RaiseDustContract.View with a fixed warning table built in memory, without any request,
 * and creates a RaiseDustModel instance along with the presenter.
 */
package com.hzy.projectmanager.smartsite.environment.presenter;

import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.smartsite.environment.bean.EarlyWaringBean;
import com.hzy.projectmanager.smartsite.environment.contract.RaiseDustContract;
import com.hzy.projectmanager.smartsite.environment.model.RaiseDustModel;

import java.util.ArrayList;
import java.util.List;

public class RaiseDustPresenter extends BaseMvpPresenter<RaiseDustContract.View> implements RaiseDustContract.Presenter {

    private final RaiseDustContract.Model mModel = new RaiseDustModel();

    @Override
    public void getChartData() {

    }

    @Override
    public void getEarlyWaringData() {
        // Index 0 holds two escaped text labels, and indexes 1 to 5 pair a time string with a
        // decimal reading from 100.7 to 112.3 and an escaped unit. Unlike the noise and PM
        // presenters, this one delivers the list through onSuccessEarlyWaringData.
        List<EarlyWaringBean> list = new ArrayList<>();
        list.add(new EarlyWaringBean("\u65f6\u95f4", "\u9884\u8b66\u503c"));
        list.add(new EarlyWaringBean("10\uff1a01\uff1a05", "101.1ug/m\u00b3"));
        list.add(new EarlyWaringBean("12\uff1a31\uff1a31", "105.6ug/m\u00b3"));
        list.add(new EarlyWaringBean("14\uff1a21\uff1a56", "103.2ug/m\u00b3"));
        list.add(new EarlyWaringBean("18\uff1a11\uff1a43", "112.3ug/m\u00b3"));
        list.add(new EarlyWaringBean("20\uff1a05\uff1a25", "100.7ug/m\u00b3"));
        mView.onSuccessEarlyWaringData(list);
    }


}
