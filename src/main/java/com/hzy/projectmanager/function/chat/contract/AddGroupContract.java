/*
 * Pairs the presenter's parameterless getData with the view's onSuccess, which receives a list of
 * EMGroupInfo; Model declares nothing.
 */
package com.hzy.projectmanager.function.chat.contract;

import com.hyphenate.chat.EMGroupInfo;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.List;

public interface AddGroupContract {

    interface View extends BaseMvpView {
        void onSuccess(List<EMGroupInfo> beans);
    }

    interface Model {
    }

    interface Presenter {
        void getData();
    }
}
