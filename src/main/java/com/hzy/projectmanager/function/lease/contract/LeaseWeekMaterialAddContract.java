/*
 * Groups the view, presenter and model roles for listing materials that can be added to a weekly
 * report. The list is fetched page by page, either by contract id or by supplier id, and each
 * callback carries one page and the total.
 */
package com.hzy.projectmanager.function.lease.contract;

import com.hzy.projectmanager.function.lease.bean.LeaseWeekMaterialAddBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * desc :物资采购租赁报量-添加物资
 */
public interface LeaseWeekMaterialAddContract {
    interface View extends BaseMvpView {
        void onSuccess(List<LeaseWeekMaterialAddBean> lists, int mTotal);
    }

    interface Presenter {
        void getMaterialListByContract(String mId, int curPage);

        void getMaterialListBySupplier(String mId, int curPage);
    }

    interface Model {
        Call<ResponseBody> getMaterialList(Map<String, Object> params);

        Call<ResponseBody> getMaterialListBySupplier(Map<String, Object> params);
    }
}
