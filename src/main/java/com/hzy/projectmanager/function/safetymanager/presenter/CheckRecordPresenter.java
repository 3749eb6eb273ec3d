/*
 * Holds a CheckRecordModel for the check-record screen and adds no behaviour of its own.
 */
package com.hzy.projectmanager.function.safetymanager.presenter;

import com.hzy.projectmanager.function.safetymanager.contract.CheckRecordContract;
import com.hzy.projectmanager.function.safetymanager.model.CheckRecordModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

/**
 * 安全检查-检查记录
 */
public class CheckRecordPresenter extends BaseMvpPresenter<CheckRecordContract.View> implements CheckRecordContract.Presenter {
    /**
     * The model is created with the presenter and is never reassigned.
     */
    private final CheckRecordContract.Model mModel = new CheckRecordModel();
}
