/*
 * Presenter for the noise tab. getEarlyWaringData builds a fixed list of six EarlyWaringBean rows,
 * with the time and warning-value header first and five time and decibel rows after it, and hands
 * it to refreshEarlyWaringData. No request is made, and getChartData has an empty body.
 */
package com.hzy.projectmanager.function.environment.presenter;

import com.hzy.projectmanager.function.environment.bean.EarlyWaringBean;
import com.hzy.projectmanager.function.environment.contract.NoiseContract;
import com.hzy.projectmanager.function.environment.model.NoiseModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: Presenter层
 */
public class NoisePresenter extends BaseMvpPresenter<NoiseContract.View> implements NoiseContract.Presenter {

    private NoiseContract.Model mModel;

    public NoisePresenter(){
        mModel = new NoiseModel();
    }

    @Override
    public void getChartData() {

    }

    @Override
    public void getEarlyWaringData() {
        List<EarlyWaringBean> earlyWaringBeanList = new ArrayList<>();
        // The first entry is the header row, so the view gets it as an ordinary list item at index
        // 0.
        earlyWaringBeanList.add(new EarlyWaringBean("时间","预警值"));
        earlyWaringBeanList.add(new EarlyWaringBean("10：10：55","70db"));
        earlyWaringBeanList.add(new EarlyWaringBean("12：49：46","35db"));
        earlyWaringBeanList.add(new EarlyWaringBean("14：54：58","81db"));
        earlyWaringBeanList.add(new EarlyWaringBean("18：35：95","62db"));
        earlyWaringBeanList.add(new EarlyWaringBean("20：21：48","40db"));

        // mView is used without an attachment check, so this must be called only while a view is
        // attached.
        mView.refreshEarlyWaringData(earlyWaringBeanList);
    }
}
