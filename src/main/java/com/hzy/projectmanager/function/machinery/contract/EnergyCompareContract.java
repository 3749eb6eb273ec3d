/*
 * Contract for comparing energy entries. The header record is loaded by inoutId alone, while the
 * detail list needs inoutId, uuid, keyword, status and page. Yes and no decisions are made per
 * objectId, and each outcome comes back through onOptionResult as a success flag and a message.
 */
package com.hzy.projectmanager.function.machinery.contract;

import com.hzy.projectmanager.function.machinery.bean.EnergyDetailBean;
import com.hzy.projectmanager.function.machinery.bean.EquipmentInOutDetailBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface EnergyCompareContract {

    interface View extends BaseMvpView {
        void onSuccess(List<EnergyDetailBean> dataBeans);

        void onHeadSuccess(EquipmentInOutDetailBean headBean);

        /**
         * A single callback serves both doYesOption and doNoOption, so the message is all that
         * tells the two outcomes apart.
         */
        void onOptionResult(boolean isSuccess, String message);
    }

    interface Presenter {
        /**
         * Page is the only numeric argument; keyword and status are passed as strings.
         */
        void getData(String inoutId, String uuid, String keyword, String status, int page);

        void getHeadData(String inoutId);

        void doYesOption(String objectId);
        void doNoOption(String objectId);
    }

    interface Model {
        Call<ResponseBody> getData(Map<String, Object> map);

        Call<ResponseBody> getHeadData(Map<String, Object> map);

        Call<ResponseBody> doYesOption(Map<String, Object> map);
    }

}
