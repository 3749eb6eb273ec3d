/*
 * Paged bond list: the presenter's getData takes a user id, a page number, a project id and one
 * more string. The model receives its query as a map.
 */
package com.hzy.projectmanager.function.settlement.contract;

import com.hzy.projectmanager.function.settlement.bean.BondBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface BondContract {
    interface Model {
        Call<ResponseBody> getData(Map<String, Object> map);
    }

    interface View extends BaseMvpView {
        /**
         * Each page arrives as a BondBean list together with a flag that marks it as the final
         * page.
         */
        void onSuccess(List<BondBean> items, boolean isLastPage);
    }

    interface Presenter {
        void getData(String userId, int pageNo, String projectId, String s);
    }
}
