/*
 * Home screen presenter that is bound to the home view type and adds no behaviour beyond the MVP
 * base class.
 */
package com.hzy.projectmanager.smartsite.electricmeter.presenter;

import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.smartsite.electricmeter.contract.ElectricMeterHomeContract;

public class ElectricMeterHomePresenter extends BaseMvpPresenter<ElectricMeterHomeContract.View>
        implements ElectricMeterHomeContract.Presenter {

}
