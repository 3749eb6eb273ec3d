/*
 * Binds the bid purchase detail contract to BaseMvpPresenter and holds a model instance, but
 * declares no methods, so it sends no requests of its own.
 */
package com.hzy.projectmanager.information.materials.presenter;

import com.hzy.projectmanager.information.materials.contract.BidPurchaseDetailContract;
import com.hzy.projectmanager.information.materials.model.BidPurchaseDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class BidPurchaseDetailPresenter extends BaseMvpPresenter<BidPurchaseDetailContract.View>
        implements BidPurchaseDetailContract.Presenter {

    private final BidPurchaseDetailContract.Model mModel = new BidPurchaseDetailModel();
}
