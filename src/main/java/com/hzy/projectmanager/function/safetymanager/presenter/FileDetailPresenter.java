/*
 * Presenter for the file detail view on top of BaseMvpPresenter; the constructor fills mModel with
 * a FileDetailModel.
 */
package com.hzy.projectmanager.function.safetymanager.presenter;

import com.hzy.projectmanager.function.safetymanager.contract.FileDetailContract;
import com.hzy.projectmanager.function.safetymanager.model.FileDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class FileDetailPresenter extends BaseMvpPresenter<FileDetailContract.View> implements FileDetailContract.Presenter {
    private final FileDetailContract.Model mModel;
    public FileDetailPresenter() {
        mModel = new FileDetailModel();
    }



}
