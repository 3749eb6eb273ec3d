/*
 * Declares empty view, model and presenter roles for the tower crane screen.
 */
package com.hzy.projectmanager.smartsite.tower.contract;

import com.hzy.modulebase.mvp.BaseMvpView;

public interface TowerCraneContract {

    interface View extends BaseMvpView{

    }

    interface Model{

    }

    interface Presenter{

    }

}
