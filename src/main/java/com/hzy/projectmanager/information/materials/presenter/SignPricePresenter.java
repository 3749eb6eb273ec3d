/*
 * Creates its SignPriceModel once at construction and keeps it in a final field; the class adds no
 * other behavior to what BaseMvpPresenter provides.
 */
package com.hzy.projectmanager.information.materials.presenter;

import com.hzy.projectmanager.information.materials.contract.SignPriceContract;
import com.hzy.projectmanager.information.materials.model.SignPriceModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class SignPricePresenter extends BaseMvpPresenter<SignPriceContract.View> implements SignPriceContract.Presenter {
    private final SignPriceContract.Model mModel;

    public SignPricePresenter() {
        mModel = new SignPriceModel();
    }
}
