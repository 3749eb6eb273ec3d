/*
 * Presenter for the construction screen that only creates its empty model; it defines no requests
 * or callbacks, so nothing reaches the view through it.
 */
package com.hzy.projectmanager.function.whole.presenter;

import com.hzy.projectmanager.function.whole.contract.WholeProcessConstructionContract;
import com.hzy.projectmanager.function.whole.model.WholeProcessConstructionModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class WholeProcessConstructionPresenter extends BaseMvpPresenter<WholeProcessConstructionContract.View>
        implements WholeProcessConstructionContract.Presenter {
    private WholeProcessConstructionContract.Model mModel = new WholeProcessConstructionModel();

}
