/*
 * Presenter for the raised-dust tab. getEarlyWaringData builds a fixed list of six EarlyWaringBean
 * rows, with a header first and then five time and ug/m³ rows. It delivers the list through
 * onSuccessEarlyWaringData, unlike the noise and PM presenters, which use refreshEarlyWaringData.
 * getChartData has an empty body.
 */
package com.hzy.projectmanager.function.environment.presenter;

import com.hzy.projectmanager.function.environment.bean.EarlyWaringBean;
import com.hzy.projectmanager.function.environment.contract.RaiseDustContract;
import com.hzy.projectmanager.function.environment.model.RaiseDustModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: Presenter层
 */
public class RaiseDustPresenter extends BaseMvpPresenter<RaiseDustContract.View> implements RaiseDustContract.Presenter {

    private RaiseDustContract.Model mModel;

    public RaiseDustPresenter(){
        mModel = new RaiseDustModel();
    }

    @Override
    public void getChartData() {

    }

    @Override
    public void getEarlyWaringData() {
        List<EarlyWaringBean> earlyWaringBeanList = new ArrayList<>();
        // Entry 0 is the header row, so the view receives it as the first item.
        earlyWaringBeanList.add(new EarlyWaringBean("时间","预警值"));
        earlyWaringBeanList.add(new EarlyWaringBean("10：01：05","101.1ug/m³"));
        earlyWaringBeanList.add(new EarlyWaringBean("12：31：31","105.6ug/m³"));
        earlyWaringBeanList.add(new EarlyWaringBean("14：21：56","103.2ug/m³"));
        earlyWaringBeanList.add(new EarlyWaringBean("18：11：43","112.3ug/m³"));
        earlyWaringBeanList.add(new EarlyWaringBean("20：05：25","100.7ug/m³"));

        // mView is read without an attachment check, so the view must be attached when this is
        // called.
        mView.onSuccessEarlyWaringData(earlyWaringBeanList);
    }
}
