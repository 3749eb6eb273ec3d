/*
 * Presenter for the list screen that only creates its empty model; it issues no requests and sends
 * nothing to the view.
 */
package com.hzy.projectmanager.function.whole.presenter;

import com.hzy.projectmanager.function.whole.contract.WholeProcessListContract;
import com.hzy.projectmanager.function.whole.model.WholeProcessListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class WholeProcessListPresenter extends BaseMvpPresenter<WholeProcessListContract.View>
        implements WholeProcessListContract.Presenter {
    private WholeProcessListContract.Model mModel = new WholeProcessListModel();

}
