/*
 * Declares a single view callback taking a FileListBean; the model and presenter interfaces here
 * are empty.
 */
package com.hzy.projectmanager.function.safetymanager.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.safetymanager.bean.FileListBean;

/**
 * @Description:    安全管理--文档列表
 */

public interface FileListContract {

    interface View extends BaseMvpView {

        void onSuccess(FileListBean bean);

    }

    interface Model {

    }

    interface Presenter {

    }
}
