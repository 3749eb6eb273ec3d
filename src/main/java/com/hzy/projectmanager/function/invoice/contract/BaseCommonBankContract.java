/*
 * Declares MVP roles for common bank entries. The presenter takes page or field strings. The model
 * turns parameter maps into Retrofit calls with raw response bodies. The view receives the list,
 * an added entry, or an empty-list signal.
 */
package com.hzy.projectmanager.function.invoice.contract;

import com.hzy.projectmanager.function.invoice.bean.BaseBankAddBean;
import com.hzy.projectmanager.function.invoice.bean.BaseCommonBankBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 描述 常用银行契约
 */
public interface BaseCommonBankContract {

    interface View extends BaseMvpView {
        void onSuccess(List<BaseCommonBankBean> result);

        /**
         * Two empty-list callbacks exist, and the second one also carries a message string.
         */
        void onNoListSuccessful();

        void onNoListSuccessful(String result);

        void onAddSuccess(BaseBankAddBean result);
    }

    interface Presenter {
        void getInvoiceList(String page, String size);

        /**
         * Edit repeats add's arguments in the same order after id, so both must be kept in step.
         */
        void add(String name, String cardNo, String cardNum,String opponentId,String remark);

        void del(String id,String opponentId);

        void edit(String id, String name, String cardNo, String cardNum,String opponentId,String remark);
    }

    interface Model {
        Call<ResponseBody> getInvoiceList(Map<String, Object> params);

        Call<ResponseBody> add(Map<String, Object> params);

        Call<ResponseBody> edit(Map<String, Object> params);

        Call<ResponseBody> del(Map<String, Object> params);

        /**
         * The model has a second list, add, edit and delete set with a gys suffix, and the
         * presenter declares no methods paired with it.
         */
        Call<ResponseBody> getGInvoiceList(Map<String, Object> params);

        Call<ResponseBody> addgys(Map<String, Object> params);

        Call<ResponseBody> editgys(Map<String, Object> params);

        Call<ResponseBody> delgys(Map<String, Object> params);
    }
}
