package com.hzy.projectmanager.function.safetymanager.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.safetymanager.bean.StandardBean;

import java.util.List;

/**
 * @Description:    安全管理--文档列表
 */

public interface CategoryFileContract {

    /**
     * Callbacks for a category's document list: refreshView delivers the items and requestFailure
     * delivers the error message.
     */
    interface View extends BaseMvpView {

        void refreshView(List<StandardBean> list);

        void requestFailure(String message);
    }

}
