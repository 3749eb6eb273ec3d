/*
 * Presenter for the project cost page that only creates its CostMainModel. It declares no requests
 * or callbacks of its own.
 */
package com.hzy.projectmanager.function.cost.presenter;

import com.hzy.projectmanager.function.cost.contract.CostMainContract;
import com.hzy.projectmanager.function.cost.model.CostMainModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

/**
 * @describe 项目成本页面 Presenter
 */
public class CostMainPresenter extends BaseMvpPresenter<CostMainContract.View>
        implements CostMainContract.Presenter {

    private CostMainContract.Model mModel;

    public CostMainPresenter() {
        mModel = new CostMainModel();
    }
}
