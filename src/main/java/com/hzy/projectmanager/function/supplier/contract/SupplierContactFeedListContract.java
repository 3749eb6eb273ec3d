/*
 * Contract for the supplier communication list: only the view declares a callback, receiving one
 * bean, while presenter and model are empty.
 */
package com.hzy.projectmanager.function.supplier.contract;

import com.hzy.projectmanager.function.supplier.bean.SupplierContactFeedListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

/*
 * @Desc:供应商沟通动态契约类
 *
 */ public interface SupplierContactFeedListContract {
  interface View extends BaseMvpView {

    void onSuccess(SupplierContactFeedListBean contactDetailBean);

  }

  interface Presenter {

  }

  interface Model {
  }
}
