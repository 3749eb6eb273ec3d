/*
 * Contract for supplier detail contacts: the view's single callback receives one
 * ContactPeopleBean, while presenter and model declare no methods.
 */
package com.hzy.projectmanager.function.supplier.contract;

import com.hzy.projectmanager.function.customer.bean.ContactPeopleBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

/*
 * @Desc:供应商详情联系人契约类
 *
 */ public interface SupplierContactPeopleContract {
  interface View extends BaseMvpView {

    void onSuccess(ContactPeopleBean contactPeopleBean);

  }

  interface Presenter {

  }

  interface Model {
  }
}
