/*
 * Presenter for the PM tab. getEarlyWaringData builds a fixed list of six EarlyWaringBean rows,
 * with a header row first and then five time and μg/m³ rows, and passes it to
 * refreshEarlyWaringData. No request is made, and getChartData has an empty body.
 */
package com.hzy.projectmanager.function.environment.presenter;

import com.hzy.projectmanager.function.environment.bean.EarlyWaringBean;
import com.hzy.projectmanager.function.environment.contract.PmContract;
import com.hzy.projectmanager.function.environment.model.PmModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: Presenter层
 */
public class PmPresenter extends BaseMvpPresenter<PmContract.View> implements PmContract.Presenter {

    private PmContract.Model mModel;

    public PmPresenter(){
        mModel = new PmModel();
    }

    @Override
    public void getChartData() {

    }

    @Override
    public void getEarlyWaringData() {
        List<EarlyWaringBean> earlyWaringBeanList = new ArrayList<>();
        // The header row goes into the list as entry 0, ahead of the value rows.
        earlyWaringBeanList.add(new EarlyWaringBean("时间","预警值"));
        earlyWaringBeanList.add(new EarlyWaringBean("10：21：05","120μg/m³"));
        earlyWaringBeanList.add(new EarlyWaringBean("12：32：30","135μg/m³"));
        earlyWaringBeanList.add(new EarlyWaringBean("14：33：26","137μg/m³"));
        earlyWaringBeanList.add(new EarlyWaringBean("19：11：53","140μg/m³"));
        earlyWaringBeanList.add(new EarlyWaringBean("20：06：35","137μg/m³"));

        // There is no attachment check on mView here, so the view must be attached when this is
        // called.
        mView.refreshEarlyWaringData(earlyWaringBeanList);
    }
}
