/*
 * Contract for a device list filtered by keyword, paging and a start and end date. Unlike the
 * older home contract, the View receives only the nested DeviceHomeNewBean.DataBeans list and no
 * page number.
 */
package com.hzy.projectmanager.function.machinery.contract;

import com.hzy.projectmanager.function.machinery.bean.DeviceHomeNewBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface DeviceHomeNewContract {

    interface View extends BaseMvpView {

        void onSuccess(List<DeviceHomeNewBean.DataBeans> deviceHomeNewBeans);

    }

    interface Presenter {
        void getDate(String keyword, int page, int totalpage, String startDate, String endDate);
    }

    interface Model {
        Call<ResponseBody> getDevices(Map<String, Object> map);

    }

}
