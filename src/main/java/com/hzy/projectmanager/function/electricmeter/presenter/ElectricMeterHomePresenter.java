/*
 * Presenter for an ElectricMeterHomeContract view built on BaseMvpPresenter; its only work is
 * creating an ElectricMeterHomeModel when constructed, and it sends no requests of its own.
 */
package com.hzy.projectmanager.function.electricmeter.presenter;

import com.hzy.projectmanager.function.electricmeter.contract.ElectricMeterHomeContract;
import com.hzy.projectmanager.function.electricmeter.model.ElectricMeterHomeModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

/**
 * 功能模块 - 电表模块
 */

public class ElectricMeterHomePresenter extends BaseMvpPresenter<ElectricMeterHomeContract.View> implements ElectricMeterHomeContract.Presenter {

    private ElectricMeterHomeContract.Model mModel;

    public ElectricMeterHomePresenter() {
        // Each presenter instance gets its own model object.
        this.mModel = new ElectricMeterHomeModel();
    }
}
