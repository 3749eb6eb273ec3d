/*
 * Contract for the detail page of one audit record. It loads the record by inoutPriceId, loads a
 * paged invoice list, submits an edit carrying a token, money and confirmed money, and fetches
 * energy types. Each result has its own View callback.
 */
package com.hzy.projectmanager.function.machinery.contract;

import com.hzy.projectmanager.function.machinery.bean.AudioMoneyDetailBean;
import com.hzy.projectmanager.function.machinery.bean.EnergyTypeBean;
import com.hzy.projectmanager.function.machinery.bean.MachineryAudioDetailBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface MachineryAudioDetailContract {

    interface View extends BaseMvpView {
        void onSuccess(MachineryAudioDetailBean machineryAudioDetailBean);

        void onDelSuccess(AudioMoneyDetailBean machineryAudioDetailBean);

        void onEditSuccess(String changeMoneyBean);

        void onNoListSuccessful();

        /**
         * An overload of the no-argument version with a message, so the View can report an empty
         * result either silently or with text.
         */
        void onNoListSuccessful(String msg);

        void onTypeSuccess(List<EnergyTypeBean> energyTypeBeans);
    }

    interface Presenter {

        void getDetail(String inoutPriceId);

        void getInvoiceList(String inoutId, int page, int pageSize);

        /**
         * This seven-String overload shares its name with the three-argument paging call and
         * differs only by arity. Every argument, including money and confirmMoney, is a String, so
         * their order must be kept exactly.
         */
        void getInvoiceList(String inoutFinanceId, String token, String objectId, String remark, String money, String confirmMoney, String type);

        void getEnergyType();
    }

    interface Model {

        /**
         * Each of the three invoice calls takes an Object-valued map, so its keys and value types
         * are fixed by the implementation, not by this interface.
         */
        Call<ResponseBody> getInvoiceList(Map<String, Object> map);

        Call<ResponseBody> getInvoiceDetail(Map<String, Object> map);

        Call<ResponseBody> getInvoiceEdit(Map<String, Object> map);

        Call<ResponseBody> getEnergyData();

    }

}
