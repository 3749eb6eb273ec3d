/*
 * Presenter for the recorded screen that holds a model instance and adds no behaviour beyond
 * BaseMvpPresenter.
 */
package com.hzy.projectmanager.function.photograph.presenter;

import com.hzy.projectmanager.function.photograph.contract.RecordedContract;
import com.hzy.projectmanager.function.photograph.model.RecordedModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class RecordedPresenter extends BaseMvpPresenter<RecordedContract.View> implements RecordedContract.Presenter {

    private RecordedContract.Model mModel = new RecordedModel();
}
