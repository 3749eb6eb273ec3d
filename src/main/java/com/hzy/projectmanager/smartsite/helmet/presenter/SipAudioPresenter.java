/*
 * Presenter for the voice callback screen; it only builds its model and offers no requests of its
 * own.
 */
package com.hzy.projectmanager.smartsite.helmet.presenter;

import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.smartsite.helmet.contract.SipAudioContract;
import com.hzy.projectmanager.smartsite.helmet.model.SipAudioModel;

/**
 * 语音回拨
 */
public class SipAudioPresenter extends BaseMvpPresenter<SipAudioContract.View> implements SipAudioContract.Presenter {

    /**
     * Created once in the constructor and never reassigned; the Model contract declares no
     * methods.
     */
    private final SipAudioContract.Model mModel ;
    public SipAudioPresenter(){
        mModel = new SipAudioModel();
    }
}
