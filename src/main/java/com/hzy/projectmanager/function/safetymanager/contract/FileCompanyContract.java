/*
 * Declares a single view callback taking a FileCompanyBean; the model and presenter interfaces
 * here are empty.
 */
package com.hzy.projectmanager.function.safetymanager.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.safetymanager.bean.FileCompanyBean;

/**
 * @Description:    公司文件
 */

public interface FileCompanyContract {

    interface View extends BaseMvpView {

        void onSuccess(FileCompanyBean bean);

    }

    interface Model {

    }

    interface Presenter {

    }
}
