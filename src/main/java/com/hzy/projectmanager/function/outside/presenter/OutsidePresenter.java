/*
 * Presenter for the Outside screen. It only creates its model and relies on BaseMvpPresenter for
 * view attachment; it sends no requests.
 */
package com.hzy.projectmanager.function.outside.presenter;

import com.hzy.projectmanager.function.outside.contract.OutsideContract;
import com.hzy.projectmanager.function.outside.model.OutsideModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class OutsidePresenter extends BaseMvpPresenter<OutsideContract.View> implements OutsideContract.Presenter {
    private OutsideContract.Model mModel = new OutsideModel();

}
