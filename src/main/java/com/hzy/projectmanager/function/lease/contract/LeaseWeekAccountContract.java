/*
 * Groups the view, presenter and model roles for a paged weekly material report list. The
 * presenter fetches pages either by id or by a set of filter fields, withdraws a list of entries
 * with a reason, and loads equipment names. Each model method returns an unexecuted Retrofit call.
 */
package com.hzy.projectmanager.function.lease.contract;

import com.hzy.projectmanager.function.lease.bean.EquipmentNameBean;
import com.hzy.projectmanager.function.lease.bean.LeaseWeekAccountBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * desc :物资采购租赁报量
 */
public interface LeaseWeekAccountContract {
    interface View extends BaseMvpView {
        /**
         * Carries one page of rows plus the total count reported for the whole list.
         */
        void onSuccess(List<LeaseWeekAccountBean> lists, int mTotal);

        void onSuccessQuit();

        void onFailure(String s);

        void onSuccessGetEquipmentName(List<EquipmentNameBean> mNextLeveListBeans);
    }

    interface Presenter {
        void getWeekMaterialList(String mId, int curPage);

        void getWeekMaterialListForFilter(int curPage, String pName, String startTime, String endTime, String mMaterialType, String zt, String receiveWarehouseList);

        void quitWeekMaterial(List<String> listAdd, String reason);

        void getEquipmentNameList();
    }

    interface Model {
        Call<ResponseBody> getWeekMaterialList(Map<String, Object> params);

        Call<ResponseBody> quitWeekMaterialRequest(RequestBody body);

        Call<ResponseBody> getEquipmentNameList(Map<String, Object> params);
    }
}
