/*
 * Contract for a paged device list searched by keyword. The Presenter takes a keyword, a page and
 * a totalPage. The Model takes a single Object-valued map. The View gets the page number along
 * with its DeviceHomeBean list.
 */
package com.hzy.projectmanager.function.machinery.contract;

import com.hzy.projectmanager.function.machinery.bean.DeviceHomeBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface DeviceHomeContract {

    interface View extends BaseMvpView {

        void onSuccess(int page, List<DeviceHomeBean> deviceHomeBeanList);

    }

    interface Presenter {
        void getDate(String keyword, int page, int totalPage);
    }

    interface Model {
        Call<ResponseBody> getDevices(Map<String, Object> map);

    }

}
