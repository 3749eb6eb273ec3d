/*
 * Searches equipment info page by page for contract selection: the Presenter takes eqNumber and
 * currentPage, the Model sends a parameter map, and the View gets a page of
 * LeaseChooseMaterielBean rows with a total, or onFail.
 */
package com.hzy.projectmanager.function.lease.contract;

import com.hzy.projectmanager.function.lease.bean.LeaseChooseMaterielBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface LeaseChooseMaterielContract {

    interface Model {
        //合同选择区-机械设备信息搜索分页
        Call<ResponseBody> getMaterielInfoList(Map<String, Object> newOptions);
    }

    interface View extends BaseMvpView {

        void onSuccess(List<LeaseChooseMaterielBean> beans, int total);

        void onFail(String e);
    }

    interface Presenter {
        //合同选择区-机械设备信息搜索分页
        void getMaterielInfoList(String eqNumber, int currentPage);
    }

}
