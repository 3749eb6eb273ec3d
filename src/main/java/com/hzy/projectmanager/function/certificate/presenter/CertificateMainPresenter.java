/*
 * Presenter for CertificateMainContract that only creates a CertificateMainModel. It defines no
 * methods of its own, so all its behaviour comes from BaseMvpPresenter.
 */
package com.hzy.projectmanager.function.certificate.presenter;

import com.hzy.projectmanager.function.certificate.contract.CertificateMainContract;
import com.hzy.projectmanager.function.certificate.model.CertificateMainModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class CertificateMainPresenter extends BaseMvpPresenter<CertificateMainContract.View> implements CertificateMainContract.Presenter {

    private CertificateMainContract.Model mModel = new CertificateMainModel();
}
