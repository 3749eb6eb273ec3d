/*
 * Presenter for the file list screen; it holds one FileListModel instance and declares no methods
 * beyond what BaseMvpPresenter supplies.
 */
package com.hzy.projectmanager.function.safetymanager.presenter;

import com.hzy.projectmanager.function.safetymanager.contract.FileListContract;
import com.hzy.projectmanager.function.safetymanager.model.FileListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

/**
 * @describe 描述: 文件列表页控者
 */
public class FileListPresenter extends BaseMvpPresenter<FileListContract.View> implements FileListContract.Presenter {
    private final FileListContract.Model mModel = new FileListModel();

}
