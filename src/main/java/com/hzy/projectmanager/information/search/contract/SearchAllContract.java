/*
 * Defines the MVP roles for combined search; only the view declares a method, receiving one
 * SearchAllBean result.
 */
package com.hzy.projectmanager.information.search.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.information.search.bean.SearchAllBean;

/**
 * 总搜索
 */
public interface SearchAllContract {

    interface View extends BaseMvpView {

        void onSuccess(SearchAllBean bean);
    }

    interface Presenter {

    }

    interface Model {
    }
}
