/*
 * Connects the reward/punishment edit view to the base presenter; it declares only a model
 * instance and adds no methods of its own.
 */
package com.hzy.projectmanager.function.rewardpunishment.presenter;

import com.hzy.projectmanager.function.rewardpunishment.contract.RPManagerContract;
import com.hzy.projectmanager.function.rewardpunishment.model.RPManagerModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

/**
 * <p>描述：奖惩编辑界面的presenter<p>
 */
public class RPManagerPresenter extends BaseMvpPresenter<RPManagerContract.View> implements RPManagerContract.Presenter {
    private RPManagerContract.Model mModel = new RPManagerModel();

}
