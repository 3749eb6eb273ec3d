/*
 * Presenter for device search; its constructor creates a SearchDeviceModel and keeps it in a final
 * field, and it adds no methods beyond BaseMvpPresenter.
 */
package com.hzy.projectmanager.information.search.presenter;

import com.hzy.projectmanager.information.search.contract.SearchDeviceContract;
import com.hzy.projectmanager.information.search.model.SearchDeviceModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class SearchDevicePresenter extends BaseMvpPresenter<SearchDeviceContract.View> implements SearchDeviceContract.Presenter {

    private final SearchDeviceContract.Model mModel;

    public SearchDevicePresenter() {
        mModel = new SearchDeviceModel();
    }
}
