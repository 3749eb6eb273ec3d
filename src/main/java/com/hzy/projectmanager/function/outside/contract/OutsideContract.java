/*
 * Empty MVP contract: View only inherits BaseMvpView, and Presenter and Model declare nothing.
 */
package com.hzy.projectmanager.function.outside.contract;

import com.hzy.projectmanager.mvp.BaseMvpView;

public interface OutsideContract {

    interface View extends BaseMvpView {

    }

    interface Presenter {

    }

    interface Model {

    }
}
