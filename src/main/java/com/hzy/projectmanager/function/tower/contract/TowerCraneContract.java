/*
 * Declares empty model, view and presenter roles; only the view gains methods, from the base view
 * it extends.
 */
package com.hzy.projectmanager.function.tower.contract;

import com.hzy.projectmanager.mvp.BaseMvpView;

/**
 * @describe：塔吊
 */

public interface TowerCraneContract {

    interface Model {
    }

    interface View extends BaseMvpView {
    }

    interface Presenter {
    }
}
