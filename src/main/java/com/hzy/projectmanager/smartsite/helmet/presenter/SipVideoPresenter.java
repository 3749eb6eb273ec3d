/*
 * Presenter for the video callback screen; it only builds its model and offers no requests of its
 * own.
 */
package com.hzy.projectmanager.smartsite.helmet.presenter;

import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.smartsite.helmet.contract.SipVideoContract;
import com.hzy.projectmanager.smartsite.helmet.model.SipVideoModel;

/**
 * 视频回拨
 */
public class SipVideoPresenter extends BaseMvpPresenter<SipVideoContract.View> implements SipVideoContract.Presenter {

    /**
     * Created once in the constructor and never reassigned; the Model contract declares no
     * methods.
     */
    private final SipVideoContract.Model mModel ;
    public SipVideoPresenter(){
        mModel = new SipVideoModel();
    }
}
