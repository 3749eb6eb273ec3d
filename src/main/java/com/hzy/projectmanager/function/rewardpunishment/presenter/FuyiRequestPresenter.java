/*
 * Presenter for FuyiRequestContract that only creates a FuyiRequestModel at construction. It
 * defines no request methods, so the view interacts only through BaseMvpPresenter.
 */
package com.hzy.projectmanager.function.rewardpunishment.presenter;

import com.hzy.projectmanager.function.rewardpunishment.contract.FuyiRequestContract;
import com.hzy.projectmanager.function.rewardpunishment.model.FuyiRequestModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

    public class FuyiRequestPresenter extends BaseMvpPresenter<FuyiRequestContract.View>
            implements FuyiRequestContract.Presenter {

        private FuyiRequestContract.Model mModel;

        public FuyiRequestPresenter() {
            mModel = new FuyiRequestModel();
        }

    }
