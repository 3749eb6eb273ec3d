/*
 * Links the reward and punishment detail view to a RewardPunishmentDetailActiveModel that the
 * constructor creates. It declares no request methods of its own.
 */
package com.hzy.projectmanager.function.contract.presenter;

import com.hzy.projectmanager.function.contract.contract.RewardPunishmentDetailActiveContract;
import com.hzy.projectmanager.function.contract.model.RewardPunishmentDetailActiveModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class RewardPunishmentDetailActivePresenter extends BaseMvpPresenter<RewardPunishmentDetailActiveContract.View> implements RewardPunishmentDetailActiveContract.Presenter {

    private RewardPunishmentDetailActiveContract.Model mModel;



    public RewardPunishmentDetailActivePresenter() {
        this.mModel = new RewardPunishmentDetailActiveModel();
    }

}
