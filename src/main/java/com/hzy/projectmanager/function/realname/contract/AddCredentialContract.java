/*
 * Declares the MVP roles for the add-credential screen. The presenter reads its starting data from
 * an Intent and builds result data from the edited credential list. The view gets that result as
 * an Intent through onResult and redraws the list through refreshActivity.
 */
package com.hzy.projectmanager.function.realname.contract;

import android.content.Intent;

import com.hzy.modulebase.bean.realname.AddCredentialBean;
import com.hzy.modulebase.bean.realname.AddCredentialInfo;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.List;

public interface AddCredentialContract {

    interface Model{

    }

    interface View extends BaseMvpView {

        void onSuccess(AddCredentialBean addCredentialBean);
        void onResult(Intent intent);
        void refreshActivity(List<AddCredentialInfo> addCredentialInfoList);

    }

    interface Presenter {

        void getDataFromIntent(Intent intent);
        void makeResultData(List<AddCredentialInfo> addCredentialInfoList);

    }

}
