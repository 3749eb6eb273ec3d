/*
 * Presenter for combined search; its constructor creates a SearchAllModel and keeps it in a final
 * field, and it adds no methods beyond BaseMvpPresenter.
 */
package com.hzy.projectmanager.information.search.presenter;

import com.hzy.projectmanager.information.search.contract.SearchAllContract;
import com.hzy.projectmanager.information.search.model.SearchAllModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class SearchAllPresenter extends BaseMvpPresenter<SearchAllContract.View> implements SearchAllContract.Presenter {

    private final SearchAllContract.Model mModel;

    public SearchAllPresenter() {
        mModel = new SearchAllModel();
    }
}
