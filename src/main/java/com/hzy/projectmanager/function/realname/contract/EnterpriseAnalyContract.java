/*
 * Declares a view that receives one enterprise analysis bean on success; its model and presenter
 * declare no methods.
 */
package com.hzy.projectmanager.function.realname.contract;

import com.hzy.modulebase.bean.realname.EnterpriseAnalyBean;
import com.hzy.modulebase.mvp.BaseMvpView;

public interface EnterpriseAnalyContract {

    interface Model{

    }

    interface View extends BaseMvpView {

        void onSuccess(EnterpriseAnalyBean enterpriseAnalyBean);
    }

    interface Presenter {

    }

}
