/*
 * Presenter for people search; its constructor creates a SearchPeopleModel and keeps it in a final
 * field, and it adds no methods beyond BaseMvpPresenter.
 */
package com.hzy.projectmanager.information.search.presenter;

import com.hzy.projectmanager.information.search.contract.SearchPeopleContract;
import com.hzy.projectmanager.information.search.model.SearchPeopleModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class SearchPeoplePresenter extends BaseMvpPresenter<SearchPeopleContract.View> implements SearchPeopleContract.Presenter {

    private final SearchPeopleContract.Model mModel;

    public SearchPeoplePresenter() {
        mModel = new SearchPeopleModel();
    }
}
