/*
 * Contract for paged device lists that can be looked up either by a service form id or by a
 * contract id. The result reaches the View together with its page number.
 */
package com.hzy.projectmanager.function.machinery.contract;

import com.hzy.projectmanager.function.machinery.bean.ContractDeviceBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ContractDeviceContract {

    interface View extends BaseMvpView {

        /**
         * The page is handed back with the items so the View can tell which page the list belongs
         * to.
         */
        void onSuccess(int page, List<ContractDeviceBean> itemBeanList);

    }

    interface Presenter {
        void getDataByFrom(String serviceFormId, int page, int totalpage);

        void getDataByContract(String contractId, int page, int totalpage);
    }

    interface Model {
        /**
         * The argument order differs from the Presenter's: page and totalpage come first and the
         * id comes last, so forwarding calls must reorder them, not pass them straight through.
         */
        Call<ResponseBody> getDataByFrom(int page, int totalpage, String serviceFormId);

        Call<ResponseBody> getDataByContract(int page, int totalpage, String contractId);

    }

}
