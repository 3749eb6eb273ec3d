/*
 * Creates a ChangeDetailModel when constructed and keeps it in mModel. It defines no request
 * methods, so all its behavior comes from BaseMvpPresenter.
 */
package com.hzy.projectmanager.function.projecthome.presenter;

import com.hzy.projectmanager.function.projecthome.contract.ChangeDetailContract;
import com.hzy.projectmanager.function.projecthome.model.ChangeDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class ChangeDetailPresenter extends BaseMvpPresenter<ChangeDetailContract.View> implements ChangeDetailContract.Presenter {
    private final ChangeDetailContract.Model mModel;

    {
        mModel = new ChangeDetailModel();
    }
}
