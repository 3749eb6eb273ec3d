/*
 * Declares a credit detail view that shows one record, and a presenter that reads that record from
 * an Intent.
 */
package com.hzy.projectmanager.function.realname.contract;

import android.content.Intent;

import com.hzy.modulebase.bean.realname.CreditInfo;
import com.hzy.modulebase.mvp.BaseMvpView;

public interface CreditDetailContract {

    interface Model{

    }

    interface View extends BaseMvpView {

        void onSuccess(CreditInfo creditInfo);

    }

    interface Presenter {

        void getDataFromIntent(Intent intent);

    }

}
