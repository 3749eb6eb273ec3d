/*
 * Declares the remark screen roles: the presenter reads the remark from an Intent and builds
 * result data that the view returns through onResult.
 */
package com.hzy.projectmanager.function.realname.contract;

import android.content.Intent;

import com.hzy.modulebase.mvp.BaseMvpView;

public interface RemarkContract {

    interface Model{

    }

    interface View extends BaseMvpView {

        void onResult(Intent intent);

        void refreshActivity(String remark);
    }

    interface Presenter {

        void getDataFromIntent(Intent intent);
        void makeResultData(String remark);

    }

}
