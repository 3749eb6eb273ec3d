/*
 * Declares a view that receives one full roster bean; its model and presenter declare no methods.
 */
package com.hzy.projectmanager.function.realname.contract;

import com.hzy.modulebase.bean.realname.RosterAllBean;
import com.hzy.modulebase.mvp.BaseMvpView;

public interface RosterAllContract {

    interface Model{

    }

    interface View extends BaseMvpView {

        void onSuccess(RosterAllBean rosterAllBean);

    }

    interface Presenter {

    }

}
