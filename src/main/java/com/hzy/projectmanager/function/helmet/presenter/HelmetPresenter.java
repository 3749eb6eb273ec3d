/*
 * Creates a HelmetModel in the constructor and otherwise adds no requests or callbacks beyond what
 * BaseMvpPresenter provides.
 */
package com.hzy.projectmanager.function.helmet.presenter;

import com.hzy.projectmanager.function.helmet.contract.HelmetContract;
import com.hzy.projectmanager.function.helmet.model.HelmetModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

/**
 * 安全帽Presenter
 */
public class HelmetPresenter extends BaseMvpPresenter<HelmetContract.View> implements HelmetContract.Presenter {
    private HelmetContract.Model mModel;

    public HelmetPresenter() {
        mModel = new HelmetModel();
    }
}
