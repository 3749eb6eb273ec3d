/*
 * Presenter for the search page; its constructor creates a SearchModel and keeps it in a final
 * field, and it adds no methods beyond BaseMvpPresenter.
 */
package com.hzy.projectmanager.information.search.presenter;

import com.hzy.projectmanager.information.search.contract.SearchContract;
import com.hzy.projectmanager.information.search.model.SearchModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

/**
 * 搜索页面
 */
public class SearchPresenter extends BaseMvpPresenter<SearchContract.View> implements SearchContract.Presenter {

    private final SearchContract.Model mModel;

    public SearchPresenter() {
        mModel = new SearchModel();
    }
}
