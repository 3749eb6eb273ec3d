/*
 * Creates a SipVideoModel in the constructor and otherwise adds no requests or callbacks beyond
 * what BaseMvpPresenter provides.
 */
package com.hzy.projectmanager.function.helmet.presenter;

import com.hzy.projectmanager.function.helmet.contract.SipVideoContract;
import com.hzy.projectmanager.function.helmet.model.SipVideoModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

/**
 * SIP视频Presenter
 */
public class SipVideoPresenter extends BaseMvpPresenter<SipVideoContract.View> implements SipVideoContract.Presenter{
    private SipVideoContract.Model mModel;

    public SipVideoPresenter() {
        mModel = new SipVideoModel();
    }
}
