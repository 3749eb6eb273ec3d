/*
 * Declares empty MVP view, presenter and model roles for device search.
 */
package com.hzy.projectmanager.information.search.contract;

import com.hzy.modulebase.mvp.BaseMvpView;

public interface SearchDeviceContract {

    interface View extends BaseMvpView {

    }

    interface Presenter {
    }

    interface Model {
    }
}
