/*
 * Creates its BidApprovalAddPicModel on construction and declares no further methods of its own;
 * any other behaviour is inherited from BaseMvpPresenter.
 */
package com.hzy.projectmanager.function.bid.presenter;

import com.hzy.projectmanager.function.bid.contract.BidApprovalAddPicContract;
import com.hzy.projectmanager.function.bid.model.BidApprovalAddPicModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class BidApprovalAddPicPresenter extends BaseMvpPresenter<BidApprovalAddPicContract.View>
        implements BidApprovalAddPicContract.Presenter {

    private BidApprovalAddPicContract.Model mModel;
    public BidApprovalAddPicPresenter() {
        mModel = new BidApprovalAddPicModel();
    }


}
