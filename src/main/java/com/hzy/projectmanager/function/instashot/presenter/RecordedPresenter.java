/*
 * Presenter for the recorded screen that only creates a RecordedModel and keeps it in a field.
 */
package com.hzy.projectmanager.function.instashot.presenter;

import com.hzy.projectmanager.function.instashot.contract.RecordedContract;
import com.hzy.projectmanager.function.instashot.model.RecordedModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class RecordedPresenter extends BaseMvpPresenter<RecordedContract.View> implements RecordedContract.Presenter {
    private final RecordedContract.Model mModel = new RecordedModel();
}
