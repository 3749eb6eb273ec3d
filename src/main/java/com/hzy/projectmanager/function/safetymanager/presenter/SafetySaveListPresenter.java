/*
 * Presenter for the saved safety-check list view on top of BaseMvpPresenter; the constructor fills
 * mModel with a SafetySaveListModel and no other behaviour is added.
 */
package com.hzy.projectmanager.function.safetymanager.presenter;

import com.hzy.projectmanager.function.safetymanager.contract.SafetySaveListContract;
import com.hzy.projectmanager.function.safetymanager.model.SafetySaveListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class SafetySaveListPresenter extends BaseMvpPresenter<SafetySaveListContract.View> implements SafetySaveListContract.Presenter {
    private final SafetySaveListContract.Model mModel;
    public SafetySaveListPresenter() {
        mModel = new SafetySaveListModel();
    }

}
