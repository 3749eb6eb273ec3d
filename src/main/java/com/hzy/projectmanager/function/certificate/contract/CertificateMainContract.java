/*
 * Declares empty View, Model and Presenter interfaces, and View only inherits BaseMvpView.
 */
package com.hzy.projectmanager.function.certificate.contract;

import com.hzy.projectmanager.mvp.BaseMvpView;

public interface CertificateMainContract {

    interface View extends BaseMvpView {

    }

    interface Model {

    }

    interface Presenter {

    }
}
