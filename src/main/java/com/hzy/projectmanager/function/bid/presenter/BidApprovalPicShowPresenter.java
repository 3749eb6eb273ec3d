/*
 * Connects the picture-display view to a BidApprovalPicShowModel created in the constructor and
 * declares nothing else, so anything it does for the view comes from BaseMvpPresenter.
 */
package com.hzy.projectmanager.function.bid.presenter;

import com.hzy.projectmanager.function.bid.contract.BidApprovalPicShowContract;
import com.hzy.projectmanager.function.bid.model.BidApprovalPicShowModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class BidApprovalPicShowPresenter extends BaseMvpPresenter<BidApprovalPicShowContract.View> implements BidApprovalPicShowContract.Presenter {
  
  private BidApprovalPicShowContract.Model mModel;
  
  public BidApprovalPicShowPresenter() {
    this.mModel = new BidApprovalPicShowModel();
  }
}
