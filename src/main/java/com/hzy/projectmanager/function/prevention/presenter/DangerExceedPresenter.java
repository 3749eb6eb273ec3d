/*
 * Holds a DangerExceedModel for the overdue-danger screen and declares no request methods beyond
 * those BaseMvpPresenter provides.
 */
package com.hzy.projectmanager.function.prevention.presenter;

import com.hzy.projectmanager.function.prevention.contract.DangerExceedContract;
import com.hzy.projectmanager.function.prevention.model.DangerExceedModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

/**
 * 隐患超期P层
 */
public class DangerExceedPresenter extends BaseMvpPresenter<DangerExceedContract.View> implements DangerExceedContract.Presenter {
    private DangerExceedContract.Model mModel = new DangerExceedModel();


}
