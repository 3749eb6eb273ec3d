/*
 * MVP contract for the photo viewing screen, where the view gets one LookPhotoBean on success and
 * the model and presenter declare nothing.
 */
package com.hzy.projectmanager.function.construction.contract;

import com.hzy.modulebase.bean.construction.LookPhotoBean;
import com.hzy.modulebase.mvp.BaseMvpView;

public interface LookPhotoContract {
    interface Model {

    }

    interface View extends BaseMvpView {
        void onSuccess(LookPhotoBean bean);
    }

    interface Presenter {

    }
}
