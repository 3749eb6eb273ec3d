/*
 * Declares the MVP roles for the credit list: the presenter loads records, filters them by key and
 * opens one by list position, which the view receives through onIntent.
 */
package com.hzy.projectmanager.function.realname.contract;

import com.hzy.modulebase.bean.realname.CreditBean;
import com.hzy.modulebase.bean.realname.CreditInfo;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.List;

public interface CreditContract {

    interface Model{

    }

    interface View extends BaseMvpView {

        void refreshActivity(List<CreditInfo> creditInfoList);

        void onSuccess(CreditBean creditBean);

        void onIntent(CreditInfo creditInfo);
    }

    interface Presenter {

        void getCreditFromDB();

        void searchCreditWithKey(String key);

        void onIntent(int position);

    }

}
