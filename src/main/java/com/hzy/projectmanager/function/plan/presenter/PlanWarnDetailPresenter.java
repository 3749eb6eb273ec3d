/*
 * Presenter for the plan warning detail screen. Its constructor creates a PlanWarnDetailModel and
 * keeps it in a final field, and the presenter is typed to PlanWarnDetailContract.View.
 */
package com.hzy.projectmanager.function.plan.presenter;

import com.hzy.projectmanager.function.plan.contract.PlanWarnDetailContract;
import com.hzy.projectmanager.function.plan.model.PlanWarnDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class PlanWarnDetailPresenter extends BaseMvpPresenter<PlanWarnDetailContract.View> implements PlanWarnDetailContract.Presenter {

    private final PlanWarnDetailContract.Model mModel;

    public PlanWarnDetailPresenter() {
        mModel = new PlanWarnDetailModel();
    }
}
