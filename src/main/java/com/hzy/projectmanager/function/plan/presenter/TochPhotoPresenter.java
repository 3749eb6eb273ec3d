/*
 * Presenter typed to its contract's View through BaseMvpPresenter. The constructor creates the
 * Model once and keeps it in a final field, and no request methods are declared.
 */
package com.hzy.projectmanager.function.plan.presenter;

import com.hzy.projectmanager.function.plan.contract.TochPhotoContract;
import com.hzy.projectmanager.function.plan.model.TochPhotoModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class TochPhotoPresenter extends BaseMvpPresenter<TochPhotoContract.View> implements TochPhotoContract.Presenter {

    private final TochPhotoContract.Model mModel;

    public TochPhotoPresenter() {
        mModel = new TochPhotoModel();
    }
}
