/*
 * Holds a model for the stock list screen. It makes no requests and sends nothing to the view.
 */
package com.hzy.projectmanager.function.management.presenter;

import com.hzy.projectmanager.function.management.contract.MaterityStockListContract;
import com.hzy.projectmanager.function.management.model.MaterityStockListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class MaterityStockListPresenter extends BaseMvpPresenter<MaterityStockListContract.View> implements MaterityStockListContract.Presenter {

    private MaterityStockListContract.Model mModel = new MaterityStockListModel();
}
