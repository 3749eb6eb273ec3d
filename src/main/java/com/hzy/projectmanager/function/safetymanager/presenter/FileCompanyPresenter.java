/*
 * Holds a FileCompanyModel for the enterprise and project standard screen and adds no behaviour of
 * its own.
 */
package com.hzy.projectmanager.function.safetymanager.presenter;

import com.hzy.projectmanager.function.safetymanager.contract.FileCompanyContract;
import com.hzy.projectmanager.function.safetymanager.model.FileCompanyModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

/**
 * 安全检查-企业、工程经典
 */
public class FileCompanyPresenter extends BaseMvpPresenter<FileCompanyContract.View>
        implements FileCompanyContract.Presenter {

    /**
     * The model is created with the presenter and is never reassigned.
     */
    private final FileCompanyContract.Model mModel = new FileCompanyModel();
}
