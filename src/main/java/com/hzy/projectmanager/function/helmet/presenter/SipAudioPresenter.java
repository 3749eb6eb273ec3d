/*
 * Creates a SipAudioModel in the constructor and otherwise adds no requests or callbacks beyond
 * what BaseMvpPresenter provides.
 */
package com.hzy.projectmanager.function.helmet.presenter;

import com.hzy.projectmanager.function.helmet.contract.SipAudioContract;
import com.hzy.projectmanager.function.helmet.model.SipAudioModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

/**
 * SIP语音Presenter
 */
public class SipAudioPresenter extends BaseMvpPresenter<SipAudioContract.View> implements SipAudioContract.Presenter {
    private SipAudioContract.Model mModel;

    public SipAudioPresenter() {
        mModel = new SipAudioModel();
    }

}
