/*
 * Supplies NoiseContract.View with a fixed warning table built in memory, without any request, and
 * creates a NoiseModel instance along with the presenter.
 */
package com.hzy.projectmanager.smartsite.environment.presenter;

import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.smartsite.environment.bean.EarlyWaringBean;
import com.hzy.projectmanager.smartsite.environment.contract.NoiseContract;
import com.hzy.projectmanager.smartsite.environment.model.NoiseModel;

import java.util.ArrayList;
import java.util.List;

public class NoisePresenter extends BaseMvpPresenter<NoiseContract.View> implements NoiseContract.Presenter {

    private final NoiseContract.Model mModel = new NoiseModel();

    @Override
    public void getChartData() {

    }


    @Override
    public void getEarlyWaringData() {
        // The list keeps insertion order. Index 0 holds two escaped text labels, and the next five
        // entries pair a time string with a reading such as 70db. The view receives the list
        // through refreshEarlyWaringData.
        List<EarlyWaringBean> list = new ArrayList<>();
        list.add(new EarlyWaringBean("\u65f6\u95f4", "\u9884\u8b66\u503c"));
        list.add(new EarlyWaringBean("10\uff1a10\uff1a55", "70db"));
        list.add(new EarlyWaringBean("12\uff1a49\uff1a46", "35db"));
        list.add(new EarlyWaringBean("14\uff1a54\uff1a58", "81db"));
        list.add(new EarlyWaringBean("18\uff1a35\uff1a95", "62db"));
        list.add(new EarlyWaringBean("20\uff1a21\uff1a48", "40db"));
        mView.refreshEarlyWaringData(list);
    }
}
