/*
 * Presenter for the finishing screen that only creates its empty model; it issues no requests and
 * sends nothing to the view.
 */
package com.hzy.projectmanager.function.whole.presenter;

import com.hzy.projectmanager.function.whole.contract.WholeProcessFinshingContract;
import com.hzy.projectmanager.function.whole.model.WholeProcessFinshingModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class WholeProcessFinshingPresenter extends BaseMvpPresenter<WholeProcessFinshingContract.View>
        implements WholeProcessFinshingContract.Presenter {
    private WholeProcessFinshingContract.Model mModel = new WholeProcessFinshingModel();

}
