/*
 * Declares empty MVP view, presenter and model roles for the search page.
 */
package com.hzy.projectmanager.information.search.contract;

import com.hzy.modulebase.mvp.BaseMvpView;

public interface SearchContract {

    interface View extends BaseMvpView {

    }

    interface Presenter {

    }

    interface Model {
    }
}
