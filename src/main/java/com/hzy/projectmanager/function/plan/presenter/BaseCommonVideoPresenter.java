/*
 * Presenter typed to its contract's View through BaseMvpPresenter. Its constructor creates the
 * Model and keeps it in a final field, and it declares no request methods of its own.
 */
package com.hzy.projectmanager.function.plan.presenter;

import com.hzy.projectmanager.function.plan.contract.BaseCommonVideoContract;
import com.hzy.projectmanager.function.plan.model.BaseCommonVideoModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class BaseCommonVideoPresenter extends BaseMvpPresenter<BaseCommonVideoContract.View> implements BaseCommonVideoContract.Presenter {

    private final BaseCommonVideoContract.Model mModel;

    public BaseCommonVideoPresenter() {
        mModel = new BaseCommonVideoModel();
    }
}
