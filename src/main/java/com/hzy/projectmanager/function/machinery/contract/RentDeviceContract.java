/*
 * Declares the MVP contract for a rented-device screen, whose view gets one RentDeviceBean on
 * success.
 */
package com.hzy.projectmanager.function.machinery.contract;

import com.hzy.projectmanager.function.machinery.bean.RentDeviceBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

public interface RentDeviceContract {
  interface Model {

  }

  interface View extends BaseMvpView {
    void onSuccess(RentDeviceBean bean);
  }

  interface Presenter {

  }
}
